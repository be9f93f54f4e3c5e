package com.obvadex.chat.bean

/** One chat row: type 0 is the question, 1 the answer. */
class ChatContentBean(
    var type: Int = 0,
    var question: String? = null,
    var answer: String? = null,
    var statusCode: Int = 0,
    var isLoading: Boolean = false,
    var isStartLoading: Boolean = false,
    var selectStatus: Int = 0
)
