/*
 * Uses the same dispatch scheme as the single-target runnable, but each action takes two values,
 * target and argument. Both are cast inside run to the types the chosen kind expects. Most kinds
 * pass the pair straight to a static helper. Kind 0 checks the list layout to decide whether
 * load-more is enabled again. The last two kinds clear a chat answer's loading flag and refresh
 * the view that shows it. Mismatched types show up only as ClassCastException when the runnable
 * executes.
 */
package app.shared.lambda.dispatch.callbacks.listeners

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.obvadex.ads.mediation.integral.mid.DeviceInfoListener
import com.obvadex.ads.mediation.integral.mid.DeviceInfoReader
import com.obvadex.ads.mediation.integral.mid.HttpResult
import com.obvadex.ads.mediation.integral.mid.IntegralHttpDispatcher
import com.obvadex.ads.mediation.integral.mid.IntegralMessageHelper
import com.obvadex.ads.mediation.v2.basesdk.baseview.DnBaseBannerView
import com.obvadex.ads.mediation.v2.basesdk.baseview.DnBaseInterstitialView
import com.obvadex.ads.mediation.v2.basesdk.baseview.DnBaseSplashView
import com.obvadex.ads.mediation.v2.basesdk.download.DownloadExecutor
import com.obvadex.ads.mediation.v2.basesdk.download.DownloadProgressNotifier
import com.obvadex.ads.mediation.v2.common.utils.OaidHelper
import com.obvadex.ads.mediation.v2.framework.listener.DnOaidCallBack
import com.obvadex.ads.mediation.v2.integral.api.DnIntegralHttpCallBack
import com.obvadex.chat.bean.ChatContentBean
import com.obvadex.chat.ui.ChatActivity
import com.obvadex.chat.ui.home.HomeFragment
import java.io.File

/**
 * Runnable shared by several call sites; [kind] selects the action applied to [target] and [argument].
 */
class PairRunnable(
    private val target: Any?,
    private val argument: Any?,
    private val kind: Int,
) : Runnable {
    /**
     * Kinds above 10 go to the else branch, which expects a ChatContentBean and a HomeFragment.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val module = target as BaseLoadMoreModule
                val manager = argument as LinearLayoutManager
                // baseQuickAdapter is private, so it is read by reflection to get the current item
                // count for the visibility check below.
                val adapter = BaseLoadMoreModule::class.java.getDeclaredField("baseQuickAdapter")
                    .apply { isAccessible = true }.get(module) as BaseQuickAdapter<*, *>
                // The list does not fit on one screen, so loading more stays enabled.
                if (manager.findLastCompletelyVisibleItemPosition() + 1 != adapter.itemCount ||
                    manager.findFirstCompletelyVisibleItemPosition() != 0
                ) {
                    // This branch only sets mNextLoadEnable to true and never clears it. With 10
                    // items, last fully visible index 9 and first 0, the flag is untouched. If the
                    // last visible index is 7, it is set.
                    BaseLoadMoreModule::class.java.getDeclaredField("mNextLoadEnable")
                        .apply { isAccessible = true }.setBoolean(module, true)
                }
            }
            // Kinds 1 to 9 pass target and argument to their helper in that order, so the caller
            // must build the pair to match the helper's parameters.
            1 -> IntegralHttpDispatcher.deliverResult(target as DnIntegralHttpCallBack, argument as HttpResult)
            2 -> IntegralMessageHelper.showMessage(target as String, argument as Context)
            3 -> DeviceInfoReader.loadDeviceInfo(target as Context, argument as DeviceInfoListener)
            4 -> DnBaseBannerView.onFileLoaded(target as DnBaseBannerView, argument as File)
            5 -> DnBaseInterstitialView.onFileLoaded(target as DnBaseInterstitialView, argument as File)
            6 -> DnBaseSplashView.onFileLoaded(target as DnBaseSplashView, argument as File)
            7 -> DownloadProgressNotifier.notifyProgress(
                target as DownloadProgressNotifier,
                argument as Array<Int>
            )
            // The Runnable passed as argument is handed to the DownloadExecutor held in target.
            8 -> DownloadExecutor.execute(target as DownloadExecutor, argument as Runnable)
            9 -> OaidHelper.notifyOaid(target as DnOaidCallBack, argument as String)
            10 -> {
                val answerBean = target as ChatContentBean
                val activity = argument as ChatActivity
                // The loading flag is cleared before the refresh call, so the redrawn row shows
                // the finished state.
                answerBean.isLoading = false
                activity.chatAdapter.notifyDataSetChangedLast()
            }
            else -> {
                // Same as kind 10, but the refresh goes through the fragment's ChatView instead of
                // the activity's adapter.
                val answerBean = target as ChatContentBean
                val fragment = argument as HomeFragment
                answerBean.isLoading = false
                val chatView = fragment.chatView
                // Only the last row is redrawn. With 5 entries in mDataList, that is position 4.
                chatView.notifyItemChanged(chatView.mDataList.size - 1)
            }
        }
    }
}
