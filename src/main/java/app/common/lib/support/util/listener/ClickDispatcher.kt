/*
 * Routes clicks from many screens through one View.OnClickListener: each instance pairs a target
 * object with an integer action, and onClick casts target to the type that action expects and runs
 * that screen's handler. A mismatched pair fails with a ClassCastException only when the click
 * happens, and any action above 13 falls through to the drawing-history handler. Handlers range
 * from closing dialogs and opening activities to checking creator form items, building a prompt
 * that starts a painting request or a detail screen, and deleting selected history entries.
 */
package app.common.lib.support.util.listener

import android.content.Intent
import android.view.View

import com.dn.sdk.OptimizeLoadingDialog
import com.obvadex.ads.mediation.integral.mid.a
import com.obvadex.ads.mediation.integral.mid.h
import com.obvadex.ads.mediation.v2.safe.captcha.DnCaptchaView
import com.obvadex.base.analysis.AnalysisUtils
import com.obvadex.chat.GuideActivity
import com.obvadex.chat.SettingActivity
import com.obvadex.chat.UserInfoActivity
import com.obvadex.chat.dialog.CreateInfoDialog
import com.obvadex.chat.dialog.DelUserDialog
import com.obvadex.chat.dialog.DialogLoading
import com.obvadex.chat.dialog.SubscribeNonMemberDialog
import com.obvadex.chat.dialog.SubscribePaySuccessDialog
import com.obvadex.chat.dialog.UpdateDialog
import com.obvadex.chat.dialog.UserAgreementDialog
import com.obvadex.chat.extend.hideKeyBoard
import com.obvadex.chat.login.UserInfoManage
import com.obvadex.chat.manager.DataSupply
import com.obvadex.chat.ui.BackDoorActivity
import com.obvadex.chat.ui.ChatResultObserver
import com.obvadex.chat.ui.ChatSubscribeActivity
import com.obvadex.chat.ui.CreationPaintingActivity
import com.obvadex.chat.ui.CreatorDetailActivity
import com.obvadex.chat.ui.CreatorResultObserver
import com.obvadex.chat.ui.DetailResultActivity
import com.obvadex.chat.ui.HistoryActivity
import com.obvadex.chat.ui.HistoryDeleteCallback
import com.obvadex.chat.ui.HistoryDrawActivity
import com.obvadex.chat.ui.WXBindActivity
import com.obvadex.network.EasyHttp
import com.obvadex.network.cache.model.CacheMode
import com.obvadex.utils.checkAntiShake
import com.obvadex.utils.dnLogD
import com.obvadex.utils.DnToastUtils

import kotlin.jvm.internal.Ref

/**
 * Shared click listener; [action] selects which handler runs on [target].
 */
