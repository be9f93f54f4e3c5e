/*
 * Binds history records into whichever layout the caller passes. A layout with rv_images takes the
 * drawing path and gets a nested image grid. Any other layout shows the text content. Three
 * helpers summarise the selection for the caller.
 */
package com.obvadex.chat.adapter

import android.widget.CheckBox
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obvadex.chat.R
import com.obvadex.chat.bean.HistoryBean
import com.obvadex.chat.bean.PaintUrlBean
import com.obvadex.utils.ImageLoader

/** Chat (history_item_novel_layout) or drawing (history_item_draw_layout) records; [editMode] shows the checks. */
class HistoryAdapter(layoutId: Int, data: MutableList<HistoryBean>, val editMode: () -> Boolean) :
    BaseQuickAdapter<HistoryBean, BaseViewHolder>(layoutId, data) {

    override fun convert(holder: BaseViewHolder, item: HistoryBean) {
        holder.setText(R.id.tv_question, item.question)
        holder.getView<CheckBox>(R.id.cb_select).apply {
            // editMode is read on every bind, so the boxes update only after a notify. A null
            // isSelected counts as unchecked.
            isVisible = editMode()
            isChecked = item.isSelected == true
        }
        val images = holder.getViewOrNull<RecyclerView>(R.id.rv_images)
        // Without rv_images, only tv_content is filled and the image path is skipped.
        if (images == null) {
            holder.setText(R.id.tv_content, item.content)
            return
        }
        images.layoutManager = GridLayoutManager(context, 3)
        // A new three-column grid and image adapter are built on every bind, over the record's own
        // paintUrlsList.
        images.adapter = object : BaseQuickAdapter<PaintUrlBean, BaseViewHolder>(
            R.layout.image_history_item_layout, item.paintUrlsList
        ) {
            override fun convert(holder: BaseViewHolder, item: PaintUrlBean) {
                item.url?.let { ImageLoader.load(holder.getView(R.id.iv_image), it) }
                holder.setGone(R.id.cb_select, !item.isSelect)
            }
        }
    }

    /**
     * Empty data gives false, where a bare all check would give true.
     */
    fun isAllSelected() = data.isNotEmpty() && data.all { it.isSelected == true }

    fun selectedIds(): String? = data.filter { it.isSelected == true }.joinToString(",") { "${it.id}" }

    fun selectedImageIds(): String? =
        data.flatMap { it.paintUrlsList.orEmpty() }.filter { it.isSelect }.joinToString(",") { "${it.id}" }
}
