/*
 * Reacts to LiveData emissions in one of two modes, fixed by which constructor built it. The
 * creation-info constructor sets mode 0. In that mode each value is cast to ChatContentBean: the
 * loading dialog is dismissed, and the answer is either shown or routed by status code to the
 * subscribe screen or an error toast. The history constructor sets mode 1. In that mode the value
 * is a Boolean delete outcome: on success, selected images are pruned from the activity's history
 * list and its adapter is refreshed.
 */
package com.obvadex.chat.ui

import androidx.lifecycle.Observer

import com.obvadex.base.BaseActivity
import com.obvadex.base.analysis.AnalysisUtils
import com.obvadex.chat.bean.ChatContentBean
import com.obvadex.chat.dialog.DialogLoading
import com.obvadex.utils.DnToastUtils

class ChatResultObserver : Observer<Any> {
    /**
     * 0 创作结果
     * 1 历史记录删除
     */
    val mode: Int
    val loadingDialog: DialogLoading?
    val activity: BaseActivity<*, *>

    constructor(activity: CreationInfoActivity, loadingDialog: DialogLoading?) : super() {
        mode = 0
        this.loadingDialog = loadingDialog
        this.activity = activity
    }

    constructor(loadingDialog: DialogLoading?, activity: HistoryDrawActivity) : super() {
        mode = 1
        this.loadingDialog = loadingDialog
        this.activity = activity
    }

    override fun onChanged(it: Any) {
        when (mode) {
            0 -> {
                val activity = activity as CreationInfoActivity
                val bean = it as ChatContentBean
                // The button reset and analytics event happen only once isStartLoading is false,
                // while the dialog dismissal below runs on every emission.
                if (!bean.isStartLoading) {
                    activity.mDataBinding.submitBut.isEnabled = true
                    activity.mDataBinding.submitBut.text = "重新生成"
                    AnalysisUtils.onEvent(activity, "creator_sort_result_${activity.sortType}")
                }
                loadingDialog?.disMissDialog()
                // A non-zero code never shows the answer: 201 or 204 open the subscribe screen
                // with -1, and any other code toasts answer or a fixed fallback when answer is
                // null.
                if (bean.statusCode != 0) {
                    if (bean.statusCode == 201 ||
                        bean.statusCode == 204
                    ) {
                        ChatSubscribeActivity.startActivity(activity, -1)
                    } else {
                        DnToastUtils.showShort(bean.answer ?: "生成出错啦，请重新生成！")
                    }
                } else {
                    activity.mDataBinding.answer = bean.answer
                    // 文本高度超出控件高度时滚动到底部
                    val resultTv = activity.mDataBinding.resultTv
                    // getLineTop(lineCount) gives the bottom of the last line; layout is null
                    // before layout, which leaves textHeight at 0 and skips scrolling. Example:
                    // 900 plus paddings 20 and 20 gives 940, and a 600 high view scrolls by 340.
                    val lastLineBottom = resultTv.layout?.getLineTop(resultTv.lineCount)
                    val paddingTop = resultTv.compoundPaddingTop
                    val paddingBottom = resultTv.compoundPaddingBottom
                    val textHeight = if (lastLineBottom != null) lastLineBottom + paddingTop + paddingBottom else 0
                    if (textHeight > resultTv.height) {
                        val scrollY = textHeight - resultTv.height
                        resultTv.scrollTo(0, scrollY)
                    }
                }
            }
            else -> {
                val delete = it as Boolean
                val activity = activity as HistoryDrawActivity
                loadingDialog?.disMissDialog()
                if (delete) {
                    DnToastUtils.showShort("删除成功")
                    if (!activity.historyList.isNullOrEmpty()) {
                        // Only entries with picIndex above 0 lose their selected images, but every
                        // entry has picIndex reset to 0.
                        for (historyBean in activity.historyList!!) {
                            if (historyBean.picIndex > 0) {
                                historyBean.paintUrlsList?.removeAll { it.isSelect }
                            }
                            historyBean.picIndex = 0
                        }
                    }
                    if (!activity.historyList.isNullOrEmpty()) {
                        // Entries left with a null or empty image list are dropped from the
                        // history.
                        activity.historyList!!.removeAll { it.paintUrlsList.isNullOrEmpty() }
                    }
                    activity.historyAdapter?.notifyDataSetChanged()
                    // A null list also returns here, because null != true, so onHistoryEmpty runs
                    // only for a non-null empty list.
                    if (activity.historyList?.isEmpty() != true) return
                    activity.onHistoryEmpty()
                } else {
                    DnToastUtils.showShort("删除出错啦，请稍后重试")
                }
            }
        }
    }
}
