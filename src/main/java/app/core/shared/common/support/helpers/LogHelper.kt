/*
 * Stateless static helpers that join fixed pieces into strings, append them to caller-owned
 * StringBuilders, or hand the joined text and a tag to the imported Log.e, Logger.e, DnLogUtils.d
 * and b.d calls. A few one-line wrappers cover files, canvases, channels, maps and hashes. Each
 * function is @JvmStatic, so Java callers reach it as a plain static method. Builders, maps,
 * canvases and channels passed in are changed in place and stay with the caller. The file-level
 * suppression is what lets the internal cancelConsumed import compile.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core.shared.common.support.helpers

import android.graphics.Canvas

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import bykvm_19do.bykvm_19do.bykvm_if122.bykvm_new1.t

import com.bytedance.msdk.adapter.util.Logger
import com.bytedance.msdk.adapter.util.TTLogUtil
import com.obvadex.ads.mediation.v2.common.utils.DnLogUtils
import com.kwad.sdk.c_2
import com.tencent.mm.opensdk.utils.Log
import com.umeng.commonsdk.debug.UMLogUtils

import java.io.File

import kotlin.jvm.functions.Function1

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.cancelConsumed

object LogHelper {

    @JvmStatic
    fun fileExists(path: String): Boolean {
        return File(path).exists()
    }

    @JvmStatic
    fun logConcatString(value: String, prefix: String, tag: String) {
        // The text is prefix then value, so "id=" and "42" give "id=42"; tag is passed to b.d
        // separately.
        com.kwad.sdk.core.e.b.d(tag, prefix + value)
    }

    /**
     * text[index] throws IndexOutOfBoundsException outside 0 until text.length, and fn's result is
     * returned unchanged.
     */
    @JvmStatic
    fun applyCharFunction(text: CharSequence, index: Int, fn: Function1<Char, Any?>): Any? {
        val char = text[index]
        return fn.invoke(char)
    }

    @JvmStatic
    fun currentStackTraceText(): String {
        // The trace is taken at call time from inside this helper and is passed to t.b as is.
        return t.b(Thread.currentThread().stackTrace)
    }

    @JvmStatic
    fun appendViewLabel(view: RecyclerView, sb: StringBuilder): String {
        // The text of RecyclerView.exceptionLabel(), which is package-private.
        sb.append(" $view, adapter:${view.adapter}, layout:${view.layoutManager}, context:${view.context}")
        // The whole builder is returned, so any text the caller put in sb earlier comes first.
        return sb.toString()
    }

    @JvmStatic
    fun concatStringInt(prefix: String, number: Int): String {
        return prefix + number
    }

    @JvmStatic
    fun concatFragment(prefix: String, fragment: Fragment, suffix: String): String {
        return prefix + fragment + suffix
    }

    @JvmStatic
    fun concatTwoStrings(first: String, second: String): String {
        return first + second
    }

    @JvmStatic
    fun concatThreeStrings(first: String, second: String, third: String): String {
        return first + second + third
    }

    @JvmStatic
    fun appendUrl(url: String, builder: StringBuilder): String {
        builder.append(UMLogUtils.makeUrl(url))
        return builder.toString()
    }

    @JvmStatic
    fun replaceAndAppendChar(
        stringBuilder: StringBuilder,
        start: Int,
        end: Int,
        middle: String,
        char: Char
    ): String {
        // replace throws if start is negative, past the length or past end, and it clamps end to
        // the length; "abcdef", 1, 3, "XY" and '!' give "aXYdef!".
        return stringBuilder.replace(start, end, middle).append(char).toString()
    }

    @JvmStatic
    fun appendIntAndString(sb: StringBuilder, number: Int, middle: String): String {
        sb.append(number)
        sb.append(middle)
        return sb.toString()
    }

    @JvmStatic
    fun appendQkAndString(stringBuilder: StringBuilder, middle: String): String {
        stringBuilder.append(c_2.qK())
        stringBuilder.append(middle)
        return stringBuilder.toString()
    }

    @JvmStatic
    fun appendStringAndChars(
        stringBuilder: StringBuilder,
        middle: String,
        char1: Char,
        char2: Char
    ): String {
        stringBuilder.append(middle)
        stringBuilder.append(char1)
        stringBuilder.append(char2)
        return stringBuilder.toString()
    }

    @JvmStatic
    fun appendTwoStrings(builder: StringBuilder, first: String, second: String): String {
        builder.append(first)
        builder.append(second)
        return builder.toString()
    }

    @JvmStatic
    fun putNewList(map: LinkedHashMap<Any?, Any?>, key: Any?): ArrayList<Any?> {
        val list = ArrayList<Any?>()
        // A value already under key is replaced, and a LinkedHashMap keeps a replaced key in its
        // old iteration position.
        map[key] = list
        return list
    }

    @JvmStatic
    fun restoreCanvasCount(startMarker: Int, canvas: Canvas, saveCount: Int, endMarker: Int) {
        // Pops every save made after the one that returned saveCount.
        canvas.restoreToCount(saveCount)
    }

    @JvmStatic
    fun logConcatInt(value: Int, prefix: String, tag: String) {
        com.kwad.sdk.core.e.b.d(tag, prefix + value)
    }

    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    @JvmStatic
    fun cancelConsumedChannel(startMarker: Int, channel: ReceiveChannel<*>, cause: Throwable?, endMarker: Int) {
        // cancelConsumed is internal to kotlinx.coroutines and resolves only through the
        // suppressions; cause may be null.
        channel.cancelConsumed(cause)
    }

    @JvmStatic
    fun logExceptionMessage(exception: Exception, builder: StringBuilder, tag: String) {
        // A null message appends the text "null", and the builder keeps it after the call.
        builder.append(exception.message)
        // This Log is the imported opensdk class, not android.util.Log.
        Log.e(tag, builder.toString())
    }

    @JvmStatic
    fun logDebugConcat(prefix: String, suffix: String, tag: String) {
        DnLogUtils.d(tag, prefix + suffix)
    }

    @JvmStatic
    fun logErrorWithTag(subTag: String, builder: StringBuilder, message: String, tag: String) {
        // The text is the second-level tag built from subTag followed by message, and tag goes to
        // Logger.e separately.
        builder.append(TTLogUtil.getTagSecondLevel(subTag))
        builder.append(message)
        Logger.e(tag, builder.toString())
    }

    @JvmStatic
    fun appendIntAndLog(sb: StringBuilder, number: Int, tag: String) {
        sb.append(number)
        com.kwad.sdk.core.e.b.d(tag, sb.toString())
    }

    /**
     * Changes the builder in place and returns nothing, as do the next two helpers.
     */
    @JvmStatic
    fun appendStringCharString(sb: StringBuilder, first: String, char: Char, last: String) {
        sb.append(first)
        sb.append(char)
        sb.append(last)
    }

    @JvmStatic
    fun appendThreeStrings(builder: StringBuilder, first: String, second: String, third: String) {
        builder.append(first)
        builder.append(second)
        builder.append(third)
    }

    @JvmStatic
    fun appendFourStrings(builder: StringBuilder, first: String, second: String, third: String, fourth: String) {
        builder.append(first)
        builder.append(second)
        builder.append(third)
        builder.append(fourth)
    }

    @JvmStatic
    fun logConcatBoolean(value: Boolean, prefix: String, tag: String) {
        com.kwad.sdk.core.e.b.d(tag, prefix + value)
    }

    @JvmStatic
    fun hashMultiply(list: List<*>, base: Int, scale: Int): Int {
        // Int arithmetic wraps on overflow; an empty list hashes to 1, so base 30 and scale 31
        // give (1 + 30) * 31 = 961.
        return (list.hashCode() + base) * scale
    }

}