class ClickDispatcher(
    val target: Any,
    val action: Int
) : View.OnClickListener {
    /**
     * Runs the handler chosen by action and returns without any result; the clicked view is passed
     * on only where a handler needs it or its id.
     */
    override fun onClick(view: View) {
        when (action) {
            0 -> OptimizeLoadingDialog.b((target as OptimizeLoadingDialog), view)
            1 -> {
                val ad = target as a

                // Does nothing when t_2 is null; otherwise both calls run inside that object's
                // scope.
                ad.t_2?.run {
                    a_4?.onAdClick()
                    h.a(b, "WALL_CLICK", null)
                }
            }
            2 -> DnCaptchaView.a((target as DnCaptchaView), view)
            3 -> {
                val activity = target as GuideActivity
                // The step is incremented before the when, so the first click shows the second
                // background, the second click shows the third, and the third click leaves the
                // guide.
                activity.guideStep++
                when (activity.guideStep) {
                    1 -> {
                        activity.mDataBinding.guideBg1.visibility = View.GONE
                        activity.mDataBinding.guideBg2.visibility = View.VISIBLE
                    }
                    2 -> {
                        activity.mDataBinding.guideBg2.visibility = View.GONE
                        activity.mDataBinding.guideBg3.visibility = View.VISIBLE
                    }
                    // Every path in this branch finishes the guide after either calling goNext or
                    // opening the subscribe screen; values past 3 match no branch and do nothing.
                    3 -> {
                        if (DataSupply.getInstance.isShowSubscribe) {
                            // A vipType of 1 skips the subscribe screen, as does a missing user
                            // info bean; only a non-VIP with user info is sent to
                            // ChatSubscribeActivity with from_type 101.
                            if (DataSupply.getInstance.userBean?.vipType == 1) {
                                activity.goNext()
                            } else {
                                if (UserInfoManage.getUserInfoBean() == null) {
                                    activity.goNext()
                                } else
                                    activity.startActivity(
                                        Intent(
                                            activity,
                                            ChatSubscribeActivity::class.java
                                        ).putExtra("from_type", 101)
                                    )
                            }


                        } else {
                            activity.goNext()
                        }

                        activity.finish()
                    }
                }
            }
            4 -> {
                val activity = target as SettingActivity
                activity.backDoorClicks++

                if (activity.backDoorClicks == 10) {
                    activity.startActivity(Intent(activity, BackDoorActivity::class.java))
                }
            }
            5 -> {
                val activity = target as UserInfoActivity

                // The screen opens only when checkAntiShake returns false for this view's id.
                if (!checkAntiShake(view.id)) {
                    activity.startActivity(Intent(activity, WXBindActivity::class.java))
                }
            }
            6 -> {
                val dialog = target as DelUserDialog
                // The confirm callback runs before the dialog is dismissed.
                dialog.onConfirm.invoke()
                dialog.disMissDialog()
            }
            7 -> {
                val dialog = target as SubscribeNonMemberDialog

                dialog.disMissDialog()
            }
            8 -> {
                val dialog = target as SubscribePaySuccessDialog
                dialog.onConfirm.invoke()
                dialog.disMissDialog()
            }
            9 -> {
                val dialog = target as UpdateDialog
                dialog.disMissDialog()
            }
            10 -> {
                val dialog = target as UserAgreementDialog
                dialog.disMissDialog()
                // The host activity is finished after the dialog closes; a null activity is
                // skipped.
                dialog.activity?.finish()
            }
            11 -> {
                val activity = target as CreationPaintingActivity
                activity.hideKeyBoard(view)
            }
            12 -> {
                val activity = target as CreatorDetailActivity
                var templateLabels = ""
                val missingTitles = ArrayList<String>()
                var requiredName = ""
                var templateName = ""
                // Builds the list of required type-1 titles that have no answer. Each required
                // type-1 item adds its title, and a later selected, non-custom, required item of
                // type 2 to 5 removes the most recent such title. For items [A type 1, option type
                // 2 selected, B type 1], all required, the list ends as ["B、"].
                for (item in activity.detailList) {
                    if ((item.creationsType == 2 || item.creationsType == 3
                                || item.creationsType == 5 || item.creationsType == 4) && item.isSelect && !item.canCustom && item.required) {
                        missingTitles.remove("$requiredName、")
                    }

                    if (item.creationsType == 1 && item.required) {
                        requiredName = item.title.toString()
                        missingTitles.add("$requiredName、")
                    }
                }
                var requiredTips = ""

                for (title in missingTitles) {

                    requiredTips += title

                }
                if (requiredTips.isNotEmpty()) {
                    // Drops the trailing separator, so "A、B、" becomes "A、B".
                    requiredTips = requiredTips.substring(0, requiredTips.length - 1)
                }
                if (requiredTips.isEmpty()) {
                    // With nothing missing but no creationKind, the click is ignored before any
                    // analytics event is sent.
                    if (activity.creationKind.isNullOrEmpty()) {
                        return
                    }
                } else {
                    requiredTips = "您还未输入${requiredTips}信息哦，请输入后点开始AI生成"
                    // Missing titles show a dialog built from the joined names and stop the
                    // request.
                    CreateInfoDialog.show(activity, requiredTips)
                    return
                }

                AnalysisUtils.onEvent(activity, "creator_twopage_consult_${activity.creatorId}")

                var paintWidth: Int = 0
                var paintHeight: Int = 0
                var content = ""

                var label = ""

                // Builds content from every selected, non-custom item. A type-1 item adds "title："
                // and becomes the current templateName; any other type adds "title；". For a type-1
                // item "Topic" followed by a type-2 item "Cats", content becomes "Topic：Cats；".
                for (item in activity.detailList) {
                    if (item.isSelect && !item.canCustom) {
                        label = when (item.creationsType) {
                            1 -> {
                                templateName = "${item.title}："
                                templateName
                            }
                            else -> {
                                "${item.title}；"
                            }
                        }
                        content += label
                    }
                    // An itemType 5 item sets the style name even if it is not selected; a later
                    // one overrides an earlier one.
                    if (item.itemType == 5) {
                        activity.styleName = item.title
                    }

                    if (item.itemType == 4) {
                        // Each itemType 4 item is reported as the most recent type-1 label
                        // followed by its own title.
                        templateLabels += "$templateName${item.title}；"
                    }


                    if (item.isPicsSize) {
                        // A size title such as "512x768" gives a width of 512 and a height of 768;
                        // a title without a second part leaves the previous values.
                        val size = item.title?.split("x")
                        if (size != null && size.size > 1) {
                            paintWidth = size[0].toInt()
                            paintHeight = size[1].toInt()
                        }
                    }
                }

                // Only the exact lowercase "paint" starts a painting request, because the
                // comparison does not ignore case; any other kind opens the detail screen with the
                // built content.
                if (activity.creationKind.equals("paint", false)) {
                    val dialog = DialogLoading.show(activity)
                    // Height is passed before width here. The observer gets both values in IntRef
                    // holders and closes the loading dialog shown just above.
                    activity.mViewModel.onCreationPaintingData(
                        activity.creatorId,
                        content,
                        activity.styleName,
                        paintHeight,
                        paintWidth,
                        activity.creationKind
                    )
                        .observe(activity, CreatorResultObserver(dialog, activity, Ref.IntRef().apply { element = paintWidth }, Ref.IntRef().apply { element = paintHeight }))
                } else {
                    // 跳转详情界面
                    DetailResultActivity.start(
                        activity, activity.creatorName, activity.styleName, content,
                        activity.creatorId, activity.creatorInfo
                    )
                }
                // The label report is sent whichever path ran above, and only when at least one
                // itemType 4 item was seen.
                if (templateLabels.isNotEmpty()) {
                    activity.mViewModel.getCommonLabelReport(activity.creatorId, templateLabels)
                }

            }
            13 -> {
                val activity = target as HistoryActivity
                if (!checkAntiShake(view.id)) {
                    val selectedIds = activity.historyAdapter?.selectedIds()
                    // A null adapter and an empty selection both lead to the toast, so no request
                    // is sent without ids.
                    if (selectedIds.isNullOrEmpty()) {
                        DnToastUtils.showShort("请选择需要删除的文章")
                    } else {
                        // The delete is sent as a GET with the ids as a parameter and no cache;
                        // HistoryDeleteCallback handles the response for this activity.
                        EasyHttp.get(EasyHttp.API + "chat/deleted")
                            .params("ids", selectedIds)
                            .cacheMode(CacheMode.NO_CACHE)
                            .execute(HistoryDeleteCallback(activity))
                    }
                }
            }
            else -> {
                // Every action that is not 0 to 13 lands here, so the target must be a
                // HistoryDrawActivity.
                val activity = target as HistoryDrawActivity
                if (!checkAntiShake(view.id)) {
                    val selectedImageIds = activity.historyAdapter?.selectedImageIds()
                    if (selectedImageIds.isNullOrEmpty()) {
                        DnToastUtils.showShort("请选择需要删除的绘画")
                    } else {
                        dnLogD("selectedImageIds:" + selectedImageIds)
                        // The loading dialog goes to ChatResultObserver, which receives the
                        // deletion result for this activity.
                        val dialog = DialogLoading.show(activity, "删除中，请稍后...")
                        activity.mViewModel.deleteDrawHistory(selectedImageIds).observe(
                            activity,
                            ChatResultObserver(dialog, activity)
                        )
                    }
                }

            }
        }
    }
}
