package app.dialog;

import android.view.View;

public final class ApplyClickListener implements View.OnClickListener {
    public final ConvertDialog dialog;

    public ApplyClickListener(ConvertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Reports the current selectedValue but leaves the dialog open.
        dialog.listener.onApply(dialog.selectedValue);
    }
}
