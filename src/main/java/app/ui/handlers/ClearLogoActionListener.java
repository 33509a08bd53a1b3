/*
 * Runs two controls on the logo-removal video screen, chosen by the mode given at construction.
 * Mode 0 toggles playback and swaps the play button image to match. Any other mode raises the
 * activity's areaCount by one, up to 3, and reveals the second or third area card when the count
 * reaches it. At the cap it shows a message through the single toast held in
 * ToastHolder.currentToast. That toast and areaCount are also used by ClearLogoControlListener,
 * which lowers the count.
 */
package app.ui.handlers;

import android.widget.VideoView;

import util.ToastHolder;

import com.brameza.formatconver.R;
import com.brameza.formatconver.databinding.ActivityVideoClearLogoBinding;
import com.brameza.formatconver.ui.activity.video.VideoClearLogoActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ClearLogoActionListener implements android.view.View.OnClickListener {
    public final int mode;
    public final VideoClearLogoActivity activity;

    @Override
    public final void onClick(android.view.View v) {
        switch (mode) {
            case 0: {
                VideoClearLogoActivity this$0 = activity;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                VideoView video_player = ((ActivityVideoClearLogoBinding)this$0.getBinding()).videoPlayer;
                Intrinsics.checkNotNull(video_player);
                // When the video is playing, the ic_play image is shown and playback pauses.
                // Otherwise the ic_zt image is shown and playback starts, so each tap flips the
                // state.
                if (video_player.isPlaying()) {
                    android.graphics.drawable.Drawable drawable3 = this$0.getResources().getDrawable(R.mipmap.ic_play);
                    Intrinsics.checkNotNullExpressionValue(drawable3, "resources.getDrawable(R.mipmap.ic_play)");
                    drawable3.setBounds(0, 0, drawable3.getMinimumWidth(), drawable3.getMinimumHeight());
                    ((ActivityVideoClearLogoBinding)this$0.getBinding()).viewPlays.setImageDrawable(drawable3);
                    VideoView video_player2 = ((ActivityVideoClearLogoBinding)this$0.getBinding()).videoPlayer;
                    Intrinsics.checkNotNull(video_player2);
                    video_player2.pause();
                } else {
                    android.graphics.drawable.Drawable drawable2 = this$0.getResources().getDrawable(R.mipmap.ic_zt);
                    Intrinsics.checkNotNullExpressionValue(drawable2, "resources.getDrawable(R.mipmap.ic_zt)");
                    drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
                    ((ActivityVideoClearLogoBinding)this$0.getBinding()).viewPlays.setImageDrawable(drawable2);
                    VideoView video_player1 = ((ActivityVideoClearLogoBinding)this$0.getBinding()).videoPlayer;
                    Intrinsics.checkNotNull(video_player1);
                    video_player1.start();
                }
                break;
            }
            default: {
                VideoClearLogoActivity this$0 = activity;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The count only rises while it is below 3, so it never goes past 3 here. Going
                // from 1 to 2 reveals cvVideo02, and going from 2 to 3 reveals cvVideo03.
                if (this$0.areaCount < 3) {
                    this$0.areaCount++;
                    // Visibility 0 is View.VISIBLE.
                    if (this$0.areaCount == 2) {
                        ((ActivityVideoClearLogoBinding)this$0.getBinding()).cvVideo02.setVisibility(0);
                    }
                    if (this$0.areaCount == 3) {
                        ((ActivityVideoClearLogoBinding)this$0.getBinding()).cvVideo03.setVisibility(0);
                    }
                    ((ActivityVideoClearLogoBinding)this$0.getBinding()).tvNumber.setText(String.valueOf(this$0.areaCount));
                } else {
                    // One toast is shared. It is created only when none exists yet, and otherwise
                    // its text is replaced, so repeated taps update a single toast instead of
                    // queueing new ones.
                    android.widget.Toast toast = ToastHolder.currentToast;
                    if (toast == null) {
                        // Duration 1 is Toast.LENGTH_LONG.
                        ToastHolder.currentToast = android.widget.Toast.makeText(this$0, "最大数量为3，无法在增加！", 1);
                    } else {
                        toast.setText("最大数量为3，无法在增加！");
                    }
                    android.widget.Toast toast2 = ToastHolder.currentToast;
                    Intrinsics.checkNotNull(toast2);
                    // Gravity 80 is Gravity.BOTTOM. The y offset is 64 dp turned into pixels and
                    // rounded: at density 2.0 it is 128 + 0.5, which truncates to 128.
                    toast2.setGravity(80, 0, (int) ((this$0.getResources().getDisplayMetrics().density * 64.0f) + 0.5f));
                    android.widget.Toast toast3 = ToastHolder.currentToast;
                    Intrinsics.checkNotNull(toast3);
                    toast3.show();
                }
                break;
            }
        }
    }

    public ClearLogoActionListener(VideoClearLogoActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
