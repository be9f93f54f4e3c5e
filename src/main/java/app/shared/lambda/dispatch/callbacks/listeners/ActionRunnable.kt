/*
 * Wraps many deferred actions in one Runnable type. The kind fixed at construction picks a branch
 * in run, which casts target to the type that branch expects and then acts on it, mostly by
 * handing it to a static helper. No state is kept apart from the two constructor values, so an
 * instance can be posted or run more than once and each run repeats the same branch. A kind paired
 * with the wrong target type fails with ClassCastException only when run executes, not when the
 * instance is built.
 */
package app.shared.lambda.dispatch.callbacks.listeners

import android.content.Context
import android.view.View
import android.widget.Toast
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.dn.sdk.ad.OptimizeSplashAd
import com.dn.sdk.optimize.support.OptimizeTask
import com.dn.sdk.optimize.support.SplashAdRunner
import com.obvadex.ads.mediation.integral.mid.DeviceInfo
import com.obvadex.ads.mediation.integral.mid.DeviceInfoReader
import com.obvadex.ads.mediation.integral.mid.DownloadTask
import com.obvadex.ads.mediation.integral.mid.SharedPrefs
import com.obvadex.ads.mediation.v2.common.utils.CommonUtils
import com.obvadex.ads.mediation.v2.framework.listener.DnHttpCallBack
import com.obvadex.ads.mediation.v2.integral.network.download.DownloadImpl
import com.obvadex.ads.mediation.v2.mix.support.MixHttpHelper
import com.obvadex.ads.mediation.v2.txadn.YLHNativeExpressAd
import com.obvadex.base.AppManager
import com.obvadex.chat.bean.UserBean
import com.obvadex.chat.dialog.DialogLoading
import com.obvadex.chat.ui.ChatActivity
import com.obvadex.chat.ui.home.HomeFragment
import com.obvadex.chat.view.PhotoView
import com.obvadex.utils.ContextHolder
import com.obvadex.utils.DnGsonUtil
import com.obvadex.utils.DnSPUtils
import com.obvadex.utils.DnToastUtils
import com.obvadex.utils.dp2px
import sdk.runtime.core.internal.tasks.PendingTask
import sdk.runtime.core.internal.tasks.TaskRunner
import kotlin.system.exitProcess

/**
 * Runnable shared by several call sites; [kind] selects the action applied to [target].
 */
class ActionRunnable(
    private val target: Any?,
    private val kind: Int,
) : Runnable {
    /**
     * Any kind outside 0 to 13 falls through to the else branch, which expects target to be a
     * PendingTask.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val module = target as BaseLoadMoreModule
                // mLoadMoreListener is private, so it is read by reflection and then called
                // directly. A null listener makes this branch do nothing, and a renamed field
                // throws NoSuchFieldException here.
                val listener = BaseLoadMoreModule::class.java.getDeclaredField("mLoadMoreListener")
                    .apply { isAccessible = true }.get(module) as OnLoadMoreListener?
                listener?.onLoadMore()
            }
            1 -> OptimizeTask.execute(target as OptimizeTask)
            2 -> SplashAdRunner.runSplashAd(target as OptimizeSplashAd)
            3 -> {
                val info = target as DeviceInfo
                // Each identifier is read with the DeviceInfo's own context and written back onto
                // that same object, so whoever holds the object sees the filled-in values.
                info.deviceId = DeviceInfoReader.getDeviceId(info.context)
                info.androidId = DeviceInfoReader.getAndroidId(info.context)
                info.macAddress = DeviceInfoReader.getMacAddress(info.context)
                info.userAgent = DeviceInfoReader.getUserAgent(info.context)
                // The cast to String? lets a null result through instead of throwing.
                info.oaid = SharedPrefs.get(info.context, "DNOAID", "") as String?
            }
            4 -> CommonUtils.prepare(target as Context)
            5 -> DownloadImpl.startDownload(target as DownloadTask)
            6 -> MixHttpHelper.notifyCallback(target as DnHttpCallBack)
            7 -> YLHNativeExpressAd.dispatchPending(target as YLHNativeExpressAd)
            8 -> {
                val userBean = target as UserBean
                // The user bean is serialized to JSON so it can be saved as a single string under
                // key_mm_user_bean.
                val json = DnGsonUtil.toJson(userBean)
                DnSPUtils.setInformation("key_mm_user_bean", json)
            }
            9 -> {
                val activity = target as ChatActivity
                // measuredHeight is 0 until the send layout has been measured, so if this runs
                // earlier the padding is only the 15 dp part.
                val measuredHeight = activity.mDataBinding.inSendEdit.clSendLayout.measuredHeight
                // Example: a send layout measured at 120 px, with dp2px(15) giving 45 px on a 3x
                // screen, results in 165 px of bottom padding.
                val bottomPadding = dp2px(15) + measuredHeight
                activity.mDataBinding.flRecycleView.setPadding(0, 0, 0, bottomPadding)
            }
            10 -> {
                val fragment = target as HomeFragment
                // GONE also removes the bubble from layout, so the views around it take back its
                // space.
                fragment.mDataBinding.inBubble.llBubble.visibility = View.GONE
            }
            11 -> PhotoView.runPendingAction(target as PhotoView)
            12 -> {
                // Nullable cast: a null dialog skips the dismiss, but the exit below still
                // happens.
                val dialog = target as DialogLoading?
                dialog?.disMissDialog()
                // Order matters here. The dialog is dismissed and app components are closed before
                // exitProcess(0) ends the process, because exitProcess never returns.
                AppManager.appExit()
                exitProcess(0)
            }
            13 -> {
                val msg = target as String
                // The toast uses the application context from ContextHolder, so target only needs
                // to carry the message text.
                DnToastUtils.showToast(ContextHolder.application, msg, Toast.LENGTH_LONG)
            }
            else -> TaskRunner.run(target as PendingTask)
        }
    }
}
