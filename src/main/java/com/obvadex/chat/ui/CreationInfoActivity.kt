/*
 * A free-writing request screen. The entered text goes to the chat view model as a question with
 * no assistant id, and the result goes to ChatResultObserver along with the loading dialog shown
 * for it.
 */
package com.obvadex.chat.ui

import app.shared.lambda.dispatch.callbacks.listeners.ClickDispatcher
import com.obvadex.base.BaseActivity
import com.obvadex.chat.R
import com.obvadex.chat.bean.ChatContentBean
import com.obvadex.chat.databinding.ActivityCreationInfoBinding
import com.obvadex.chat.dialog.DialogLoading
import com.obvadex.chat.viewmodel.ChatViewModel

/** Writes on the entered request (extra "sortType" names the kind for the analytics event). */
class CreationInfoActivity : BaseActivity<ActivityCreationInfoBinding, ChatViewModel>() {
    var sortType: String? = null

    override fun getLayoutId() = R.layout.activity_creation_info

    override fun initView() {
        sortType = intent.getStringExtra("sortType")
        mDataBinding.clCreation.setOnClickListener(ClickDispatcher(this, 18))
        mDataBinding.submitBut.setOnClickListener {
            // Disabled before the request, so repeated taps cannot start a second one while the
            // first runs; nothing here turns it back on.
            it.isEnabled = false
            val dialog = DialogLoading.show(this)
            mViewModel.answer(ChatContentBean(question = mDataBinding.etContent.text.toString()), null)
                .observe(this, ChatResultObserver(this, dialog))
        }
    }
}
