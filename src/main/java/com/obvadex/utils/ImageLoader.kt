/*
 * Fetches the URL on the shared EasyHttp client after host resolution, decodes it on OkHttp's
 * thread and sets the bitmap on the main thread.
 */
package com.obvadex.utils

import android.graphics.BitmapFactory
import android.widget.ImageView
import com.obvadex.network.EasyHttp
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/** Loads an image URL into an ImageView through the app's OkHttp client. */
object ImageLoader {
    fun load(imageView: ImageView, url: String) {
        val request = Request.Builder().url(EasyHttp.resolve(url)).build()
        EasyHttp.client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // Network failures are only logged; the view keeps its old image.
                dnLogD("image $url: ${e.message}")
            }

            override fun onResponse(call: Call, response: Response) {
                val bytes = response.use { it.body!!.bytes() }
                // Bytes that cannot be decoded give null, which clears the view.
                val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                EasyHttp.post { imageView.setImageBitmap(bitmap) }
            }
        })
    }
}
