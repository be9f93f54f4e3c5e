package com.obvadex.chat.viewmodel

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obvadex.base.viewmodel.BaseViewModel
import com.obvadex.chat.bean.CreationResultBean

/** Posts the image URLs, or a CreationResultBean on failure (status 200: the task is pending). */
class CreationPaintingViewModel : BaseViewModel<Unit>() {
    /** Set when the screen is gone: a scheduled result fetch is dropped. */
    var isStopped = false
    /** Result fetches left for the current task. */
    var fetchesLeft = 0

    override fun createModel() = Unit

    fun onCreationPaintingData(id: String?, keyword: String, number: String, height: Int?, width: Int?): LiveData<Any> =
        MutableLiveData<Any>().also { data ->
            apiGet<CreationResultBean>(
                "paint/task", "creatorId" to id, "content" to keyword, "number" to number, "height" to height, "width" to width,
                fail = { data.value = CreationResultBean(it.code, msg = it.message) }
            ) { if (it.statusCode == 200) getResult(it.taskId, (it.goodEstimateTime ?: 10) * 1000L, data) else data.value = it }
        }

    /** After [delay] ms fetches task [taskId]'s images, again after each failure while [fetchesLeft] allows. */
    fun getResult(taskId: String?, delay: Long, data: MutableLiveData<Any> = MutableLiveData()): LiveData<Any> {
        Handler(Looper.getMainLooper()).postDelayed({
            if (!isStopped) apiGet<List<String>>("paint/result", "taskId" to taskId, fail = {
                if (--fetchesLeft > 0) getResult(taskId, delay, data) else data.value = CreationResultBean(200, taskId, msg = it.message)
            }) { data.value = it }
        }, delay)
        return data
    }

    override fun onCleared() {
        isStopped = true
    }
}
