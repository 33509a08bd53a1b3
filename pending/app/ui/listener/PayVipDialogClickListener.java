package app.ui.listener;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.KeyEvent;

import com.brameza.formatconver.ui.activity.PayVipActivity;

/**
 * Same dispatch as the other dialog listener, but action 0 clears the shared dialog flag before
 * resuming the player.
 */
public final class PayVipDialogClickListener implements DialogInterface.OnClickListener {

    public final int action;
    public final KeyEvent.Callback target;

    public PayVipDialogClickListener(KeyEvent.Callback target, int i) {
        this.action = i;
        this.target = target;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int i) {
        int action = this.action;
        KeyEvent.Callback target = this.target;
        switch (action) {
            case 0:
                ConverterPanel panel = (AudioPlayerFragment) target;
                dialog.dismiss();
                // The flag is reset before resuming, so the resumed player sees it cleared.
                ConverterPanel.resetDialogFlag();
                panel.resumeAfterDialog();
                break;
            // Any action other than 0 casts target to the pay screen and finishes it.
            default:
                Activity payVipActivity = (PayVipActivity) target;
                dialog.dismiss();
                payVipActivity.finish();
                break;
        }
    }
}
