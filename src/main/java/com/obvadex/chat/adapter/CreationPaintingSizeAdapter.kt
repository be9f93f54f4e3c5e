/*
 * Lists the painting sizes as labels and highlights the ones marked selected.
 */
package com.obvadex.chat.adapter

import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obvadex.chat.R
import com.obvadex.chat.bean.SizesBean

class CreationPaintingSizeAdapter(data: MutableList<SizesBean>) :
    BaseQuickAdapter<SizesBean, BaseViewHolder>(R.layout.image_painting_size_layout, data) {
    var selectedSize: MutableLiveData<SizesBean>? = MutableLiveData()

    override fun convert(holder: BaseViewHolder, item: SizesBean) {
        holder.setText(R.id.tv_size, "${item.width}x${item.height}")
        // The background is SELECTED_COLOR when isSelected is true, otherwise 0, which is fully
        // transparent.
        holder.itemView.setBackgroundColor(if (item.isSelected) SELECTED_COLOR else 0)
    }

    companion object {
        /**
         * The hex literal exceeds the Int range, so Kotlin reads it as a Long. toInt keeps the
         * ARGB bits as a negative Int.
         */
        const val SELECTED_COLOR = 0xFFCCE5FF.toInt()
    }
}
