/*
 * Account screens. ChatSubscribeActivity loads the plans, adds one radio button per plan to a
 * group in list order and checks the first. Buying maps the checked button back to its plan and
 * hands the plan id to Billing, and a success marks the stored user as paid. Back presses open a
 * retention dialog until a payment succeeds. BackDoorActivity shows the stored user id, and
 * WXBindActivity sends its two buttons to WxBindClickListener.
 */
package com.obvadex.chat.ui

import android.content.Context
import android.content.Intent
import android.widget.RadioButton
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.shared.lambda.dispatch.callbacks.listeners.LongClickDispatcher
import com.obvadex.base.BaseActivity
import com.obvadex.base.viewmodel.EmptyViewModel
import com.obvadex.chat.R
import com.obvadex.chat.bean.PayPlanBean
import com.obvadex.chat.databinding.ActivityChatSubscribeBindingImpl
import com.obvadex.chat.databinding.ActivityWxBindBinding
import com.obvadex.chat.databinding.MineActivityBackDoorBinding
import com.obvadex.chat.dialog.SubscribeBackDialog
import com.obvadex.chat.dialog.SubscribePaySuccessDialog
import com.obvadex.chat.login.UserInfoManage
import com.obvadex.network.ApiException
import com.obvadex.network.EasyHttp
import com.obvadex.network.SimpleCallBack
import com.obvadex.network.cache.model.CacheMode
import com.obvadex.stub.Billing
import com.obvadex.utils.DnToastUtils

/** The subscribe plans (pay/plans); buying goes to billing; leaving unpaid shows SubscribeBackDialog. */
class ChatSubscribeActivity : BaseActivity<ActivityChatSubscribeBindingImpl, EmptyViewModel>() {
    private var plans: List<PayPlanBean> = emptyList()
    private var paid = false

    override fun getLayoutId() = R.layout.activity_chat_subscribe

    override fun initView() {
        mDataBinding.tvBuy.setOnClickListener { buy() }
        EasyHttp.get(EasyHttp.API + "pay/plans").cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<List<PayPlanBean>>() {
                override fun onSuccess(t: List<PayPlanBean>) {
                    plans = t
                    val group = mDataBinding.rgPlans
                    for (plan in t) {
                        // Each button is attached to the group, so the group's children are
                        // exactly the plan buttons in plan order, which buy() relies on.
                        val item = DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, R.layout.chat_subscribe_item_layout, group, true)
                        (item.root as RadioButton).text = "${plan.name}  ¥${plan.money}"
                    }
                    // An empty plan list leaves nothing checked.
                    group.getChildAt(0)?.let { group.check(it.id) }
                }

                override fun onError(e: ApiException) = DnToastUtils.showShort(e.message.orEmpty())
            })
    }

    private fun buy() {
        val group = mDataBinding.rgPlans
        // Child index equals plan index. With nothing checked the id is -1, no view is found,
        // indexOfChild gives -1 and getOrNull gives null, so nothing happens; the same holds
        // before the plans load.
        val plan = plans.getOrNull(group.indexOfChild(group.findViewById(group.checkedRadioButtonId))) ?: return
        Billing.pay(plan.id) { ok ->
            if (!ok) return@pay DnToastUtils.showShort("支付未完成")
            paid = true
            // vipType 1 reaches both the stored copy and DataSupply through saveUser; with no
            // stored user only the success dialog follows.
            UserInfoManage.getUserInfoBean()?.let { it.vipType = 1; UserInfoManage.saveUser(it) }
            SubscribePaySuccessDialog().apply { onConfirm = { finish() } }.show(this)
        }
    }

    override fun onBackPressed() {
        if (paid) super.onBackPressed() else SubscribeBackDialog().show(this)
    }

    companion object {
        fun startActivity(context: Context, fromType: Int) =
            context.startActivity(Intent(context, ChatSubscribeActivity::class.java).putExtra("from_type", fromType))
    }
}

class BackDoorActivity : BaseActivity<MineActivityBackDoorBinding, EmptyViewModel>() {
    override fun getLayoutId() = R.layout.mine_activity_back_door

    override fun initView() {
        // With no stored user the text is null, so the view shows nothing.
        mDataBinding.tvUserIdValue.text = UserInfoManage.getUserInfoBean()?.userId
        mDataBinding.tvUserIdValue.setOnLongClickListener(LongClickDispatcher(this, 1))
    }
}

class WXBindActivity : BaseActivity<ActivityWxBindBinding, EmptyViewModel>() {
    override fun getLayoutId() = R.layout.activity_wx_bind

    override fun initView() {
        mDataBinding.tvAgreement.setOnClickListener(WxBindClickListener(this, 1))
        mDataBinding.tvLogin.setOnClickListener(WxBindClickListener(this, 0))
    }
}
