/*
 * Robolectric tests that drive the app's dispatcher classes (the ClickDispatcher variants,
 * ActionRunnable, PairRunnable, DispatchRunnable, CallbackDispatcher, TouchDispatcher and
 * LongClickDispatcher) against adapter modules and library objects. Each case is checked by what
 * it leaves in got, in fields or in logs, and a few helper results are checked too.
 */
package app

import android.os.SystemClock
import android.view.*
import androidx.recyclerview.widget.*
import app.chat.common.callbacks.dispatch.tasks.*
import app.core.shared.common.support.helpers.*
import app.shared.lambda.dispatch.callbacks.listeners.*
import com.chad.library.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.*
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dn.sdk.OptimizeLoadingDialog
import com.dn.sdk.ad.OptimizeSplashAd
import com.dn.sdk.optimize.support.OptimizeTask
import com.obvadex.ads.mediation.integral.mid.*
import com.obvadex.ads.mediation.v2.basesdk.baseview.*
import com.obvadex.ads.mediation.v2.basesdk.download.*
import com.obvadex.ads.mediation.v2.basesdk.download.i
import com.obvadex.ads.mediation.v2.common.utils.CommonUtils
import com.obvadex.ads.mediation.v2.framework.listener.*
import com.obvadex.ads.mediation.v2.framework.proxy.DnRewardVideoProxyListener
import com.obvadex.ads.mediation.v2.integral.DnIntegralAdListener
import com.obvadex.ads.mediation.v2.integral.api.DnIntegralHttpCallBack
import com.obvadex.ads.mediation.v2.safe.captcha.DnCaptchaView
import com.obvadex.ads.mediation.v2.txadn.YLHNativeExpressAd
import okhttp3.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.*
import app.common.lib.support.util.listener.ClickDispatcher as CommonClick
import app.core.shared.common.support.listeners.ClickDispatcher as CoreClick
import app.shared.lambda.dispatch.callbacks.listeners.ClickDispatcher as SharedClick
import com.obvadex.ads.mediation.v2.mix.c.h as MixH

@RunWith(RobolectricTestRunner::class)
class SdkCasesTest {
    val ctx = RuntimeEnvironment.getApplication()
    val v = View(ctx)
    /**
     * JUnit makes a new instance for each test, so got starts empty in each one.
     */
    val got = mutableListOf<Any?>()
    val bv = DnBaseBannerView()
    val iv = DnBaseInterstitialView()
    val sv = DnBaseSplashView()
    val fv = DoFeedTemplateView()
    /**
     * Ten rows, "0" to "9"; the two module interfaces give the adapter its loadMoreModule and
     * draggableModule.
     */
    private val ad = object : BaseQuickAdapter<String, BaseViewHolder>(0, MutableList(10) { "$it" }),
        LoadMoreModule, DraggableModule {
        override fun convert(h: BaseViewHolder, s: String) {}
    }

    /**
     * Fakes the completely visible range as 0 to last, which steers the load-more check.
     */
    fun manager(last: Int) = object : LinearLayoutManager(ctx) {
        override fun findLastCompletelyVisibleItemPosition() = last
        override fun findFirstCompletelyVisibleItemPosition() = 0
    }

    @Test
    fun multiClickGuard() {
        val c = CoreClick(LongArray(2), View.OnClickListener { got += it }, 0)
        // The first 600 ms sleep moves the clock on before any click. The test then expects one of
        // three quick clicks to pass, and another after 501 ms.
        SystemClock.sleep(600)
        repeat(3) { c.onClick(v) }
        assertEquals(1, got.size)
        SystemClock.sleep(501)
        c.onClick(v)
        assertEquals(2, got.size)
    }

    @Test
    fun loadMoreCases() {
        val m = ad.loadMoreModule
        m.setOnLoadMoreListener { got += 0 }
        ActionRunnable(m, 0).run()
        val c = SharedClick(m, 0)
        c.onClick(v)
        c.onClick(v)
        m.loadMoreEnd()
        c.onClick(v)
        // The runnable and three clicks together give two load-more calls; once
        // enableLoadMoreEndClick is on, a click after loadMoreEnd adds a third.
        assertEquals(2, got.size)
        m.enableLoadMoreEndClick = true
        c.onClick(v)
        assertEquals(3, got.size)
        // mNextLoadEnable is private, so it is read and set by reflection.
        val nl = BaseLoadMoreModule::class.java.getDeclaredField("mNextLoadEnable").apply { isAccessible = true }
        nl.setBoolean(m, false)
        // With the last adapter position fully visible the flag stays false; with position 7 as
        // the last visible row it is expected to turn true.
        PairRunnable(m, manager(ad.itemCount - 1), 0).run()
        assertFalse(nl.getBoolean(m))
        PairRunnable(m, manager(7), 0).run()
        assertTrue(nl.getBoolean(m))
    }

