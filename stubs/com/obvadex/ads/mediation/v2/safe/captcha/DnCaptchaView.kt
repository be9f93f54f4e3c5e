// Stand-in for the ad SDK's captcha view (com.obvadex.ads.mediation.v2.safe.captcha): records the view clicked on it.
package com.obvadex.ads.mediation.v2.safe.captcha

import android.view.View

class DnCaptchaView {
    var clicked: View? = null

    companion object { fun a(v: DnCaptchaView, c: View) { v.clicked = c } }
}
