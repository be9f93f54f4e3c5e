/*
 * Sends questions to chat/answer under one sessionId, which lasts until resetSessionId replaces
 * it. answer fills the caller's own bean from the server reply or the error, then posts that same
 * bean to a fresh LiveData. resetSessionId reports each reset through sessionReset.
 */
package com.obvadex.chat.viewmodel

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obvadex.base.viewmodel.BaseViewModel
import com.obvadex.chat.bean.ChatContentBean
import com.obvadex.network.ApiException
import com.obvadex.network.EasyHttp
import com.obvadex.network.SimpleCallBack
import com.obvadex.network.cache.model.CacheMode
import com.obvadex.utils.checkAntiShake
import java.util.UUID

class ChatViewModel : BaseViewModel<Unit>() {
    var sessionId = UUID.randomUUID().toString()
        private set

    val sessionReset = MutableLiveData<Int>()

    override fun createModel() = Unit

    /** [bean] gets the answer (or the error) and is posted. */
    fun answer(bean: ChatContentBean, assistantId: String?): LiveData<ChatContentBean> {
        val result = MutableLiveData<ChatContentBean>()
        EasyHttp.get(EasyHttp.API + "chat/answer").params("question", bean.question).params("sessionId", sessionId)
            .params("assistantId", assistantId).cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<ChatContentBean>() {
                override fun onSuccess(t: ChatContentBean) = fill(t.answer, t.statusCode)

                override fun onError(e: ApiException) = fill(e.message, e.code)

                // Success and failure both end here, so observers get the bean back either way; a
                // failure puts the error message in answer and the error code in statusCode.
                fun fill(answer: String?, code: Int) {
                    bean.answer = answer
                    bean.statusCode = code
                    result.value = bean
                }
            })
        return result
    }

    fun resetSessionId(view: View, type: Int) {
        // A second tap on the same view within 500 ms keeps the old session.
        if (checkAntiShake(view.id)) return
        sessionId = UUID.randomUUID().toString()
        sessionReset.value = type
    }
}
