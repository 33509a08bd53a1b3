/*
 * Shows a bottom-anchored, non-cancelable dialog with a four-column grid of FormatBean choices and
 * a free-entry field, and keeps the chosen entry in selectedFormat. A caller passes the list
 * through setFormatList, which shows the dialog and hands the same list to the adapter, so a grid
 * position indexes formatList directly. Tapping a grid item records the choice and takes the
 * dialog out of its edit state. The text field, the close area and the confirm button each get a
 * listener built from this dialog and the activity.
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
import app.ui.listener.MultiActionClickListener
import com.brameza.formatconver.R
import com.brameza.formatconver.bean.FormatBean
import com.brameza.formatconver.databinding.BitDialogBinding
import com.brameza.formatconver.ui.adapter.FlagDialgItemAdapter

/**
 * The activity must be non-null: the super call applies !! to it, so a null activity throws before
 * any field is set.
 */
@SuppressLint("ResourceAsColor")
class BitrateDialog(
    activity: BaseBindingActivity<*>?,
    @JvmField val listener: BitrateCallback
) : BaseBindingDialog<BitDialogBinding>(activity!!, R.style.normalDialog) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Cleared by the item click handler; init reads it once to decide whether editFrame can take
     * focus.
     */
    @JvmField var editable = false
    @JvmField var formatList: ArrayList<FormatBean> = arrayListOf()
    @JvmField var selectedFormat = FormatBean("")
    @JvmField val adapter: FlagDialgItemAdapter

    init {
        setCancelable(false)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.BottomDialog)
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.editFrame.addTextChangedListener(AudioFragment(activity, this))
        val gridLayoutManager = GridLayoutManager(activity, 4)
        binding.videoFrameList.layoutManager = gridLayoutManager
        (binding.videoFrameList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
        adapter = FlagDialgItemAdapter(activity)
        binding.videoFrameList.adapter = adapter
        adapter.submitList(formatList)
        // Runs on each tap: it marks the tapped row selected, takes the bean at the same index of
        // formatList (position 2 picks the third bean), locks editFrame and hides the keyboard
        // using the tapped view's window token.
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
            // Once a preset is chosen, the confirm button gets its active background and label.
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
        binding.myText.setOnClickListener(BitDialogConfirmClick(activity, this))
        binding.closeDialogLay.setOnClickListener(ViewClickHandler(5, this, activity))
        binding.convertBtn.setOnClickListener(MultiActionClickListener(4, this, activity))
    }

    /**
     * The field is replaced before the list is submitted, because the item click handler reads
     * this.formatList by position and must see the same list the grid shows.
     */
    fun setFormatList(formatList: ArrayList<FormatBean>) {
        this.formatList = formatList
        show()
        adapter.submitList(this.formatList)
    }

    interface BitrateCallback {
        fun onBitrateSelected(format: FormatBean)
    }
}
