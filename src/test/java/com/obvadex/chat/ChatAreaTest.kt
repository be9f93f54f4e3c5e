/*
 * Drives the chat side of the app under Robolectric: MainActivity with its home, assistant and
 * creator tabs, ChatActivity for one assistant, search, the speech dialog and the assistants list.
 * chat always opens ChatActivity on the assistant with id "2". send fills the shared send bar and
 * clicks send, and touch builds a single-pointer event at a chosen x. Several tests first store
 * key_guide_shown in DnSPUtils, and assistantTab waits for DataSupply's assistant list before it
 * switches tabs. Answers come back asynchronously, so each test waits until the answer row stops
 * loading before reading the chat list.
 */
package com.obvadex.chat

import android.Manifest.permission.READ_PHONE_STATE
import android.Manifest.permission.RECORD_AUDIO
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentActivity
import com.obvadex.chat.bean.AssistantsBean
import com.obvadex.chat.databinding.IncludeSendMsgEditBindingImpl
import com.obvadex.chat.dialog.ClearChatDialog
import com.obvadex.chat.dialog.VoiceActorDialog
import com.obvadex.chat.manager.DataSupply
import com.obvadex.chat.ui.ChatActivity
import com.obvadex.chat.ui.SearchActivity
import com.obvadex.chat.ui.assistant.AssistantFragment
import com.obvadex.chat.ui.creator.CreatorFragment
import com.obvadex.chat.ui.home.HomeFragment
import com.obvadex.speech.dialog.SpeechToTextDialog
import com.obvadex.testing.ApiRule
import com.obvadex.testing.awaitUntil
import com.obvadex.utils.DnSPUtils
import com.obvadex.utils.dp2px
import org.junit.Assert.*
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment.getApplication
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class ChatAreaTest {
    @get:Rule val api = ApiRule()

    private fun main() = buildActivity(MainActivity::class.java).setup().get().also { awaitUntil { true } }
    private fun chat() = buildActivity(ChatActivity::class.java,
        Intent().putExtra("assistant", AssistantsBean("2", "翻译助手"))).setup().get()
    /**
     * Sets the text before clicking, so send acts on whatever the field holds at click time.
     */
    private fun IncludeSendMsgEditBindingImpl.send(q: String) { etMsg.setText(q); tvSend.performClick() }
    private fun View.click(id: Int) = findViewById<View>(id)!!.performClick()
    /**
     * Down time and meta state are 0 and y is fixed at 5, so only x decides where on the view the
     * event lands.
     */
    private fun touch(v: View, action: Int, x: Float) =
        v.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, 5f, 0))

    /** MainActivity (guide already shown) with the assistants tab showing, once the config is in. */
    private fun assistantTab(): AssistantFragment {
        DnSPUtils.setInformation("key_guide_shown", "1")
        val a = main()
        awaitUntil { DataSupply.getInstance.assistants != null }
        a.mDataBinding.tvTabAssistant.performClick()
        awaitUntil { true }
        return a.supportFragmentManager.findFragmentByTag("assistant") as AssistantFragment
    }

    /**
     * Takes the next started intent and checks that it is ChatActivity carrying the translator
     * assistant as a serializable extra.
     */
    private fun assertOpensTranslatorChat(from: Activity) {
        val started = shadowOf(from).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, started.component!!.className)
        assertEquals("翻译助手", started.getSerializableExtra("assistant", AssistantsBean::class.java)!!.name)
    }

    /**
     * At launch the three tab fragments are added in home, assistant, creator order. With no
     * CHANNEL metadata no permission is asked. Once the metadata holds CHANNEL, a fresh
     * MainActivity asks for READ_PHONE_STATE alone, using its own permissionRequestCode.
     */
    @Test fun launchShowsTheTabsAndAsksPhoneStateOnlyWithAChannel() {
        var a = main()
        assertEquals(listOf(HomeFragment::class.java, AssistantFragment::class.java, CreatorFragment::class.java),
            a.supportFragmentManager.fragments.map { it.javaClass })
        assertNull(shadowOf(a).lastRequestedPermission)
        val app = getApplication()
        // Edits the installed package info in place, so the next activity reads the channel from
        // the application metadata.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!.metaData =
            Bundle().apply { putString("CHANNEL", "store") }
        a = main()
        val asked = shadowOf(a).lastRequestedPermission
        assertEquals(a.permissionRequestCode, asked.requestCode)
        assertArrayEquals(arrayOf(READ_PHONE_STATE), asked.requestedPermissions)
    }

    /**
     * A blank question adds nothing. "hi" adds a question and a loading answer at index 1 and
     * hides the bubble. While that answer loads, "again" is refused: the list stays at 2 rows and
     * the text stays in the field. After the answer arrives, sending again adds two rows, making
     * 4.
     */
    @Test fun homeSendsTheQuestionAndFillsTheAnswer() {
        val home = main().supportFragmentManager.findFragmentByTag("home") as HomeFragment
        val bar = home.mDataBinding.inSendEdit
        val list = home.chatView.mDataList
        bar.send(" ")
        assertTrue(list.isEmpty())
        bar.send("hi")
        assertTrue(list[1].isLoading)
        assertEquals(View.GONE, home.mDataBinding.inBubble.llBubble.visibility)
        bar.send("again")
        assertEquals(2, list.size)
        awaitUntil { !list[1].isLoading }
        assertEquals("您的问题是：hi", list[1].answer)
        assertEquals("again", bar.etMsg.text.toString())
        bar.tvSend.performClick()
        assertEquals(4, list.size)
        // The list's bottom padding follows the send bar: its measured height plus 15 dp.
        assertEquals(bar.clSendLayout.measuredHeight + dp2px(15), home.mDataBinding.flRecycleView.paddingBottom)
    }

    /**
     * The answer echoes the question. A new session gets a different sessionId and empties the
     * list.
     */
    @Test fun chatScreenAnswersAndNewSessionClears() {
        val a = chat()
        a.mDataBinding.inSendEdit.send("q")
        awaitUntil { !a.chatView.mDataList[1].isLoading }
        assertEquals("您的问题是：q", a.chatView.mDataList[1].answer)
        assertEquals(a.mDataBinding.inSendEdit.clSendLayout.measuredHeight + dp2px(15),
            a.mDataBinding.flRecycleView.paddingBottom)
        val session = a.mViewModel.sessionId
        a.mDataBinding.tvNewSession.performClick()
        assertNotEquals(session, a.mViewModel.sessionId)
        assertTrue(a.chatView.mDataList.isEmpty())
    }

    /**
     * A long press on row 0 opens a popup whose multi-select item turns on select mode. Clicking
     * row 1 then gives selectStatus values 0 and 1.
     */
    @Test fun recordsSelectModeKeyboardAndClearDialog() {
        val a = chat()
        a.mDataBinding.inSendEdit.send("q")
        awaitUntil { !a.chatView.mDataList[1].isLoading }
        val rv = a.chatView.recyclerView
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        shadowOf(getApplication()).latestPopupWindow.contentView.click(R.id.tv_multi_select)
        assertTrue(a.chatView.isSelectMode)
        awaitUntil { rv.findViewHolderForAdapterPosition(1) != null }
        rv.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(listOf(0, 1), a.chatView.mDataList.map { it.selectStatus })
        val imm = a.getSystemService(InputMethodManager::class.java)!!
        imm.showSoftInput(a.mDataBinding.inSendEdit.etMsg, 0)
        // A touch-down on the list must hide the soft keyboard that was just shown.
        shadowOf(rv).onTouchListener.onTouch(rv, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        assertFalse(shadowOf(imm).isSoftInputVisible)
        // Confirm in the clear dialog empties the list. After one more question, cancel keeps both
        // rows.
        a.mDataBinding.tvClear.performClick()
        clearDialog(a, R.id.tv_confirm)
        assertTrue(a.chatView.mDataList.isEmpty())
        a.mDataBinding.inSendEdit.send("q")
        a.mDataBinding.tvClear.performClick()
        clearDialog(a, R.id.tv_cancel)
        assertEquals(2, a.chatView.mDataList.size)
    }

    /**
     * Clicks a button in the one ClearChatDialog and waits until it has left the fragment manager.
     */
    private fun clearDialog(a: FragmentActivity, button: Int) {
        a.supportFragmentManager.fragments.filterIsInstance<ClearChatDialog>().single().requireView().click(button)
        awaitUntil { a.supportFragmentManager.fragments.none { it is ClearChatDialog } }
    }

    /**
     * Picking an actor stores index 0 on the activity, and the dialog then removes itself.
     */
    @Test fun voiceActorChoiceIsKeptAndCloses() {
        val a = chat()
        a.mDataBinding.tvVoiceActor.performClick()
        val dialog = a.supportFragmentManager.fragments.filterIsInstance<VoiceActorDialog>().single()
        dialog.requireView().click(R.id.tv_actor)
        assertEquals(0, a.voiceActor)
        awaitUntil { !dialog.isAdded }
    }

    @Test fun settingTabOpensSettings() {
        DnSPUtils.setInformation("key_guide_shown", "1")
        val a = main()
        a.mDataBinding.tvTabSetting.performClick()
        assertEquals(SettingActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
    }

    /**
     * "xyz" matches nothing and shows no rows. "翻译" shows the clear icon and one row, and that row
     * opens the translator chat.
     */
    @Test fun searchListsMatchingAssistantsOpensAndClears() {
        val tab = assistantTab()
        tab.mDataBinding.tvSearch.performClick()
        val a = buildActivity(SearchActivity::class.java, shadowOf(tab.requireActivity()).nextStartedActivity).setup().get()
        val et = a.mDataBinding.etSearch
        val rv = a.mDataBinding.rvSearch
        et.setText("xyz")
        assertEquals(0, rv.adapter!!.itemCount)
        et.setText("翻译")
        assertEquals(View.VISIBLE, a.mDataBinding.ivCleanSearch.visibility)
        awaitUntil { rv.findViewHolderForAdapterPosition(0) != null }
        assertEquals(1, rv.adapter!!.itemCount)
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertOpensTranslatorChat(a)
        // An ACTION_UP near the left edge keeps the text. One at width - 1 clears it, hides the
        // icon and empties the list.
        touch(et, MotionEvent.ACTION_UP, 1f)
        assertEquals("翻译", et.text.toString())
        touch(et, MotionEvent.ACTION_UP, et.width - 1f)
        assertEquals("", et.text.toString())
        assertEquals(View.GONE, a.mDataBinding.ivCleanSearch.visibility)
        assertEquals(0, rv.adapter!!.itemCount)
    }

    /**
     * Without RECORD_AUDIO the hint shows error 20006, and cancel finishes the dialog after
     * logging voice_to_text_cancel under AnalysisUtils. Once the permission is granted, the hint
     * becomes the prompt to speak.
     */
    @Test fun speechInitErrorShowsAndCancelFinishes() {
        var a = buildActivity(SpeechToTextDialog::class.java).setup().get().also { awaitUntil { true } }
        assertEquals("语音识别不可用（20006）", a.mDataBinding.etSpeechText.hint)
        a.mDataBinding.tvCancel.performClick()
        assertTrue(a.isFinishing)
        assertEquals("voice_to_text_cancel", ShadowLog.getLogsForTag("AnalysisUtils").last().msg)
        shadowOf(getApplication()).grantPermissions(RECORD_AUDIO)
        a = buildActivity(SpeechToTextDialog::class.java).setup().get().also { awaitUntil { true } }
        assertEquals("请说话…", a.mDataBinding.etSpeechText.hint)
    }

    /**
     * Three assistants are listed, and the chat button on position 1 opens the translator chat.
     */
    @Test fun assistantsTabListsAndOpensTheChat() {
        val tab = assistantTab()
        val rv = tab.mDataBinding.recyclerViewImg
        assertEquals(3, rv.adapter!!.itemCount)
        rv.findViewHolderForAdapterPosition(1)!!.itemView.click(R.id.tv_chat)
        assertOpensTranslatorChat(tab.requireActivity())
        // With DataSupply's list cleared, a new AssistantFragment hosted in a bare
        // FragmentActivity leaves its recycler without an adapter.
        DataSupply.getInstance.assistants = null
        val host = buildActivity(FragmentActivity::class.java).setup().get()
        val empty = AssistantFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, empty).commitNow()
        assertNull(empty.mDataBinding.recyclerViewImg.adapter)
    }
}
