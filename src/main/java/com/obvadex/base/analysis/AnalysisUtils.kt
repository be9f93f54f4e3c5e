package com.obvadex.base.analysis

import android.content.Context
import android.util.Log

/** Stand-in for the analytics service: each event is logged. */
object AnalysisUtils {
    fun onEvent(context: Context, event: String) {
        Log.d("AnalysisUtils", event)
    }
}
