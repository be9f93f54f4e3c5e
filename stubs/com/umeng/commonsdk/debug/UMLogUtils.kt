// Stand-in for Umeng's debug log helper (com.umeng.commonsdk.debug): makeUrl parses the link.
package com.umeng.commonsdk.debug

import android.net.Uri

object UMLogUtils { fun makeUrl(url: String): Any? = Uri.parse(url) }
