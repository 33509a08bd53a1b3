/*
 * Range check for a bitrate typed into a VideoBitDialog. Only afterTextChanged does any work: it
 * parses the text, shows a short toast when the value is below 250 or above 25000, and replaces
 * the field's text in the high case.
 */
package app.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

import app.base.BaseBindingActivity;

public final class BitrateTextWatcher implements TextWatcher {
    public final Context context;
    public final VideoBitDialog owner;

    public BitrateTextWatcher(BaseBindingActivity baseBindingActivity, VideoBitDialog videoBitDialog) {
        this.context = baseBindingActivity;
        this.owner = videoBitDialog;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Text that does not parse, such as "12a", leaves 250, which passes both checks without a
        // toast.
        int i = 250;
        if (editable != null && !editable.equals("")) {
            try {
                i = Integer.parseInt(editable.toString());
            } catch (Exception ignored) {
            }
            Context context = this.context;
            if (i < 250) {
                Toast.makeText(context, "码率不能少于250", 0).show();
            }
            // The two checks are independent: 30000 skips the first and triggers the second, while
            // 100 triggers only the first.
            if (i > 25000) {
                Toast.makeText(context, "码率不能超过25000", 0).show();
                this.owner.binding.editFrame.setText("264");
            }
        }
    }
}
