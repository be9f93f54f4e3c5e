/*
 * Binding for the loading dialog layout. The abstract class looks up tv_msg once from the root,
 * and the Impl is its concrete form.
 */
package com.obvadex.chat.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.obvadex.chat.R

abstract class LoadingDialogLayoutBinding(c: DataBindingComponent?, root: View) : ViewDataBinding(c, root) {
    @JvmField val tvMsg: TextView = root.findViewById(R.id.tv_msg)
}

class LoadingDialogLayoutBindingImpl(c: DataBindingComponent?, root: View) : LoadingDialogLayoutBinding(c, root)
