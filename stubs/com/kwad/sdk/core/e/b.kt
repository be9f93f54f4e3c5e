// Stand-in for the Kuaishou ad SDK's logger (com.kwad.sdk.core.e): writes to android.util.Log.
package com.kwad.sdk.core.e

import android.util.Log

object b { fun d(tag: String, msg: String) = Log.d(tag, msg) }
