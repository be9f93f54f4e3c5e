/*
 * A dialog that shows a caller's text and a close button. show() packs the text into the fragment
 * arguments under "text", and initView reads it back from there.
 */
package com.obvadex.chat.dialog

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import app.shared.lambda.dispatch.callbacks.listeners.ClickDispatcher
import com.obvadex.base.dialog.AbstractFragmentDialog
import com.obvadex.chat.R
import com.obvadex.chat.databinding.DialogCreateInfoBindingImpl

/** Tells which required form entries are missing. */
class CreateInfoDialog : AbstractFragmentDialog() {
    override fun getLayoutId() = R.layout.dialog_create_info

    override fun initView(binding: ViewDataBinding) {
        binding as DialogCreateInfoBindingImpl
        // Arguments survive the fragment being recreated, unlike a field; with no arguments the
        // content is set to null and shows empty.
        binding.tvContent.text = arguments?.getString("text")
        binding.tvClose.setOnClickListener(ClickDispatcher(this, 11))
    }

    companion object {
        fun show(activity: FragmentActivity, text: String) {
            CreateInfoDialog().apply { arguments = Bundle().apply { putString("text", text) } }.show(activity)
        }
    }
}
