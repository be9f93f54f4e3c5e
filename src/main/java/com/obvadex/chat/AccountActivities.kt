/*
 * Three screens built on BaseActivity with EmptyViewModel. The guide records that it was seen and
 * sends root taps to a ClickDispatcher. The settings screen wires its rows and version label to
 * dispatchers and routes a tapped view id through the static onViewClick to a screen or dialog.
 * The user page rereads the stored nickname on every resume.
 */
package com.obvadex.chat

import android.app.Activity
import android.content.Intent
import android.view.View
import app.common.lib.support.util.listener.ClickDispatcher
import com.obvadex.base.BaseActivity
import com.obvadex.base.viewmodel.EmptyViewModel
import com.obvadex.chat.databinding.ActivityGuideBinding
import com.obvadex.chat.databinding.ActivitySettingBindingImpl
import com.obvadex.chat.databinding.ActivityUserInfoBindingImpl
import com.obvadex.chat.dialog.DelUserDialog
import com.obvadex.chat.dialog.SubscribeNonMemberDialog
import com.obvadex.chat.dialog.UpdateDialog
import com.obvadex.chat.dialog.UserAgreementDialog
import com.obvadex.chat.login.UserInfoManage
import com.obvadex.chat.ui.ChatSubscribeActivity
import com.obvadex.chat.ui.HistoryActivity
import com.obvadex.chat.ui.HistoryDrawActivity
import com.obvadex.utils.DnSPUtils
import com.obvadex.utils.DnToastUtils
import app.shared.lambda.dispatch.callbacks.listeners.ClickDispatcher as LambdaClickDispatcher

class GuideActivity : BaseActivity<ActivityGuideBinding, EmptyViewModel>() {
    var guideStep = 0

    override fun getLayoutId() = R.layout.activity_guide

    override fun initView() {
        // Written as soon as the guide opens. MainActivity starts the guide only while this key is
        // not "1", so later launches skip it even if the guide was left early.
        DnSPUtils.setInformation("key_guide_shown", "1")
        mDataBinding.root.setOnClickListener(ClickDispatcher(this, 3))
    }

    fun goNext() {
        startActivity(Intent(this, MainActivity::class.java))
    }
}

/** Settings rows (onViewClick); ten taps on the version row open the back door. */
class SettingActivity : BaseActivity<ActivitySettingBindingImpl, EmptyViewModel>() {
    var backDoorClicks = 0

    override fun getLayoutId() = R.layout.activity_setting

    override fun initView() {
        val rows = mDataBinding.llRows
        // Each direct child of ll_rows gets its own dispatcher built with this activity. Only
        // those direct children are wired here.
        for (i in 0 until rows.childCount) rows.getChildAt(i).setOnClickListener(LambdaClickDispatcher(this, 8))
        mDataBinding.tvVersion.setOnClickListener(ClickDispatcher(this, 4))
    }

    companion object {
        /**
         * A private extension that is reachable only inside this companion. It starts cls with an
         * explicit intent that carries no extras.
         */
        private fun Activity.open(cls: Class<*>) = startActivity(Intent(this, cls))

        @JvmStatic
        fun onViewClick(activity: SettingActivity, view: View) {
            when (view.id) {
                R.id.tv_user_info -> activity.open(UserInfoActivity::class.java)
                R.id.tv_subscribe -> ChatSubscribeActivity.startActivity(activity, -1)
                // A vipType of 1 gets a toast. Any other value gets the non-member dialog, and so
                // does having no stored user, since null never equals 1.
                R.id.tv_member -> if (UserInfoManage.getUserInfoBean()?.vipType == 1) DnToastUtils.showShort("您已是会员")
                else SubscribeNonMemberDialog().show(activity)
                R.id.tv_history -> activity.open(HistoryActivity::class.java)
                R.id.tv_history_draw -> activity.open(HistoryDrawActivity::class.java)
                R.id.tv_agreement -> UserAgreementDialog().show(activity)
                R.id.tv_update -> UpdateDialog().show(activity)
                // onConfirm is set before show and points at UserInfoManage.deleteUser as a
                // function reference.
                R.id.tv_del_user -> DelUserDialog().apply { onConfirm = UserInfoManage::deleteUser }.show(activity)
            }
        }
    }
}

class UserInfoActivity : BaseActivity<ActivityUserInfoBindingImpl, EmptyViewModel>() {
    override fun getLayoutId() = R.layout.activity_user_info

    override fun initView() {
        mDataBinding.tvBind.setOnClickListener(ClickDispatcher(this, 5))
    }

    override fun onResume() {
        // The nickname is read on every resume rather than once in initView, so coming back from
        // another screen shows the current value. A fixed placeholder is shown when there is no
        // stored user.
        super.onResume()
        mDataBinding.tvNickName.text = UserInfoManage.getUserInfoBean()?.nickName ?: "未登录"
    }
}
