/*
 * Receives the image paths as a string-list extra and shows each one in a vertical RecyclerView
 * row loaded by ImageLoader. Taps on a row's image go to a CallbackDispatcher. start is the way
 * in, copying the list into the ArrayList that the intent extra needs.
 */
package com.obvadex.chat.ui

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.common.callbacks.dispatch.tasks.CallbackDispatcher
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obvadex.base.BaseActivity
import com.obvadex.base.viewmodel.EmptyViewModel
import com.obvadex.chat.R
import com.obvadex.chat.databinding.ActivityPaintingImagePreviewBindingImpl
import com.obvadex.utils.ImageLoader

/** Lists the painted images (extra "imagePathList"); tapping one opens it in ImageActivity. */
class PaintingImagePreviewActivity : BaseActivity<ActivityPaintingImagePreviewBindingImpl, EmptyViewModel>() {
    var imagePathList: List<String> = emptyList()

    override fun getLayoutId() = R.layout.activity_painting_image_preview

    override fun initView() {
        // orEmpty turns a missing extra into an empty list, which gives an empty screen rather
        // than a crash.
        imagePathList = intent.getStringArrayListExtra("imagePathList").orEmpty()
        // The adapter holds its own mutable copy, so changes to its rows leave imagePathList
        // untouched.
        val adapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.image_item_layout, imagePathList.toMutableList()) {
            override fun convert(holder: BaseViewHolder, item: String) = ImageLoader.load(holder.getView(R.id.iv_image), item)
        }
        // Child clicks are reported only for registered ids, so this line is what lets iv_image
        // taps reach the listener.
        adapter.addChildClickViewIds(R.id.iv_image)
        adapter.setOnItemChildClickListener(CallbackDispatcher(this, 0))
        mDataBinding.rvImages.layoutManager = LinearLayoutManager(this)
        mDataBinding.rvImages.adapter = adapter
    }

    companion object {
        fun start(context: Context, images: List<String>) {
            context.startActivity(Intent(context, PaintingImagePreviewActivity::class.java).putStringArrayListExtra("imagePathList", ArrayList(images)))
        }
    }
}
