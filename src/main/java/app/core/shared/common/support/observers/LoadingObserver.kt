/*
 * Handles the outcome of a painting request. It first closes the optional loading dialog and
 * unlocks the activity's form in every case. A List opens the image preview with each element
 * turned into a String. Any other value must be a CreationResultBean, and it updates the
 * activity's pending fields.
 */
package app.core.shared.common.support.observers

import androidx.lifecycle.Observer
import com.obvadex.chat.bean.CreationResultBean
import com.obvadex.chat.dialog.DialogLoading
import com.obvadex.chat.ui.CreationPaintingActivity
import com.obvadex.chat.ui.PaintingImagePreviewActivity
import com.obvadex.utils.DnToastUtils

/** Painting result: the image URLs are shown; a failure bean is toasted (status 200: its task stays pending). */
class LoadingObserver(val loadingDialog: DialogLoading?, val activity: CreationPaintingActivity) : Observer<Any> {
    override fun onChanged(value: Any) {
        loadingDialog?.disMissDialog()
        activity.unlockForm()
        if (value is List<*>) {
            PaintingImagePreviewActivity.start(activity, value.map { it.toString() })
        } else {
            val bean = value as CreationResultBean
            // Example: a statusCode of 200 sets isPending to true. Any other code sets it to
            // false, but taskId still overwrites pendingValue either way.
            activity.isPending = bean.statusCode == 200
            activity.pendingValue = bean.taskId
            DnToastUtils.showShort(bean.msg ?: "生成出错啦，请重新生成！")
        }
    }
}
