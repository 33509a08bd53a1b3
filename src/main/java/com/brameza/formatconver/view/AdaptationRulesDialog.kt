/*
 * Bottom dialog listing adaptation rules for single selection and reporting the chosen index when
 * convert is tapped. showRules hands in the caller's list and shows the dialog; item clicks flip
 * isOpen on those same beans so exactly one is marked, and convert reports the first marked index
 * to OnRulesClickListener.
 */
package com.brameza.formatconver.view

import android.view.Gravity
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.brameza.formatconver.R
import com.brameza.formatconver.base.BaseActivityKt
import app.base.BaseBindingDialog
import com.brameza.formatconver.bean.RulesBean
import com.brameza.formatconver.databinding.DialogAdaptationRulesBinding
import com.brameza.formatconver.ui.adapter.RulesAdapter

class AdaptationRulesDialog(
    context: BaseActivityKt, // 用于访问资源和布局
    private val  listener: OnRulesClickListener
) : BaseBindingDialog<DialogAdaptationRulesBinding>(context, R.style.bottom_dialog) {

    private var rulesList = ArrayList<RulesBean>()
    private var selectedRule = RulesBean("", "", DEFAULT_VALUE)
    private var selectedIndex = -1
    private var dialogTitle = ""
    private val adapter = RulesAdapter(context)

    companion object {
        private const val DEFAULT_VALUE = 0 // 默认值常量
    }

    init {
        // Not cancelable, so back presses and outside taps leave it open; closeDialogLay dismisses
        // it.
        with(binding) {
            // 初始化对话框
            setCancelable(false)
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            window?.setGravity(Gravity.BOTTOM)
            window?.setWindowAnimations(R.style.dialogstyle)
            // Zero decor padding lets the full-width window reach the screen edges.
            window?.decorView?.setPadding(0, 0, 0, 0)
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

            // 初始化 RecyclerView
            videoFormatList.layoutManager = LinearLayoutManager(context).apply {
                orientation = RecyclerView.VERTICAL
            }
            (videoFormatList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            videoFormatList.adapter = adapter
            adapter.submitList(rulesList)
            adapter.setOnItemClickListener { _, _, position ->
                //点击item
                adapter.items.forEachIndexed { index, rulesBean ->
                    val isChecked = (index == position)
                    // Only rows whose flag changes are notified, e.g. moving the selection from
                    // row 0 to row 2 notifies rows 0 and 2; with change animations turned off they
                    // rebind in place without a cross-fade.
                    if (rulesBean.isOpen != isChecked) {
                        rulesBean.isOpen = isChecked
                        adapter.notifyItemChanged(index)
                    }
                }

            }

            // 初始化转换按钮
            convertBtn.setOnClickListener {
                // Reports -1 when no rule is marked; the dialog stays open after the callback.
                listener.onConvertClick((adapter.items).indexOfFirst { it.isOpen })

            }

            // 关闭按钮
            closeDialogLay.setOnClickListener {
                dismiss()
            }
        }
    }

    /**
     * 显示对话框并设置数据
     */
    fun showRules(s: String, mFormatList: ArrayList<RulesBean>) {
        // Holds the caller's list, so isOpen changes made by clicks are visible to the caller.
        rulesList = mFormatList
        dialogTitle = "选择画面适配规则"

        show()
        // 更新 UI 显示
        with(binding) {
            // The same fixed text serves as both the title and the convert button label.
            convertBtn.text = dialogTitle
            tvTitle.text = dialogTitle
        }
        // Replaces the displayed items with the newly supplied list after the dialog is shown.
        adapter.submitList(rulesList)
    }

    /**
     * 回调接口：用户选择规则或点击转换按钮
     */
    interface OnRulesClickListener {
        fun onRuleClick(rulesbean: RulesBean)

        fun onConvertClick(selectedIndex: Int)
    }
}
