/*
 * View holders for the history screens; each field is looked up by id from the root view once,
 * when the binding is built. ActivityHistoryBinding holds the parts both history screens share:
 * the list, the edit bar, the select-all checkbox and the delete text. Its selectedAll setter
 * pushes the value into that checkbox. The draw variant adds an empty-state text, and the other
 * bindings only pass the root to ViewDataBinding.
 */
package com.obvadex.chat.databinding

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.obvadex.chat.R

abstract class ActivityHistoryBinding(c: DataBindingComponent?, root: View) : ViewDataBinding(c, root) {
    @JvmField val tvEdit: TextView = root.findViewById(R.id.tv_edit)
    @JvmField val recyclerView: RecyclerView = root.findViewById(R.id.recycler_view)
    @JvmField val llEdit: View = root.findViewById(R.id.ll_edit)
    @JvmField val cbSelectAll: CheckBox = root.findViewById(R.id.cb_select_all)
    @JvmField val tvDelete: TextView = root.findViewById(R.id.tv_delete)
    /**
     * Only true checks the box; null and false both uncheck it, while the field keeps the value as
     * given.
     */
    var selectedAll: Boolean? = null
        set(value) { field = value; cbSelectAll.isChecked = value == true }
}

class ActivityHistoryBindingImpl(c: DataBindingComponent?, root: View) : ActivityHistoryBinding(c, root)

class ActivityHistoryDrawBindingImpl(c: DataBindingComponent?, root: View) : ActivityHistoryBinding(c, root) {
    @JvmField val tvEmpty: TextView = root.findViewById(R.id.tv_empty)
}

class ActivityHistoryInfoBindingImpl(c: DataBindingComponent?, root: View) : ViewDataBinding(c, root) {
    @JvmField val tvQuestion: TextView = root.findViewById(R.id.tv_question)
    @JvmField val tvContent: TextView = root.findViewById(R.id.tv_content)
    @JvmField val tvCopy: TextView = root.findViewById(R.id.tv_copy)
}

class HistoryItemDrawLayoutBindingImpl(c: DataBindingComponent?, root: View) : ViewDataBinding(c, root)

class HistoryItemNovelLayoutBindingImpl(c: DataBindingComponent?, root: View) : ViewDataBinding(c, root)

class ImageHistoryItemLayoutBindingImpl(c: DataBindingComponent?, root: View) : ViewDataBinding(c, root)
