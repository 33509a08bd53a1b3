/*
 * Bottom-sheet resolution picker that reports to OnResolutionListener. The user either picks one
 * of seven preset width*height strings from a four-column grid or types a custom width and height.
 * selectedIndex decides the outcome: a grid tap stores the index and its FormatBean, while the
 * custom button sets it to -1 once both fields are non-empty. Convert then sends either the typed
 * size or selectedFormat and dismisses. showResolution fills in width, height and the summary text
 * before showing.
 */
package com.brameza.formatconver.view

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.brameza.formatconver.R
import com.brameza.formatconver.base.BaseActivityKt
import app.base.BaseBindingDialog
import com.brameza.formatconver.bean.FormatBean
import com.brameza.formatconver.databinding.ResoutionDialogBinding
import com.brameza.formatconver.ui.adapter.FlagDialgItemAdapter

@SuppressLint("ResourceAsColor")
class ResoutionDialog(
    activity: BaseActivityKt,
    val listener: OnResolutionListener
) : BaseBindingDialog<ResoutionDialogBinding>(activity, R.style.LoadingDialog) {
    val formats = ArrayList<FormatBean>()
    var editable = true
    /**
     * Preset last tapped in the list; reported by the preset branch of convertBtn.
     */
    var selectedFormat: FormatBean = FormatBean("")
    /**
     * Starts at 0 while selectedFormat starts as an empty FormatBean, so pressing convert before
     * any tap reports that empty preset.
     */
    var selectedIndex = 0

    /**
     * Hold the last width and height strings, set by showResolution or copied from the edit fields
     * when resoutionText is tapped. The convert handler reads the fields directly, not these.
     */
    var width = ""
    var height = ""
    val formatAdapter=FlagDialgItemAdapter(activity)

    interface OnResolutionListener {
        fun onFormatSelected(format: FormatBean)
        fun onResolutionInput(resolution: String)
    }

    init {
        setCancelable(false)
        window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
            setWindowAnimations(R.style.DialogAnimations)
            decorView.setPadding(0,0,0,0)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        formats.apply {
            add(FormatBean("1080*1920"))
            add(FormatBean("720*1280"))
            add(FormatBean("480*720"))
            add(FormatBean("480*640"))
            add(FormatBean("1920*1080"))
            add(FormatBean("720*480"))
            add(FormatBean("640*480"))
        }
        binding.editHigh.addTextChangedListener(SizeTextWatcher(binding.editHigh, binding))
        binding.editWidth.addTextChangedListener(SizeTextWatcher(binding.editWidth, binding))
        val layoutManager = GridLayoutManager(activity, 4)
        binding.videoFormatList.layoutManager = layoutManager
        (binding.videoFormatList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.videoFormatList.adapter = formatAdapter
        formatAdapter.submitList(formats)
        // content is used as the index into formats, so selectedIndex becomes 0 or higher and
        // convert takes the preset branch.
        formatAdapter.setOnItemClickListener { view, position, content ->
            selectedIndex=content
            selectedFormat=formats[content]
        }
        // editable starts true, so both fields take the custom width and height.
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
      binding.myselfSoultion.setOnClickListener {
         // Both fields must be non-empty; otherwise the tap does nothing and selectedIndex keeps
         // its earlier value.
         if (binding.editHigh.getText().toString().isNotEmpty()&&binding.editWidth.getText().toString().isNotEmpty()) {
         // Index -1 marks the custom entry; convertBtn checks selectedIndex==-1 to send the typed
         // size.
         selectedIndex=-1
         // Reports right away, without dismissing. For example, 1280 and 720 give 1280*720.
         // Convert later sends the fields' text again.
         listener.onResolutionInput("${binding.editWidth.getText()}*${binding.editHigh.getText()}")
        }
        }
        binding.closeDialogLay.setOnClickListener {
            dismiss()
        }
        // Copies the typed values into the summary text and the width and height properties, then
        // hides both edit fields. Nothing in this class makes them visible again.
        binding.resoutionText.setOnClickListener{
         binding.resoutionText.text=binding.editWidth.getText().toString()+"*"+binding.editHigh.getText().toString()
         width=binding.editWidth.getText().toString()
         height=binding.editHigh.getText().toString()
         binding.editWidth.visibility=View.GONE; binding.editHigh.visibility=View.GONE
        }
        binding.convertBtn.setOnClickListener {

            // Rebuilds the string from the fields at press time, so edits made after the custom
            // button was tapped are still sent.
            if (selectedIndex==-1) {
                listener.onResolutionInput("${binding.editWidth.getText()}*${binding.editHigh.getText()}")           }else{
                listener.onFormatSelected(selectedFormat)
            }
            dismiss()
        }


    }
    /**
     * Sets the summary label to width*height, for example 1920 and 1080 give 1920*1080, then shows
     * the dialog. The edit fields are left unchanged.
     */
    fun showResolution(width: String, height: String) {
        this.width=width
        this.height=height
        binding.resoutionText.text=width+"*"+height
        show()
    }

    class SizeTextWatcher(editText: EditText, binding: ResoutionDialogBinding) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        @SuppressLint("ResourceAsColor")
        override fun afterTextChanged(s: Editable) {
        }
    }

}
