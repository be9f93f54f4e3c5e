/*
 * The chat screen. The title comes from the assistant passed in the intent, or the app name
 * without one. Each sent message goes through the view model with that assistant's id. The clear
 * dialog's confirm and every sessionReset value empty the chat view, and the voice-actor dialog
 * stores its pick in voiceActor.
 */
package com.obvadex.chat.ui

import app.shared.lambda.dispatch.callbacks.listeners.ActionRunnable
import app.shared.lambda.dispatch.callbacks.listeners.ClickDispatcher
import app.shared.lambda.dispatch.callbacks.listeners.PairRunnable
import com.obvadex.base.BaseActivity
import com.obvadex.chat.R
import com.obvadex.chat.bean.AssistantsBean
import com.obvadex.chat.databinding.ActivityChatBindingImpl
import com.obvadex.chat.dialog.ClearChatDialog
import com.obvadex.chat.dialog.VoiceActorDialog
import com.obvadex.chat.view.ChatView
import com.obvadex.chat.viewmodel.ChatViewModel

class ChatActivity : BaseActivity<ActivityChatBindingImpl, ChatViewModel>() {
    val chatView: ChatView get() = mDataBinding.chatView
    val chatAdapter get() = chatView.adapter
    /**
     * Stays -1 until a voice is picked in the dialog.
     */
    var voiceActor = -1
    /**
     * Read again from the intent on every access; it is null when the extra is missing.
     */
    @Suppress("DEPRECATION")
    private val assistant get() = intent.getSerializableExtra("assistant") as AssistantsBean?

    override fun getLayoutId() = R.layout.activity_chat

    override fun initView() {
        val bar = mDataBinding.inSendEdit
        mDataBinding.tvTitle.text = assistant?.name ?: getString(R.string.app_name)
        // Posted to the bar's queue, so it runs after initView returns rather than during it.
        bar.clSendLayout.post(ActionRunnable(this, 9))
        // Each send observes a new LiveData from answer(), and every value it emits goes to
        // PairRunnable with this activity and code 10.
        chatView.bindSendBar(bar) { answer ->
            mViewModel.answer(answer, assistant?.id).observe(this) { PairRunnable(it, this, 10).run() }
        }
        mDataBinding.tvNewSession.setOnClickListener(ClickDispatcher(this, 17))
        mViewModel.sessionReset.observe(this) { chatView.clear() }
        mDataBinding.tvClear.setOnClickListener {
            ClearChatDialog().apply { onConfirm = { chatView.clear() } }.show(this)
        }
        mDataBinding.tvVoiceActor.setOnClickListener {
            VoiceActorDialog().apply { onSelect = { voiceActor = it } }.show(this)
        }
    }
}
