/*
 * Checks the shared helpers below the screens: the anti-shake click guard, the runnables that
 * store user and config JSON or show toasts, and EasyHttp's success and error callbacks against
 * the stub server. Network answers arrive off the main thread, so the request test polls with
 * awaitUntil.
 */
package com.obvadex.utils

import app.chat.common.callbacks.dispatch.tasks.DispatchRunnable
import app.shared.lambda.dispatch.callbacks.listeners.ActionRunnable
import com.obvadex.adsdk.global.DnGlobalAdParams
import com.obvadex.chat.bean.ChatConfigBean
import com.obvadex.chat.bean.ChatContentBean
import com.obvadex.chat.bean.UserBean
import com.obvadex.network.ApiException
import com.obvadex.network.EasyHttp
import com.obvadex.network.SimpleCallBack
import com.obvadex.testing.ApiRule
import com.obvadex.testing.advanceClock
import com.obvadex.testing.awaitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
class FoundationTest {
    @get:Rule
    val api = ApiRule()

    @Test
    fun repeatClickWithinTheIntervalIsRefused() {
        // The guard keeps state between calls, so the clock first moves past the interval; false
        // means the click is allowed, and ids are tracked apart, so 8 passes right after 7.
        advanceClock()
        assertFalse(checkAntiShake(7))
        assertTrue(checkAntiShake(7))
        assertFalse(checkAntiShake(8))
        advanceClock()
        assertFalse(checkAntiShake(8))
    }

    @Test
    fun userAndConfigAreStoredAsJson() {
        // A bean payload is stored as its JSON in preferences; the config is also handed to the ad
        // SDK's global parameters.
        ActionRunnable(UserBean("u1", "n", 1), 8).run()
        assertEquals("""{"userId":"u1","nickName":"n","vipType":1}""", DnSPUtils.getInformation("key_mm_user_bean"))
        DispatchRunnable(ChatConfigBean(true), 13).run()
        assertEquals("""{"isShowSubscribe":true}""", DnSPUtils.getInformation("key_mm_cache_global_config"))
        assertEquals("""{"isShowSubscribe":true}""", DnGlobalAdParams.getInstance().dnSdkAdConfig)
    }

    @Test
    fun textsAreShownAsToasts() {
        DispatchRunnable("first", 99).run()
        assertEquals("first", ShadowToast.getTextOfLatestToast())
        ActionRunnable("second", 13).run()
        assertEquals("second", ShadowToast.getTextOfLatestToast())
    }

    /**
     * Records whichever callback fires so the test can poll for it.
     */
    private class Answer : SimpleCallBack<ChatContentBean>() {
        var bean: ChatContentBean? = null
        var error: ApiException? = null
        override fun onSuccess(t: ChatContentBean) { bean = t }
        override fun onError(e: ApiException) { error = e }
    }

    @Test
    fun requestsReachTheApiAndFailuresTheErrorPath() {
        val ok = Answer()
        EasyHttp.get(EasyHttp.API + "chat/answer").params("question", "你好").execute(ok)
        awaitUntil { ok.bean != null }
        assertEquals("您的问题是：你好", ok.bean!!.answer)

        val refused = Answer()
        EasyHttp.get(EasyHttp.API + "chat/answer").execute(refused)
        awaitUntil { refused.error != null }
        // The stub server refuses a request without the question parameter, and its HTTP status
        // arrives as the error code.
        assertEquals(400, refused.error!!.code)

        // Binding port 0 takes a free port and use closes it at once, so nothing listens there and
        // the failed connection gives code -1; ApiRule sets the host again before the next test.
        val closedPort = ServerSocket(0).use { it.localPort }
        System.setProperty(EasyHttp.HOST_PROPERTY, "http://127.0.0.1:$closedPort")
        val unreachable = Answer()
        EasyHttp.get(EasyHttp.API + "chat/answer").params("question", "q").execute(unreachable)
        awaitUntil { unreachable.error != null }
        assertEquals(-1, unreachable.error!!.code)
    }
}
