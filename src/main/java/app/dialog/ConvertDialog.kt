package app.dialog

import android.content.Context
import android.text.format.Formatter
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import app.base.BaseBindingDialog
import com.brameza.formatconver.R
import com.brameza.formatconver.databinding.FileCoverDialogBinding

/**
 * Bottom dialog shown when a converted file is ready: its name, format and size, with share,
 * cancel and close. The file screens listen through ConvertDialogListener, the audio batch screen
 * through ConvertListener.
 */
class ConvertDialog private constructor(
    context: Context,
    private val fileListener: ConvertDialogListener?,
    private val audioListener: ConvertListener?
) : BaseBindingDialog<FileCoverDialogBinding>(context, R.style.TransparentDialog) {

    constructor(context: Context, listener: ConvertDialogListener) : this(context, listener, null)

    constructor(context: Context, listener: ConvertListener) : this(context, null, listener)

    interface ConvertDialogListener {
        fun close()
        fun shareFile(path: String)

        /** Closing the dialog from its corner; screens that keep no list just close. */
        fun finishWithRefresh() = close()
    }

    interface ConvertListener {
        fun returnToHome()
        fun shareAudio(audioPath: String)
        fun close()
    }

    private var filePath = ""

    init {
        setCancelable(false)
        window?.apply {
            setGravity(Gravity.BOTTOM)
            setWindowAnimations(R.style.dialogWindowAnim)
            decorView.setPadding(0, 0, 0, 0)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        binding.viewConfirm.setOnClickListener {
            dismiss()
            fileListener?.shareFile(filePath)
            audioListener?.shareAudio(filePath)
        }
        binding.viewCancel.setOnClickListener {
            dismiss()
            fileListener?.close()
            audioListener?.close()
        }
        binding.closeLay.setOnClickListener {
            dismiss()
            fileListener?.finishWithRefresh()
            audioListener?.returnToHome()
        }
    }

    fun showFileInfo(path: String, name: String, extension: String, size: Long) {
        filePath = path
        binding.fileName.text = name
        binding.fileFormatText.text = extension
        // formatFileSize gives a readable size, e.g. 1536 bytes as about "1.5 kB".
        binding.fileTotalSize.text = Formatter.formatFileSize(context, size)
        binding.fileTimeLay.visibility = View.GONE
        show()
    }
}
