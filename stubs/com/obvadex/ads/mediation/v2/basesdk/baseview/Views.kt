// Stand-in for the ad SDK's ad views (com.obvadex.ads.mediation.v2.basesdk.baseview): each records the view
// clicked on it and the image file loaded for it, and runs its pending action.
package com.obvadex.ads.mediation.v2.basesdk.baseview

import android.view.View
import java.io.File

class DnBaseBannerView {
    var clicked: View? = null
    var file: File? = null
    var pending: Runnable? = null

    companion object {
        fun onViewClick(v: DnBaseBannerView, c: View) { v.clicked = c }
        fun onFileLoaded(v: DnBaseBannerView, f: File) { v.file = f }
        fun d(v: DnBaseBannerView) = v.pending?.run()
    }
}

class DnBaseDownloadSureDialog {
    var clicked: View? = null

    companion object { fun onViewClick(d: DnBaseDownloadSureDialog, c: View) { d.clicked = c } }
}

class DnBaseInterstitialView {
    var clicked: View? = null
    var file: File? = null
    var pending: Runnable? = null

    companion object {
        fun onViewClick(v: DnBaseInterstitialView, c: View) { v.clicked = c }
        fun onFileLoaded(v: DnBaseInterstitialView, f: File) { v.file = f }
        fun b(v: DnBaseInterstitialView) = v.pending?.run()
    }
}

class DnBaseSplashView {
    var clicked: View? = null
    var file: File? = null

    companion object {
        fun onViewClick(v: DnBaseSplashView, c: View) { v.clicked = c }
        fun onFileLoaded(v: DnBaseSplashView, f: File) { v.file = f }
    }
}

class DoFeedTemplateView {
    var clicked: View? = null
    var pending: Runnable? = null

    companion object {
        fun onViewClick(v: DoFeedTemplateView, c: View) { v.clicked = c }
        fun a(v: DoFeedTemplateView) = v.pending?.run()
    }
}
