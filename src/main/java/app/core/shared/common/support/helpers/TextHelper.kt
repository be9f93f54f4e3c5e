/*
 * Stateless static string helpers. Most join a prefix with numbers or more strings, either into a
 * finished String or into a new StringBuilder that the caller can keep appending to. A few hand
 * the joined text to DnLogUtils, b.d or TTLogUtil. The rest are one-line wrappers for JSON
 * lookups, map entries, iterators, a stack-trace capture and a linear scaling formula. Nothing is
 * stored between calls, and builders and maps passed in are changed in place.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core.shared.common.support.helpers

import bykvm_19do.bykvm_19do.bykvm_if122.bykvm_new1.t

import com.baidu.mobads.sdk.internal.c
import com.bytedance.msdk.adapter.util.TTLogUtil
import com.obvadex.ads.mediation.v2.common.utils.DnLogUtils

import kotlin.KotlinNothingValueException
import kotlin.collections.IntIterator
import kotlin.jvm.functions.Function1
import kotlin.ranges.IntRange
import kotlin.sequences.Sequence

import kotlinx.coroutines.flow.noImpl

import org.json.JSONObject

object TextHelper {

    @JvmStatic
    fun optIntFromJson(name: String, obj: JSONObject, key: String): Int {
        // name.toInt() runs first, so a non-numeric name throws NumberFormatException even when
        // key is present; with {"k":"7"} and key "k" the result is 7, and a missing key gives
        // name's number.
        return obj.optInt(key, name.toInt())
    }

    @JvmStatic
    fun getReflectedValue(className: String): Any? {
        // className goes only to the middle call of the chain, and the result of the final a() is
        // returned.
        return c.a().a(className).a()
    }

    @JvmStatic
    fun currentCallerTrace(): String {
        // Same capture as LogHelper.currentStackTraceText, but the trace is passed to t.a instead
        // of t.b.
        return t.a(Thread.currentThread().stackTrace)
    }

    @JvmStatic
    fun concatWithInt(prefix: String, number: Int, suffix: String): String {
        // Joining runs left to right from a String, so the number becomes text: "w=", 100 and "px"
        // give "w=100px".
        return prefix + number + suffix
    }

    @JvmStatic
    fun concatWithTwoInts(prefix: String, number1: Int, middle: String, number2: Int): String {
        // "(", 3, "," and 4 give "(3,4)".
        return prefix + number1 + middle + number2
    }

    @JvmStatic
    fun concatWithLong(prefix: String, number: Long): String {
        return prefix + number
    }

    @JvmStatic
    fun concatWithObject(prefix: String, object1: Any?): String {
        // A null object1 appears as "null".
        return prefix + object1
    }

    @JvmStatic
    fun appendIntAndChar(stringBuilder: StringBuilder, number: Int, char: Char): String {
        stringBuilder.append(number)
        stringBuilder.append(char)
        return stringBuilder.toString()
    }

    @JvmStatic
    fun newBuilderFrom(prefix: String): StringBuilder {
        // Returns the builder rather than a String so the caller can keep appending.
        return StringBuilder().append(prefix)
    }

    @JvmStatic
    fun newBuilderWithInt(prefix: String, number: Int, middle: String): StringBuilder {
        return StringBuilder().append(prefix).append(number).append(middle)
    }

    @JvmStatic
    fun newBuilderWithFour(
        prefix: String,
        number1: Int,
        middle1: String,
        number2: Int,
        suffix: String
    ): StringBuilder {
        // "size ", 640, "x", 480 and "px" build "size 640x480px".
        return StringBuilder().append(prefix).append(number1).append(middle1).append(number2)
            .append(suffix)
    }

    @JvmStatic
    fun newBuilderWithLong(prefix: String, number: Long, suffix: String): StringBuilder {
        return StringBuilder().append(prefix).append(number).append(suffix)
    }

    @JvmStatic
    fun newBuilderWithTwo(prefix: String, suffix: String): StringBuilder {
        return StringBuilder().append(prefix).append(suffix)
    }

    @JvmStatic
    fun newBuilderWithThree(
        prefix: String,
        middle: String,
        suffix: String
    ): StringBuilder {
        return StringBuilder().append(prefix).append(middle).append(suffix)
    }

    @JvmStatic
    fun newBuilderWithFive(
        prefix: String,
        part1: String,
        part2: String,
        part3: String,
        part4: String
    ): StringBuilder {
        return StringBuilder().append(prefix).append(part1).append(part2).append(part3)
            .append(part4)
    }

    @JvmStatic
    fun putNewArrayList(map: MutableMap<Any?, Any?>, key: Any?): ArrayList<Any?> {
        val list = ArrayList<Any?>()
        // Any value already under key is replaced and dropped from the map.
        map[key] = list
        return list
    }

    @JvmStatic
    fun sequenceIterator(
        sequence: Sequence<*>,
        sequenceName: String,
        function: Function1<*, *>,
        functionName: String
    ): Iterator<*> {
        // Each call asks the sequence for a new iterator.
        return sequence.iterator()
    }

    // noImpl() always throws, so the return below is never reached.
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE", "UNREACHABLE_CODE")
    @JvmStatic
    fun noImplException(): KotlinNothingValueException {
        noImpl()
        return KotlinNothingValueException()
    }

    @JvmStatic
    fun intRangeIterator(start: Int, endInclusive: Int): IntIterator {
        // Both ends are included, and a start above endInclusive gives an empty iterator; 2 and 4
        // yield 2, 3 and 4.
        return IntRange(start, endInclusive).iterator()
    }

    @JvmStatic
    fun logDebugWithInt(label: String, value: Int, tag: String) {
        DnLogUtils.d(tag, label + value)
    }

    @JvmStatic
    fun logDebugPrint(prefix: String, suffix: String) {
        // dPrint gets no tag, only the joined text.
        DnLogUtils.dPrint(prefix + suffix)
    }

    @JvmStatic
    fun appendLogTag(tag: String, builder: StringBuilder, suffix: String) {
        // Appends only; nothing is returned or logged.
        builder.append(TTLogUtil.getTagSecondLevel(tag))
        builder.append(suffix)
    }

    @JvmStatic
    fun appendAndLogDebug(builder: StringBuilder, text: String, tag: String) {
        builder.append(text)
        com.kwad.sdk.core.e.b.d(tag, builder.toString())
    }

    @JvmStatic
    fun scaleOffset(value: Float, min: Float, max: Float, target: Float): Float {
        // max acts as a multiplier: value 5, min 2, max 3 and target 1 give (5 - 2) * 3 + 1 = 10.
        return (value - min) * max + target
    }

}
