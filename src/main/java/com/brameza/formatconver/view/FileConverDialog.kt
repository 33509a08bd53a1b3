/*
 * Bottom sheet that previews one file before conversion. showFile stores the name, size and path,
 * fills the views and shows the sheet. The confirm and cancel buttons call onConvert or close on
 * the listener, then dismiss. filePath is a public field, so callers can read back the path given
 * to the last showFile.
 */
package com.brameza.formatconver.view

import android.text.format.Formatter
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import app.util.CoroutineBuilders
import com.brameza.formatconver.R
import com.brameza.formatconver.base.BaseActivityKt
import app.base.BaseBindingDialog
import com.brameza.formatconver.databinding.FileCoverDialogBinding

class FileConverDialog(
    activity: BaseActivityKt,
    @JvmField val mOnDiaLogClickListener: FileConverClickListener
) : BaseBindingDialog<FileCoverDialogBinding>(activity, R.style.TransparentDialog) {

    private var fileName: String = ""
    private var fileTime = 1L
    private var fileSize = 1L
    @JvmField var filePath: String? = ""

    interface FileConverClickListener {
        fun onConvert()
        fun close()
        fun onPathChosen(path: String)
    }

    init {
        setCancelable(false)
        window?.apply {
            setGravity(Gravity.BOTTOM)
            setWindowAnimations(R.style.dialogWindowAnim)
            decorView?.setPadding(0, 0, 0, 0)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        binding.viewCancel.setOnClickListener {
            mOnDiaLogClickListener.close()
            dismiss()
        }

        binding.viewConfirm.setOnClickListener {
            mOnDiaLogClickListener.onConvert()
            dismiss()
        }

        binding.fileTimeLay.setOnClickListener {


        }
        // Unlike the cancel button, this closes the sheet without telling the listener.
        binding.closeLay.setOnClickListener {
            dismiss()
        }
    }

    fun showFile(path: String?, fileName: String, size: Long, time: String?) {
        this.fileName = fileName
        this.fileSize = size
        // fileTime is reset to 0 whatever time is passed, so the check below always hides the
        // duration row. The time string goes into fileFormatText instead.
        this.fileTime = 0L
        this.filePath = path

        binding.apply {
            fileFormatText.text = time
            this.fileName.text = this@FileConverDialog.fileName
            // formatFileSize turns the byte count into a short string with a unit such as kB or
            // MB, following this context's locale.
            fileTotalSize.text = Formatter.formatFileSize(context, this@FileConverDialog.fileSize)

            if (this@FileConverDialog.fileTime > 0) {
                fileTimeText.text = CoroutineBuilders.formatDuration(this@FileConverDialog.fileTime)
                fileTimeLay.visibility = View.VISIBLE
            } else {
                fileTimeLay.visibility = View.GONE
            }
        }

        show()
    }
}
