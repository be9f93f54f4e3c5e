/*
 * A voice-actor picker whose actor text sends taps to a dispatcher with code 16; onSelect stays a
 * no-op until the caller sets it.
 */
package com.obvadex.chat.dialog

import androidx.databinding.ViewDataBinding
import app.shared.lambda.dispatch.callbacks.listeners.ClickDispatcher
import com.obvadex.base.dialog.AbstractFragmentDialog
import com.obvadex.chat.R
import com.obvadex.chat.databinding.DialogVoiceActorBindingImpl

class VoiceActorDialog : AbstractFragmentDialog() {
    var onSelect: (Int) -> Unit = {}

    override fun getLayoutId() = R.layout.dialog_voice_actor

    override fun initView(binding: ViewDataBinding) {
        (binding as DialogVoiceActorBindingImpl).tvActor.setOnClickListener(ClickDispatcher(this, 16))
    }
}
