/*
 * Drives the chat and drawing history screens against the stub API server that ApiRule starts and
 * empties before each test. Each test seeds the server's store and launches the activity. It waits
 * for the async load to fill historyList, then uses edit mode, row clicks and the delete button.
 * It checks both the activity's list and the records left on the server, and failures are forced
 * by emptying the store or redirecting the host property.
 */
package com.obvadex.chat.ui

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.obvadex.chat.bean.HistoryBean
import com.obvadex.chat.bean.PaintUrlBean
import com.obvadex.network.EasyHttp
import com.obvadex.stub.ApiServer
import com.obvadex.testing.ApiRule
import com.obvadex.testing.advanceClock
import com.obvadex.testing.awaitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HistoryTest {
    @get:Rule val api = ApiRule()

    /**
     * Rows exist only after the async load and a layout pass, so this polls for the holder before
     * clicking its item view.
     */
    private fun RecyclerView.click(position: Int) {
        awaitUntil { findViewHolderForAdapterPosition(position) != null }
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /**
     * The clock moves on first so the anti-shake check does not refuse a repeat click; the text
     * returned is the latest toast, which may be older than this click.
     */
    private fun View.clickAndToast(): String? {
        advanceClock()
        performClick()
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun chatHistorySelectsAndDeletes() {
        ApiServer.chatHistory += listOf(HistoryBean("1", "q1", "c1"), HistoryBean("2", "q2", "c2"))
        val activity = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
        awaitUntil { activity.historyList!!.size == 2 }
        val binding = activity.mDataBinding
        assertEquals("请选择需要删除的文章", binding.tvDelete.clickAndToast())

        binding.tvEdit.performClick()
        binding.recyclerView.click(0)
        assertFalse(binding.cbSelectAll.isChecked)
        binding.recyclerView.click(1)
        assertTrue(activity.isSelectedAll && binding.cbSelectAll.isChecked)
        // Clicking row 1 again deselects it, leaving only record "1" selected for the delete, as
        // the server check below confirms.
        binding.recyclerView.click(1)
        binding.tvDelete.clickAndToast()
        awaitUntil { activity.historyList!!.size == 1 }
        assertEquals(listOf("2"), ApiServer.chatHistory.map { it.id })

        // the server no longer has the record: the delete fails and the list stays
        binding.recyclerView.click(0)
        ApiServer.chatHistory.clear()
        binding.tvDelete.clickAndToast()
        // The delete answers asynchronously, so the toast returned by the click can't be checked;
        // this polls for the error toast instead.
        awaitUntil { ShadowToast.getTextOfLatestToast() == "删除出错啦，请稍后重试" }
        assertEquals(1, activity.historyList!!.size)
    }

    @Test
    fun chatRecordOpensInfoAndCopies() {
        ApiServer.chatHistory += HistoryBean("1", "q1", "c1")
        val history = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
        awaitUntil { history.historyList!!.isNotEmpty() }
        history.mDataBinding.recyclerView.click(0)
        // The row click starts the detail screen; its recorded intent builds HistoryInfoActivity
        // with the same extras.
        val intent = shadowOf(history).nextStartedActivity
        val info = Robolectric.buildActivity(HistoryInfoActivity::class.java, intent).setup().get()
        assertEquals("q1", info.mDataBinding.tvQuestion.text.toString())
        assertEquals("c1", info.mDataBinding.tvContent.text.toString())
        info.mDataBinding.tvCopy.performClick()
        val clipboard = info.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Copy joins question and content with one blank line between them.
        assertEquals("q1\n\nc1", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun drawHistorySelectsAndDeletes() {
        val url = EasyHttp.API + "image/1.png"
        // Record "1" holds two images, so selecting it must select both image ids.
        ApiServer.drawHistory += HistoryBean("1", "cat", paintUrlsList = mutableListOf(PaintUrlBean("11", url), PaintUrlBean("12", url)))
        ApiServer.drawHistory += HistoryBean("2", "dog", paintUrlsList = mutableListOf(PaintUrlBean("21", url)))
        val activity = Robolectric.buildActivity(HistoryDrawActivity::class.java).setup().get()
        awaitUntil { activity.historyList!!.size == 2 }
        val binding = activity.mDataBinding
        assertEquals("请选择需要删除的绘画", binding.tvDelete.clickAndToast())

        binding.tvEdit.performClick()
        binding.recyclerView.click(0)
        // One of two records is selected, so the select-all state is false.
        awaitUntil { activity.selectionLiveData.value == false }
        assertEquals("11,12", activity.historyAdapter!!.selectedImageIds())
        binding.tvDelete.clickAndToast()
        awaitUntil { activity.historyList!!.size == 1 }
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("2"), ApiServer.drawHistory.map { it.id })

        binding.recyclerView.click(0)
        awaitUntil { binding.cbSelectAll.isChecked }
        // setProperty returns the previous host, kept for restoring below; the test expects
        // nothing to listen on loopback port 1 and relies on the host being read per request.
        val host = System.setProperty(EasyHttp.HOST_PROPERTY, "http://127.0.0.1:1")
        binding.tvDelete.clickAndToast()
        awaitUntil { ShadowToast.getTextOfLatestToast() == "删除出错啦，请稍后重试" }
        assertEquals(1, activity.historyList!!.size)

        System.setProperty(EasyHttp.HOST_PROPERTY, host)
        // No reselect is needed: the failed delete left record "2" selected, so this retry against
        // the real host empties the list and shows the empty view.
        binding.tvDelete.clickAndToast()
        awaitUntil { activity.historyList!!.isEmpty() }
        assertEquals(View.VISIBLE, binding.tvEmpty.visibility)
    }
}
