package com.obvadex.chat.ui

import android.view.View
import androidx.core.widget.doAfterTextChanged
import app.shared.lambda.dispatch.callbacks.listeners.TouchDispatcher
import com.obvadex.base.BaseActivity
import com.obvadex.base.viewmodel.EmptyViewModel
import com.obvadex.chat.R
import com.obvadex.chat.databinding.ActivitySearchBindingImpl

class SearchActivity : BaseActivity<ActivitySearchBindingImpl, EmptyViewModel>() {
    override fun getLayoutId() = R.layout.activity_search

    override fun initView() {
        val et = mDataBinding.etSearch
        et.setOnTouchListener(TouchDispatcher(this, 1))
        et.doAfterTextChanged { mDataBinding.ivCleanSearch.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE }
    }

    fun onSearchCleared() {
        mDataBinding.etSearch.requestFocus()
    }
}
