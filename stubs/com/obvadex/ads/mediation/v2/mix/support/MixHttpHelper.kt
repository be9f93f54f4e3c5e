// Stand-in for the ad SDK's mixed-ad request helper (com.obvadex.ads.mediation.v2.mix.support): calls the callback.
package com.obvadex.ads.mediation.v2.mix.support

import com.obvadex.ads.mediation.v2.framework.listener.DnHttpCallBack

object MixHttpHelper { fun notifyCallback(cb: DnHttpCallBack) = cb.onComplete() }
