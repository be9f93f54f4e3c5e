/*
 * Reads the record once in initView, fills the question and content views from it and gives that
 * same object to the copy button's ClickDispatcher, so nothing is fetched again.
 */
package com.obvadex.chat.ui

import app.core.shared.common.support.listeners.ClickDispatcher
import com.obvadex.base.BaseActivity
import com.obvadex.base.viewmodel.EmptyViewModel
import com.obvadex.chat.R
import com.obvadex.chat.bean.HistoryBean
import com.obvadex.chat.databinding.ActivityHistoryInfoBindingImpl

/** One chat record (extra "historyBean"); the copy button puts question and content on the clipboard. */
class HistoryInfoActivity : BaseActivity<ActivityHistoryInfoBindingImpl, EmptyViewModel>() {
    override fun getLayoutId() = R.layout.activity_history_info

    override fun initView() {
        // A missing extra, or one that is not a HistoryBean, makes this cast throw and stops the
        // screen.
        val historyBean = intent.getSerializableExtra("historyBean") as HistoryBean
        mDataBinding.tvQuestion.text = historyBean.question
        mDataBinding.tvContent.text = historyBean.content
        mDataBinding.tvCopy.setOnClickListener(ClickDispatcher(this, historyBean, 6))
    }
}
