/*
 * Builds a bottom-anchored, non-cancelable resolution picker with seven preset sizes in a
 * four-column grid, laid out as a row of four and a row of three. It also has width and height
 * fields for a custom value. setResolution stores the current width and height, shows them in
 * resoutionText and opens the dialog. The public fields are shared state that the click listeners
 * built in init read and change. ResolutionConfirmClick, for example, uses action to decide what
 * ResolutionListener receives, then resets the dialog before dismissing it.
 */
package app.dialog

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.base.BaseBindingActivity
import app.base.BaseBindingDialog
import com.brameza.formatconver.R
import com.brameza.formatconver.bean.FormatBean
import com.brameza.formatconver.databinding.ResoutionDialogBinding
import com.brameza.formatconver.ui.adapter.FlagDialgItemAdapter

/**
 * 分辨率选择
 */
@SuppressLint("ResourceAsColor")
class TargetFormatDialog(
    activity: BaseBindingActivity<*>?,
    @JvmField val listener: ResolutionListener
) : BaseBindingDialog<ResoutionDialogBinding>(activity!!, R.style.normalDialog) {
    @JvmField var editable = false
    /**
     * Mode read by ResolutionConfirmClick: 0 reports the stored resolution, 1 reports the typed
     * width and height, and 2 reports selectedFormat. It goes back to 0 after each completed
     * confirm.
     */
    @JvmField var action = 0
    @JvmField val formatList: ArrayList<FormatBean> = ArrayList()
    @JvmField var selectedFormat = FormatBean("")
    @JvmField val adapter: FlagDialgItemAdapter
    @JvmField var resolutionWidth = ""
    @JvmField var resolutionHeight = ""

    init {
        setCancelable(false)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.BottomDialog)
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Must run before the adapter is given formatList below, so that the first submitList
        // already carries the seven presets.
        initData()
        val gridLayoutManager = GridLayoutManager(activity, 4)
        binding.videoFormatList.layoutManager = gridLayoutManager
        (binding.videoFormatList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
        adapter = FlagDialgItemAdapter(activity)
        binding.videoFormatList.adapter = adapter
        adapter.submitList(formatList)
        // Item taps go to ResolutionItemClick, which receives this dialog to work on.
        adapter.setOnItemClickListener(ResolutionItemClick(this))
        // editable is still false at this point, so both fields start unable to take focus.
        if (editable) {
            binding.editHigh.isFocusable = true
            binding.editHigh.isFocusableInTouchMode = true
            binding.editWidth.isFocusable = true
            binding.editWidth.isFocusableInTouchMode = true
        } else {
            binding.editHigh.isFocusable = false
            binding.editHigh.isFocusableInTouchMode = false
            binding.editWidth.isFocusable = false
            binding.editWidth.isFocusableInTouchMode = false
        }
        binding.myselfSoultion.setOnClickListener(SolutionClickListener(this, activity))
        binding.closeDialogLay.setOnClickListener(ResolutionResetListener(this, activity))
        binding.resoutionText.setOnClickListener(ConditionalResolutionResetListener(this, activity))
        binding.convertBtn.setOnClickListener(ResolutionConfirmClick(this, activity))
    }

    private fun initData() {
        // Each preset is held as a "number*number" string, and the grid shows them in this fixed
        // order.
        formatList.add(FormatBean("1080*1920"))
        formatList.add(FormatBean("720*1280"))
        formatList.add(FormatBean("480*720"))
        formatList.add(FormatBean("480*640"))
        formatList.add(FormatBean("1920*1080"))
        formatList.add(FormatBean("720*480"))
        formatList.add(FormatBean("640*480"))
        // Each field gets its own watcher, built from that field and the shared binding.
        binding.editHigh.addTextChangedListener(ResolutionTextWatcher(binding.editHigh, binding))
        binding.editWidth.addTextChangedListener(ResolutionTextWatcher(binding.editWidth, binding))
    }

    /**
     * Stores the values first so that a later action 0 confirm can report them, then labels
     * resoutionText and shows the dialog. For example, width 720 and height 1280 give the label
     * "720*1280".
     */
    fun setResolution(width: String, height: String) {
        resolutionWidth = width
        resolutionHeight = height
        binding.resoutionText.text = "$width*$height"
        show()
    }

    class ResolutionTextWatcher(text: EditText?, binding: ResoutionDialogBinding) :
        TextWatcher {
        override fun beforeTextChanged(
            charSequence: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        }

        @SuppressLint("ResourceAsColor")
        override fun afterTextChanged(editable: Editable?) {
        }
    }

    /**
     * Implemented by the dialog's creator. ResolutionConfirmClick calls at most one of these on
     * each confirm.
     */
    interface ResolutionListener {
        fun onResolutionSelected(resolution: String)
        fun onFormatSelected(format: FormatBean)
    }
}
