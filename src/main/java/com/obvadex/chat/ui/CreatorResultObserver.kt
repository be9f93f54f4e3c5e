/*
 * Handles a creation request result for CreatorDetailActivity. On status 200 it passes the task
 * id, a timeout and a width×height label to the view model's onResultData, handing over dialog
 * dismissal as a callback. Any other status dismisses the dialog at once and shows the subscribe
 * screen or a toast.
 */
package com.obvadex.chat.ui

import androidx.lifecycle.Observer

import com.obvadex.chat.bean.CreationResultBean
import com.obvadex.chat.dialog.DialogLoading
import com.obvadex.utils.DnToastUtils

import kotlin.jvm.internal.Ref

class CreatorResultObserver(
    val loadingDialog: DialogLoading?,
    val activity: CreatorDetailActivity,
    val width: Ref.IntRef,
    val height: Ref.IntRef
) : Observer<Any> {
    override fun onChanged(it: Any) {
        val result = it as CreationResultBean
        if (result.statusCode == 200) {
            val taskId = result.taskId
            // A null estimate falls back to 10 seconds; for example 25 becomes an outTime of 25000
            // ms.
            val estimateSeconds = result.goodEstimateTime?.toLong() ?: 10L
            val outTime = estimateSeconds * 1000L
            activity.mViewModel.onResultData(
                width.element.toString() + "×" + height.element,
                activity,
                taskId,
                outTime,
                { loadingDialog?.disMissDialog() }
            )
        } else {
            loadingDialog?.disMissDialog()
            if (result.statusCode == 201 ||
                result.statusCode == 204
            ) {
                ChatSubscribeActivity.startActivity(activity, -1)
            } else {
                DnToastUtils.showShort(
                    result.msg ?: "生成出错啦，请重新生成！"
                )
            }
        }
    }
}
