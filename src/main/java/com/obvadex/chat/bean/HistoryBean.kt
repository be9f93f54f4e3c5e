package com.obvadex.chat.bean

import java.io.Serializable

/** A chat record (question, content) or a drawing record (question, paintUrlsList); picIndex counts the selected images. */
class HistoryBean(
    var id: String? = null,
    var question: String? = null,
    var content: String? = null,
    var isSelected: Boolean? = false,
    var picIndex: Int = 0,
    var paintUrlsList: MutableList<PaintUrlBean>? = null
) : Serializable {
    fun selectedAll() {
        paintUrlsList?.forEach { it.isSelect = true }
        picIndex = paintUrlsList?.size ?: 0
    }

    fun selectedCancelAll() {
        paintUrlsList?.forEach { it.isSelect = false }
        picIndex = 0
    }
}

class PaintUrlBean(var id: String? = null, var url: String? = null, var isSelect: Boolean = false) : Serializable
