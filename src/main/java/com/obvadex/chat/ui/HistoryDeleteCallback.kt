/*
 * Handles the delete reply for HistoryActivity; a false reply is handled as an error and shows the
 * error toast.
 */
package com.obvadex.chat.ui

import com.obvadex.network.ApiException
import com.obvadex.network.SimpleCallBack
import com.obvadex.utils.DnToastUtils

/** Answer of chat/deleted: the selected records leave the list and the screen. */
class HistoryDeleteCallback(val activity: HistoryActivity) : SimpleCallBack<Boolean>() {
    override fun onSuccess(t: Boolean) {
        if (!t) return onError(ApiException(-1, null))
        // Only records whose isSelected is true are removed; null counts as not selected.
        // Select-all is then cleared in both the flag and the checkbox.
        activity.historyList?.removeAll { it.isSelected == true }
        activity.historyAdapter?.notifyDataSetChanged()
        activity.isSelectedAll = false
        activity.mDataBinding.selectedAll = false
    }

    override fun onError(e: ApiException) = DnToastUtils.showShort("删除出错啦，请稍后重试")
}
