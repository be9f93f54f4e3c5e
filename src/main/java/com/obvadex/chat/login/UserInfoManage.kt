/*
 * Keeps the signed-in user. weChatBind trades a WeChat auth code for a user at user/bind and saves
 * it, and getUserInfoBean parses the stored JSON back. deleteUser asks the server to remove the
 * account, then clears both the stored copy and the in-memory one in DataSupply. Both requests
 * skip the cache.
 */
package com.obvadex.chat.login

import app.shared.lambda.dispatch.callbacks.listeners.ActionRunnable
import com.obvadex.chat.bean.UserBean
import com.obvadex.chat.manager.DataSupply
import com.obvadex.network.ApiException
import com.obvadex.network.EasyHttp
import com.obvadex.network.SimpleCallBack
import com.obvadex.network.cache.model.CacheMode
import com.obvadex.stub.WeChatAuth
import com.obvadex.utils.DnGsonUtil
import com.obvadex.utils.DnSPUtils
import com.obvadex.utils.DnToastUtils

/** The signed-in user: WeChat sign-in bound on the server, kept as JSON under "key_mm_user_bean". */
object UserInfoManage {
    private const val KEY_USER = "key_mm_user_bean"

    /**
     * onDone runs only after a successful bind and save; on error only a toast shows, with empty
     * text if the exception has no message.
     */
    fun weChatBind(onDone: () -> Unit) = WeChatAuth.authorize { code ->
        EasyHttp.get(EasyHttp.API + "user/bind").params("code", code).cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<UserBean>() {
                override fun onSuccess(t: UserBean) {
                    saveUser(t)
                    onDone()
                }

                override fun onError(e: ApiException) = DnToastUtils.showShort(e.message.orEmpty())
            })
    }

    /**
     * An empty stored string, as written by deleteUser, means no user and gives null without
     * parsing.
     */
    fun getUserInfoBean(): UserBean? = DnSPUtils.getInformation(KEY_USER).takeIf { it.isNotEmpty() }
        ?.let { DnGsonUtil.fromJson(it, UserBean::class.java) }

    fun saveUser(user: UserBean) {
        // Runs synchronously before the in-memory user in DataSupply is replaced.
        ActionRunnable(user, 8).run()
        DataSupply.getInstance.userBean = user
    }

    fun deleteUser() {
        // Without a stored user there is no id to send, so no request is made.
        val user = getUserInfoBean() ?: return
        EasyHttp.get(EasyHttp.API + "user/delete").params("userId", user.userId).cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<Boolean>() {
                override fun onSuccess(t: Boolean) {
                    DnSPUtils.setInformation(KEY_USER, "")
                    DataSupply.getInstance.userBean = null
                    DnToastUtils.showShort("账号已注销")
                }

                override fun onError(e: ApiException) = DnToastUtils.showShort(e.message.orEmpty())
            })
    }
}
