/*
 * Routes several unrelated callback interfaces to one shared object, casting `target` to the
 * concrete type each callback expects. For list item clicks, `caseId` picks the handling: 1 is the
 * history list, 2 is the drawing history list, and any other value is a chat view's select mode.
 * The other callbacks ignore `caseId` and cast `target` directly. Each use must therefore be
 * paired with a `target` of the matching type, or the cast throws ClassCastException.
 */
package app.chat.common.callbacks.dispatch.tasks

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.obvadex.ads.mediation.integral.mid.o2
import com.obvadex.ads.mediation.integral.mid.p2
import com.obvadex.chat.ui.HistoryActivity
import com.obvadex.chat.ui.HistoryDrawActivity
import com.obvadex.chat.ui.HistoryInfoActivity
import com.obvadex.chat.ui.ImageActivity
import com.obvadex.chat.ui.PaintingImagePreviewActivity
import com.obvadex.chat.view.ChatView
import com.obvadex.speech.SpeechToText
import com.obvadex.utils.checkAntiShake
import com.obvadex.utils.dnLogD
import com.iflytek.cloud.InitListener

import okhttp3.Call
import okhttp3.EventListener

/**
 * Shared listener implementation; [caseId] selects which screen's item click handling applies.
 */
class CallbackDispatcher(
    val target: Any,
    val caseId: Int
) : p2, OnItemClickListener, OnItemChildClickListener, InitListener, EventListener.Factory {

    /**
     * In edit mode a click toggles the tapped item's selection. Outside edit mode only case 1
     * acts, opening a detail screen; case 2 does nothing then.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (caseId) {
            1 -> {
                (target as HistoryActivity).apply {
                    val bean = historyList?.get(position)
                    if (isEditMode) {
                        if (bean != null) {
                            bean.isSelected = !bean.isSelected!!
                        }
                        historyAdapter?.notifyItemChanged(position)
                        // Select-all is recomputed after every toggle so the bound header state
                        // follows the rows, e.g. deselecting one of three selected rows clears it.
                        isSelectedAll = (historyAdapter?.isAllSelected() == true)
                        mDataBinding.selectedAll = isSelectedAll
                    } else {
                        val intent = Intent()
                        val bundle = Bundle()
                        // The whole bean travels as a Serializable extra under "historyBean",
                        // which the detail screen must read by that same key.
                        bundle.putSerializable("historyBean", historyList?.get(position))
                        intent.putExtras(bundle)
                        intent.setClass(this, HistoryInfoActivity::class.java)
                        startActivity(intent)
                    }
                }
            }
            2 -> {
                (target as HistoryDrawActivity).apply {
                    val bean = historyList?.get(position)
                    if (isEditMode) {
                        if (bean != null) {
                            bean.isSelected = !bean.isSelected!!
                        }
                        // The row's new state is pushed into its children via selectedAll or
                        // selectedCancelAll, then selectionState is posted so observers refresh;
                        // postValue may deliver it after this method returns.
                        if (bean!!.isSelected == true) {
                            bean.selectedAll()
                        } else {
                            bean.selectedCancelAll()
                        }
                        selectionLiveData.postValue(selectionState)
                        historyAdapter?.notifyItemChanged(position)
                    }
                }
            }
            else -> {
                if ((target as ChatView).isSelectMode) {
                    val bean = target.mDataList[position]
                    // Zero becomes 1 and any other value becomes 0, so the field only ever
                    // alternates between 0 and 1 here.
                    bean.selectStatus = if (bean.selectStatus == 0) 1 else 0
                    target.notifyItemChanged(position)
                }
            }
        }
    }

    /**
     * Copies the received string onto the target's `w` property; `target` must be an `o2`.
     */
    override fun a(value: String?) {
        (target as o2).w = value
    }

    /**
     * Zero only logs; any other code is passed to notifyError as its decimal text, e.g. code 5
     * becomes "5".
     */
    override fun onInit(code: Int) {
        (target as SpeechToText).run {
            dnLogD("SpeechRecognizer init() code = $code")
            if (code != 0) {
                notifyError("$code")
            } else {
                dnLogD("")
            }
        }
    }

    /**
     * Returns the same `target` for every call, so one listener instance receives the events of
     * every call this factory is asked about.
     */
    override fun create(call: Call): EventListener {
        return target as EventListener
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val activity = target as PaintingImagePreviewActivity
        // The image screen opens only when checkAntiShake returns false for this view's id; it
        // receives the path at the tapped position under "imagePath".
        if (!checkAntiShake(view.id)) {
            val intent = Intent()
            intent.putExtra("imagePath", activity.imagePathList[position])
            intent.setClass(activity, ImageActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
