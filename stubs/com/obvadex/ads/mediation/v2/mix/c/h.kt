// Stand-in for the ad SDK's mixed-ad task (com.obvadex.ads.mediation.v2.mix.c): k runs it.
package com.obvadex.ads.mediation.v2.mix.c

fun interface h : Runnable {
    companion object { fun k(t: h) = t.run() }
}
