/*
 * Opens ChatActivity when a child view of an assistant row is tapped. The AssistantsBean at the
 * tapped position goes along as the Serializable "assistant" extra.
 */
package app.shared.internal.ui.adapter.listener

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.obvadex.chat.bean.AssistantsBean
import com.obvadex.chat.ui.ChatActivity
import com.obvadex.chat.ui.assistant.AssistantFragment

class AssistantItemChildClickListener(val fragment: AssistantFragment, val list: List<AssistantsBean>) :
    OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The position indexes the given list, so the list must hold the same items in the same
        // order as the adapter's data.
        fragment.startActivity(Intent(fragment.context, ChatActivity::class.java).putExtra("assistant", list[position]))
    }
}
