/*
 * The drawing history screen, built on bindHistory like HistoryActivity but with its own
 * dispatcher codes. Values posted to selectionLiveData reach the select-all checkbox through the
 * binding's selectedAll setter. selectionState asks the adapter whether every record is selected.
 * An empty load swaps the list and edit bar for the empty-state text.
 */
package com.obvadex.chat.ui

import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import app.chat.common.callbacks.dispatch.tasks.CallbackDispatcher
import app.common.lib.support.util.listener.ClickDispatcher
import com.obvadex.base.BaseActivity
import com.obvadex.chat.R
import com.obvadex.chat.adapter.HistoryAdapter
import com.obvadex.chat.bean.HistoryBean
import com.obvadex.chat.databinding.ActivityHistoryDrawBindingImpl
import com.obvadex.chat.viewmodel.HistoryViewModel

/** Drawing history: select records (all their images) in edit mode and delete them (ClickDispatcher 14). */
class HistoryDrawActivity : BaseActivity<ActivityHistoryDrawBindingImpl, HistoryViewModel>() {
    var historyList: MutableList<HistoryBean>? = ArrayList()
    var isEditMode = false
    var historyAdapter: HistoryAdapter? = null

    /** true when every record is selected. */
    val selectionLiveData = MutableLiveData<Boolean>()
    /**
     * False while the adapter is not built yet.
     */
    val selectionState get() = historyAdapter?.isAllSelected() == true

    override fun getLayoutId() = R.layout.activity_history_draw

    override fun initView() {
        historyAdapter = HistoryAdapter(R.layout.history_item_draw_layout, historyList!!) { isEditMode }
        mDataBinding.bindHistory(historyAdapter!!, CallbackDispatcher(this, 2)) {
            isEditMode = !isEditMode
            isEditMode
        }
        mDataBinding.tvDelete.setOnClickListener(ClickDispatcher(this, 14))
        selectionLiveData.observe(this) { mDataBinding.selectedAll = it }
    }

    override fun initData() {
        mViewModel.getHistory("draw/history").observe(this) {
            historyList!!.addAll(it)
            historyAdapter!!.notifyDataSetChanged()
            // Only an empty emission switches to the empty state; a later non-empty load does not
            // switch back.
            if (it.isEmpty()) onHistoryEmpty()
        }
    }

    fun onHistoryEmpty() {
        mDataBinding.recyclerView.isVisible = false
        mDataBinding.llEdit.isVisible = false
        mDataBinding.tvEmpty.isVisible = true
    }
}
