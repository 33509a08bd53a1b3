/*
 * Handles two buttons of VideoDaoActivity's video player by which. Value 0 steps the player back
 * from the seek bar position. Any other value pauses playback, then shows a CommentDialog if the
 * VIDEO_TAG_DAO tag is present and otherwise starts playback.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.VideoView;

import app.dialog.CommentDialog;
import app.util.CoroutineBuilders;
import com.brameza.formatconver.R;
import com.brameza.formatconver.databinding.ActivityVideoDaoBinding;
import com.brameza.formatconver.ui.activity.video.VideoDaoActivity;
import kotlin.jvm.internal.Intrinsics;

public final class VideoDaoClickListener implements View.OnClickListener {

    public final int which;
    public final VideoDaoActivity activity;

    public VideoDaoClickListener(VideoDaoActivity videoDaoActivity, int i) {
        this.which = i;
        this.activity = videoDaoActivity;
    }

    @Override
    public final void onClick(View view) {
        int i;
        int i2 = this.which;
        VideoDaoActivity videoDaoActivity = this.activity;
        switch (i2) {
            case 0:
                i = VideoDaoActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(videoDaoActivity, "this$0");
                ((ActivityVideoDaoBinding) videoDaoActivity.getBinding()).videoPlayer.seekTo(((ActivityVideoDaoBinding) videoDaoActivity.getBinding()).prossBar.getProgress() - 1250);
                return;
            default:
                i = VideoDaoActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(videoDaoActivity, "this$0");
                VideoView videoView = ((ActivityVideoDaoBinding) videoDaoActivity.getBinding()).videoPlayer;
                Intrinsics.checkNotNull(videoView);
                // The pause and the icon swap happen before either branch, so both the comment
                // dialog and startPlayback begin from a paused player.
                if (videoView.isPlaying()) {
                    ((ActivityVideoDaoBinding) videoDaoActivity.getBinding()).viewPlays.setImageResource(R.mipmap.paly);
                    VideoView videoView2 = ((ActivityVideoDaoBinding) videoDaoActivity.getBinding()).videoPlayer;
                    Intrinsics.checkNotNull(videoView2);
                    videoView2.pause();
                }
                if (CoroutineBuilders.hasTag("VIDEO_TAG_DAO")) {
                    new CommentDialog(videoDaoActivity, "WATCH_TV_VIDEO_DAO", new VideoDaoActivity.CommentListener(videoDaoActivity)).show();
                    return;
                } else {
                    videoDaoActivity.startPlayback();
                    return;
                }
        }
    }
}
