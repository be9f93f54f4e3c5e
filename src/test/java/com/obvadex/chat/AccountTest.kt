/*
 * Drives the account screens under Robolectric: the first-run guide, the settings screen with its
 * user-id screen, WeChat binding, the subscription purchase with its back dialog, and the settings
 * rows that open dialogs. Tests that need a logged-in user call bindUser first, which binds
 * through UserInfoManage and waits until a user bean exists. The DataSupply singleton is shared by
 * all tests, so reset clears its subscribe flag and user bean after each one. Robolectric records
 * a startActivity call instead of running it, so each test reads the started intent from the
 * shadow and builds that activity itself.
 */
package com.obvadex.chat

import android.content.ClipboardManager
import android.os.Looper.getMainLooper
import android.view.View
import com.obvadex.base.dialog.AbstractFragmentDialog
import com.obvadex.chat.dialog.SubscribeBackDialog
import com.obvadex.chat.dialog.UserAgreementDialog
import com.obvadex.chat.login.UserInfoManage
import com.obvadex.chat.manager.DataSupply
import com.obvadex.chat.ui.BackDoorActivity
import com.obvadex.chat.ui.ChatSubscribeActivity
import com.obvadex.chat.ui.WXBindActivity
import com.obvadex.stub.ApiServer
import com.obvadex.stub.Billing
import com.obvadex.testing.ApiRule
import com.obvadex.testing.advanceClock
import com.obvadex.testing.awaitUntil
import com.obvadex.utils.DnSPUtils
import org.junit.After
import org.junit.Assert.*
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AccountTest {
    @get:Rule val api = ApiRule()

    /**
     * Runs after every test so that a subscribe flag or user set in one test cannot carry into the
     * next through the singleton.
     */
    @After fun reset() {
        DataSupply.getInstance.isShowSubscribe = false
        DataSupply.getInstance.userBean = null
    }

    /**
     * The bind callback is empty, so the helper waits on getUserInfoBean instead of on the
     * callback.
     */
    private fun bindUser() {
        UserInfoManage.weChatBind {}
        awaitUntil { UserInfoManage.getUserInfoBean() != null }
    }

    /**
     * Takes and removes the next intent started from the activity; it is null when nothing was
     * started, which the version-tap test checks.
     */
    private fun started(from: android.app.Activity) = shadowOf(from).nextStartedActivity

    /**
     * Clicks a child found by id, then drains the main looper so that posted work such as a dialog
     * dismissal has run before the caller asserts.
     */
    private fun View.tap(id: Int) {
        findViewById<View>(id)!!.performClick()
        shadowOf(getMainLooper()).idle()
    }

    /**
     * Three taps on the guide root step through it. After the first tap the first background is
     * gone and the second is shown. After the third, with the subscribe flag off, the guide opens
     * MainActivity, stores "1" under key_guide_shown and finishes.
     */
    @Test fun guideStepsThenGoesOn() {
        val guide = buildActivity(GuideActivity::class.java).setup().get()
        val b = guide.mDataBinding
        b.root.performClick()
        assertEquals(View.GONE, b.guideBg1.visibility)
        assertEquals(View.VISIBLE, b.guideBg2.visibility)
        b.root.performClick()
        b.root.performClick()
        assertEquals(MainActivity::class.java.name, started(guide).component!!.className)
        assertEquals("1", DnSPUtils.getInformation("key_guide_shown"))
        assertTrue(guide.isFinishing)

        // Second pass: with a bound user and the subscribe flag on, the same three taps open the
        // subscription screen with from_type 101.
        bindUser()
        DataSupply.getInstance.isShowSubscribe = true
        val guide2 = buildActivity(GuideActivity::class.java).setup().get()
        repeat(3) { guide2.mDataBinding.root.performClick() }
        val next = started(guide2)
        assertEquals(ChatSubscribeActivity::class.java.name, next.component!!.className)
        assertEquals(101, next.getIntExtra("from_type", 0))
        assertTrue(guide2.isFinishing)
    }

    /**
     * Nine taps on the version label start nothing. The tenth starts BackDoorActivity, whose
     * user-id field must show the one user held by ApiServer.
     */
    @Test fun tenVersionTapsOpenBackDoorThatCopiesUserId() {
        bindUser()
        val setting = buildActivity(SettingActivity::class.java).setup().get()
        repeat(9) { setting.mDataBinding.tvVersion.performClick() }
        assertNull(started(setting))
        setting.mDataBinding.tvVersion.performClick()
        val door = buildActivity(BackDoorActivity::class.java, started(setting)).setup().get()
        val id = door.mDataBinding.tvUserIdValue
        assertEquals(ApiServer.users.keys.single(), id.text.toString())
        // A long click copies the shown id to the clipboard as its first item.
        id.performLongClick()
        val clip = door.getSystemService(ClipboardManager::class.java)!!.primaryClip!!
        assertEquals(id.text.toString(), clip.getItemAt(0).text.toString())
    }

    /**
     * While the agreement box is unchecked, login only shows a toast. Tapping the agreement text
     * checks the box; login then finishes the screen and stores the server's only user.
     */
    @Test fun bindRowOpensWeChatBindingThatNeedsTheAgreement() {
        val info = buildActivity(UserInfoActivity::class.java).setup().get()
        advanceClock()
        info.mDataBinding.tvBind.performClick()
        val wx = buildActivity(WXBindActivity::class.java, started(info)).setup().get()
        val b = wx.mDataBinding
        b.tvLogin.performClick()
        assertEquals("同意用户协议及隐私协议后，才可以登录哦", ShadowToast.getTextOfLatestToast())
        b.tvAgreement.performClick()
        assertTrue(b.cbAgree.isChecked)
        advanceClock()
        b.tvLogin.performClick()
        awaitUntil { wx.isFinishing }
        assertEquals(ApiServer.users.keys.single(), UserInfoManage.getUserInfoBean()!!.userId)
    }

    /**
     * The from_type given to startActivity travels in the intent, 7 here. The test waits for both
     * plans to be in the radio group before buying.
     */
    @Test fun subscribePaysThroughBillingAndBackShowsCountdown() {
        bindUser()
        val setting = buildActivity(SettingActivity::class.java).setup().get()
        ChatSubscribeActivity.startActivity(setting, 7)
        val intent = started(setting)
        assertEquals(7, intent.getIntExtra("from_type", 0))
        val sub = buildActivity(ChatSubscribeActivity::class.java, intent).setup().get()
        awaitUntil { sub.mDataBinding.rgPlans.childCount == 2 }
        // While Billing reports unpaid, buy only shows a toast and opens no dialog.
        sub.mDataBinding.tvBuy.performClick()
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast())
        assertTrue(sub.supportFragmentManager.fragments.isEmpty())
        // The paid flag is reset in finally, so a failing click cannot leave later tests in the
        // paid state.
        Billing.setPaidForTest(true)
        try { sub.mDataBinding.tvBuy.performClick() } finally { Billing.setPaidForTest(false) }
        // After payment the user's vipType is 1 and exactly one dialog is open; its OK button
        // finishes the screen.
        assertEquals(1, UserInfoManage.getUserInfoBean()!!.vipType)
        sub.supportFragmentManager.fragments.single().requireView().tap(R.id.tv_ok)
        assertTrue(sub.isFinishing)

        // A second instance is opened without extras. Back shows SubscribeBackDialog with a timer
        // held in timerRef; cancel clears the timer and finishes the activity.
        val sub2 = buildActivity(ChatSubscribeActivity::class.java).setup().get()
        awaitUntil { sub2.mDataBinding.rgPlans.childCount == 2 }
        sub2.onBackPressed()
        val back = sub2.supportFragmentManager.fragments.single() as SubscribeBackDialog
        assertNotNull(back.timerRef.element)
        back.requireView().tap(R.id.tv_cancel)
        assertNull(back.timerRef.element)
        assertTrue(sub2.isFinishing)
    }

    /**
     * Each row click must leave exactly one dialog, since single() fails otherwise. That is why
     * every dialog is closed before the next row is opened.
     */
    @Test fun settingRowsOpenTheAccountDialogs() {
        bindUser()
        val setting = buildActivity(SettingActivity::class.java).setup().get()
        // Searches for the row from the decor view, so a row anywhere in the window can be tapped.
        fun open(row: Int): AbstractFragmentDialog {
            setting.window.decorView.tap(row)
            return setting.supportFragmentManager.fragments.single() as AbstractFragmentDialog
        }
        open(R.id.tv_del_user).requireView().tap(R.id.tv_cancel)
        assertTrue(setting.supportFragmentManager.fragments.isEmpty())
        // Confirming deletion logs the user out and empties ApiServer's users.
        open(R.id.tv_del_user).requireView().tap(R.id.tv_ok)
        awaitUntil { UserInfoManage.getUserInfoBean() == null }
        assertTrue(ApiServer.users.isEmpty())
        // OK on the member row starts the subscription screen; the update row's dialog is only
        // closed with OK.
        open(R.id.tv_member).requireView().tap(R.id.tv_ok)
        assertEquals(ChatSubscribeActivity::class.java.name, started(setting).component!!.className)
        open(R.id.tv_update).requireView().tap(R.id.tv_ok)
        // onAgree is swapped for a recorder. Agreeing keeps settings open, while cancelling the
        // agreement finishes the screen.
        val agreement = open(R.id.tv_agreement) as UserAgreementDialog
        var agreed = false
        agreement.onAgree = { agreed = true }
        agreement.requireView().tap(R.id.tv_ok)
        assertTrue(agreed && !setting.isFinishing)
        open(R.id.tv_agreement).requireView().tap(R.id.tv_cancel)
        assertTrue(setting.isFinishing)
    }
}
