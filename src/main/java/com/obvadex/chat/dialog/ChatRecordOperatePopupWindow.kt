/*
 * A focusable, wrap-content popup over the item_del_chat_record layout. Its copy entry calls
 * onOperate directly, and its multi-select entry goes through a dispatcher with code 9.
 */
package com.obvadex.chat.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow
import app.shared.lambda.dispatch.callbacks.listeners.ClickDispatcher
import com.obvadex.chat.R

/** [onOperate] gets copy (101) or multi-select (102). */
class ChatRecordOperatePopupWindow(context: Context, val onOperate: (Int) -> Unit) :
    PopupWindow(LayoutInflater.from(context).inflate(R.layout.item_del_chat_record, null), WRAP_CONTENT, WRAP_CONTENT, true) {
    init {
        // The PopupWindow constructor sets this from the inflated view; a missing id below only
        // leaves that entry without a listener.
        val view = contentView!!
        view.findViewById<View>(R.id.tv_copy)?.setOnClickListener { onOperate(101) }
        view.findViewById<View>(R.id.tv_multi_select)?.setOnClickListener(ClickDispatcher(this, 9))
    }
}
