/*
 * A creator's detail form. The view model's answer sets the creator's kind, name and info and
 * fills a list in which type 1 is a title row and any other type is an option row. Tapping an
 * option flips its selection and redraws that row; titles ignore taps. The start button goes to a
 * dispatcher with code 12.
 */
package com.obvadex.chat.ui

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.lib.support.util.listener.ClickDispatcher
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obvadex.base.BaseActivity
import com.obvadex.chat.R
import com.obvadex.chat.adapter.CreationPaintingSizeAdapter.Companion.SELECTED_COLOR
import com.obvadex.chat.bean.CreatorItemBean
import com.obvadex.chat.databinding.ActivityCreatorDetailBindingImpl
import com.obvadex.chat.viewmodel.CreatorDetailViewModel

/** A creator's form (extra "creatorId"): titles with options to tap; the start button creates. */
class CreatorDetailActivity : BaseActivity<ActivityCreatorDetailBindingImpl, CreatorDetailViewModel>() {
    val detailList = mutableListOf<CreatorItemBean>()
    var creationKind: String? = null
    var creatorId = ""
    var styleName: String? = null
    var creatorName: String? = null
    var creatorInfo: String? = null

    /**
     * The adapter starts on detailList and the tap handler indexes detailList, so both need the
     * same list behind the rows.
     */
    private val adapter = object : BaseQuickAdapter<CreatorItemBean, BaseViewHolder>(R.layout.creator_detail_item_content, detailList) {
        override fun getDefItemViewType(position: Int) = data[position].creationsType

        // Both layouts need a TextView as their root, since convert casts itemView to one.
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int) =
            createBaseViewHolder(parent, if (viewType == 1) R.layout.creator_detail_item_title else R.layout.creator_detail_item_content)

        override fun convert(holder: BaseViewHolder, item: CreatorItemBean) {
            (holder.itemView as TextView).text = item.title
            // Color 0 is fully transparent, so unselected rows show no background color.
            holder.itemView.setBackgroundColor(if (item.isSelect) SELECTED_COLOR else 0)
        }
    }

    override fun getLayoutId() = R.layout.activity_creator_detail

    override fun initView() {
        // A missing extra becomes an empty id, which is still sent to getCreatorDetail.
        creatorId = intent.getStringExtra("creatorId").orEmpty()
        mDataBinding.rvDetail.layoutManager = LinearLayoutManager(this)
        mDataBinding.rvDetail.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val item = detailList[position]
            if (item.creationsType != 1) {
                item.isSelect = !item.isSelect
                adapter.notifyItemChanged(position)
            }
        }
        mDataBinding.tvStart.setOnClickListener(ClickDispatcher(this, 12))
    }

    override fun initData() {
        mViewModel.getCreatorDetail(creatorId).observe(this) {
            creationKind = it.creationKind
            creatorName = it.creatorName
            creatorInfo = it.creatorInfo
            mDataBinding.tvName.text = creatorName
            adapter.setList(it.items)
        }
    }
}
