/*
 * Handles taps on the clear-audio screen of VideoClearAudioActivity and picks its behaviour from
 * the action code given at construction. Code 0 toggles the screen's VideoView between playing and
 * paused and swaps the image in viewPlays to match. Any other code first pauses playback if it is
 * running, with the same icon swap, and then calls clearAudioAndSave on the activity. The player
 * and icon view are read again from the activity's binding on every tap, so the listener keeps no
 * playback state of its own.
 */
package app.ui.handlers;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.VideoView;

import com.brameza.formatconver.databinding.ActivityVideoClearAudioBinding;
import com.brameza.formatconver.ui.activity.video.VideoClearAudioActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ClearAudioClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 is the play/pause toggle, and every other value, negatives
     * included, takes the pause-then-save path.
     */
    public final int action;
    public final VideoClearAudioActivity activity;

    public ClearAudioClickListener(VideoClearAudioActivity videoClearAudioActivity, int i) {
        action = i;
        activity = videoClearAudioActivity;
    }

    public final void onClick(View view) {

        int action = this.action;
        VideoClearAudioActivity activity = this.activity;

        switch(action) {

        case 0:
            int i = VideoClearAudioActivity.defaultCode;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            VideoView videoView = ((ActivityVideoClearAudioBinding) activity.getBinding()).videoPlayer;
            Intrinsics.checkNotNull(videoView);

            // The current playing flag decides the direction: a playing video is paused and given
            // one icon, and a stopped or paused one is started and given the other.
            if (videoView.isPlaying()) {
                Drawable drawable1 = activity.getResources().getDrawable((int) 2131624055);
                Intrinsics.checkNotNullExpressionValue(drawable1,
                        "resources.getDrawable(R.mipmap.ic_play)");
                drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                ((ActivityVideoClearAudioBinding) activity.getBinding()).viewPlays.setImageDrawable(drawable1);
                VideoView videoView2 = ((ActivityVideoClearAudioBinding) activity.getBinding()).videoPlayer;
                Intrinsics.checkNotNull(videoView2);
                videoView2.pause();
                return;
            }

            Drawable drawable2 = activity.getResources().getDrawable((int) 2131624093);
            Intrinsics.checkNotNullExpressionValue(drawable2,
                    "resources.getDrawable(R.mipmap.ic_zt)");
            drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
            ((ActivityVideoClearAudioBinding) activity.getBinding()).viewPlays.setImageDrawable(drawable2);
            VideoView videoView3 = ((ActivityVideoClearAudioBinding) activity.getBinding()).videoPlayer;
            Intrinsics.checkNotNull(videoView3);
            videoView3.start();
            return;

        // Playback is paused and the icon reset before clearAudioAndSave is called; when the video
        // is not playing, the icon is left unchanged and only the save call runs.
        default:
            int i2 = VideoClearAudioActivity.defaultCode;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            VideoView videoView4 = ((ActivityVideoClearAudioBinding) activity.getBinding()).videoPlayer;
            Intrinsics.checkNotNull(videoView4);
            if (videoView4.isPlaying()) {
                Drawable drawable3 = activity.getResources().getDrawable((int) 2131624055);
                Intrinsics.checkNotNullExpressionValue(drawable3,
                        "resources.getDrawable(R.mipmap.ic_play)");
                drawable3.setBounds(0, 0, drawable3.getMinimumWidth(), drawable3.getMinimumHeight());
                ((ActivityVideoClearAudioBinding) activity.getBinding()).viewPlays.setImageDrawable(drawable3);
                VideoView videoView5 = ((ActivityVideoClearAudioBinding) activity.getBinding()).videoPlayer;
                Intrinsics.checkNotNull(videoView5);
                videoView5.pause();
            }
            activity.clearAudioAndSave();
        }
    }
}
