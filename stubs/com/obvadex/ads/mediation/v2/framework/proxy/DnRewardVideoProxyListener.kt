// Stand-in for the ad SDK's reward-video listener proxy (com.obvadex.ads.mediation.v2.framework.proxy).
package com.obvadex.ads.mediation.v2.framework.proxy

fun interface DnRewardVideoProxyListener {
    fun onAdClose()

    companion object { fun a(l: DnRewardVideoProxyListener) = l.onAdClose() }
}
