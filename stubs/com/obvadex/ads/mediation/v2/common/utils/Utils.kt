// Stand-in for the ad SDK's utilities (com.obvadex.ads.mediation.v2.common.utils): keeps the app context,
// logs to android.util.Log, hands the OAID to its callback.
package com.obvadex.ads.mediation.v2.common.utils

import android.content.Context
import android.util.Log
import com.obvadex.ads.mediation.v2.framework.listener.DnOaidCallBack

object CommonUtils {
    var context: Context? = null
    fun prepare(c: Context) { context = c.applicationContext }
}

object DnLogUtils {
    fun d(tag: String, msg: String) = Log.d(tag, msg)
    fun dPrint(msg: String) = Log.d("DnLogUtils", msg)
}

object OaidHelper { fun notifyOaid(cb: DnOaidCallBack, oaid: String) = cb.onOaid(oaid) }

// No OAID source in the stand-in: the callback gets none.
object g { fun b(cb: DnOaidCallBack) = cb.onOaid(null) }
