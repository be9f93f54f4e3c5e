/*
 * Maps the speech dialog layout to its binding. getDataBinder checks the root's tag before
 * building DialogSpeechToTextBindingImpl, and getLayoutId resolves that tag back to the layout.
 */
package com.obvadex.speech

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import com.obvadex.chat.R
import com.obvadex.speech.databinding.DialogSpeechToTextBindingImpl

class DataBinderMapperImpl : DataBinderMapper() {
    private val tag = "layout/dialog_speech_to_text_0"

    override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int) =
        if (layoutId != R.layout.dialog_speech_to_text) null else when (view.tag) {
            null -> throw RuntimeException("view must have a tag")
            tag -> DialogSpeechToTextBindingImpl(component, view)
            else -> throw IllegalArgumentException("The tag for dialog_speech_to_text is invalid. Received: ${view.tag}")
        }

    override fun getDataBinder(component: DataBindingComponent?, views: Array<View>?, layoutId: Int) = null

    /**
     * Unknown tags map to layout id 0.
     */
    override fun getLayoutId(tag: String?) = if (tag == this.tag) R.layout.dialog_speech_to_text else 0

    override fun convertBrIdToString(id: Int): String? = null
}
