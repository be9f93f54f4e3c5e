/*
 * Loads the creator list once, when the tab first becomes visible, and shows each creator's name
 * and intro. A tapped row picks its screen from creationKind, so the data decides whether it opens
 * painting, writing or the creator's detail.
 */
package com.obvadex.chat.ui.creator

import android.content.Intent
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obvadex.base.BaseLazyFragment
import com.obvadex.chat.R
import com.obvadex.chat.bean.CreatorDetailBean
import com.obvadex.chat.databinding.FragmentCreatorBindingImpl
import com.obvadex.chat.ui.CreationInfoActivity
import com.obvadex.chat.ui.CreationPaintingActivity
import com.obvadex.chat.ui.CreatorDetailActivity
import com.obvadex.chat.viewmodel.CreatorDetailViewModel

/** The creator tab: the creators and the free-form AI painting ("painting") and AI writing ("writing") entries. */
class CreatorFragment : BaseLazyFragment<FragmentCreatorBindingImpl, CreatorDetailViewModel>() {
    private val adapter = object : BaseQuickAdapter<CreatorDetailBean, BaseViewHolder>(R.layout.assistant_item_layout) {
        override fun convert(holder: BaseViewHolder, item: CreatorDetailBean) {
            holder.setText(R.id.tv_name, item.creatorName).setText(R.id.tv_intro, item.creatorInfo).setText(R.id.tv_chat, "去创作")
        }
    }

    override fun getLayoutId() = R.layout.fragment_creator

    override fun initView() {
        mDataBinding.rvCreator.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.data[position]
            // Kinds are compared exactly. "painting" sends creatorId plus the kind as sortKey, and
            // "writing" sends only the kind as sortType. Any other value, null included, opens
            // CreatorDetailActivity with creatorId.
            startActivity(when (item.creationKind) {
                "painting" -> Intent(context, CreationPaintingActivity::class.java)
                    .putExtra("creatorId", item.creatorId).putExtra("sortKey", item.creationKind)
                "writing" -> Intent(context, CreationInfoActivity::class.java).putExtra("sortType", item.creationKind)
                else -> Intent(context, CreatorDetailActivity::class.java).putExtra("creatorId", item.creatorId)
            })
        }
    }

    override fun onFragmentFirstVisible() {
        // Observing with viewLifecycleOwner ties updates to the fragment's view; each call to
        // getCreatorList starts a fresh request.
        mViewModel.getCreatorList().observe(viewLifecycleOwner) { adapter.setList(it) }
    }
}
