/*
 * Keeps at most one deferred action: a second call before runPendingAction runs replaces the
 * first, while a view that is already laid out runs the action at once. runPendingAction clears
 * the field before running it, so each stored action runs at most once.
 */
package com.obvadex.chat.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import app.shared.lambda.dispatch.callbacks.listeners.ActionRunnable

/** An image view that holds back an action until it is laid out. */
class PhotoView(context: Context, attrs: AttributeSet? = null) : ImageView(context, attrs) {
    private var pendingAction: Runnable? = null

    fun runWhenLaidOut(action: Runnable) {
        if (isLaidOut) return action.run()
        pendingAction = action
        post(ActionRunnable(this, 11))
    }

    companion object {
        @JvmStatic
        fun runPendingAction(view: PhotoView) {
            val action = view.pendingAction
            view.pendingAction = null
            action?.run()
        }
    }
}
