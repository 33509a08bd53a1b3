/*
 * Runs two more controls on the logo-removal video screen, chosen by the mode given at
 * construction. Mode 0 lowers the activity's areaCount by one, down to 1, and hides the third and
 * then the second area card, or at the floor shows a message through the shared ToastHolder toast.
 * Any other mode pauses playback first. It then either shows a CommentDialog wired to an
 * UnlockDialogCallback on the activity, or calls saveVideo directly, depending on a tag check in
 * CoroutineBuilders.
 */
package app.ui.handlers;

import android.widget.VideoView;

import app.dialog.CommentDialog;
import util.ToastHolder;
import app.util.CoroutineBuilders;

import com.brameza.formatconver.R;
import com.brameza.formatconver.databinding.ActivityVideoClearLogoBinding;
import com.brameza.formatconver.ui.activity.video.UnlockDialogCallback;
import com.brameza.formatconver.ui.activity.video.VideoClearLogoActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ClearLogoControlListener implements android.view.View.OnClickListener {
    public final int mode;
    public final VideoClearLogoActivity activity;

    @Override
    public final void onClick(android.view.View v) {
        switch (mode) {
            case 0: {
                VideoClearLogoActivity this$0 = activity;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // ClearLogoActionListener caps the count at 3 and this branch keeps it at 1 or
                // more. Going from 3 to 2 hides cvVideo03, and going from 2 to 1 hides cvVideo02.
                if (this$0.areaCount > 1) {
                    this$0.areaCount--;
                    // Visibility 4 is View.INVISIBLE, so a hidden card still keeps its space in
                    // the layout.
                    if (this$0.areaCount == 2) {
                        ((ActivityVideoClearLogoBinding)this$0.getBinding()).cvVideo03.setVisibility(4);
                    }
                    if (this$0.areaCount == 1) {
                        ((ActivityVideoClearLogoBinding)this$0.getBinding()).cvVideo02.setVisibility(4);
                    }
                    ((ActivityVideoClearLogoBinding)this$0.getBinding()).tvNumber.setText(String.valueOf(this$0.areaCount));
                } else {
                    // The toast is reused here the same way as in ClearLogoActionListener, so both
                    // messages share one toast.
                    android.widget.Toast toast = ToastHolder.currentToast;
                    if (toast == null) {
                        ToastHolder.currentToast = android.widget.Toast.makeText(this$0, "当前数量为最低数量无法在减少！", 1);
                    } else {
                        toast.setText("当前数量为最低数量无法在减少！");
                    }
                    android.widget.Toast toast2 = ToastHolder.currentToast;
                    Intrinsics.checkNotNull(toast2);
                    // Gravity 80 is Gravity.BOTTOM, and the y offset is 64 dp in pixels, for
                    // example 192 at density 3.0.
                    toast2.setGravity(80, 0, (int) ((this$0.getResources().getDisplayMetrics().density * 64.0f) + 0.5f));
                    android.widget.Toast toast3 = ToastHolder.currentToast;
                    Intrinsics.checkNotNull(toast3);
                    toast3.show();
                }
                break;
            }
            default: {
                VideoClearLogoActivity this$0 = activity;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                VideoView videoView = ((ActivityVideoClearLogoBinding)this$0.getBinding()).videoPlayer;
                Intrinsics.checkNotNull(videoView);
                // Playback is paused before the dialog or the processing. The icon is
                // reset so it matches the paused state.
                if (videoView.isPlaying()) {
                    ((ActivityVideoClearLogoBinding)this$0.getBinding()).viewPlays.setImageResource(R.mipmap.ic_play);
                    VideoView video_player = ((ActivityVideoClearLogoBinding)this$0.getBinding()).videoPlayer;
                    Intrinsics.checkNotNull(video_player);
                    video_player.pause();
                }
                // The check is keyed by the tag "VIDEO_TAG_CLEARLOGO". The dialog is keyed by its
                // own "WATCH_TV_VIDEO_CLEARLOGO" string.
                if (CoroutineBuilders.isShown("VIDEO_TAG_CLEARLOGO")) {
                    new CommentDialog(this$0, "WATCH_TV_VIDEO_CLEARLOGO", new UnlockDialogCallback(this$0)).show();
                    // The break keeps saveVideo from starting directly while the dialog is shown.
                    break;
                }
                // This is reached only when the tag check returns false.
                this$0.saveVideo();
                break;
            }
        }
    }

    /**
     * The mode is fixed for the listener's life. Only 0 is matched, and every other value selects
     * the save branch.
     */
    public ClearLogoControlListener(VideoClearLogoActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
