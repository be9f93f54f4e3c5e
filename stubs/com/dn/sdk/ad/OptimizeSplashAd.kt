// Stand-in for the DN ad SDK's splash ad (com.dn.sdk.ad): show() is what SplashAdRunner runs.
package com.dn.sdk.ad

fun interface OptimizeSplashAd { fun show() }
