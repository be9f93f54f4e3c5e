/*
 * Routes click events for load-more footers, ad views, dialogs and several screens through one
 * View.OnClickListener type. The kind fixed at construction picks a branch in onClick. That branch
 * casts target to the type it expects and then either acts on it directly or passes target and the
 * clicked view to a static handler. Nothing is stored between clicks. A kind paired with the wrong
 * target type throws ClassCastException on the first click, not at construction.
 */
package app.shared.lambda.dispatch.callbacks.listeners

import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.dn.sdk.optimize.support.FrameClickHandler
import com.obvadex.ads.mediation.v2.basesdk.baseview.DnBaseBannerView
import com.obvadex.ads.mediation.v2.basesdk.baseview.DnBaseDownloadSureDialog
import com.obvadex.ads.mediation.v2.basesdk.baseview.DnBaseInterstitialView
import com.obvadex.ads.mediation.v2.basesdk.baseview.DnBaseSplashView
import com.obvadex.ads.mediation.v2.basesdk.baseview.DoFeedTemplateView
import com.obvadex.base.dialog.AbstractFragmentDialog
import com.obvadex.chat.SettingActivity
import com.obvadex.chat.dialog.ChatRecordOperatePopupWindow
import com.obvadex.chat.dialog.ClearChatDialog
import com.obvadex.chat.dialog.CreateInfoDialog
import com.obvadex.chat.dialog.DelUserDialog
import com.obvadex.chat.dialog.SubscribeNonMemberDialog
import com.obvadex.chat.dialog.SubscribePaySuccessDialog
import com.obvadex.chat.dialog.UserAgreementDialog
import com.obvadex.chat.dialog.VoiceActorDialog
import com.obvadex.chat.extend.hideKeyBoard
import com.obvadex.chat.ui.ChatActivity
import com.obvadex.chat.ui.ChatSubscribeActivity
import com.obvadex.chat.ui.CreationInfoActivity
import com.obvadex.chat.ui.ImageActivity
import com.obvadex.utils.checkAntiShake

/**
 * Click listener shared by several call sites; [kind] selects the handler applied to [target].
 */
class ClickDispatcher(
    private val target: Any?,
    private val kind: Int,
) : View.OnClickListener {
    /**
     * Any kind outside 0 to 18 falls through to the ImageActivity handler. The clicked view is
     * forwarded only to the handlers that take it as a parameter.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val module = target as BaseLoadMoreModule
                val status = module.loadMoreStatus
                // Loading is retried only from Fail or Complete, or from End when
                // enableLoadMoreEndClick is set. Clicks in any other state do nothing.
                if (status == LoadMoreStatus.Fail || status == LoadMoreStatus.Complete ||
                    module.enableLoadMoreEndClick && status == LoadMoreStatus.End
                ) {
                    module.loadMoreToLoading()
                }
            }
            // Kinds 1 to 6 and 8 pass both the target and the clicked view, because the static
            // handlers can branch on which child was tapped.
            1 -> FrameClickHandler.onFrameClick(target as FrameLayout, view)
            2 -> DnBaseBannerView.onViewClick(target as DnBaseBannerView, view)
            3 -> DnBaseDownloadSureDialog.onViewClick(target as DnBaseDownloadSureDialog, view)
            4 -> DnBaseInterstitialView.onViewClick(target as DnBaseInterstitialView, view)
            5 -> DnBaseSplashView.onViewClick(target as DnBaseSplashView, view)
            6 -> DoFeedTemplateView.onViewClick(target as DoFeedTemplateView, view)
            // Kinds 7, 10, 11 and 12 only dismiss their dialog and ignore the clicked view.
            7 -> (target as AbstractFragmentDialog).disMissDialog()
            8 -> SettingActivity.onViewClick(target as SettingActivity, view)
            9 -> {
                val popup = target as ChatRecordOperatePopupWindow
                // Operation code 102 is sent only when checkAntiShake(view.id) returns false. A
                // true result drops the click.
                if (!checkAntiShake(view.id)) {
                    popup.onOperate.invoke(102)
                }
            }
            10 -> (target as ClearChatDialog).disMissDialog()
            11 -> (target as CreateInfoDialog).disMissDialog()
            12 -> (target as DelUserDialog).disMissDialog()
            13 -> {
                val dialog = target as SubscribeNonMemberDialog
                // The dialog is dismissed first and then used to start ChatSubscribeActivity, with
                // the dialog's own context supplying the Intent.
                dialog.disMissDialog()
                dialog.startActivity(Intent(dialog.context, ChatSubscribeActivity::class.java))
            }
            14 -> {
                val dialog = target as SubscribePaySuccessDialog
                // Dismissal comes before onConfirm, so the callback runs after the dialog is
                // already closed.
                dialog.disMissDialog()
                dialog.onConfirm.invoke()
            }
            15 -> {
                val dialog = target as UserAgreementDialog
                // Here the order is reversed: onAgree runs while the dialog is still showing, and
                // only then is it dismissed.
                dialog.onAgree.invoke()
                dialog.disMissDialog()
            }
            16 -> {
                val dialog = target as VoiceActorDialog
                // Selection 0 is reported before the dismiss, in the same order as kind 15.
                dialog.onSelect.invoke(0)
                dialog.disMissDialog()
            }
            17 -> {
                val activity = target as ChatActivity
                // The handling lives in the view model, and the activity supplies only the clicked
                // view and the value 1.
                activity.mViewModel.resetSessionId(view, 1)
            }
            18 -> {
                val activity = target as CreationInfoActivity
                // The keyboard is hidden through the creation layout, so a click on that area
                // closes the soft input.
                activity.hideKeyBoard(activity.mDataBinding.clCreation)
            }
            else -> ImageActivity.onViewClick(target as ImageActivity, view)
        }
    }
}
