package com.brameza.formatconver.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.Toast

/**
 * Checks the typed video bit rate of VideoBitDialog: below 250 it only warns, above 25000 it warns
 * and puts back 264.
 */
class EditFrameTextWatcher(private val context: Context, private val dialog: VideoBitDialog) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        // An empty field is left alone so the user can clear it and type again.
        if (editable == null || editable.isEmpty()) return
        // Text that is not an Int, such as a number too long for one, counts as 250 and raises no
        // warning.
        val value = editable.toString().toIntOrNull() ?: 250
        if (value < 250) {
            Toast.makeText(context, "码率不能少于250", Toast.LENGTH_SHORT).show()
        }
        if (value > 25000) {
            Toast.makeText(context, "码率不能超过25000", Toast.LENGTH_SHORT).show()
            // setText calls this watcher again with 264, which is in range, so it stops there.
            dialog.binding.editFrame.setText("264")
        }
    }
}

/** Shows the hint text [resId] as a long toast. */
fun alertTip(resId: Int, context: Context) {
    Toast.makeText(context, context.getString(resId), Toast.LENGTH_LONG).show()
}
