/*
 * Account and subscription dialogs. Each one names its layout, and in initView it casts the
 * binding to the type that layout produces and sends its OK and cancel taps to dispatcher objects
 * keyed by a number. The callbacks (onConfirm, onAgree) start as no-ops, so a caller sets them
 * before showing. SubscribeBackDialog also runs a countdown that lives in timerRef from initView
 * until its view is destroyed.
 */
package com.obvadex.chat.dialog

import android.os.CountDownTimer
import androidx.databinding.ViewDataBinding
import app.common.lib.support.util.listener.ClickDispatcher
import com.obvadex.base.dialog.AbstractFragmentDialog
import com.obvadex.chat.R
import com.obvadex.chat.databinding.AccountDialogBinding
import com.obvadex.chat.databinding.DialogSubBackLayoutBindingImpl
import com.obvadex.chat.databinding.DialogVersionUpdateBindingImpl
import kotlin.jvm.internal.Ref
import app.core.shared.common.support.listeners.ClickDispatcher as CoreClickDispatcher
import app.shared.lambda.dispatch.callbacks.listeners.ClickDispatcher as LambdaClickDispatcher

class DelUserDialog : AbstractFragmentDialog() {
    var onConfirm: () -> Unit = {}

    override fun getLayoutId() = R.layout.dialog_del_user

    override fun initView(binding: ViewDataBinding) {
        // The cast throws ClassCastException if the layout's binding is not an
        // AccountDialogBinding; the casts in the other dialogs work the same way.
        binding as AccountDialogBinding
        binding.tvOk.setOnClickListener(ClickDispatcher(this, 6))
        binding.tvCancel.setOnClickListener(LambdaClickDispatcher(this, 12))
    }
}

class SubscribeNonMemberDialog : AbstractFragmentDialog() {
    override fun getLayoutId() = R.layout.dialog_non_member_layout

    override fun initView(binding: ViewDataBinding) {
        binding as AccountDialogBinding
        binding.tvCancel.setOnClickListener(ClickDispatcher(this, 7))
        binding.tvOk.setOnClickListener(LambdaClickDispatcher(this, 13))
    }
}

class SubscribePaySuccessDialog : AbstractFragmentDialog() {
    var onConfirm: () -> Unit = {}

    override fun getLayoutId() = R.layout.dialog_success_pay_layout

    override fun initView(binding: ViewDataBinding) {
        binding as AccountDialogBinding
        binding.tvOk.setOnClickListener(ClickDispatcher(this, 8))
        binding.tvCancel.setOnClickListener(LambdaClickDispatcher(this, 14))
    }
}

class UserAgreementDialog : AbstractFragmentDialog() {
    var onAgree: () -> Unit = {}

    override fun getLayoutId() = R.layout.dialog_user_agreement

    override fun initView(binding: ViewDataBinding) {
        binding as AccountDialogBinding
        binding.tvCancel.setOnClickListener(ClickDispatcher(this, 10))
        binding.tvOk.setOnClickListener(LambdaClickDispatcher(this, 15))
    }
}

class UpdateDialog : AbstractFragmentDialog() {
    override fun getLayoutId() = R.layout.dialog_version_update

    override fun initView(binding: ViewDataBinding) {
        (binding as DialogVersionUpdateBindingImpl).tvOk.setOnClickListener(ClickDispatcher(this, 9))
    }
}

/** Leaving the subscribe screen unpaid: an offer countdown in [timerRef]. */
class SubscribeBackDialog : AbstractFragmentDialog() {
    /**
     * The cancel dispatcher is handed this holder before the timer is created and stored in it.
     */
    val timerRef = Ref.ObjectRef<CountDownTimer?>()

    override fun getLayoutId() = R.layout.dialog_sub_back_layout

    override fun initView(binding: ViewDataBinding) {
        binding as DialogSubBackLayoutBindingImpl
        binding.tvCancel.setOnClickListener(CoreClickDispatcher(timerRef, this, 3))
        binding.tvOk.setOnClickListener(LambdaClickDispatcher(this, 7))
        // Runs for 60 seconds, ticking once a second.
        timerRef.element = object : CountDownTimer(60_000, 1000) {
            override fun onTick(left: Long) {
                // Rounds the remaining milliseconds up to whole seconds: 59 400 ms gives (59 400 +
                // 999) / 1000 = 60, and 1 ms still shows 1.
                binding.tvCountDown.text = "优惠剩余 ${(left + 999) / 1000} 秒"
            }

            override fun onFinish() {
                binding.tvCountDown.text = "优惠已结束"
            }
        }.start()
    }

    override fun onDestroyView() {
        // Cancelled before the view goes away, so later ticks do not write into a destroyed view's
        // binding; the holder is null if initView never ran.
        timerRef.element?.cancel()
        super.onDestroyView()
    }
}
