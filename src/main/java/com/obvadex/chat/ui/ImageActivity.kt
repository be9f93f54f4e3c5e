/*
 * Displays the image at the intent's path through ImageLoader and closes when the close icon is
 * tapped.
 */
package com.obvadex.chat.ui

import android.view.View
import app.shared.lambda.dispatch.callbacks.listeners.ClickDispatcher
import com.obvadex.base.BaseActivity
import com.obvadex.base.viewmodel.EmptyViewModel
import com.obvadex.chat.R
import com.obvadex.chat.databinding.ActivityImageBindingImpl
import com.obvadex.utils.ImageLoader

/** Shows one image (extra "imagePath"). */
class ImageActivity : BaseActivity<ActivityImageBindingImpl, EmptyViewModel>() {
    override fun getLayoutId() = R.layout.activity_image

    override fun initView() {
        // Without the extra nothing loads; with it, the load waits until ivImage has been laid
        // out.
        intent.getStringExtra("imagePath")?.let { mDataBinding.ivImage.runWhenLaidOut { ImageLoader.load(mDataBinding.ivImage, it) } }
        mDataBinding.ivClose.setOnClickListener(ClickDispatcher(this, 19))
    }

    companion object {
        @JvmStatic
        fun onViewClick(activity: ImageActivity, view: View) {
            // Any view other than iv_close is ignored.
            if (view.id == R.id.iv_close) activity.finish()
        }
    }
}
