/*
 * One View.OnClickListener picks a click behaviour by kind and casts first and second to the two
 * types that behaviour needs, so a wrong pairing fails with ClassCastException only when a click
 * arrives. Kinds 0 to 6 each have their own branch, and every other value runs the speech dialog
 * cancel branch. Some of the values are mutable holders shared with their creator. The LongArray
 * of click times and the Ref.ObjectRef values are changed or read at click time, so their owners
 * see each update.
 */
package app.core.shared.common.support.listeners

import app.core.shared.common.support.observers.LoadingObserver

import android.os.CountDownTimer
import android.os.SystemClock
import android.view.View

import androidx.fragment.app.FragmentActivity

import com.obvadex.base.analysis.AnalysisUtils
import com.obvadex.chat.adapter.CreationPaintingSizeAdapter
import com.obvadex.chat.bean.CreationsBean
import com.obvadex.chat.bean.HistoryBean
import com.obvadex.chat.bean.SizesBean
import com.obvadex.chat.databinding.DialogClearChatLayoutBinding
import com.obvadex.chat.dialog.ClearChatDialog
import com.obvadex.chat.dialog.DialogLoading
import com.obvadex.chat.dialog.SubscribeBackDialog
import com.obvadex.chat.extend.copyContentToClipBoard
import com.obvadex.chat.ui.CreationPaintingActivity
import com.obvadex.chat.ui.DetailResultActivity
import com.obvadex.chat.ui.HistoryInfoActivity
import com.obvadex.speech.databinding.DialogSpeechToTextBinding
import com.obvadex.speech.dialog.SpeechToTextDialog
import com.obvadex.utils.checkAntiShake
import com.obvadex.utils.DnToastUtils

import kotlin.jvm.internal.Ref

// kind selects the click handler; first and second are the values it works on.
class ClickDispatcher(
    val first: Any,
    val second: Any,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            // The array holds the latest click times, oldest first. Each click shifts them left,
            // stores now at the end and forwards the click only if the oldest time is over 500 ms
            // old. With two slots, clicks at 1000 and 1300 ms compare 1000 with 800, so the second
            // click is dropped.
            0 -> {
                val mHits = first as LongArray
                val listener = second as View.OnClickListener
                System.arraycopy(
                    mHits, 1, mHits, 0,
                    mHits.size - 1
                )
                mHits[mHits.size - 1] =
                    SystemClock.uptimeMillis()
                if (mHits[0] < SystemClock.uptimeMillis() - 500) listener.onClick(view)
            }

            1 -> {
                val data = first as SizesBean
                val adapter = second as CreationPaintingSizeAdapter
                // Selecting a size that is already selected does nothing. Otherwise the first
                // selected row is cleared, the first row whose hashCode equals data's is selected,
                // and data is posted even if no row matched.
                if (!data.isSelected) {
                    val sizes = adapter.data
                    for (i in sizes.indices) {
                        if (sizes[i].isSelected) {
                            sizes[i].isSelected = false
                            adapter.notifyItemChanged(i)
                            break
                        }
                    }
                    for (i in sizes.indices) {
                        val item = sizes[i]
                        if (item.hashCode() == data.hashCode()) {
                            item.isSelected = true
                            adapter.notifyItemChanged(i)
                            break
                        }
                    }
                    adapter.selectedSize?.postValue(data)
                }
            }

            2 -> ClearChatDialog.handleClick(first as DialogClearChatLayoutBinding, second as ClearChatDialog, view)
            3 -> {
                // The timer is cancelled and the shared ref cleared before the dialog closes, so
                // whoever holds handle sees null afterwards; the cast of dialog.context throws if
                // it is not a FragmentActivity.
                val handle = first as Ref.ObjectRef<CountDownTimer?>
                val dialog = second as SubscribeBackDialog
                handle.element?.cancel()
                handle.element = null
                dialog.disMissDialog()
                (dialog.context as FragmentActivity).finish()
            }

            4 -> {
                val activity = first as CreationPaintingActivity
                val item = second as CreationsBean
                // Proceeds only when checkAntiShake returns false. The checks run keyword, then
                // image count, then size, and the first failure shows its toast and stops.
                if (!checkAntiShake(view.id)) {
                    AnalysisUtils.onEvent(activity, "creator_sort_consult_" + activity.sortKey)
                    if (activity.mDataBinding.keyEdit.text.isEmpty()) {
                        DnToastUtils.showShort("请输入或选择关键词！")
                    } else if (activity.mDataBinding.imageNumbEdit.text.isEmpty()) {
                        DnToastUtils.showShort("请输入您需要的图片数量！")
                    } else {
                        if (activity.selectedSize != null) {
                            // Removing the key listeners and disabling the relabelled button lock
                            // the inputs for this request.
                            activity.mDataBinding.keyEdit.keyListener = null
                            activity.mDataBinding.imageNumbEdit.keyListener = null
                            activity.mDataBinding.submitBut.text = "生成中..."
                            activity.mDataBinding.submitBut.isEnabled = false
                            val dialogLoading = DialogLoading.show(activity)
                            // isStopped and fetchesLeft are reset to false and 3 before either
                            // path starts.
                            activity.mViewModel.isStopped = false
                            activity.mViewModel.fetchesLeft = 3
                            // A pending value goes to handlePending with the loading dialog and
                            // 10000. Otherwise a new request is observed with the activity as
                            // owner, and selectedSize is read with ?. because another object's
                            // property cannot be smart-cast after the null check.
                            if (activity.isPending) {
                                activity.handlePending(dialogLoading, activity.pendingValue, 10000)
                            } else {
                                activity.mViewModel.onCreationPaintingData(
                                    item.id,
                                    activity.mDataBinding.keyEdit.text.toString(),
                                    activity.mDataBinding.imageNumbEdit.text.toString(),
                                    activity.selectedSize?.height,
                                    activity.selectedSize?.width
                                ).observe(activity, LoadingObserver(dialogLoading, activity))
                            }
                        } else {
                            DnToastUtils.showShort("请您选择图片尺寸！")
                        }
                    }
                }
            }

            5 -> {
                val activity = first as DetailResultActivity
                val checkContent = second as Ref.ObjectRef<String>
                // element is read at click time, so the latest value in the shared ref is copied,
                // then a blank line and extraText.
                activity.copyContentToClipBoard(checkContent.element + "\n\n" + activity.extraText)
            }

            6 -> {
                val activity = first as HistoryInfoActivity
                val item = second as HistoryBean
                if (!checkAntiShake(view.id)) {
                    // Guarded by the same checkAntiShake test as kind 4, with question and content
                    // separated by a blank line.
                    activity.copyContentToClipBoard(item.question + "\n\n" + item.content)
                }
            }

            else -> {
                val dialog = first as SpeechToTextDialog
                val binding = second as DialogSpeechToTextBinding
                AnalysisUtils.onEvent(dialog.applicationContext, "voice_to_text_cancel")
                dialog.hideKeyboard(binding.etSpeechText)
                dialog.finish()
            }
        }
    }
}
