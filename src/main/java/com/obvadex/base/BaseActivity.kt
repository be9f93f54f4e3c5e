package com.obvadex.base

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.obvadex.base.viewmodel.BaseViewModel
import java.lang.reflect.ParameterizedType

/**
 * Sets the content through data binding and creates the view model named by the second type argument.
 */
abstract class BaseActivity<DB : ViewDataBinding, VM : BaseViewModel<*>> : FragmentActivity() {
    lateinit var mDataBinding: DB
    lateinit var mViewModel: VM

    abstract fun getLayoutId(): Int

    open fun initView() {}

    open fun initData() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppManager.addActivity(this)
        mDataBinding = DataBindingUtil.setContentView(this, getLayoutId())
        mDataBinding.lifecycleOwner = this
        mViewModel = ViewModelProvider(this)[viewModelClass(javaClass)]
        initView()
        initData()
    }

    override fun onDestroy() {
        AppManager.removeActivity(this)
        super.onDestroy()
    }
}

/** The class of the view model type argument (the last one) of the nearest generic superclass. */
@Suppress("UNCHECKED_CAST")
internal fun <VM> viewModelClass(type: Class<*>): Class<VM> {
    var c: Class<*> = type
    while (c.genericSuperclass !is ParameterizedType) c = c.superclass
    return (c.genericSuperclass as ParameterizedType).actualTypeArguments.last() as Class<VM>
}
