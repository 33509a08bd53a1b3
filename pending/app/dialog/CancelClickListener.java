package app.dialog;

import android.view.View;

public final class CancelClickListener implements View.OnClickListener {
    public final ConvertDialog dialog;

    public CancelClickListener(ConvertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Closes without notifying the listener, so nothing is confirmed or applied.
        this.dialog.dismiss();
    }
}
