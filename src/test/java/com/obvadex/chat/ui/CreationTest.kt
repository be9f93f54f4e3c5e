/*
 * Covers the creation screens: creator detail forms, the creator tab, text results, question
 * answering, painting and image preview. creator opens CreatorDetailActivity for an id and waits
 * for its detail list. next advances the clock until the activity has started something and
 * returns that intent. dialog returns the first fragment or null. Requests reach ApiServer, and
 * the test checks the tasks, label reports and draw history it records.
 */
package com.obvadex.chat.ui

import android.content.ClipboardManager
import android.content.Intent
import android.text.InputType
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.obvadex.chat.MainActivity
import com.obvadex.chat.R
import com.obvadex.chat.bean.ChatContentBean
import com.obvadex.chat.bean.CreationResultBean
import com.obvadex.chat.dialog.CreateInfoDialog
import com.obvadex.chat.dialog.DialogLoading
import com.obvadex.chat.ui.creator.CreatorFragment
import com.obvadex.chat.view.PhotoView
import com.obvadex.stub.ApiServer
import com.obvadex.testing.ApiRule
import com.obvadex.testing.advanceClock
import com.obvadex.testing.awaitUntil
import com.obvadex.utils.DnSPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast.getTextOfLatestToast
import kotlin.jvm.internal.Ref

@RunWith(RobolectricTestRunner::class)
class CreationTest {
    @get:Rule val api = ApiRule()

    /**
     * Clicks the item view at a position; it fails if that holder has not been laid out.
     */
    private fun RecyclerView.click(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView.performClick()

    private fun creator(id: String) = buildActivity(CreatorDetailActivity::class.java, Intent().putExtra("creatorId", id)).setup().get()
        .also { a -> awaitUntil { a.detailList.isNotEmpty() } }

    /**
     * Polls, advancing the clock on every try, and takes the first started intent it finds.
     */
    private fun FragmentActivity.next(): Intent {
        var next: Intent? = null
        awaitUntil { advanceClock(); next = shadowOf(this).nextStartedActivity; next != null }
        return next!!
    }

    private fun FragmentActivity.dialog() = supportFragmentManager.fragments.firstOrNull()

    @Test
    fun creatorFormPaints() {
        val a = creator("1")
        a.mDataBinding.tvStart.performClick()
        val info = a.dialog() as CreateInfoDialog
        assertEquals("您还未输入主体、风格、尺寸信息哦，请输入后点开始AI生成", info.requireView().findViewById<TextView>(R.id.tv_content)!!.text)
        info.requireView().findViewById<View>(R.id.tv_close)!!.performClick()
        advanceClock()
        assertEquals(null, a.dialog())
        listOf(2, 4, 7).forEach { a.mDataBinding.rvDetail.click(it) }
        a.mDataBinding.tvStart.performClick()
        assertTrue(a.dialog() is DialogLoading)
        val next = a.next()
        assertEquals(PaintingImagePreviewActivity::class.java.name, next.component!!.className)
        assertEquals(1, next.getStringArrayListExtra("imagePathList")!!.size)
        val task = ApiServer.tasks.values.single()
        // The server gets the joined choices as content, with the style and each side of the size
        // in separate fields, and one label report, "1:人物；".
        assertEquals(listOf("山水；水彩；512x512；", "水彩", "512", "512"), listOf("content", "styleName", "width", "height").map { task[it] })
        assertEquals(null, a.dialog())
        assertEquals(listOf("1:人物；"), ApiServer.labelReports)

        // Result code 204 opens the subscription screen, while code 500 shows its msg as a toast.
        CreatorResultObserver(null, a, Ref.IntRef(), Ref.IntRef()).onChanged(CreationResultBean(204))
        assertEquals(ChatSubscribeActivity::class.java.name, a.next().component!!.className)
        CreatorResultObserver(null, a, Ref.IntRef(), Ref.IntRef()).onChanged(CreationResultBean(500, msg = "empty"))
        assertEquals("empty", getTextOfLatestToast())
    }

    @Test
    fun creatorTabListsAndOpensEachKindOfRow() {
        DnSPUtils.setInformation("key_guide_shown", "1")
        val m = buildActivity(MainActivity::class.java).setup().get()
        m.mDataBinding.tvTabCreator.performClick()
        val rv = (m.supportFragmentManager.findFragmentByTag("creator") as CreatorFragment).mDataBinding.rvCreator
        awaitUntil { rv.findViewHolderForAdapterPosition(3) != null }
        assertEquals(listOf("插画创作", "文案写作", "AI绘画", "AI写作"),
            (0..3).map { rv.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tv_name).text.toString() })
        // Clicks a row, waits for a started intent and returns its class name followed by each
        // requested string extra.
        fun open(position: Int, vararg extras: String) = rv.click(position).let { m.next() }
            .let { listOf(it.component!!.className) + extras.map { key -> it.getStringExtra(key) } }
        assertEquals(listOf(CreatorDetailActivity::class.java.name, "1"), open(0, "creatorId"))
        assertEquals(listOf(CreationPaintingActivity::class.java.name, "0", "painting"), open(2, "creatorId", "sortKey"))
        assertEquals(listOf(CreationInfoActivity::class.java.name, "writing"), open(3, "sortType"))
    }

