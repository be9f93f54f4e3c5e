package com.obvadex.utils

import android.os.SystemClock

private const val ANTI_SHAKE_INTERVAL = 500L
private var lastClickViewId = 0
private var lastClickTime = 0L

/** True when the same view was clicked less than [ANTI_SHAKE_INTERVAL] ms ago: the click is to be ignored. */
fun checkAntiShake(viewId: Int): Boolean {
    val now = SystemClock.uptimeMillis()
    val shake = viewId == lastClickViewId && now - lastClickTime in 0 until ANTI_SHAKE_INTERVAL
    lastClickViewId = viewId
    lastClickTime = now
    return shake
}
