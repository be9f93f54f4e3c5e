// Stand-in for the ad SDK's integral-wall request callback (com.obvadex.ads.mediation.v2.integral.api).
package com.obvadex.ads.mediation.v2.integral.api

import com.obvadex.ads.mediation.integral.mid.HttpResult

fun interface DnIntegralHttpCallBack { fun onResult(r: HttpResult) }
