/*
 * Inflates the subclass layout with DataBindingUtil, passes the binding to initView before
 * returning its root, and shows and dismisses the dialog through two helpers.
 */
package com.obvadex.base.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

/** Dialog with a data-bound layout; subclasses wire their views in [initView]. */
abstract class AbstractFragmentDialog : DialogFragment() {
    abstract fun getLayoutId(): Int

    open fun initView(binding: ViewDataBinding) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, getLayoutId(), container, false)
        initView(binding)
        return binding.root
    }

    fun show(activity: FragmentActivity) {
        // showNow commits synchronously, using the simple class name as the tag. UpdateDialog, for
        // example, is added under "UpdateDialog".
        showNow(activity.supportFragmentManager, javaClass.simpleName)
    }

    fun disMissDialog() {
        // Does nothing if the dialog is not added. Allowing state loss lets the dismiss go through
        // even after the host has saved its state.
        if (isAdded) dismissAllowingStateLoss()
    }
}
