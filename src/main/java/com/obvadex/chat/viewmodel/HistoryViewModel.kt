/*
 * Fetches history lists and deletes draw records through single GET requests, each answered on its
 * own new LiveData.
 */
package com.obvadex.chat.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obvadex.base.viewmodel.BaseViewModel
import com.obvadex.chat.bean.HistoryBean
import com.obvadex.network.ApiException
import com.obvadex.network.EasyHttp
import com.obvadex.network.SimpleCallBack
import com.obvadex.network.cache.model.CacheMode
import com.obvadex.utils.DnToastUtils

class HistoryViewModel : BaseViewModel<Unit>() {
    override fun createModel() = Unit

    /** [path]: "chat/history" or "draw/history". */
    fun getHistory(path: String): LiveData<MutableList<HistoryBean>> {
        val data = MutableLiveData<MutableList<HistoryBean>>()
        EasyHttp.get(EasyHttp.API + path).cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<MutableList<HistoryBean>>() {
                override fun onSuccess(t: MutableList<HistoryBean>) { data.value = t }
                // On error nothing is posted, so observers keep waiting; the toast falls back to
                // the path when the error has no message.
                override fun onError(e: ApiException) = DnToastUtils.showShort(e.message ?: path)
            })
        return data
    }

    fun deleteDrawHistory(ids: String?): LiveData<Boolean> {
        val data = MutableLiveData<Boolean>()
        // ids is passed through as one parameter string and is not parsed here.
        EasyHttp.get(EasyHttp.API + "draw/deleted").params("ids", ids).cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<Boolean>() {
                override fun onSuccess(t: Boolean) { data.value = t }
                // Any failure reads as false, the same as a server answer of false.
                override fun onError(e: ApiException) { data.value = false }
            })
        return data
    }
}
