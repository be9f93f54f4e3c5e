// Stand-in for the ad SDK's integral-wall listener (com.obvadex.ads.mediation.v2.integral).
package com.obvadex.ads.mediation.v2.integral

fun interface DnIntegralAdListener { fun onAdShow() }
