// Stand-in for the DN ad SDK's runners (com.dn.sdk.optimize.support): run tasks and splash ads, forward frame clicks.
package com.dn.sdk.optimize.support

import android.view.View
import android.widget.FrameLayout
import com.dn.sdk.ad.OptimizeSplashAd

fun interface OptimizeTask : Runnable {
    companion object { fun execute(t: OptimizeTask) = t.run() }
}

object SplashAdRunner { fun runSplashAd(ad: OptimizeSplashAd) = ad.show() }

// A click on a view inside the ad frame is a click on the frame.
object FrameClickHandler { fun onFrameClick(f: FrameLayout, v: View) { if (v !== f) f.performClick() } }
