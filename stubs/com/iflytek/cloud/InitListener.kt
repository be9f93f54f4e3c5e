// Stand-in for iFlytek MSC's init callback (com.iflytek.cloud): gets the recogniser's init code (0 = success).
package com.iflytek.cloud

fun interface InitListener { fun onInit(code: Int) }
