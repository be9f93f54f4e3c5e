/*
 * Builds GET requests, sends them on a shared OkHttpClient and hands results back on the main
 * thread. GetRequest collects query parameters, resolves the host, and in its OkHttp callback asks
 * SimpleCallBack.parse to turn the body into data or an ApiException. EasyHttp.post then runs
 * deliver on the main looper, which calls onSuccess or onError.
 */
package com.obvadex.network

import android.os.Handler
import android.os.Looper
import com.google.gson.JsonParser
import com.obvadex.network.cache.model.CacheMode
import com.obvadex.utils.DnGsonUtil
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.lang.reflect.ParameterizedType

/**
 * The app's HTTP layer on OkHttp. The system property [HOST_PROPERTY] replaces the API host [HOST].
 */
object EasyHttp {
    const val HOST = "https://api.example"
    const val API = "$HOST/app/ctmoss/v1/"
    const val HOST_PROPERTY = "obvadex.api.host"

    /**
     * ImageLoader uses this same client.
     */
    val client = OkHttpClient()

    fun get(url: String) = GetRequest(url)

    /**
     * Only the HOST prefix is swapped, so API + "chat/answer" keeps its path on the new host;
     * without the property the URL is unchanged.
     */
    fun resolve(url: String): String = System.getProperty(HOST_PROPERTY)?.let { url.replace(HOST, it) } ?: url

    fun post(block: () -> Unit) {
        // OkHttp calls back on its own threads; posting here lets callbacks set LiveData values
        // and touch views.
        Handler(Looper.getMainLooper()).post(block)
    }
}

class GetRequest(private val url: String) {
    private val params = LinkedHashMap<String, String?>()
    private var cacheMode = CacheMode.NO_CACHE

    fun params(key: String, value: String?) = apply { params[key] = value }

    fun cacheMode(cacheMode: CacheMode) = apply { this.cacheMode = cacheMode }

    fun <T> execute(callback: SimpleCallBack<T>) {
        val httpUrl = EasyHttp.resolve(url).toHttpUrl().newBuilder()
        params.forEach { (key, value) -> httpUrl.addQueryParameter(key, value) }
        EasyHttp.client.newCall(Request.Builder().url(httpUrl.build()).build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // Network failures use code -1.
                EasyHttp.post { callback.onError(ApiException(-1, e.message)) }
            }

            override fun onResponse(call: Call, response: Response) {
                // Bad JSON or a missing field makes parse throw; that becomes an ApiException
                // carrying the HTTP status.
                val result = try {
                    callback.parse(response.use { it.body!!.string() })
                } catch (e: Exception) {
                    ApiException(response.code, e.message)
                }
                EasyHttp.post { callback.deliver(result) }
            }
        })
    }
}

class ApiException(val code: Int, message: String?) : Exception(message)

/**
 * Answer callback. The answer is `{"code":0,"msg":"...","data":...}`; data is read as the type argument T.
 */
abstract class SimpleCallBack<T> {
    abstract fun onSuccess(t: T)

    abstract fun onError(e: ApiException)

    internal fun parse(body: String): Any? {
        val json = JsonParser.parseString(body).asJsonObject
        val code = json.get("code").asInt
        if (code != 0) return ApiException(code, json.get("msg")?.asString)
        // T is read from the subclass's declaration, so each callback must be a subclass that
        // names T concretely.
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
        return DnGsonUtil.fromJson<T>(json.get("data").toString(), type)
    }

    @Suppress("UNCHECKED_CAST")
    internal fun deliver(result: Any?) {
        if (result is ApiException) onError(result) else onSuccess(result as T)
    }
}
