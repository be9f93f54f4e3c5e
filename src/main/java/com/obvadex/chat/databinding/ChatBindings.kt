/*
 * Hand-written bindings for the main tabs, chat, search, assistant and chat-dialog layouts. Unlike
 * the other binding files, these properties have no @JvmField, so Java sees getters. Included
 * layouts are modelled as nested bindings whose root is the included view, so their lookups search
 * only that subtree. FragmentHomeBinding and ActivityChatBindingImpl both embed the send bar this
 * way.
 */
package com.obvadex.chat.databinding

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.obvadex.chat.R
import com.obvadex.chat.view.ChatView

/**
 * A shorter name for the nullable component type. Being private, it is visible only inside this
 * file.
 */
private typealias C = DataBindingComponent?

class ActivityMainBindingImpl(c: C, root: View) : ViewDataBinding(c, root) {
    // MainActivity attaches its tab listeners to these four views.
    val tvTabHome: TextView = root.findViewById(R.id.tv_tab_home)
    val tvTabAssistant: TextView = root.findViewById(R.id.tv_tab_assistant)
    val tvTabCreator: TextView = root.findViewById(R.id.tv_tab_creator)
    val tvTabSetting: TextView = root.findViewById(R.id.tv_tab_setting)
}

class IncludeSendMsgEditBindingImpl(c: C, root: View) : ViewDataBinding(c, root) {
    /**
     * This is the included view itself, the one the parent layout holds as cl_send_layout.
     */
    val clSendLayout = root
    val etMsg: EditText = root.findViewById(R.id.et_msg)
    val tvSend: TextView = root.findViewById(R.id.tv_send)
    val tvVoice: TextView = root.findViewById(R.id.tv_voice)
}

class TextHintLayoutBindingImpl(c: C, root: View) : ViewDataBinding(c, root) {
    /**
     * This is the view that the parent binding finds as ll_bubble.
     */
    val llBubble = root
}

abstract class FragmentHomeBinding(c: C, root: View) : ViewDataBinding(c, root) {
    val flRecycleView: View = root.findViewById(R.id.fl_recycle_view)
    val chatView: ChatView = root.findViewById(R.id.chat_view)
    /**
     * Built from the cl_send_layout view, so et_msg, tv_send and tv_voice must sit inside it. The
     * parent's component is passed on.
     */
    val inSendEdit = IncludeSendMsgEditBindingImpl(c, root.findViewById(R.id.cl_send_layout))
    /**
     * The bubble binding wraps the ll_bubble view without any lookups of its own.
     */
    val inBubble = TextHintLayoutBindingImpl(c, root.findViewById(R.id.ll_bubble))
}

class FragmentHomeBindingImpl(c: C, root: View) : FragmentHomeBinding(c, root)

class ActivityChatBindingImpl(c: C, root: View) : ViewDataBinding(c, root) {
    val flRecycleView: View = root.findViewById(R.id.fl_recycle_view)
    val chatView: ChatView = root.findViewById(R.id.chat_view)
    /**
     * The same send bar that the home fragment uses, built the same way from cl_send_layout.
     */
    val inSendEdit = IncludeSendMsgEditBindingImpl(c, root.findViewById(R.id.cl_send_layout))
    val tvTitle: TextView = root.findViewById(R.id.tv_title)
    val tvVoiceActor: TextView = root.findViewById(R.id.tv_voice_actor)
    val tvClear: TextView = root.findViewById(R.id.tv_clear)
    val tvNewSession: TextView = root.findViewById(R.id.tv_new_session)
}

class ActivitySearchBindingImpl(c: C, root: View) : ViewDataBinding(c, root) {
    val etSearch: EditText = root.findViewById(R.id.et_search)
    val ivCleanSearch: View = root.findViewById(R.id.iv_clean_search)
    val rvSearch: RecyclerView = root.findViewById(R.id.rv_search)
}

abstract class FragmentAssistantBinding(c: C, root: View) : ViewDataBinding(c, root) {
    val tvSearch: TextView = root.findViewById(R.id.tv_search)
    /**
     * Holds the search entry and the assistant list of the assistant fragment.
     */
    val recyclerViewImg: RecyclerView = root.findViewById(R.id.recycler_view_img)
}

class FragmentAssistantBindingImpl(c: C, root: View) : FragmentAssistantBinding(c, root)

/**
 * The abstract class holds the cancel and confirm buttons, and the Impl below is its concrete
 * form.
 */
abstract class DialogClearChatLayoutBinding(c: C, root: View) : ViewDataBinding(c, root) {
    val tvCancel: TextView = root.findViewById(R.id.tv_cancel)
    val tvConfirm: TextView = root.findViewById(R.id.tv_confirm)
}

class DialogClearChatLayoutBindingImpl(c: C, root: View) : DialogClearChatLayoutBinding(c, root)

class DialogVoiceActorBindingImpl(c: C, root: View) : ViewDataBinding(c, root) {
    val tvActor: TextView = root.findViewById(R.id.tv_actor)
}

/**
 * Row, header and item bindings that resolve no views beyond the root.
 */
class ChatItemChatContentLeftBindingImpl(c: C, root: View) : ViewDataBinding(c, root)
class ChatItemChatContentRightBindingImpl(c: C, root: View) : ViewDataBinding(c, root)
class ChatItemHomeAdapterHeaderBindingImpl(c: C, root: View) : ViewDataBinding(c, root)
class AssistantItemLayoutBindingImpl(c: C, root: View) : ViewDataBinding(c, root)
class ItemDelChatRecordBindingImpl(c: C, root: View) : ViewDataBinding(c, root)
class SearchItemLayoutBindingImpl(c: C, root: View) : ViewDataBinding(c, root)
class ChatCommentItemLayoutBindingImpl(c: C, root: View) : ViewDataBinding(c, root)
