/*
 * Looks up the speech dialog's text field and cancel button by id when constructed. A missing id
 * fails the non-null check, so construction throws. The Impl subclass adds nothing.
 */
package com.obvadex.speech.databinding

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.obvadex.chat.R

abstract class DialogSpeechToTextBinding(c: DataBindingComponent?, root: View) : ViewDataBinding(c, root) {
    @JvmField val etSpeechText: EditText = root.findViewById(R.id.et_speech_text)
    @JvmField val tvCancel: TextView = root.findViewById(R.id.tv_cancel)
}

class DialogSpeechToTextBindingImpl(c: DataBindingComponent?, root: View) : DialogSpeechToTextBinding(c, root)
