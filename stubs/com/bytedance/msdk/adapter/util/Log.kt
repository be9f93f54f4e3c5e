// Stand-in for GroMore's log helpers (com.bytedance.msdk.adapter.util): write to android.util.Log.
package com.bytedance.msdk.adapter.util

import android.util.Log

object Logger { fun e(tag: String, msg: String) = Log.e(tag, msg) }

object TTLogUtil { fun getTagSecondLevel(tag: String): String? = "[$tag]" }
