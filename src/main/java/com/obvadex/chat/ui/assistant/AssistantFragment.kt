/*
 * Lists the assistants held by DataSupply once the fragment first becomes visible, and opens
 * SearchActivity from the search text. A single assistants list instance backs both the
 * AssistantAdapter and the item child click listener.
 */
package com.obvadex.chat.ui.assistant

import app.shared.internal.ui.adapter.listener.AssistantItemChildClickListener

import android.content.Intent
import androidx.fragment.app.Fragment

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obvadex.base.BaseLazyFragment
import com.obvadex.chat.R
import com.obvadex.chat.adapter.AssistantAdapter
import com.obvadex.chat.bean.AssistantsBean
import com.obvadex.chat.databinding.FragmentAssistantBinding
import com.obvadex.chat.manager.DataSupply
import com.obvadex.chat.ui.SearchActivity

class AssistantFragment : BaseLazyFragment<FragmentAssistantBinding, AssistantViewModel>() {

    companion object {
         fun getInstance(): Fragment {
            return AssistantFragment()
        }
    }
    override fun getLayoutId(): Int {
        return R.layout.fragment_assistant
    }

    override fun initView() {
        mDataBinding.tvSearch.setOnClickListener { startActivity(Intent(context, SearchActivity::class.java)) }
    }

    override fun onFragmentFirstVisible() {
        // With no assistants in DataSupply, the RecyclerView gets neither an adapter nor a click
        // listener.
        val assistants = DataSupply.getInstance.assistants ?: return
        val adapter: BaseQuickAdapter<AssistantsBean, BaseViewHolder> =
            AssistantAdapter(assistants)
        mDataBinding.recyclerViewImg.adapter = adapter
        // The listener gets this fragment and the same list the adapter displays.
        adapter.setOnItemChildClickListener(AssistantItemChildClickListener(this, assistants))

    }

}
