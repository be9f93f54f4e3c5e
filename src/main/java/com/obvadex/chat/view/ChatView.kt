/*
 * Renders the chat transcript from mDataList in a RecyclerView built in code. A send from the
 * bound bar appends a question row and a loading answer row, then hands that answer bean to the
 * caller to fill later. A long press opens a popup that copies the row's text or turns on select
 * mode.
 */
package com.obvadex.chat.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.common.callbacks.dispatch.tasks.CallbackDispatcher
import app.shared.lambda.dispatch.callbacks.listeners.TouchDispatcher
import com.obvadex.chat.adapter.ChatAdapter
import com.obvadex.chat.bean.ChatContentBean
import com.obvadex.chat.databinding.IncludeSendMsgEditBindingImpl
import com.obvadex.chat.dialog.ChatRecordOperatePopupWindow
import com.obvadex.chat.extend.copyContentToClipBoard
import com.obvadex.speech.dialog.SpeechToTextDialog

class ChatView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    /**
     * The adapter reads this same list, so every change here must be followed by a notify call.
     */
    val mDataList = mutableListOf<ChatContentBean>()
    val adapter = ChatAdapter(mDataList)
    val recyclerView = RecyclerView(context)
    val activity get() = context as? android.app.Activity
    var sendMsgEditBinding: IncludeSendMsgEditBindingImpl? = null
    var isSelectMode = false
        set(value) {
            field = value
            adapter.selectMode = value
            adapter.notifyDataSetChanged()
        }

    init {
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        addView(recyclerView)
        adapter.setOnItemClickListener(CallbackDispatcher(this, 0))
        adapter.setOnItemLongClickListener { _, view, position -> showOperate(view, mDataList[position]) }
        recyclerView.setOnTouchListener(TouchDispatcher(this, 2))
    }

    private fun showOperate(anchor: View, bean: ChatContentBean): Boolean {
        // lateinit lets the popup's own callback dismiss it, even though the callback is written
        // before the assignment.
        lateinit var popup: ChatRecordOperatePopupWindow
        popup = ChatRecordOperatePopupWindow(context) {
            // Code 101 copies the question of a type 0 row or the answer of any other row; every
            // other code turns select mode on.
            if (it == 101) context.copyContentToClipBoard((if (bean.type == 0) bean.question else bean.answer).orEmpty())
            else isSelectMode = true
            popup.dismiss()
        }
        popup.showAsDropDown(anchor)
        return true
    }

    fun notifyItemChanged(position: Int) = adapter.notifyItemChanged(position)

    /** A sent question is added with its loading answer, which goes to [onAsk]; none goes while the last answer loads. */
    fun bindSendBar(bar: IncludeSendMsgEditBindingImpl, onAsk: (ChatContentBean) -> Unit) {
        sendMsgEditBinding = bar
        bar.tvVoice.setOnClickListener { context.startActivity(Intent(context, SpeechToTextDialog::class.java)) }
        bar.tvSend.setOnClickListener {
            val question = bar.etMsg.text.toString().trim()
            // Blank text, or an answer still loading in the last row, makes the tap do nothing, so
            // only one question is in flight at a time.
            if (question.isEmpty() || mDataList.lastOrNull()?.isLoading == true) return@setOnClickListener
            bar.etMsg.setText("")
            val answer = ChatContentBean(1, question, isLoading = true)
            mDataList += listOf(ChatContentBean(0, question), answer)
            // Two rows go in at the end: a list of 4 grows to 6, so rows 4 and 5 are inserted and
            // the view scrolls to row 5.
            adapter.notifyItemRangeInserted(mDataList.size - 2, 2)
            recyclerView.scrollToPosition(mDataList.size - 1)
            onAsk(answer)
        }
    }

    fun clear() {
        // Setting isSelectMode after the clear makes its setter call notifyDataSetChanged, which
        // redraws the now empty list.
        mDataList.clear()
        isSelectMode = false
    }
}
