/*
 * Hooks the chat view to the send bar. Each question's loading answer bean goes to
 * ChatViewModel.answer with no assistant id, and the filled bean that comes back is passed, with
 * this fragment, to a PairRunnable.
 */
package com.obvadex.chat.ui.home

import app.chat.common.callbacks.dispatch.tasks.DispatchRunnable
import app.shared.lambda.dispatch.callbacks.listeners.ActionRunnable
import app.shared.lambda.dispatch.callbacks.listeners.PairRunnable
import com.obvadex.base.BaseLazyFragment
import com.obvadex.chat.R
import com.obvadex.chat.databinding.FragmentHomeBinding
import com.obvadex.chat.view.ChatView
import com.obvadex.chat.viewmodel.ChatViewModel

class HomeFragment : BaseLazyFragment<FragmentHomeBinding, ChatViewModel>() {
    val chatView: ChatView get() = mDataBinding.chatView

    override fun getLayoutId() = R.layout.fragment_home

    override fun initView() {
        val bar = mDataBinding.inSendEdit
        // post queues the dispatcher on the UI thread instead of running it during initView.
        bar.clSendLayout.post(DispatchRunnable(this, 14))
        chatView.bindSendBar(bar) { answer ->
            ActionRunnable(this, 10).run()
            mViewModel.answer(answer, null).observe(viewLifecycleOwner) { PairRunnable(it, this, 11).run() }
        }
    }
}
