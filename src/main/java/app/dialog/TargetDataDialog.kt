/*
 * Shows a bottom sheet for picking one UniversalSelection from a four-column grid, with its
 * wording chosen by selectionType. Unlike the other dialogs here, it receives its list in the
 * constructor, submits it once in init and keeps the adapter private. The item handler gets the
 * same list so it can map a clicked position to an entry. selection stays null until something
 * assigns it.
 */
package app.dialog

import android.view.Gravity
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.base.BaseBindingDialog
import app.audio.CloseClickListener
import app.ui.listener.MultiActionClickListener
import com.brameza.formatconver.R
import com.brameza.formatconver.bean.UniversalSelection
import com.brameza.formatconver.databinding.DialogUniversalSelectionBinding
import com.brameza.formatconver.ui.activity.image.ImgGifActivity
import com.brameza.formatconver.ui.adapter.UniversalSelectioAdapter

class TargetDataDialog(
    activity: ImgGifActivity,
    list: ArrayList<UniversalSelection>,
    selectionType: Int,
    @JvmField val listener: SelectionListener
) : BaseBindingDialog<DialogUniversalSelectionBinding>(activity, R.style.fm_dialog) {

    private val adapter: UniversalSelectioAdapter

    companion object {
        const val DEFAULT_INDEX = 0
    }

    interface SelectionListener {
        fun onSelectionChanged(selection: UniversalSelection)
    }

    @JvmField var selection: UniversalSelection? = null

    init {
        // Unlike the other sheets, this one can also be closed with the back key, not only through
        // the close button.
        setCancelable(true)
        window?.apply {
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
            setWindowAnimations(R.style.AnimBottom)
            decorView?.setPadding(0, 0, 0, 0)
        }

        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)

        val gridLayoutManager = GridLayoutManager(activity, 4)
        binding.videoFormatList.layoutManager = gridLayoutManager

        // 优化界面加载
        (binding.videoFormatList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        // 适配器
        adapter = UniversalSelectioAdapter(activity, selectionType)
        binding.videoFormatList.adapter = adapter
        adapter.submitList(list)
        // A selectionType of 1 labels the sheet for choosing an interval duration; every other
        // value, 0 included, gets the ratio labels.
        if (selectionType == 1) {
            binding.tvTitle.text = "选择间隔时长"
            binding.convertBtn.text = "确认选择间隔时长"
        } else {
            binding.tvTitle.text = "选择比例"
            binding.convertBtn.text = "确认选择比例"
        }
        adapter.setOnItemClickListener(UniversalItemClickHandler(this,list))
        binding.convertBtn.setOnClickListener(MultiActionClickListener(8, this, activity))
        binding.closeDialogLay.setOnClickListener(CloseClickListener(this, 12))
    }

}
