/*
 * Hand-written ViewDataBinding classes for the guide, settings, user, account and subscribe
 * layouts and the account dialogs. Each class resolves its views with findViewById on the root
 * once, at construction. Because the property types are non-null, a layout missing one of these
 * ids throws a NullPointerException there. @JvmField exposes the views to Java as plain public
 * fields. Classes with no fields bind only the root.
 */
package com.obvadex.chat.databinding

import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.obvadex.chat.R

/**
 * The abstract class holds the three guide_bg views, and ActivityGuideBindingImpl is its concrete
 * form.
 */
abstract class ActivityGuideBinding(c: DataBindingComponent?, root: View) : ViewDataBinding(c, root) {
    @JvmField val guideBg1: TextView = root.findViewById(R.id.guide_bg1)
    @JvmField val guideBg2: TextView = root.findViewById(R.id.guide_bg2)
    @JvmField val guideBg3: TextView = root.findViewById(R.id.guide_bg3)
}

class ActivityGuideBindingImpl(c: DataBindingComponent?, root: View) : ActivityGuideBinding(c, root)

/**
 * SettingActivity sets a listener on every direct child of ll_rows and a separate one on
 * tv_version.
 */
class ActivitySettingBindingImpl(c: DataBindingComponent?, root: View) : ViewDataBinding(c, root) {
    @JvmField val llRows: LinearLayout = root.findViewById(R.id.ll_rows)
    @JvmField val tvVersion: TextView = root.findViewById(R.id.tv_version)
}

/**
 * The abstract class holds tv_user_id_value, and MineActivityBackDoorBindingImpl is its concrete
 * form.
 */
abstract class MineActivityBackDoorBinding(c: DataBindingComponent?, root: View) : ViewDataBinding(c, root) {
    @JvmField val tvUserIdValue: TextView = root.findViewById(R.id.tv_user_id_value)
}

class MineActivityBackDoorBindingImpl(c: DataBindingComponent?, root: View) : MineActivityBackDoorBinding(c, root)

/**
 * UserInfoActivity rewrites tv_nick_name on each resume and attaches a ClickDispatcher to tv_bind.
 */
class ActivityUserInfoBindingImpl(c: DataBindingComponent?, root: View) : ViewDataBinding(c, root) {
    @JvmField val tvNickName: TextView = root.findViewById(R.id.tv_nick_name)
    @JvmField val tvBind: TextView = root.findViewById(R.id.tv_bind)
}

/**
 * Binds the agreement checkbox, the agreement text and the login button of the bind layout.
 */
abstract class ActivityWxBindBinding(c: DataBindingComponent?, root: View) : ViewDataBinding(c, root) {
    @JvmField val cbAgree: CheckBox = root.findViewById(R.id.cb_agree)
    @JvmField val tvAgreement: TextView = root.findViewById(R.id.tv_agreement)
    @JvmField val tvLogin: TextView = root.findViewById(R.id.tv_login)
}

class ActivityWxBindBindingImpl(c: DataBindingComponent?, root: View) : ActivityWxBindBinding(c, root)

/**
 * Binds the plan radio group and the buy button of the subscribe layout.
 */
class ActivityChatSubscribeBindingImpl(c: DataBindingComponent?, root: View) : ViewDataBinding(c, root) {
    @JvmField val rgPlans: RadioGroup = root.findViewById(R.id.rg_plans)
    @JvmField val tvBuy: TextView = root.findViewById(R.id.tv_buy)
}

/**
 * Bindings with no fields expose only the root view.
 */
class ChatSubscribeItemLayoutBindingImpl(c: DataBindingComponent?, root: View) : ViewDataBinding(c, root)

class ChatPayItemLayoutBindingImpl(c: DataBindingComponent?, root: View) : ViewDataBinding(c, root)

class ActivityAboutBindingImpl(c: DataBindingComponent?, root: View) : ViewDataBinding(c, root)

class ActivityWebViewBindingImpl(c: DataBindingComponent?, root: View) : ViewDataBinding(c, root)

class ActivitySplashBindingImpl(c: DataBindingComponent?, root: View) : ViewDataBinding(c, root)

/** The account dialogs' buttons: tv_ok (confirm / agree / open) and tv_cancel (cancel / close). */
open class AccountDialogBinding(c: DataBindingComponent?, root: View) : ViewDataBinding(c, root) {
    /**
     * Every binding that extends AccountDialogBinding inherits both lookups, so each of their
     * layouts must contain both tv_ok and tv_cancel.
     */
    @JvmField val tvOk: TextView = root.findViewById(R.id.tv_ok)
    @JvmField val tvCancel: TextView = root.findViewById(R.id.tv_cancel)
}

class DialogDelUserBindingImpl(c: DataBindingComponent?, root: View) : AccountDialogBinding(c, root)

class DialogNonMemberLayoutBindingImpl(c: DataBindingComponent?, root: View) : AccountDialogBinding(c, root)

class DialogSuccessPayLayoutBindingImpl(c: DataBindingComponent?, root: View) : AccountDialogBinding(c, root)

class DialogUserAgreementBindingImpl(c: DataBindingComponent?, root: View) : AccountDialogBinding(c, root)

class DialogSubBackLayoutBindingImpl(c: DataBindingComponent?, root: View) : AccountDialogBinding(c, root) {
    /**
     * Adds tv_count_down on top of the two inherited buttons.
     */
    @JvmField val tvCountDown: TextView = root.findViewById(R.id.tv_count_down)
}

/**
 * This class does not extend AccountDialogBinding, so its layout needs only tv_ok.
 */
class DialogVersionUpdateBindingImpl(c: DataBindingComponent?, root: View) : ViewDataBinding(c, root) {
    @JvmField val tvOk: TextView = root.findViewById(R.id.tv_ok)
}
