package app.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.Toast

/**
 * Watches the custom bitrate field of BitrateDialog with the limits of BitrateTextWatcher: below 250
 * it only warns, above 25000 it warns and puts 264 in the field.
 */
class AudioFragment(private val context: Context?, private val dialog: BitrateDialog) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(editable: Editable?) {
        // An empty field shows no warning, so the user can clear it while typing.
        if (editable == null || editable.isEmpty()) return
        // Non-numeric text, or a number too large for Int, becomes 250 and passes both checks
        // without a warning.
        val bitrate = editable.toString().toIntOrNull() ?: 250
        if (bitrate < 250) {
            Toast.makeText(context, "码率不能少于250", Toast.LENGTH_SHORT).show()
        }
        if (bitrate > 25000) {
            Toast.makeText(context, "码率不能超过25000", Toast.LENGTH_SHORT).show()
            // setText fires afterTextChanged again with 264. That value is inside both limits, so
            // the warning does not repeat.
            dialog.binding.editFrame.setText("264")
        }
    }
}
