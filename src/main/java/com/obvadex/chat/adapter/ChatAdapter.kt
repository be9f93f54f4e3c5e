/*
 * Chooses a bubble layout from each item's type, then fills in its text and a selection mark.
 */
package com.obvadex.chat.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obvadex.chat.R
import com.obvadex.chat.bean.ChatContentBean

/** Questions on the right, answers on the left; check marks in select mode. */
class ChatAdapter(data: MutableList<ChatContentBean>) :
    BaseQuickAdapter<ChatContentBean, BaseViewHolder>(R.layout.chat_item_chat_content_right, data) {
    var selectMode = false

    /**
     * The item type doubles as the view type.
     */
    override fun getDefItemViewType(position: Int) = data[position].type

    /**
     * Type 1 gets the left layout. Any other type, including 0 for questions, gets the right one.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int) = createBaseViewHolder(
        parent, if (viewType == 1) R.layout.chat_item_chat_content_left else R.layout.chat_item_chat_content_right
    )

    override fun convert(holder: BaseViewHolder, item: ChatContentBean) {
        // An answer shows an ellipsis while isLoading is true. A selectStatus of 1 shows a checked
        // box. The box is gone when selectMode is off, so changing selectMode needs a notify
        // before rows redraw.
        holder.setText(R.id.tv_content, if (item.type == 0) item.question else if (item.isLoading) "…" else item.answer)
            .setText(R.id.tv_select, if (item.selectStatus == 1) "☑" else "☐")
            .setGone(R.id.tv_select, !selectMode)
    }

    fun notifyDataSetChangedLast() {
        notifyDataSetChanged()
        // After a full rebind it jumps to the last row: with 5 items, it scrolls to position 4.
        // Nothing scrolls when the adapter is not attached.
        recyclerViewOrNull?.scrollToPosition(itemCount - 1)
    }
}
