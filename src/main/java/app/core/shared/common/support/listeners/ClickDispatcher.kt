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
import com.obvadex.chat.databinding.ActivityCreationPaintingBinding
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
    /**
     * Each kind casts first and second to fixed types, and a mismatch throws ClassCastException.
     * Any kind other than 0 to 6, including negatives, reaches the else branch.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val mHits = first as LongArray
                val listener = second as View.OnClickListener
                // The click times slide left by one, and the newest click goes in the last slot.
                // The array must be non-empty.
                System.arraycopy(
                    mHits, 1, mHits, 0,
                    mHits.size - 1
                )
                mHits[mHits.size - 1] =
                    SystemClock.uptimeMillis()
                // The listener runs only if the oldest of the last mHits.size clicks is more than
                // 500 ms old. With one slot it is the click just stored, so the listener never
                // runs. Zero-filled slots let the first clicks through.
                if (mHits[0] < SystemClock.uptimeMillis() - 500) listener.onClick(view)
            }

            1 -> {
                val data = first as SizesBean
                val adapter = second as CreationPaintingSizeAdapter
                // Clicking an already selected size does nothing, and nothing is posted.
                if (!data.isSelected) {
                    val ls = adapter.data
                    for (i in ls.indices) {
                        // The old selection is cleared first, so at most one item is marked
                        // selected after the next loop.
                        if (ls[i].isSelected) {
                            ls[i].isSelected = false
                            adapter.notifyItemChanged(i)
                            break
                        }
                    }
                    for (i in ls.indices) {
                        val item = ls[i]
                        // Items are matched by hashCode, and the first item with an equal hash is
                        // the one selected.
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
                val handle = first as Ref.ObjectRef<CountDownTimer?>
                val dialog = second as SubscribeBackDialog
                // The timer is cancelled and cleared before the dialog closes, so it cannot fire
                // after the activity finishes. The context must be a FragmentActivity.
                handle.element?.cancel()
                handle.element = null
                dialog.disMissDialog()
                (dialog.context as FragmentActivity).finish()
            }

            4 -> {
                val activit = first as CreationPaintingActivity
                val item = second as CreationsBean
                // Nothing happens when checkAntiShake reports true for this view id.
                if (!checkAntiShake(view.id)) {
                    AnalysisUtils.onEvent(activit, "creator_sort_consult_" + activit.sortKey)
                    // The checks run in order: keyword, then image count, then size. Only the
                    // first failure shows a toast.
                    if ((activit.mDataBinding as ActivityCreationPaintingBinding).keyEdit.text.isEmpty()) {
                        DnToastUtils.showShort("请输入或选择关键词！")
                    } else if ((activit.mDataBinding as ActivityCreationPaintingBinding).imageNumbEdit.text.isEmpty()) {
                        DnToastUtils.showShort("请输入您需要的图片数量！")
                    } else {
                        // Input is locked and the button is disabled before the request, so it
                        // cannot be submitted twice while it is pending.
                        if (activit.selectedSize != null) {
                            (activit.mDataBinding as ActivityCreationPaintingBinding).keyEdit.keyListener = null
                            (activit.mDataBinding as ActivityCreationPaintingBinding).imageNumbEdit.keyListener = null
                            (activit.mDataBinding as ActivityCreationPaintingBinding).submitBut.text = "生成中..."
                            (activit.mDataBinding as ActivityCreationPaintingBinding).submitBut.isEnabled = false
                            val dialogLoading = DialogLoading.show(activit)
                            activit.mViewModel.startFlag = false
                            activit.mViewModel.i = 3
                            if (activit.isPending) {
                                activit.handlePending(dialogLoading, activit.pendingValue, 10000)
                            } else {
                                activit.mViewModel.onCreationPaintingData(
                                    item.id,
                                    (activit.mDataBinding as ActivityCreationPaintingBinding).keyEdit.text.toString(),
                                    (activit.mDataBinding as ActivityCreationPaintingBinding).imageNumbEdit.text.toString(),
                                    activit.selectedSize?.height,
                                    activit.selectedSize?.width
                                ).observe(activit, LoadingObserver(dialogLoading, activit))
                            }
                        } else {
                            DnToastUtils.showShort("请您选择图片尺寸！")
                        }
                    }
                }
            }

            5 -> {
                val _this = first as DetailResultActivity
                val checkContent = second as Ref.ObjectRef<String>
                // The two texts are joined with a blank line between them.
                _this.copyContentToClipBoard(checkContent.element + "\n\n" + _this.extraText)
            }

            6 -> {
                val _this = first as HistoryInfoActivity
                val item = second as HistoryBean
                if (!checkAntiShake(view.id)) {
                    _this.copyContentToClipBoard(item.question + "\n\n" + item.content)
                }
            }

            else -> {
                val _this = first as SpeechToTextDialog
                val binding = second as DialogSpeechToTextBinding
                AnalysisUtils.onEvent(_this.applicationContext, "voice_to_text_cancel")
                // The keyboard for the text field is hidden before the screen finishes.
                _this.hideKeyboard(binding.etSpeechText)
                _this.finish()
            }
        }
    }
}
