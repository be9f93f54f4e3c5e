/*
 * Supplies a fresh AssistantModel to BaseViewModel through createModel. text is a read-only view
 * of a LiveData that starts with a fixed string and is never changed here.
 */
package com.obvadex.chat.ui.assistant

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.obvadex.base.viewmodel.BaseViewModel
import com.obvadex.chat.model.AssistantModel

class AssistantViewModel : BaseViewModel<AssistantModel>() {

    private val _text = MutableLiveData<String>().apply {
        value = "This is notifications Fragment"
    }
    val text: LiveData<String> = _text
    override fun createModel(): AssistantModel {
        return AssistantModel()
    }

}
