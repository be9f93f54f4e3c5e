// Stand-in for WeChat sign-in (the OpenSDK SendAuth request that the WeChat app answers with a one-time auth
// code), which needs the WeChat app and a registered app id: it authorises at once with a fresh code.
package com.obvadex.stub

import java.util.UUID

object WeChatAuth {
    fun authorize(onCode: (String) -> Unit) = onCode(UUID.randomUUID().toString())
}
