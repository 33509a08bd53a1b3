/*
 * Dismisses the dialog and then finishes the activity passed in as target, for any button index
 * and any action code.
 */
package app.ui.listener;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.KeyEvent;

import com.brameza.formatconver.ui.activity.PayVipActivity;

/**
 * Closes the pay screen when its dialog button is pressed.
 */
public final class VipDialogClickListener implements DialogInterface.OnClickListener {

    public final int action;
    public final KeyEvent.Callback target;

    public VipDialogClickListener(KeyEvent.Callback target, int i) {
        this.action = i;
        this.target = target;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int i) {
        int action = this.action;
        KeyEvent.Callback target = this.target;
        // With only a default branch, every action value takes the same path.
        switch (action) {
            // target is the pay screen, which closes.
            default:
                // target must be a PayVipActivity; any other type throws ClassCastException on
                // this cast.
                Activity payVipActivity = (PayVipActivity) target;
                dialog.dismiss();
                payVipActivity.finish();
                break;
        }
    }
}
