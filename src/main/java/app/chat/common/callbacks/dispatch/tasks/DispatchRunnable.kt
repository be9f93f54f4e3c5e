/*
 * Performs one deferred action chosen by `caseId` when run. Cases 0 through 11 pass `target` to a
 * static method of its own type. Case 12 may request a permission, 13 applies and stores a config,
 * and 14 adjusts list padding. Any other id treats `target` as a String to toast. `target` must
 * have the type its case casts to, or run throws ClassCastException.
 */
package app.chat.common.callbacks.dispatch.tasks

import android.content.pm.PackageManager
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.obvadex.ads.mediation.integral.mid.i
import com.obvadex.ads.mediation.integral.mid.j
import com.obvadex.ads.mediation.integral.mid.p2
import com.obvadex.ads.mediation.integral.mid.r2
import com.obvadex.ads.mediation.v2.basesdk.baseview.DnBaseBannerView
import com.obvadex.ads.mediation.v2.basesdk.baseview.DnBaseInterstitialView
import com.obvadex.ads.mediation.v2.basesdk.baseview.DoFeedTemplateView
import com.obvadex.ads.mediation.v2.framework.listener.DnOaidCallBack
import com.obvadex.ads.mediation.v2.framework.proxy.DnRewardVideoProxyListener
import com.obvadex.ads.mediation.v2.integral.DnIntegralAdListener
import com.obvadex.ads.mediation.v2.mix.c.h
import com.obvadex.ads.mediation.v2.txadn.YLHNativeExpressAd
import com.obvadex.adsdk.global.DnGlobalAdParams
import com.obvadex.chat.MainActivity
import com.obvadex.chat.bean.ChatConfigBean
import com.obvadex.chat.ui.home.HomeFragment
import com.obvadex.utils.ContextHolder
import com.obvadex.utils.DnGsonUtil
import com.obvadex.utils.DnSPUtils
import com.obvadex.utils.DnToastUtils
import com.obvadex.utils.dp2px
import com.obvadex.utils.getChannelName

/**
 * Runnable that performs one of several deferred actions on [target], chosen by [caseId].
 */
class DispatchRunnable(
    val target: Any,
    val caseId: Int
) : Runnable {

    override fun run() {
        when (caseId) {
            // Cases 0–11 do no work here beyond the cast; all behaviour lives in the called static
            // method.
            0 -> {
                i.a(target as DnIntegralAdListener)
            }
            1 -> {
                val source = target as j
                // The safe call means nothing happens when `b_3` is null; otherwise it receives
                // the source's `a` value.
                source.b_3?.a(source.a)
            }
            2 -> {
                r2.b(target as p2)
            }
            3 -> {
                DnBaseBannerView.d(target as DnBaseBannerView)
            }
            4 -> {
                DnBaseInterstitialView.b(target as DnBaseInterstitialView)
            }
            5 -> {
                DoFeedTemplateView.a(target as DoFeedTemplateView)
            }
            6 -> {
                com.obvadex.ads.mediation.v2.basesdk.download.e.e(target as com.obvadex.ads.mediation.v2.basesdk.download.i)
            }
            7 -> {
                com.obvadex.ads.mediation.v2.basesdk.download.g.n(target as com.obvadex.ads.mediation.v2.basesdk.download.g)
            }
            8 -> {
                com.obvadex.ads.mediation.v2.common.utils.g.b(target as DnOaidCallBack)
            }
            9 -> {
                DnRewardVideoProxyListener.a(target as DnRewardVideoProxyListener)
            }
            10 -> {
                h.k(target as h)
            }
            11 -> {
                YLHNativeExpressAd.k(target as YLHNativeExpressAd)
            }
            12 -> {
                // No request is made when the channel name is empty or the permission is already
                // granted. The user's answer returns to the activity tagged with
                // permissionRequestCode.
                val activity = target as MainActivity
                // Ask for the phone state permission when a channel is set and it is not yet granted
                if (getChannelName() != ""
                    && ContextCompat.checkSelfPermission(activity, "android.permission.READ_PHONE_STATE") != PackageManager.PERMISSION_GRANTED
                ) {
                    ActivityCompat.requestPermissions(
                        activity,
                        arrayOf("android.permission.READ_PHONE_STATE"),
                        activity.permissionRequestCode
                    )
                }
            }
            13 -> {
                // One JSON string is both applied to the in-memory global params and saved to
                // preferences, so the live and stored copies start out identical.
                val dnSdkAdConfigStr = DnGsonUtil.toJson(target as ChatConfigBean)
                DnGlobalAdParams.getInstance().setDnSdkAdConfig(dnSdkAdConfigStr)
                DnSPUtils.setInformation("key_mm_cache_global_config", dnSdkAdConfigStr)
            }
            14 -> {
                (target as HomeFragment).run {
                    // measuredHeight is 0 before the send layout is measured, leaving only the 15
                    // dp margin. Otherwise, e.g. 120 px plus dp2px(15) at 3x density (45 px) gives
                    // 165 px of bottom padding.
                    val clSendLayoutHeight = mDataBinding.inSendEdit.clSendLayout.measuredHeight
                    val bottomPadding = clSendLayoutHeight + dp2px(15)
                    mDataBinding.flRecycleView.setPadding(0,0,0, bottomPadding)
                }
            }
            else -> {
                // Uses the application context, so the toast does not depend on any activity being
                // alive when the runnable fires.
                DnToastUtils.showToast(ContextHolder.application, target as String, Toast.LENGTH_LONG)
            }
        }
    }
}
