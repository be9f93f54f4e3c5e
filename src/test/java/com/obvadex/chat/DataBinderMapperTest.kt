/*
 * Checks the generated DataBinderMapperImpl against the app's layouts. The first test inflates
 * every layout in its tag table, plus dialog_speech_to_text, and checks that each root carries its
 * tag and maps to the binding class named after the layout. The other two cover roots that do not
 * match their layout and the lookups of layout ids and variable names.
 */
package com.obvadex.chat

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataBinderMapperTest {
    private val context = RuntimeEnvironment.getApplication()
    private val mapper = DataBinderMapperImpl()

    @Test
    fun everyLayoutInflatesToItsOwnBinding() {
        // Adds dialog_speech_to_text to the tag table; the expected total is 59.
        val layouts = DataBinderMapperImpl.LayoutIdMap.layoutIdsByTag + ("layout/dialog_speech_to_text_0" to R.layout.dialog_speech_to_text)
        assertEquals(59, layouts.size)
        for ((tag, layoutId) in layouts) {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), layoutId, null, false)
            assertEquals(tag, binding.root.tag)
            // For example "layout/activity_chat_0" becomes "activitychat", so the class must be
            // ActivityChatBindingImpl, compared in lower case.
            val name = tag.removePrefix("layout/").removeSuffix("_0").replace("_", "")
            assertEquals(name + "bindingimpl", binding.javaClass.simpleName.lowercase())
        }
    }

    @Test
    fun rootsThatDoNotMatchTheirLayoutAreRefused() {
        val otherLayout = View(context).apply { tag = "layout/activity_chat_0" }
        // A root tagged for another layout throws IllegalArgumentException. An untagged root
        // throws for text_hint_layout but yields null for dialog_speech_to_text.
        assertThrows(IllegalArgumentException::class.java) { mapper.getDataBinder(null, otherLayout, R.layout.activity_about) }
        assertThrows(RuntimeException::class.java) { mapper.getDataBinder(null, View(context), R.layout.text_hint_layout) }
        assertNull(mapper.getDataBinder(null, View(context), R.layout.dialog_speech_to_text))
    }

    @Test
    fun tablesAnswerLayoutIdsAndVariableNames() {
        assertEquals(R.layout.activity_chat, mapper.getLayoutId("layout/activity_chat_0"))
        // Unknown tags map to 0. BR id 15 is named selectedAll, while 25 has no name.
        assertEquals(0, mapper.getLayoutId("layout/unknown_0"))
        assertEquals("selectedAll", mapper.convertBrIdToString(15))
        assertNull(mapper.convertBrIdToString(25))
    }
}
