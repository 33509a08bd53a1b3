/*
 * Shows a non-cancelable bottom sheet listing RulesBean entries vertically and reports through
 * RulesListener, which carries both a chosen rule and an index. The init block sizes and anchors
 * the window and builds the list from the still-empty rules. It hands item, confirm and close
 * clicks to handler objects that receive this dialog and can change selectedRule and
 * selectedIndex. showRules then supplies the entries, shows the sheet and writes title into the
 * confirm button and heading.
 */
package app.dialog

import android.view.Gravity
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.base.BaseBindingActivity
import app.base.BaseBindingDialog
import app.convert.done.ViewClickHandler
import app.ui.listener.MultiActionClickListener
import com.brameza.formatconver.R
import com.brameza.formatconver.bean.RulesBean
import com.brameza.formatconver.databinding.DialogAdaptationRulesBinding
import com.brameza.formatconver.ui.adapter.RulesAdapter

class RulesDialog(
    activity: BaseBindingActivity<*>,
    @JvmField val listener: RulesListener
) : BaseBindingDialog<DialogAdaptationRulesBinding>(activity, R.style.fm_dialog) {

    @JvmField val adapter: RulesAdapter
    var rules = ArrayList<RulesBean>()
    @JvmField var title = ""


    companion object {
        const val DEFAULT_POSITION = 0
    }

    interface RulesListener {
        fun onRuleSelected(rule: RulesBean)
        fun onIndexSelected(index: Int)

    }

    @JvmField var selectedRule = RulesBean( "", "",0)
    /**
     * -1 matches no row, so no index counts as chosen until a handler assigns one; selectedRule
     * likewise starts as a placeholder bean.
     */
    @JvmField var selectedIndex = -1

    init {
        setCancelable(false)
        window?.apply {
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
            setWindowAnimations(R.style.AnimBottom)
            decorView?.setPadding(0, 0, 0, 0)
        }
        window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        val linearLayoutManager = LinearLayoutManager(activity)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.videoFormatList.layoutManager = linearLayoutManager
        //优化界面加载
        val defaultItemAnimator = binding.videoFormatList.itemAnimator as SimpleItemAnimator
        defaultItemAnimator.supportsChangeAnimations = false

        adapter = RulesAdapter(
            activity
        )
        binding.videoFormatList.adapter = adapter
        adapter!!.submitList(rules)
        adapter!!.setOnItemClickListener(RulesItemClickHandler(this,activity))
        binding.convertBtn.setOnClickListener(ViewClickHandler(4,this,activity))
        binding.closeDialogLay.setOnClickListener(MultiActionClickListener(3,this,activity))

    }

    fun showRules(
        heading: String,
        mFormatList: ArrayList<RulesBean>
    ) {
        rules = mFormatList
        // title always becomes this fixed label and is written to both the confirm button and the
        // heading view below.
        title = "选择画面适配规则"
        show()
        binding.convertBtn.setText(title)
        binding.tvTitle.setText(title)
        adapter.submitList(rules)
    }

}
