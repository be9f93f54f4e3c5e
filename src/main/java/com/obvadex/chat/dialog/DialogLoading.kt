/*
 * A loading dialog with an optional message; show() sets the message, shows the dialog and returns
 * it so the caller can close it later.
 */
package com.obvadex.chat.dialog

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.obvadex.base.dialog.AbstractFragmentDialog
import com.obvadex.chat.R
import com.obvadex.chat.databinding.LoadingDialogLayoutBinding

class DialogLoading : AbstractFragmentDialog() {
    var msg: String? = null

    override fun getLayoutId() = R.layout.loading_dialog_layout

    override fun initView(binding: ViewDataBinding) {
        // A null msg leaves the layout's own text; msg is a plain field, so a recreated dialog
        // does not get it back.
        msg?.let { (binding as LoadingDialogLayoutBinding).tvMsg.text = it }
    }

    companion object {
        fun show(activity: FragmentActivity, msg: String? = null): DialogLoading =
            DialogLoading().apply { this.msg = msg; show(activity) }
    }
}
