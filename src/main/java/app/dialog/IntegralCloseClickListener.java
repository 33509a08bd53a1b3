/*
 * Click listener for the GoldPopup close icon (mode 0) and the advertisement button (any other
 * mode); both paths end by dismissing the popup.
 */
package app.dialog;

import android.view.View;

public final class IntegralCloseClickListener implements View.OnClickListener {
    public final int mode;
    public final GoldPopup dialog;

    public IntegralCloseClickListener(GoldPopup dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                dialog.dismiss();
                return;
            default: {
                // The advertisement path notifies the popup's listener first, skipping it if the
                // listener is null, and then dismisses.
                GoldPopup.IntegralDialogListener integralDialogListener = dialog.listener;
                if (integralDialogListener != null) {
                    integralDialogListener.onAdvertisement();
                }
                dialog.dismiss();
                return;
            }
        }
    }
}
