/*
 * The text watcher drives both the clear icon and the result list, filtering DataSupply's cached
 * assistants on every change; onSearchCleared empties the list and returns focus to the field.
 */
package com.obvadex.chat.ui

import android.content.Intent
import android.view.View
import androidx.core.widget.doAfterTextChanged
import app.shared.lambda.dispatch.callbacks.listeners.TouchDispatcher
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obvadex.base.BaseActivity
import com.obvadex.base.viewmodel.EmptyViewModel
import com.obvadex.chat.R
import com.obvadex.chat.bean.AssistantsBean
import com.obvadex.chat.databinding.ActivitySearchBindingImpl
import com.obvadex.chat.manager.DataSupply

/** Searches the assistants by name as the user types; a tap on a match opens its chat. */
class SearchActivity : BaseActivity<ActivitySearchBindingImpl, EmptyViewModel>() {
    private val adapter = object : BaseQuickAdapter<AssistantsBean, BaseViewHolder>(R.layout.search_item_layout) {
        override fun convert(holder: BaseViewHolder, item: AssistantsBean) {
            holder.setText(R.id.tv_name, item.name)
        }
    }

    override fun getLayoutId() = R.layout.activity_search

    override fun initView() {
        val et = mDataBinding.etSearch
        et.setOnTouchListener(TouchDispatcher(this, 1))
        et.doAfterTextChanged {
            mDataBinding.ivCleanSearch.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
            // Matching is a case-sensitive substring test on name, with a null name treated as
            // empty, so "Wri" finds "Writer" but not "writer". An empty field, or no cached
            // assistants, leaves the list empty.
            adapter.setList(if (it.isNullOrEmpty()) null else DataSupply.getInstance.assistants?.filter { a -> a.name.orEmpty().contains(it) })
        }
        mDataBinding.rvSearch.adapter = adapter
        // position indexes adapter.data, the filtered list currently shown.
        adapter.setOnItemClickListener { _, _, position ->
            startActivity(Intent(this, ChatActivity::class.java).putExtra("assistant", adapter.data[position]))
        }
    }

    fun onSearchCleared() {
        // Only the focus and the list are reset here; the field's text is left as it is.
        mDataBinding.etSearch.requestFocus()
        adapter.setList(null)
    }
}
