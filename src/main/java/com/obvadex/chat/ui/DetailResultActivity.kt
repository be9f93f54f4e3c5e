/*
 * A screen showing a creator's generated text. start() packs the name, style, content, id and info
 * into the intent, and initView and initData read them back by the same keys. The text that
 * arrives is shown and kept in contentRef for the copy dispatcher.
 */
package com.obvadex.chat.ui

import android.content.Context
import android.content.Intent
import app.core.shared.common.support.listeners.ClickDispatcher
import com.obvadex.base.BaseActivity
import com.obvadex.chat.R
import com.obvadex.chat.databinding.ActivityDetailResultBindingImpl
import com.obvadex.chat.viewmodel.CreatorDetailViewModel
import kotlin.jvm.internal.Ref

/** The text a creator writes from the form's content; copy puts it and [extraText] (the creator's info) on the clipboard. */
class DetailResultActivity : BaseActivity<ActivityDetailResultBindingImpl, CreatorDetailViewModel>() {
    var extraText = ""
    /**
     * The copy dispatcher gets the holder rather than a string, so it can reach the text stored
     * here once it loads.
     */
    private val contentRef = Ref.ObjectRef<String>().apply { element = "" }

    override fun getLayoutId() = R.layout.activity_detail_result

    override fun initView() {
        // A missing extra gives an empty string.
        extraText = intent.getStringExtra("creatorInfo").orEmpty()
        mDataBinding.tvTitle.text = intent.getStringExtra("creatorName")
        mDataBinding.tvCopy.setOnClickListener(ClickDispatcher(this, contentRef, 5))
    }

    override fun initData() {
        intent.run { mViewModel.getCreationText(getStringExtra("creatorId"), getStringExtra("content"), getStringExtra("styleName")) }
            .observe(this) {
                contentRef.element = it
                mDataBinding.tvContent.text = it
            }
    }

    companion object {
        fun start(context: Context, creatorName: String?, styleName: String?, content: String, creatorId: String, creatorInfo: String?) {
            context.startActivity(
                Intent(context, DetailResultActivity::class.java).putExtra("creatorName", creatorName).putExtra("styleName", styleName)
                    .putExtra("content", content).putExtra("creatorId", creatorId).putExtra("creatorInfo", creatorInfo)
            )
        }
    }
}
