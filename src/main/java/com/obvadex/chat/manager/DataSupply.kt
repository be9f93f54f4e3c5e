package com.obvadex.chat.manager

import com.obvadex.chat.bean.AssistantsBean
import com.obvadex.chat.bean.UserBean

/** The app-wide data: the config's switches and assistants, and the signed-in user. */
class DataSupply private constructor() {
    var isShowSubscribe = false
    var userBean: UserBean? = null
    var assistants: List<AssistantsBean>? = null

    companion object {
        val getInstance: DataSupply by lazy { DataSupply() }
    }
}
