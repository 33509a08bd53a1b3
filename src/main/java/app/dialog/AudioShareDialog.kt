/*
 * Shows a non-cancelable bottom sheet that lists FormatBean choices in a four-column grid and
 * reports a pick through FormatListener. The init block sizes and anchors the window, then builds
 * the grid and adapter. It hands item, confirm and close clicks to handler objects that receive
 * this dialog, so they can read and write selected and formats. showFormats later supplies the
 * real list and shows the sheet.
 */
package app.dialog

import android.util.Log
import android.view.Gravity
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.base.BaseBindingActivity
import app.base.BaseBindingDialog
import app.convert.done.ViewClickHandler
import app.ui.listener.MultiActionClickListener
import com.brameza.formatconver.R
import com.brameza.formatconver.bean.FormatBean
import com.brameza.formatconver.databinding.DialogAudioShareBinding
import com.brameza.formatconver.ui.adapter.FlagDialgItemAdapter

class  AudioShareDialog(
    activity: BaseBindingActivity<*>,
    @JvmField val mOnDiaLogClickListener: FormatListener
) : BaseBindingDialog<DialogAudioShareBinding>(activity, R.style.fm_dialog) {

    @JvmField val adapter: FlagDialgItemAdapter
    var formats = ArrayList<FormatBean>()

    companion object {
        const val DEFAULT_INDEX = 0
    }

    interface FormatListener {
        fun onFormatSelected3(format: FormatBean)
    }

    @JvmField var selected = FormatBean( "")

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


        val gridLayoutManager = GridLayoutManager(activity, 4)
        binding.videoFormatList.layoutManager = gridLayoutManager
        //优化界面加载
        val defaultItemAnimator = binding.videoFormatList.itemAnimator as SimpleItemAnimator
        // With change animations off, a cell rebound after a selection change is not cross-faded.
        defaultItemAnimator.supportsChangeAnimations = false
        //适配器
        Log.i("====22FormatDialog", "formatList=" + formats.size)

        adapter = FlagDialgItemAdapter(
            activity
        )
        binding.videoFormatList.adapter = adapter
        // At this point formats is still the empty list from its initializer, so the grid stays
        // empty until showFormats runs.
        adapter!!.submitList(formats)
        adapter!!.setOnItemClickListener(FormatItemClickHandler(this,activity))
        binding.convertBtn.setOnClickListener(MultiActionClickListener(5,this,activity))
        binding.closeDialogLay.setOnClickListener(ViewClickHandler(8,this,activity))

    }

    fun showFormats(mFormatList: ArrayList<FormatBean>) {
        formats = mFormatList
        Log.i("====FormatDialog", "formatList=" + mFormatList.size)
        show()
        // formats now refers to the caller's list object itself, so later edits to mFormatList are
        // also seen through formats.
        adapter.submitList(formats)
    }

}
