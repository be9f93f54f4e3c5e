/*
 * Writes msg to logcat at debug level under the tag "DnLog".
 */
package com.obvadex.utils

import android.util.Log

fun dnLogD(msg: String) {
    Log.d("DnLog", msg)
}
