/*
 * Builds the recognizer around a CallbackDispatcher on this object; notifyError passes error text
 * to the caller's onError.
 */
package com.obvadex.speech

import android.content.Context
import app.chat.common.callbacks.dispatch.tasks.CallbackDispatcher
import com.iflytek.cloud.SpeechRecognizer

/** The recogniser's init code comes back through CallbackDispatcher. */
class SpeechToText(context: Context, private val onError: (String) -> Unit) {
    private val recognizer: SpeechRecognizer = SpeechRecognizer.createRecognizer(context, CallbackDispatcher(this, 0))

    fun notifyError(msg: String) = onError(msg)
}
