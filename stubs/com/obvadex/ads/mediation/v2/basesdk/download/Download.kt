// Stand-in for the ad SDK's download helpers (com.obvadex.ads.mediation.v2.basesdk.download): run download
// work and report progress to the notifier.
package com.obvadex.ads.mediation.v2.basesdk.download

class DownloadExecutor {
    companion object { fun execute(e: DownloadExecutor, r: Runnable) = r.run() }
}

fun interface DownloadProgressNotifier {
    fun onProgress(p: Array<Int>)

    companion object { fun notifyProgress(n: DownloadProgressNotifier, p: Array<Int>) = n.onProgress(p) }
}

fun interface i : Runnable

object e { fun e(t: i) = t.run() }

fun interface g : Runnable {
    companion object { fun n(t: g) = t.run() }
}
