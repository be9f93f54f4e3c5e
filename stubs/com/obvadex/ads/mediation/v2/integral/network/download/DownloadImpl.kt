// Stand-in for the ad SDK's downloader (com.obvadex.ads.mediation.v2.integral.network.download): runs the task.
package com.obvadex.ads.mediation.v2.integral.network.download

import com.obvadex.ads.mediation.integral.mid.DownloadTask

object DownloadImpl { fun startDownload(t: DownloadTask) = t.run() }
