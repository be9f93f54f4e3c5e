/*
 * Hand-written bindings for the creator, creation result, painting, image preview and creator-item
 * layouts. Views are resolved once from the root at construction. Two classes treat the root
 * itself as their RecyclerView. ActivityCreationInfoBinding adds an answer property whose setter
 * pushes text into result_tv. Classes with no fields bind only the root.
 */
package com.obvadex.chat.databinding

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.obvadex.chat.R
import com.obvadex.chat.view.PhotoView

/**
 * Resolves the creator name, the detail list and the start button.
 */
class ActivityCreatorDetailBindingImpl(c: DataBindingComponent?, root: View) : ViewDataBinding(c, root) {
    @JvmField val tvName: TextView = root.findViewById(R.id.tv_name)
    @JvmField val rvDetail: RecyclerView = root.findViewById(R.id.rv_detail)
    @JvmField val tvStart: TextView = root.findViewById(R.id.tv_start)
}

/**
 * Resolves the title, the content text and the copy button of the result layout.
 */
class ActivityDetailResultBindingImpl(c: DataBindingComponent?, root: View) : ViewDataBinding(c, root) {
    @JvmField val tvTitle: TextView = root.findViewById(R.id.tv_title)
    @JvmField val tvContent: TextView = root.findViewById(R.id.tv_content)
    @JvmField val tvCopy: TextView = root.findViewById(R.id.tv_copy)
}

abstract class ActivityCreationInfoBinding(c: DataBindingComponent?, root: View) : ViewDataBinding(c, root) {
    /**
     * This is the root itself, not a lookup.
     */
    @JvmField val clCreation: View = root
    @JvmField val etContent: EditText = root.findViewById(R.id.et_content)
    @JvmField val submitBut: TextView = root.findViewById(R.id.submit_but)
    @JvmField val resultTv: TextView = root.findViewById(R.id.result_tv)
    /**
     * Setting answer stores the value and copies it into result_tv, so answer = "done" makes
     * result_tv show done. Reading answer returns the stored value, not the TextView's text.
     */
    var answer: String? = null
        set(value) { field = value; resultTv.text = value }
}

class ActivityCreationInfoBindingImpl(c: DataBindingComponent?, root: View) : ActivityCreationInfoBinding(c, root)

abstract class ActivityCreationPaintingBinding(c: DataBindingComponent?, root: View) : ViewDataBinding(c, root) {
    /**
     * Holds the keyword input, the image-count input, the size list and the submit button.
     */
    @JvmField val keyEdit: EditText = root.findViewById(R.id.key_edit)
    @JvmField val imageNumbEdit: EditText = root.findViewById(R.id.image_numb_edit)
    @JvmField val rvSizes: RecyclerView = root.findViewById(R.id.rv_sizes)
    @JvmField val submitBut: TextView = root.findViewById(R.id.submit_but)
}

class ActivityCreationPaintingBindingImpl(c: DataBindingComponent?, root: View) : ActivityCreationPaintingBinding(c, root)

class ActivityPaintingImagePreviewBindingImpl(c: DataBindingComponent?, root: View) : ViewDataBinding(c, root) {
    /**
     * The root is cast directly, so the layout's root view must be a RecyclerView or construction
     * throws ClassCastException.
     */
    @JvmField val rvImages: RecyclerView = root as RecyclerView
}

class ActivityImageBindingImpl(c: DataBindingComponent?, root: View) : ViewDataBinding(c, root) {
    /**
     * Uses the program's own PhotoView type for the image, together with a close label.
     */
    @JvmField val ivImage: PhotoView = root.findViewById(R.id.iv_image)
    @JvmField val ivClose: TextView = root.findViewById(R.id.iv_close)
}

/**
 * Resolves the content text and the close button of the creation info dialog.
 */
class DialogCreateInfoBindingImpl(c: DataBindingComponent?, root: View) : ViewDataBinding(c, root) {
    @JvmField val tvContent: TextView = root.findViewById(R.id.tv_content)
    @JvmField val tvClose: TextView = root.findViewById(R.id.tv_close)
}

/**
 * Creator-detail, image and size item bindings that resolve no views beyond the root.
 */
class CreatorDetailItemTitleBindingImpl(c: DataBindingComponent?, root: View) : ViewDataBinding(c, root)
class CreatorDetailItemContentBindingImpl(c: DataBindingComponent?, root: View) : ViewDataBinding(c, root)
class CreatorDetailItemCustomEditBindingImpl(c: DataBindingComponent?, root: View) : ViewDataBinding(c, root)
class CreatorDetailItemEditBindingImpl(c: DataBindingComponent?, root: View) : ViewDataBinding(c, root)
class CreatorDetailItemNumberEditBindingImpl(c: DataBindingComponent?, root: View) : ViewDataBinding(c, root)
class CreationImageItemLayoutBindingImpl(c: DataBindingComponent?, root: View) : ViewDataBinding(c, root)
class ImagePaintingSizeLayoutBindingImpl(c: DataBindingComponent?, root: View) : ViewDataBinding(c, root)
class ImageItemLayoutBindingImpl(c: DataBindingComponent?, root: View) : ViewDataBinding(c, root)
class FragmentCreatorBindingImpl(c: DataBindingComponent?, root: View) : ViewDataBinding(c, root) {
    /**
     * The same rule applies here: the root view must itself be a RecyclerView.
     */
    @JvmField val rvCreator: RecyclerView = root as RecyclerView
}
/**
 * Creator-page bindings that resolve no views beyond the root.
 */
class FragmentNewsCreatorBindingImpl(c: DataBindingComponent?, root: View) : ViewDataBinding(c, root)
class FragmentNewsCreator2BindingImpl(c: DataBindingComponent?, root: View) : ViewDataBinding(c, root)