    @Test
    fun dragCases() {
        val m = ad.draggableModule
        m.itemTouchHelper = object : ItemTouchHelper(m.itemTouchHelperCallback) {
            override fun startDrag(h: RecyclerView.ViewHolder) { got += h }
        }
        val vh = BaseViewHolder(v)
        // The holder is stored in the view's tag so the module can find it from the view.
        v.setTag(R.id.BaseQuickAdapter_viewholder_support, vh)
        val down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0)
        LongClickDispatcher(m, 0).onLongClick(v)
        TouchDispatcher(m, 0).onTouch(v, down)
        m.isDragEnabled = true
        LongClickDispatcher(m, 0).onLongClick(v)
        m.isDragOnLongPressEnabled = false
        TouchDispatcher(m, 0).onTouch(v, down)
        // Four gestures, two expected drags: none while dragging is off, then one from the long
        // click and one from the touch down once long-press dragging is off.
        assertEquals(listOf(vh, vh), got)
    }

    @Test
    fun commonClickSdk() {
        val d = OptimizeLoadingDialog()
        val cv = DnCaptchaView()
        CommonClick(d, 0).onClick(v)
        CommonClick(a().apply { t_2 = a.Wall({ got += 1 }, "ad") }, 1).onClick(v)
        CommonClick(cv, 2).onClick(v)
        // The loading dialog and the captcha view are expected to record v, and the middle
        // dispatch to add 1.
        assertEquals(listOf(v, v, listOf(1)), listOf(d.clicked, cv.clicked, got))
        assertEquals("WALL_CLICK ad null", ShadowLog.getLogsForTag("h")[0].msg)
    }

    @Test
    fun dispatchRunnableSdk() {
        listOf(
            DnIntegralAdListener { got += 0 }, j(1) { got += it }, p2 { got += 2 },
            bv.apply { pending = Runnable { got += 3 } }, iv.apply { pending = Runnable { got += 4 } },
            fv.apply { pending = Runnable { got += 5 } }, i { got += 6 }, g { got += 7 },
            DnOaidCallBack { got += 8 }, DnRewardVideoProxyListener { got += 9 }, MixH { got += 10 },
            YLHNativeExpressAd { got += 11 },
        ).forEachIndexed { n, t -> DispatchRunnable(t, n).run() }
        // Each target is paired with its own index, so got reading 0 to 11 in order means each
        // code reached its target exactly once.
        assertEquals((0..11).toList(), got)
    }

    @Test
    fun actionRunnableSdk() {
        val di = DeviceInfo(ctx)
        listOf(
            OptimizeTask { got += 1 }, OptimizeSplashAd { got += 2 }, di, ctx, DownloadTask { got += 5 },
            DnHttpCallBack { got += 6 }, YLHNativeExpressAd { got += 7 },
        ).forEachIndexed { n, t -> ActionRunnable(t, n + 1).run() }
        ActionRunnable(sdk.runtime.core.internal.tasks.PendingTask { got += 8 }, 99).run()
        // Codes 3 and 4, given DeviceInfo and the context, add nothing to got; code 99 still runs
        // its PendingTask.
        assertEquals(listOf(1, 2, 5, 6, 7, 8), got)
        assertEquals("", di.oaid)
        // Code 4 with ctx is expected to leave ctx as CommonUtils.context.
        assertSame(ctx, CommonUtils.context)
    }

    @Test
    fun sharedClickSdk() {
        val fl = android.widget.FrameLayout(ctx).apply { setOnClickListener { got += it } }
        val ds = DnBaseDownloadSureDialog()
        SharedClick(fl, 1).onClick(v)
        listOf(bv, ds, iv, sv, fv).forEachIndexed { n, t -> SharedClick(t, n + 2).onClick(v) }
        // Code 1 clicks the FrameLayout itself, so its listener sees fl rather than v; the other
        // five targets record v.
        assertEquals(listOf(fl), got)
        assertEquals(List(5) { v }, listOf(bv.clicked, ds.clicked, iv.clicked, sv.clicked, fv.clicked))
    }

    @Test
    fun pairRunnableSdk() {
        val r = HttpResult()
        val f = ctx.filesDir
        PairRunnable(DnIntegralHttpCallBack { got += it }, r, 1).run()
        PairRunnable("hi", ctx, 2).run()
        PairRunnable(ctx, DeviceInfoListener { got += it.context }, 3).run()
        listOf(bv, iv, sv).forEachIndexed { n, t -> PairRunnable(t, f, n + 4).run() }
        PairRunnable(DownloadProgressNotifier { got.add(it.toList()) }, arrayOf(1, 2), 7).run()
        PairRunnable(DownloadExecutor(), Runnable { got += 8 }, 8).run()
        PairRunnable(DnOaidCallBack { got += it }, "oaid", 9).run()
        // Codes 2 and 4 to 6 add nothing to got: code 2 shows "hi" as a toast, and codes 4 to 6
        // store f on each view.
        assertEquals(listOf(r, ctx, listOf(1, 2), 8, "oaid"), got)
        assertEquals("hi", ShadowToast.getTextOfLatestToast())
        assertEquals(List(3) { f }, listOf(bv.file, iv.file, sv.file))
    }

    @Test
    fun callbackDispatcherSdk() {
        assertEquals("w", o2().also { CallbackDispatcher(it, 0).a("w") }.w)
        val call = OkHttpClient().newCall(Request.Builder().url("http://localhost/").build())
        // Code 0 with EventListener.NONE is expected to hand back that same listener from create.
        assertSame(EventListener.NONE, CallbackDispatcher(EventListener.NONE, 0).create(call))
    }

    @Test
    fun helpers() {
        // Expected to match StringBuilder.replace(1, 3, "X") followed by appending '!': "abcdef"
        // becomes "aXdef!".
        assertEquals("aXdef!", LogHelper.replaceAndAppendChar(StringBuilder("abcdef"), 1, 3, "X", '!'))
        assertEquals(9, LogHelper.hashMultiply(emptyList<Any>(), 2, 3))
        assertEquals(10f, TextHelper.scaleOffset(5f, 2f, 3f, 1f))
        assertThrows(NumberFormatException::class.java) { TextHelper.optIntFromJson("x", org.json.JSONObject(), "k") }
        val list = RecyclerView(ctx)
        // The label is the prefix, a space and the view's toString, then its adapter, layout
        // manager and context; a bare RecyclerView prints null for the first two.
        assertEquals("> $list, adapter:null, layout:null, context:$ctx", LogHelper.appendViewLabel(list, StringBuilder(">")))
    }
}
