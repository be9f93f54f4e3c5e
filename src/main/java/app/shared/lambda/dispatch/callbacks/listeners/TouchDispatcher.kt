/*
 * Puts three touch handlers behind one View.OnTouchListener, chosen by kind. The first starts a
 * drag for list items whose drag is not tied to a long press. The second checks for a tap on the
 * search field's right-hand drawable and clears the field. The third hides the keyboard for the
 * chat view. The drag branch is the counterpart of the long-press listener and reads the
 * ViewHolder from the same view tag.
 */
package app.shared.lambda.dispatch.callbacks.listeners

import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.R
import com.chad.library.adapter.base.module.BaseDraggableModule
import com.obvadex.chat.extend.hideKeyBoard
import com.obvadex.chat.ui.SearchActivity
import com.obvadex.chat.view.ChatView

/**
 * Touch listener shared by several call sites; [kind] selects the handler applied to [target].
 */
class TouchDispatcher(
    private val target: Any?,
    private val kind: Int,
) : View.OnTouchListener {
    /**
     * Returning true consumes the touch. Only kind 0 on a qualifying ACTION_DOWN does so. The
     * other two branches return false, so the view keeps its normal touch handling.
     */
    override fun onTouch(view: View, event: MotionEvent): Boolean = when (kind) {
        0 -> {
            val module = target as BaseDraggableModule
            // A drag starts only on ACTION_DOWN with long-press dragging off. True is returned
            // then even when dragging is disabled.
            if (event.action == MotionEvent.ACTION_DOWN && !module.isDragOnLongPressEnabled) {
                if (module.isDragEnabled) {
                    module.itemTouchHelper.startDrag(
                        view.getTag(R.id.BaseQuickAdapter_viewholder_support) as RecyclerView.ViewHolder
                    )
                }
                true
            } else {
                false
            }
        }
        1 -> {
            val activity = target as SearchActivity
            // The right compound drawable works as a "clear" button.
            val drawable = activity.mDataBinding.etSearch.compoundDrawables[2]
            // Hit test example: an EditText 600 px wide with 30 px right padding and a 48 px
            // drawable treats an ACTION_UP with x above 522 as a tap on the drawable.
            if (event.action == MotionEvent.ACTION_UP && drawable != null && event.x >
                activity.mDataBinding.etSearch.width - activity.mDataBinding.etSearch.paddingRight -
                drawable.intrinsicWidth
            ) {
                // The field is disabled around setText(null) and enabled again before the clear
                // icon is hidden and onSearchCleared runs.
                activity.mDataBinding.etSearch.isEnabled = false
                activity.mDataBinding.etSearch.setText(null)
                activity.mDataBinding.etSearch.isEnabled = true
                activity.mDataBinding.ivCleanSearch.visibility = View.GONE
                activity.onSearchCleared()
            }
            // False is returned even after clearing, so the EditText still receives this touch.
            false
        }
        else -> {
            val chatView = target as ChatView
            val activity = chatView.activity
            // A null activity skips hiding. If sendMsgEditBinding is null, the nullable etMsg
            // result is passed on as null.
            if (activity != null) {
                activity.hideKeyBoard(chatView.sendMsgEditBinding?.etMsg)
            }
            false
        }
    }
}
