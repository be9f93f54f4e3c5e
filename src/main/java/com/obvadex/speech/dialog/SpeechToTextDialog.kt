/*
 * Activity shown as the speech dialog. The cancel button gets a ClickDispatcher with the binding,
 * and a SpeechToText is created in initView.
 */
package com.obvadex.speech.dialog

import android.view.View
import app.core.shared.common.support.listeners.ClickDispatcher
import com.obvadex.base.BaseActivity
import com.obvadex.base.viewmodel.EmptyViewModel
import com.obvadex.chat.R
import com.obvadex.chat.extend.hideKeyBoard
import com.obvadex.speech.SpeechToText
import com.obvadex.speech.databinding.DialogSpeechToTextBinding

class SpeechToTextDialog : BaseActivity<DialogSpeechToTextBinding, EmptyViewModel>() {
    private lateinit var speechToText: SpeechToText

    override fun getLayoutId() = R.layout.dialog_speech_to_text

    override fun initView() {
        mDataBinding.tvCancel.setOnClickListener(ClickDispatcher(this, mDataBinding, 7))
        // Recognition errors appear as the text field's hint, with the error text in brackets.
        speechToText = SpeechToText(this) { mDataBinding.etSpeechText.hint = "语音识别不可用（$it）" }
    }

    fun hideKeyboard(view: View?) = hideKeyBoard(view)
}
