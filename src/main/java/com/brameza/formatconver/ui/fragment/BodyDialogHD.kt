package com.brameza.formatconver.ui.fragment

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

/**
 * A message dialog set up in one chain: title, message, icon, a confirm button and a cancel button
 * with its own text. setPop(false) keeps back and outside taps from closing it. The icon is named
 * by its drawable resource name; a name that no drawable has leaves the dialog without one.
 */
class BodyDialogHD(private val context: Context) {
    private val builder = AlertDialog.Builder(context)

    fun setTitle(title: String): BodyDialogHD {
        builder.setTitle(title)
        return this
    }

    fun setMessage(message: String): BodyDialogHD {
        builder.setMessage(message)
        return this
    }

    fun setIcon(icon: String): BodyDialogHD {
        // "drawable/" + name: getIdentifier reads a bare number such as "1" as a resource id itself.
        val id = context.resources.getIdentifier("drawable/$icon", null, context.packageName)
        if (id != 0) {
            builder.setIcon(id)
        }
        return this
    }

    /**
     * The confirm text is always "确定"; only the cancel button takes its own text.
     */
    fun setPositiveButton(listener: DialogInterface.OnClickListener): BodyDialogHD {
        builder.setPositiveButton("确定", listener)
        return this
    }

    fun setCancel(text: String, listener: DialogInterface.OnClickListener): BodyDialogHD {
        builder.setNegativeButton(text, listener)
        return this
    }

    /**
     * true lets back and outside taps close the dialog; false keeps it open until a button is
     * pressed.
     */
    fun setPop(pop: Boolean): BodyDialogHD {
        builder.setCancelable(pop)
        return this
    }

    /**
     * Each call builds a new dialog from the settings made so far, so calling it twice shows two
     * dialogs.
     */
    fun show(): AlertDialog {
        return builder.show()
    }
}
