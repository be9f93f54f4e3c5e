/*
 * Inflates the subclass layout through data binding, ties the binding to the view lifecycle,
 * fetches the view model and calls initView before returning the root. After that, onResume fires
 * the first-visible hook on the first resume of each instance.
 */
package com.obvadex.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.obvadex.base.viewmodel.BaseViewModel

/**
 * Fragment with a data-bound layout; [onFragmentFirstVisible] runs once, the first time it is resumed.
 */
abstract class BaseLazyFragment<DB : ViewDataBinding, VM : BaseViewModel<*>> : Fragment() {
    lateinit var mDataBinding: DB
    lateinit var mViewModel: VM
    private var isFirstVisible = true

    abstract fun getLayoutId(): Int

    open fun initView() {}

    open fun onFragmentFirstVisible() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // Uses the view lifecycle rather than the fragment's own, so bound observers stop when the
        // view is destroyed even if the fragment stays.
        mDataBinding.lifecycleOwner = viewLifecycleOwner
        // viewModelClass takes the last type argument of the nearest generic superclass. The
        // provider is scoped to this fragment, so a recreated view gets the same model.
        mViewModel = ViewModelProvider(this)[viewModelClass(javaClass)]
        initView()
        return mDataBinding.root
    }

    override fun onResume() {
        super.onResume()
        // The flag lives only in this instance and is not saved. A new instance created after
        // recreation runs the hook again on its first resume.
        if (isFirstVisible) {
            isFirstVisible = false
            onFragmentFirstVisible()
        }
    }
}
