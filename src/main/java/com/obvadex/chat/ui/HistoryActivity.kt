/*
 * The chat history list, plus the bindHistory helper both history screens share. The adapter and
 * initData work on the same historyList, so loaded records are appended to it and the adapter is
 * told to redraw. bindHistory wires item taps to a dispatcher and sets up the list. It also makes
 * the edit button flip the mode, relabel itself and show or hide the edit bar.
 */
package com.obvadex.chat.ui

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.common.callbacks.dispatch.tasks.CallbackDispatcher
import app.common.lib.support.util.listener.ClickDispatcher
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.obvadex.base.BaseActivity
import com.obvadex.chat.R
import com.obvadex.chat.adapter.HistoryAdapter
import com.obvadex.chat.bean.HistoryBean
import com.obvadex.chat.databinding.ActivityHistoryBinding
import com.obvadex.chat.viewmodel.HistoryViewModel

/** Chat history: select records in edit mode and delete them (ClickDispatcher 13 → HistoryDeleteCallback). */
class HistoryActivity : BaseActivity<ActivityHistoryBinding, HistoryViewModel>() {
    var historyList: MutableList<HistoryBean>? = ArrayList()
    var isEditMode = false
    var isSelectedAll = false
    var historyAdapter: HistoryAdapter? = null

    override fun getLayoutId() = R.layout.activity_history

    override fun initView() {
        historyAdapter = HistoryAdapter(R.layout.history_item_novel_layout, historyList!!) { isEditMode }
        mDataBinding.bindHistory(historyAdapter!!, CallbackDispatcher(this, 1)) {
            isEditMode = !isEditMode
            isEditMode
        }
        mDataBinding.tvDelete.setOnClickListener(ClickDispatcher(this, 13))
    }

    override fun initData() {
        mViewModel.getHistory("chat/history").observe(this) {
            // Appended to the list the adapter was built on, so notifying it is enough to show the
            // new records.
            historyList!!.addAll(it)
            historyAdapter!!.notifyDataSetChanged()
        }
    }
}

/** Shared by both history screens: the list, its item clicks and the edit button ([toggleEdit] answers the new mode). */
internal fun ActivityHistoryBinding.bindHistory(
    adapter: HistoryAdapter, onItemClick: OnItemClickListener, toggleEdit: () -> Boolean
) {
    adapter.setOnItemClickListener(onItemClick)
    recyclerView.layoutManager = LinearLayoutManager(root.context)
    recyclerView.adapter = adapter
    tvEdit.setOnClickListener {
        val on = toggleEdit()
        tvEdit.text = if (on) "完成" else "编辑"
        llEdit.isVisible = on
        // Redraws every row so each one picks up the new mode from the adapter's lambda.
        adapter.notifyDataSetChanged()
    }
}
