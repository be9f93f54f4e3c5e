// Stand-in for the ad SDK's Tencent native express ad (com.obvadex.ads.mediation.v2.txadn): both calls run
// the ad's pending render.
package com.obvadex.ads.mediation.v2.txadn

fun interface YLHNativeExpressAd : Runnable {
    companion object {
        fun dispatchPending(a: YLHNativeExpressAd) = a.run()
        fun k(a: YLHNativeExpressAd) = a.run()
    }
}
