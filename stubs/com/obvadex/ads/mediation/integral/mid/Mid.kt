// Stand-in for the ad SDK's integral-wall core (com.obvadex.ads.mediation.integral.mid): the ad wall, device
// info read from the device, stored preferences, results handed to callbacks, messages shown as toasts.
package com.obvadex.ads.mediation.integral.mid

import android.content.Context
import android.provider.Settings
import android.util.Log
import android.widget.Toast
import com.obvadex.ads.mediation.v2.integral.DnIntegralAdListener
import com.obvadex.ads.mediation.v2.integral.api.DnIntegralHttpCallBack
import java.net.NetworkInterface

class a {
    var t_2: Wall? = null

    class Wall(val a_4: Listener?, val b: Any?)
    fun interface Listener { fun onAdClick() }
}

// Reports an ad event to the log.
object h { fun a(ad: Any?, event: String, extra: Any?) { Log.i("h", "$event $ad $extra") } }

object i { fun a(l: DnIntegralAdListener) = l.onAdShow() }

class j(val a: Any?, val b_3: Cb?) {
    fun interface Cb { fun a(v: Any?) }
}

class o2 { var w: String? = null }

fun interface p2 { fun a(value: String?) }

// Nothing pending in the stand-in: the callback gets no value.
object r2 { fun b(p: p2) = p.a(null) }

class DeviceInfo(val context: Context) {
    var deviceId: String? = null
    var androidId: String? = null
    var macAddress: String? = null
    var userAgent: String? = null
    var oaid: String? = null
}

fun interface DeviceInfoListener { fun onLoaded(info: DeviceInfo) }

object DeviceInfoReader {
    fun getAndroidId(c: Context): String? = Settings.Secure.getString(c.contentResolver, Settings.Secure.ANDROID_ID)
    // Without the phone permission the Android id is the device id.
    fun getDeviceId(c: Context) = getAndroidId(c)
    fun getMacAddress(c: Context) =
        NetworkInterface.getByName("wlan0")?.hardwareAddress?.joinToString(":") { "%02x".format(it) }
    fun getUserAgent(c: Context): String? = System.getProperty("http.agent")
    fun loadDeviceInfo(c: Context, l: DeviceInfoListener) = l.onLoaded(DeviceInfo(c).apply {
        deviceId = getDeviceId(c); androidId = getAndroidId(c); macAddress = getMacAddress(c); userAgent = getUserAgent(c)
    })
}

object SharedPrefs { fun get(c: Context, key: String, def: Any?): Any? = c.getSharedPreferences("dn_sdk", 0).all[key] ?: def }

fun interface DownloadTask : Runnable

class HttpResult

object IntegralHttpDispatcher { fun deliverResult(cb: DnIntegralHttpCallBack, r: HttpResult) = cb.onResult(r) }

object IntegralMessageHelper { fun showMessage(msg: String, c: Context) = Toast.makeText(c, msg, Toast.LENGTH_SHORT).show() }
