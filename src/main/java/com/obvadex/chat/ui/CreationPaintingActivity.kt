/*
 * The painting request screen. It offers three fixed sizes in a one-row grid, mirrors the
 * adapter's chosen size into selectedSize, and hands the submit tap to a dispatcher with the
 * creator id from the intent. handlePending fetches a pending task's images, and unlockForm
 * restores the input types saved at start.
 */
package com.obvadex.chat.ui

import androidx.recyclerview.widget.GridLayoutManager
import app.core.shared.common.support.listeners.ClickDispatcher
import app.core.shared.common.support.observers.LoadingObserver
import com.obvadex.base.BaseActivity
import com.obvadex.chat.R
import com.obvadex.chat.adapter.CreationPaintingSizeAdapter
import com.obvadex.chat.bean.CreationsBean
import com.obvadex.chat.bean.SizesBean
import com.obvadex.chat.databinding.ActivityCreationPaintingBinding
import com.obvadex.chat.dialog.DialogLoading
import com.obvadex.chat.viewmodel.CreationPaintingViewModel
import app.common.lib.support.util.listener.ClickDispatcher as ActivityClickDispatcher

/** AI painting (extras "creatorId", "sortKey"): keyword, number of images and size, then submit. */
class CreationPaintingActivity : BaseActivity<ActivityCreationPaintingBinding, CreationPaintingViewModel>() {
    var sortKey: String? = null
    var selectedSize: SizesBean? = null
    var isPending = false
    /** Task id of a painting not fetched yet. */
    var pendingValue: String? = null
    /** The fields' input types before a submit locks them (keyListener = null sets TYPE_NULL). */
    private var inputTypes = intArrayOf()
    /**
     * Width by height: one square, one portrait and one landscape, which fill exactly one row of
     * the three-column grid.
     */
    private val sizeAdapter = CreationPaintingSizeAdapter(mutableListOf(SizesBean(512, 512), SizesBean(768, 1024), SizesBean(1024, 768)))

    override fun getLayoutId() = R.layout.activity_creation_painting

    override fun initView() {
        sortKey = intent.getStringExtra("sortKey")
        // unlockForm reads these two slots, so calling it before initView fails on the still-empty
        // array.
        inputTypes = intArrayOf(mDataBinding.keyEdit.inputType, mDataBinding.imageNumbEdit.inputType)
        // selectedSize stays null until the adapter emits a size, and stays unset if the adapter
        // exposes no LiveData.
        sizeAdapter.selectedSize?.observe(this) { selectedSize = it }
        // The dispatcher gets the tapped size, the adapter and code 1.
        sizeAdapter.setOnItemClickListener { _, view, position ->
            ClickDispatcher(sizeAdapter.data[position], sizeAdapter, 1).onClick(view)
        }
        mDataBinding.rvSizes.layoutManager = GridLayoutManager(this, 3)
        mDataBinding.rvSizes.adapter = sizeAdapter
        mDataBinding.root.setOnClickListener(ActivityClickDispatcher(this, 11))
        mDataBinding.submitBut.setOnClickListener(ClickDispatcher(this, CreationsBean(intent.getStringExtra("creatorId")), 4))
    }

    /** Fetches the pending task [taskId]'s images after [delay] ms. */
    fun handlePending(dialog: DialogLoading?, taskId: String?, delay: Int) {
        // The flag is cleared before the fetch starts; LoadingObserver gets the dialog and this
        // activity.
        isPending = false
        mViewModel.getResult(taskId, delay.toLong()).observe(this, LoadingObserver(dialog, this))
    }

    /**
     * Also resets the submit label and enables the button again.
     */
    fun unlockForm() = with(mDataBinding) {
        keyEdit.inputType = inputTypes[0]
        imageNumbEdit.inputType = inputTypes[1]
        submitBut.text = "开始生成"
        submitBut.isEnabled = true
    }
}
