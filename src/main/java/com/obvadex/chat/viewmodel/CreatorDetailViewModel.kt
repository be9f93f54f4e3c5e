/*
 * Wraps the creator endpoints: each call builds a fresh LiveData, starts one GET through apiGet
 * and posts the parsed data to it. apiGet adds query parameters in the order given. Unless a
 * caller passes fail, a failure only shows a short toast and the LiveData never gets a value.
 * onResultData is the one call without LiveData: it waits, fetches a task's images and opens
 * PaintingImagePreviewActivity with them.
 */
package com.obvadex.chat.viewmodel

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obvadex.base.viewmodel.BaseViewModel
import com.obvadex.chat.bean.CreationResultBean
import com.obvadex.chat.bean.CreatorDetailBean
import com.obvadex.chat.ui.CreatorDetailActivity
import com.obvadex.chat.ui.PaintingImagePreviewActivity
import com.obvadex.network.ApiException
import com.obvadex.network.EasyHttp
import com.obvadex.network.SimpleCallBack
import com.obvadex.network.cache.model.CacheMode
import com.obvadex.utils.DnToastUtils
import com.obvadex.utils.dnLogD

/** GET [path] of the API; its data (as [T]) goes to [ok], a failure to [fail]. */
internal inline fun <reified T> apiGet(
    path: String, vararg params: Pair<String, Any?>,
    crossinline fail: (ApiException) -> Unit = { DnToastUtils.showShort(it.message.orEmpty()) },
    crossinline ok: (T) -> Unit
) {
    val request = EasyHttp.get(EasyHttp.API + path).cacheMode(CacheMode.NO_CACHE)
    // Values are sent through toString, so 512 becomes "512"; a null stays null, and OkHttp then
    // adds the key with no value.
    params.forEach { request.params(it.first, it.second?.toString()) }
    // Because T is reified, this anonymous subclass records the concrete type that
    // SimpleCallBack.parse reads from genericSuperclass.
    request.execute(object : SimpleCallBack<T>() {
        override fun onSuccess(t: T) = ok(t)
        override fun onError(e: ApiException) = fail(e)
    })
}

class CreatorDetailViewModel : BaseViewModel<Unit>() {
    override fun createModel() = Unit

    fun getCreatorList(): LiveData<List<CreatorDetailBean>> =
        MutableLiveData<List<CreatorDetailBean>>().also { data -> apiGet<List<CreatorDetailBean>>("creator/list") { data.value = it } }

    fun getCreatorDetail(creatorId: String): LiveData<CreatorDetailBean> =
        MutableLiveData<CreatorDetailBean>().also { data -> apiGet<CreatorDetailBean>("creator/detail", "creatorId" to creatorId) { data.value = it } }

    fun getCreationText(creatorId: String?, content: String?, styleName: String?): LiveData<String> = MutableLiveData<String>().also { data ->
        apiGet<String>("creator/text", "creatorId" to creatorId, "content" to content, "styleName" to styleName) { data.value = it }
    }

    /**
     * A failure becomes a CreationResultBean holding the error code and message, so observers see
     * errors too.
     */
    fun onCreationPaintingData(
        creatorId: String, content: String, styleName: String?, height: Int, width: Int, creationKind: String?
    ): LiveData<CreationResultBean> = MutableLiveData<CreationResultBean>().also { data ->
        apiGet<CreationResultBean>(
            "paint/task", "creatorId" to creatorId, "content" to content, "styleName" to styleName,
            "height" to height, "width" to width, "creationKind" to creationKind,
            fail = { data.value = CreationResultBean(it.code, msg = it.message) }
        ) { data.value = it }
    }

    /**
     * Fire-and-forget: the result is dropped and failures are silent.
     */
    fun getCommonLabelReport(creatorId: String, template: String) =
        apiGet<Boolean>("creator/label", "creatorId" to creatorId, "template" to template, fail = {}) {}

    /** After [outTime] ms fetches task [taskId]'s paintings ([size] = width×height), runs [onDone] and shows them. */
    fun onResultData(size: String, activity: CreatorDetailActivity, taskId: String?, outTime: Long, onDone: () -> Unit) {
        Handler(Looper.getMainLooper()).postDelayed({
            // Fetches only once, with no retry; onDone runs on both paths, before the toast or the
            // preview launch.
            apiGet<List<String>>("paint/result", "taskId" to taskId, fail = { onDone(); DnToastUtils.showShort(it.message.orEmpty()) }) {
                // size is used only in this log line.
                dnLogD("paint $size: $it")
                onDone()
                PaintingImagePreviewActivity.start(activity, it)
            }
        }, outTime)
    }
}
