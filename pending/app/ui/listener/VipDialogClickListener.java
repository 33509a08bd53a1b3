package app.ui.listener;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.KeyEvent;

import com.brameza.formatconver.ui.activity.PayVipActivity;

/**
 * Routes a dialog button press to one of two screens chosen by action; target must be the type
 * that action expects, or the cast fails at click time.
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
        switch (action) {
            case 0:
                AudioPlayerFragment audioPlayerFragment = (AudioPlayerFragment) target;
                dialog.dismiss();
                ConverterPanel.dialogConfirmed = true;
                // Play state 6 goes through the play button's own click handler, so its listener
                // runs; any other state starts playback directly.
                if (audioPlayerFragment.playState == 6) {
                    audioPlayerFragment.playButton.performClick();
                    break;
                } else {
                    audioPlayerFragment.startPlay();
                    break;
                }
            // Every action other than 0 treats target as the pay screen, so an unknown code closes
            // that screen instead of being ignored.
            default:
                Activity payVipActivity = (PayVipActivity) target;
                dialog.dismiss();
                payVipActivity.finish();
                break;
        }
    }
}
