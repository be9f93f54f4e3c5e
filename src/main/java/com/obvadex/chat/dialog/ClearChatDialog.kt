/*
 * A confirm/cancel dialog for clearing the chat. Confirm taps reach handleClick through a
 * dispatcher that also holds the binding, and cancel taps go to another dispatcher with code 10.
 */
package com.obvadex.chat.dialog

import android.view.View
import androidx.databinding.ViewDataBinding
import app.shared.lambda.dispatch.callbacks.listeners.ClickDispatcher
import com.obvadex.base.dialog.AbstractFragmentDialog
import com.obvadex.chat.R
import com.obvadex.chat.databinding.DialogClearChatLayoutBinding
import app.core.shared.common.support.listeners.ClickDispatcher as BindingClickDispatcher

class ClearChatDialog : AbstractFragmentDialog() {
    var onConfirm: () -> Unit = {}

    override fun getLayoutId() = R.layout.dialog_clear_chat_layout

    override fun initView(binding: ViewDataBinding) {
        binding as DialogClearChatLayoutBinding
        binding.tvConfirm.setOnClickListener(BindingClickDispatcher(binding, this, 2))
        binding.tvCancel.setOnClickListener(ClickDispatcher(this, 10))
    }

    companion object {
        @JvmStatic
        fun handleClick(binding: DialogClearChatLayoutBinding, dialog: ClearChatDialog, view: View) {
            // The binding lets this compare ids, so onConfirm runs only for the confirm button,
            // while the dialog is dismissed for any view passed in.
            if (view.id == binding.tvConfirm.id) dialog.onConfirm()
            dialog.disMissDialog()
        }
    }
}
