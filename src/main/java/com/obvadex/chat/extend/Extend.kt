/*
 * Activity and context helpers: one hides the soft keyboard, the other copies text to the
 * clipboard under the label "content" and shows a short toast.
 */
package com.obvadex.chat.extend

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.obvadex.utils.DnToastUtils

fun Activity.hideKeyBoard(view: View?) {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // A null view falls back to the window's decor view, so a caller with no view at hand can
    // still hide the keyboard.
    imm.hideSoftInputFromWindow((view ?: window.decorView).windowToken, 0)
}

fun Context.copyContentToClipBoard(text: String) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText("content", text))
    DnToastUtils.showShort("已复制")
}
