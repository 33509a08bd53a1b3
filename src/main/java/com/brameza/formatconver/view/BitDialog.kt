/*
 * Bottom dialog for picking a value from a four-column grid of FormatBean options, or typing one,
 * and handing the choice to OnFormatPickListener on convert. A text-change listener and the grid
 * click listener both update the pending choice, and convert either validates the typed number or
 * sends that pending choice, depending on the editable field.
 */
package com.brameza.formatconver.view

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.ViewGroup
import androidx.core.widget.addTextChangedListener
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.brameza.formatconver.R
import com.brameza.formatconver.base.BaseActivityKt
import app.base.BaseBindingDialog
import com.brameza.formatconver.bean.FormatBean
import com.brameza.formatconver.databinding.BitDialogBinding
import com.brameza.formatconver.ui.adapter.FlagDialgItemAdapter

@SuppressLint("ResourceAsColor")
class BitDialog(
    context: BaseActivityKt, // 用于访问资源和布局
    private val listener: OnFormatPickListener
) : BaseBindingDialog<BitDialogBinding>(context, R.style.bottom_dialog) {

    private var formats = ArrayList<FormatBean>()
    /**
     * Pending choice: set by each grid tap and by every text edit, which first clears all grid
     * flags and then normalises the number, e.g. "0720" becomes "720" and empty text becomes "0".
     */
    private var selectedFormat = FormatBean("")
    /**
     * Read in init to set focusability and again on each convert click, so changing it later
     * affects only the click branch; inside the text-change lambda the same name refers to the
     * Editable instead.
     */
    private var editable = false

    private val adapter = FlagDialgItemAdapter(context)
    companion object {
        private const val DEFAULT_VALUE = 0 // 默认值常量
    }

    init {
        with(binding) {
            // 初始化对话框
            setCancelable(false)
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            window?.setGravity(Gravity.BOTTOM)
            window?.setWindowAnimations(R.style.dialogstyle)
            window?.decorView?.setPadding(0, 0, 0, 0)
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

            // 初始化 EditText
            editFrame.addTextChangedListener(afterTextChanged = { editable ->
                formats.forEach { it.isOpen = false }
                selectedFormat= FormatBean((if (editable!!.toString().isNotEmpty()) editable.toString() else "0").toInt().toString())
            })

            // 初始化 RecyclerView
            videoFrameList.layoutManager = GridLayoutManager(context, 4)
            (videoFrameList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            videoFrameList.adapter = adapter
            adapter.submitList(formats)
            // A grid tap replaces any typed value as the pending choice and marks only that row,
            // notifying just the rows whose flag changed.
            adapter.setOnItemClickListener { _, _, position ->
                selectedFormat=adapter.getItem(position) as FormatBean
                //处理点击适配器
                formats.forEachIndexed { index, rulesBean ->
                    val isChecked = (index == position)
                    if (rulesBean.isOpen != isChecked) {
                        rulesBean.isOpen = isChecked
                        adapter.notifyItemChanged(index)
                    }
                }

            }

            // 控制 EditText 的可编辑性
            if (editable) {
                editFrame.isFocusable = true
                editFrame.isFocusableInTouchMode = true
            } else {
                editFrame.isFocusable = false
                editFrame.isFocusableInTouchMode = false
            }

            // 自定义按钮
            myText.setOnClickListener {
            }

            // 关闭按钮
            closeDialogLay.setOnClickListener {
                dismiss()
            }

            // 转换按钮
            convertBtn.setOnClickListener {

                if (editable){
                    // Typed value: above 4096 clears the box and keeps the dialog open, and below
                    // 1 becomes 0; e.g. 5000 clears, -3 sends "0", 1080 sends "1080".
                    var value = editFrame.text.toString().toInt()
                    if (value>4096){
                        editFrame.setText("")
                    } else {
                        if (value < 1) {
                            value = 0
                        }
                        listener.onFormatSelected(FormatBean(value.toString()))
                        dismiss()
                    }
                }else{
                    // Sends the last grid tap or typed value; if neither happened, the initial
                    // selectedFormat is sent.
                    listener.onFormatSelected(selectedFormat)
                    dismiss()
                }
            }
        }
    }

    /**
     * 显示对话框并设置数据
     */
    fun showFormats(mFormatList: ArrayList<FormatBean>) {
        // Keeps the caller's list, so flag changes from taps and typing land on the caller's
        // beans.
        formats = mFormatList
        show()
        // 更新 UI
        adapter.submitList(formats)
    }

    /**
     * 回调接口：用户选择分辨率
     */
    interface OnFormatPickListener {
        fun onFormatSelected(format: FormatBean)
    }
}
