/*
 * Small helpers built on the Application in ContextHolder: dp conversion, the channel meta-data,
 * toasts, Gson and a private preferences file.
 */
package com.obvadex.utils

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.widget.Toast
import com.google.gson.Gson
import java.lang.reflect.Type

object ContextHolder {
    /**
     * Must be set before any helper here runs, or lateinit access throws.
     */
    lateinit var application: Application
}

/**
 * Adds 0.5 before truncating, which rounds: 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px.
 */
fun dp2px(dp: Int): Int = (dp * ContextHolder.application.resources.displayMetrics.density + 0.5f).toInt()

/** The install channel from the manifest's CHANNEL meta-data, "" when none. */
fun getChannelName(): String {
    val app = ContextHolder.application
    val info = app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA)
    return info.metaData?.getString("CHANNEL") ?: ""
}

object DnToastUtils {
    fun showShort(msg: String) = showToast(ContextHolder.application, msg, Toast.LENGTH_SHORT)

    fun showToast(context: Context, msg: String, duration: Int) {
        Toast.makeText(context, msg, duration).show()
    }
}

object DnGsonUtil {
    private val gson = Gson()

    fun toJson(any: Any?): String = gson.toJson(any)

    fun <T> fromJson(json: String, type: Type): T = gson.fromJson(json, type)
}

object DnSPUtils {
    /**
     * Looked up again on each access, never kept in a field.
     */
    private val sp get() = ContextHolder.application.getSharedPreferences("dn_sp", Context.MODE_PRIVATE)

    fun setInformation(key: String, value: String) {
        sp.edit().putString(key, value).apply()
    }

    /**
     * A missing key reads as empty.
     */
    fun getInformation(key: String): String = sp.getString(key, "") ?: ""
}
