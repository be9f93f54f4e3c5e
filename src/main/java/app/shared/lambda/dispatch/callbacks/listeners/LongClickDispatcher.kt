/*
 * Handles long presses for two targets: it starts a drag on a draggable list item, or it copies
 * the shown user id from BackDoorActivity to the clipboard.
 */
package app.shared.lambda.dispatch.callbacks.listeners

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.R
import com.chad.library.adapter.base.module.BaseDraggableModule
import com.obvadex.chat.extend.copyContentToClipBoard
import com.obvadex.chat.ui.BackDoorActivity

/**
 * Long-click listener shared by several call sites; [kind] selects the handler applied to [target].
 */
class LongClickDispatcher(
    private val target: Any?,
    private val kind: Int,
) : View.OnLongClickListener {
    /**
     * The result tells Android whether the long click was consumed. Kind 0 returns true even when
     * dragging is disabled. The other branch returns false.
     */
    override fun onLongClick(view: View): Boolean = when (kind) {
        0 -> {
            val module = target as BaseDraggableModule
            if (module.isDragEnabled) {
                // The ViewHolder comes from a tag set on the item view, and a missing tag makes
                // this cast throw.
                module.itemTouchHelper.startDrag(
                    view.getTag(R.id.BaseQuickAdapter_viewholder_support) as RecyclerView.ViewHolder
                )
            }
            true
        }
        else -> {
            val activity = target as BackDoorActivity
            // Concatenation turns the TextView's CharSequence into a String for the copy call.
            activity.copyContentToClipBoard("" + activity.mDataBinding.tvUserIdValue.text)
            false
        }
    }
}