    @Test
    fun textCreatorShowsAndCopiesResult() {
        val a = creator("2")
        a.mDataBinding.rvDetail.click(1)
        a.mDataBinding.tvStart.performClick()
        val r = buildActivity(DetailResultActivity::class.java, a.next()).setup().get()
        awaitUntil { r.mDataBinding.tvContent.text.isNotEmpty() }
        assertEquals("为「旅行；」生成的内容：旅行；", r.mDataBinding.tvContent.text.toString())
        r.mDataBinding.tvCopy.performClick()
        val clip = r.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text
        assertEquals("为「旅行；」生成的内容：旅行；\n\n生成一段文案", clip)
    }

    @Test
    fun creationInfoAnswers() {
        val a = buildActivity(CreationInfoActivity::class.java, Intent().putExtra("sortType", "7")).setup().get()
        val b = a.mDataBinding
        b.submitBut.performClick()
        awaitUntil { getTextOfLatestToast() == "问题不能为空" }
        b.etContent.setText("写诗")
        b.submitBut.performClick()
        awaitUntil { b.resultTv.text.isNotEmpty() }
        assertEquals("您的问题是：写诗", b.resultTv.text.toString())
        assertTrue(b.submitBut.isEnabled && b.submitBut.text == "重新生成")
        assertTrue(ShadowLog.getLogsForTag("AnalysisUtils").any { it.msg == "creator_sort_result_7" })
        // Sixty lines make the result taller than the view. scrollY must equal the text height
        // plus vertical padding minus the view height, so the view is scrolled to the bottom.
        b.etContent.setText("写诗\n".repeat(60))
        b.submitBut.performClick()
        awaitUntil { b.resultTv.lineCount > 60 }
        val t = b.resultTv
        assertEquals(t.layout.getLineTop(t.lineCount) + t.compoundPaddingTop + t.compoundPaddingBottom - t.height, t.scrollY)
        // Status 201 opens the subscription screen.
        ChatResultObserver(a, null).onChanged(ChatContentBean(statusCode = 201))
        assertEquals(ChatSubscribeActivity::class.java.name, a.next().component!!.className)
    }

    @Test
    fun paintingChecksAndPaints() {
        val a = buildActivity(CreationPaintingActivity::class.java, Intent().putExtra("creatorId", "1")).setup().get()
        val b = a.mDataBinding
        fun submit(): String? { advanceClock(); b.submitBut.performClick(); return getTextOfLatestToast() }
        assertEquals("请输入或选择关键词！", submit())
        b.keyEdit.setText("vip")
        assertEquals("请输入您需要的图片数量！", submit())
        b.imageNumbEdit.setText("2")
        assertEquals("请您选择图片尺寸！", submit())
        b.rvSizes.click(2)
        advanceClock()
        assertEquals(1024, a.selectedSize!!.width)
        submit()
        assertTrue(b.submitBut.text == "生成中..." && !b.submitBut.isEnabled && b.keyEdit.keyListener == null)
        awaitUntil { getTextOfLatestToast() == "subscribe" }
        assertTrue(b.submitBut.isEnabled && b.keyEdit.onCheckIsTextEditor() && b.imageNumbEdit.inputType == InputType.TYPE_CLASS_NUMBER)
        b.keyEdit.setText("猫")
        // Keyword 猫 with a count of 2 opens the preview with two images.
        submit()
        assertEquals(2, a.next().getStringArrayListExtra("imagePathList")!!.size)
        // With a pending value set, submit clears isPending and still gives two images; the draw
        // history then holds one entry.
        a.isPending = true
        a.pendingValue = "1"
        submit()
        assertEquals(2, a.next().getStringArrayListExtra("imagePathList")!!.size)
        assertTrue(!a.isPending && ApiServer.drawHistory.size == 1)
    }

    @Test
    fun previewOpensImage() {
        val url = "https://api.example/app/ctmoss/v1/image/9.png"
        val p = buildActivity(PaintingImagePreviewActivity::class.java, Intent().putStringArrayListExtra("imagePathList", arrayListOf(url))).setup().get()
        advanceClock()
        p.mDataBinding.rvImages.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_image)!!.performClick()
        val i = buildActivity(ImageActivity::class.java, p.next()).setup().get()
        assertEquals(url, i.intent.getStringExtra("imagePath"))
        awaitUntil { i.findViewById<PhotoView>(R.id.iv_image).drawable != null }
        i.mDataBinding.ivClose.performClick()
        assertTrue(i.isFinishing)
    }
}
