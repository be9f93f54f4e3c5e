/*
 * Shows each assistant's name and intro. Copying the list with toMutableList leaves the caller's
 * list untouched when the adapter's data changes.
 */
package com.obvadex.chat.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obvadex.chat.R
import com.obvadex.chat.bean.AssistantsBean

class AssistantAdapter(list: List<AssistantsBean>) :
    BaseQuickAdapter<AssistantsBean, BaseViewHolder>(R.layout.assistant_item_layout, list.toMutableList()) {
    init {
        // Registers tv_chat so that taps on it reach the adapter's child-click listener.
        addChildClickViewIds(R.id.tv_chat)
    }

    override fun convert(holder: BaseViewHolder, item: AssistantsBean) {
        holder.setText(R.id.tv_name, item.name).setText(R.id.tv_intro, item.intro)
    }
}
