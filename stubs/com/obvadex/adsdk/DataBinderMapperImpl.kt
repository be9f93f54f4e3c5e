// Stand-in for the ad SDK module's data-binding mapper (com.obvadex.adsdk): the SDK has no layouts, so it maps nothing.
package com.obvadex.adsdk

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

class DataBinderMapperImpl : DataBinderMapper() {
    override fun getDataBinder(c: DataBindingComponent?, v: View?, id: Int): ViewDataBinding? = null
    override fun getDataBinder(c: DataBindingComponent?, v: Array<View>?, id: Int): ViewDataBinding? = null
    override fun getLayoutId(tag: String?) = 0
    override fun convertBrIdToString(id: Int): String? = null
}
