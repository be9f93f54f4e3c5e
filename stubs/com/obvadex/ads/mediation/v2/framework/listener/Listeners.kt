// Stand-in for the ad SDK's callbacks (com.obvadex.ads.mediation.v2.framework.listener).
package com.obvadex.ads.mediation.v2.framework.listener

fun interface DnHttpCallBack { fun onComplete() }

fun interface DnOaidCallBack { fun onOaid(oaid: String?) }
