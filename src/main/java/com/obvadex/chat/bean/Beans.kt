/*
 * Mutable data holders with defaults. Screens and adapters read and change their fields directly.
 */
package com.obvadex.chat.bean

import java.io.Serializable

/**
 * LoadingObserver treats a statusCode of 200 as pending and stores taskId. When msg is present, it
 * replaces the fallback toast text.
 */
class CreationResultBean(
    var statusCode: Int = 0,
    var taskId: String? = null,
    var goodEstimateTime: Int? = null,
    var msg: String? = null
)

class SizesBean(var width: Int = 0, var height: Int = 0, var isSelected: Boolean = false)

class CreationsBean(var id: String? = null, var title: String? = null)

/**
 * SettingActivity compares vipType with 1 to choose between a toast and the non-member dialog.
 */
class UserBean(var userId: String? = null, var nickName: String? = null, var vipType: Int = 0)

/**
 * Serializable so that it can travel as the "assistant" intent extra to ChatActivity.
 */
class AssistantsBean(var id: String? = null, var name: String? = null, var intro: String? = null) : Serializable

class ChatConfigBean(var isShowSubscribe: Boolean = false, var assistants: List<AssistantsBean>? = null)

class CreatorDetailBean(
    var creatorId: String? = null,
    var creatorName: String? = null,
    var creatorInfo: String? = null,
    var creationKind: String? = null,
    var items: MutableList<CreatorItemBean>? = null
)

/** One row of a creator's form: a title (creationsType 1) or an option of the title before it. */
class CreatorItemBean(
    var creationsType: Int = 0,
    var isSelect: Boolean = false,
    var canCustom: Boolean = false,
    var required: Boolean = false,
    var title: String? = null,
    var itemType: Int = 0,
    var isPicsSize: Boolean = false
)
