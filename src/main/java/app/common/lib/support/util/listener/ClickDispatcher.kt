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
import com.obvadex.chat.databinding.ActivityGuideBinding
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
    override fun onClick(view: View) {
        // Each action code expects a matching target type; a mismatched pair throws
        // ClassCastException at the cast.
        when (action) {
            0 -> OptimizeLoadingDialog.b((target as OptimizeLoadingDialog), view)
            1 -> {
                val _this = target as a

                // When t_2 is null the click does nothing.
                _this.t_2?.run {
                    a_4?.onAdClick()
                    h.a(b, "WALL_CLICK", null)
                }
            }
            2 -> DnCaptchaView.a((target as DnCaptchaView), view)
            3 -> {
                val _this = target as GuideActivity
                // The step is incremented before the switch, so the first click moves to step 1
                // and hides the first background; steps past 3 do nothing.
                _this.guideStep++
                when (_this.guideStep) {
                    1 -> {
                        (_this.mDataBinding as ActivityGuideBinding).guideBg1.visibility = View.GONE
                        (_this.mDataBinding as ActivityGuideBinding).guideBg2.visibility = View.VISIBLE
                    }
                    2 -> {
                        (_this.mDataBinding as ActivityGuideBinding).guideBg2.visibility = View.GONE
                        (_this.mDataBinding as ActivityGuideBinding).guideBg3.visibility = View.VISIBLE
                    }
                    3 -> {
                        if (DataSupply.getInstance.isShowSubscribe) {
                            if (DataSupply.getInstance.userBean?.vipType == 1) {
                                _this.goNext()
                            } else {
                                // A non-VIP with no stored user info skips the subscribe screen.
                                if (UserInfoManage.getUserInfoBean() == null) {
                                    _this.goNext()
                                } else
                                    _this.startActivity(
                                        Intent(
                                            _this,
                                            ChatSubscribeActivity::class.java
                                        ).putExtra("from_type", 101)
                                    )
                            }


                        } else {
                            _this.goNext()
                        }

                        // Runs in every step-3 branch, including after starting the subscribe
                        // screen, so the guide never stays on the back stack.
                        _this.finish()
                    }
                }
            }
            4 -> {
                val _this = target as SettingActivity
                _this.backDoorClicks++

                if (_this.backDoorClicks == 10) {
                    _this.startActivity(Intent(_this, BackDoorActivity::class.java))
                }
            }
            5 -> {
                val _this = target as UserInfoActivity

                // Navigation happens only when checkAntiShake returns false for this view id.
                if (!checkAntiShake(view.id)) {
                    _this.startActivity(Intent(_this, WXBindActivity::class.java))
                }
            }
            6 -> {
                val _this = target as DelUserDialog
                // The confirm callback runs before the dialog is dismissed.
                _this.onConfirm.invoke()
                _this.disMissDialog()
            }
            7 -> {
                val _this = target as SubscribeNonMemberDialog

                _this.disMissDialog()
            }
            8 -> {
                val _this = target as SubscribePaySuccessDialog
                _this.onConfirm.invoke()
                _this.disMissDialog()
            }
            9 -> {
                val _this = target as UpdateDialog
                _this.disMissDialog()
            }
            10 -> {
                val _this = target as UserAgreementDialog
                _this.disMissDialog()
                _this.activity?.finish()
            }
            11 -> {
                val _this = target as CreationPaintingActivity
                _this.hideKeyBoard(view)
            }
            12 -> {
                val _this = target as CreatorDetailActivity
                var mIsTemplate = ""
                val booleanList = ArrayList<String>()
                var requiredName = ""
                var templateName = ""
                for (item in _this.detailList) {
                    if ((item.creationsType == 2 || item.creationsType == 3
                                || item.creationsType == 5 || item.creationsType == 4) && item.isSelect && !item.canCustom && item.required) {
                        // Removes only the entry for the most recent required type-1 title seen so
                        // far, so a selected fixed option clears its header only when it follows
                        // that header in detailList; remove() drops just the first matching entry.
                        booleanList.remove("$requiredName、")
                    }

                    if (item.creationsType == 1 && item.required) {
                        requiredName = item.title.toString()
                        booleanList.add("$requiredName、")
                    }
                }
                var requiredTips = ""

                for (temp in booleanList) {

                    requiredTips += temp

                }
                if (requiredTips.isNotEmpty()) {
                    // Drops the trailing "、" separator, e.g. "A、B、" becomes "A、B".
                    requiredTips = requiredTips.substring(0, requiredTips.length - 1)
                }
                if (requiredTips.isEmpty()) {
                    // With nothing missing but no creationKind, the click ends silently, with no
                    // event, request or navigation.
                    if (_this.creationKind.isNullOrEmpty()) {
                        return
                    }
                } else {
                    requiredTips = "您还未输入${requiredTips}信息哦，请输入后点开始AI生成"
                    CreateInfoDialog.show(_this, requiredTips)
                    return
                }

                AnalysisUtils.onEvent(_this, "creator_twopage_consult_${_this.creatorId}")

                var paintWidth: Int = 0
                var paintHeight: Int = 0
                var str = ""

                var mIsLabelString = ""

                for (item in _this.detailList) {
                    if (item.isSelect && !item.canCustom) {
                        mIsLabelString = when (item.creationsType) {
                            1 -> {
                                // templateName keeps the last selected type-1 title and is
                                // prefixed to each itemType 4 entry that follows it, so list order
                                // decides the prefix.
                                templateName = "${item.title}："
                                templateName
                            }
                            else -> {
                                "${item.title}；"
                            }
                        }
                        str += mIsLabelString
                    }
                    if (item.itemType == 5) {
                        _this.styleName = item.title
                    }

                    if (item.itemType == 4) {
                        mIsTemplate += "$templateName${item.title}；"
                    }


                    // "1024x768" gives width 1024 and height 768; a later size item overrides an
                    // earlier one, sizes stay 0 when none matches, and a part that is not an
                    // integer makes toInt() throw NumberFormatException.
                    if (item.isPicsSize) {
                        val temp = item.title?.split("x")
                        if (temp != null && temp.size > 1) {
                            paintWidth = temp[0].toInt()
                            paintHeight = temp[1].toInt()
                        }
                    }
                }

                if (_this.creationKind.equals("paint", false)) {
                    val dialog = DialogLoading.show(_this)
                    _this.mViewModel.onCreationPaintingData(
                        _this.creatorId,
                        str,
                        _this.styleName,
                        paintHeight,
                        paintWidth,
                        _this.creationKind
                    )
                        .observe(_this, CreatorResultObserver(dialog, _this, Ref.IntRef().apply { element = paintWidth }, Ref.IntRef().apply { element = paintHeight }))
                } else {
                    // 跳转详情界面
                    DetailResultActivity.start(
                        _this, _this.creatorName, _this.styleName, str,
                        _this.creatorId, _this.creatorInfo
                    )
                }
                // The label report is sent after either branch, regardless of the creation result.
                if (mIsTemplate.isNotEmpty()) {
                    _this.mViewModel.getCommonLabelReport(_this.creatorId, mIsTemplate)
                }

            }
            13 -> {
                val _this = target as HistoryActivity
                if (!checkAntiShake(view.id)) {
                    val mIsSql = _this.historyAdapter?.selectedId()
                    // An empty or null selection only shows a toast; no delete request is sent.
                    if (mIsSql.isNullOrEmpty()) {
                        DnToastUtils.showShort("请选择需要删除的文章")
                    } else {
                        val request = EasyHttp.get("https://api.example/app/ctmoss/v1/chat/deleted")
                            .params("ids", mIsSql)
                            .cacheMode(CacheMode.NO_CACHE)

                        request.execute(HistoryDeleteCallback(_this))
                    }
                }
            }
            else -> {
                // Every action outside 0..13 lands here, so its target has to be a
                // HistoryDrawActivity.
                val _this = target as HistoryDrawActivity
                if (!checkAntiShake(view.id)) {
                    val mIsStr = _this.historyAdapter?.selectedStr()
                    // An empty selection shows a toast; otherwise a loading dialog stays up while
                    // the delete is observed.
                    if (mIsStr.isNullOrEmpty()) {
                        DnToastUtils.showShort("请选择需要删除的绘画")
                    } else {
                        dnLogD("mIsStr:" + mIsStr)
                        val dialog = DialogLoading.show(_this, "删除中，请稍后...")
                        _this.mViewModel.deleteDrawHistory(mIsStr).observe(
                            _this,
                            (ChatResultObserver(dialog, _this))
                        )
                    }
                }

            }
        }
    }
}
