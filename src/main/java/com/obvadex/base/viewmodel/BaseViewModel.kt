package com.obvadex.base.viewmodel

import androidx.lifecycle.ViewModel

abstract class BaseViewModel<M> : ViewModel() {
    val model: M by lazy { createModel() }

    abstract fun createModel(): M
}

/** View model of a screen that loads nothing. */
class EmptyViewModel : BaseViewModel<Unit>() {
    override fun createModel() = Unit
}
