/*
 * Shows a bottom-anchored, non-cancelable dialog for picking a video bitrate, either from a
 * four-column grid of FormatBean entries or from the editFrame text field. setBitAndFormats
 * supplies both the list and the current bit value, opens the dialog and gives the same list to
 * the adapter, so grid positions map straight onto formatList. A tap in the grid records
 * selectedFormat and leaves the edit state. myText and the confirm button both use
 * ConvertDialogClick, told apart only by its last argument, 0 or 1.
 */
package app.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.base.BaseBindingActivity
import app.base.BaseBindingDialog
import app.convert.done.ViewClickHandler
import com.brameza.formatconver.R
import com.brameza.formatconver.bean.FormatBean
import com.brameza.formatconver.databinding.DialogVideoBitBinding
import com.brameza.formatconver.ui.adapter.FlagDialgItemAdapter

/**
 * The activity must be non-null, because the super call applies !! to it and a null throws during
 * construction.
 */
@SuppressLint("ResourceAsColor")
class VideoBitDialog(
    activity: BaseBindingActivity<*>?,
    @JvmField val listener: VideoBitDialogListener
) :
    BaseBindingDialog<DialogVideoBitBinding>(activity!!, R.style.normalDialog) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    @JvmField var editable = false
    /**
     * The last bit value passed in. It is written to tvBit only when it is not empty.
     */
    var bit = ""
    @JvmField var formatList: ArrayList<FormatBean> = ArrayList()
    @JvmField var selectedFormat = FormatBean("")
    @JvmField val adapter: FlagDialgItemAdapter


    init {
        setCancelable(false)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.BottomDialog)
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The watcher receives the activity and this dialog.
        binding.editFrame.addTextChangedListener(BitrateTextWatcher(activity,this))

        val gridLayoutManager = GridLayoutManager(activity, 4)
        binding.videoFrameList.layoutManager = gridLayoutManager
        (binding.videoFrameList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
        adapter = FlagDialgItemAdapter(activity)
        binding.videoFrameList.adapter = adapter
        adapter.submitList(formatList)
        // Marks the tapped row, copies formatList[position] into selectedFormat, locks editFrame,
        // hides the keyboard using the tapped view's token, and then restyles the confirm button
        // with its active background and label.
        adapter.setOnItemClickListener { _, v, position ->
            adapter.setSelectedPosition(position)
            selectedFormat = formatList[position]

            editable = false
            binding.myselfSoultion.setBackgroundResource(R.drawable.no_bg_res)
            binding.myText.setTextColor(ContextCompat.getColor(context, R.color.balack_gray))
            binding.editFrame.isFocusable = false
            binding.editFrame.isFocusableInTouchMode = false
            val inputMethodManager =
                activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(v.windowToken, 0)
            binding.convertBtn.background = activity.getDrawable(R.drawable.search_bg)
            binding.convertBtn.text = "确认"
        }
        if (editable) {
            binding.editFrame.isFocusable = true
            binding.editFrame.isFocusableInTouchMode = true
        } else {
            binding.editFrame.isFocusable = false
            binding.editFrame.isFocusableInTouchMode = false
        }
        // Both ConvertDialogClick instances share this dialog and activity. The third argument, 0
        // for myText and 1 for convertBtn, is the only difference between them.
        binding.myText.setOnClickListener(ConvertDialogClick(this,activity,0))
        binding.closeDialogLay.setOnClickListener(ViewClickHandler(14,this,activity))
        binding.convertBtn.setOnClickListener(ConvertDialogClick(this,activity,1))
    }


    /**
     * The list reference is replaced before it is submitted, so taps index the same list the grid
     * shows. An empty bit leaves tvBit's existing text unchanged.
     */
    fun setBitAndFormats(bit: String, formatList: ArrayList<FormatBean>) {
        this.formatList = formatList
        this.bit = bit
        show()
        adapter.submitList(this.formatList)
        if (this.bit.isNotEmpty()) {
            binding.tvBit.text = this.bit
        }
    }

    interface VideoBitDialogListener {
        fun onBitRateSelected(format: FormatBean)
    }
}
