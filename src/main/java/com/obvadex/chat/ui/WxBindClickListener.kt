/*
 * One click handler whose behaviour is chosen by mode. Mode 0 starts the WeChat bind, guarded by
 * checkAntiShake and the agreement checkbox, and finishes the activity from the bind callback. Any
 * other mode just toggles the agreement checkbox.
 */
package com.obvadex.chat.ui

import android.view.View

import com.obvadex.base.analysis.AnalysisUtils
import com.obvadex.chat.login.UserInfoManage
import com.obvadex.utils.DnToastUtils
import com.obvadex.utils.checkAntiShake

class WxBindClickListener : View.OnClickListener {
    val mode: Int
    val activity: WXBindActivity

    constructor(activity: WXBindActivity, mode: Int) : super() {
        this.mode = mode
        this.activity = activity
    }

    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                // The body runs only when checkAntiShake returns false for this view id.
                if (!checkAntiShake(v.id)) {
                    AnalysisUtils.onEvent(activity, "wechat_login_button")
                    if (!activity.mDataBinding.cbAgree.isChecked) {
                        DnToastUtils.showShort("同意用户协议及隐私协议后，才可以登录哦")
                    } else {
                        // finish is deferred to the callback, so the screen stays open until
                        // weChatBind invokes it.
                        UserInfoManage.weChatBind { activity.finish() }
                    }
                }
            }
            else -> {
                val binding = activity.mDataBinding
                binding.cbAgree.isChecked = !binding.cbAgree.isChecked
            }
        }
    }
}
