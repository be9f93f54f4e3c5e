// Stand-in for the ad SDK's global parameters (com.obvadex.adsdk.global): keeps the ad config it is given.
package com.obvadex.adsdk.global

class DnGlobalAdParams {
    var dnSdkAdConfig: String? = null
        private set

    fun setDnSdkAdConfig(c: String) { dnSdkAdConfig = c }

    companion object {
        private val instance = DnGlobalAdParams()
        fun getInstance() = instance
    }
}
