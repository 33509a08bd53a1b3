/*
 * Handles clicks on the video compression screen, with one class serving two buttons chosen by the
 * action code. Action 0 toggles the VideoView between playing and paused and swaps the icon to
 * match. Any other action first stops running playback, then either opens a CommentDialog carrying
 * a RewardAdCallback or starts compression directly, depending on shouldWatchVideo for the zip
 * tag.
 */
package app.ui.handlers;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.VideoView;

import app.dialog.CommentDialog;
import com.brameza.formatconver.R;
import com.brameza.formatconver.ui.activity.video.RewardAdCallback;
import com.brameza.formatconver.ui.activity.video.VideoZipActivity;
import app.util.CoroutineBuilders;
import kotlin.jvm.internal.Intrinsics;

public final class VideoZipClickListener implements View.OnClickListener {
    /**
     * 0 means play/pause. Every other value means compress.
     */
    public final int action;
    public final VideoZipActivity activity;

    public VideoZipClickListener(VideoZipActivity videoZipActivity, int action) {
        this.action = action;
        this.activity = videoZipActivity;
    }

    public final void onClick(View view) {
        int action = this.action;
        VideoZipActivity videoZipActivity = this.activity;
        switch (action) {
            case 0:
                // Reading DEFAULT_VALUE has no effect on the branch and is only a static access.
                int playMarker = VideoZipActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(videoZipActivity, "this$0");
                VideoView videoView = videoZipActivity.getBinding().videoPlayer;
                Intrinsics.checkNotNull(videoView);
                // The icon shows the next action. ic_play is set after pausing and ic_zt after
                // starting, each with bounds sized to the drawable's minimum size.
                if (videoView.isPlaying()) {
                    Drawable drawable = videoZipActivity.getResources().getDrawable(R.mipmap.ic_play);
                    Intrinsics.checkNotNullExpressionValue(drawable, "resources.getDrawable(R.mipmap.ic_play)");
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    videoZipActivity.getBinding().viewPlays.setImageDrawable(drawable);
                    VideoView videoView2 = videoZipActivity.getBinding().videoPlayer;
                    Intrinsics.checkNotNull(videoView2);
                    videoView2.pause();
                    return;
                }
                Drawable drawable2 = videoZipActivity.getResources().getDrawable(R.mipmap.ic_zt);
                Intrinsics.checkNotNullExpressionValue(drawable2, "resources.getDrawable(R.mipmap.ic_zt)");
                drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
                videoZipActivity.getBinding().viewPlays.setImageDrawable(drawable2);
                VideoView videoView3 = videoZipActivity.getBinding().videoPlayer;
                Intrinsics.checkNotNull(videoView3);
                videoView3.start();
                return;
            // In this branch the icon is set by resource id, not by the bounded drawable. The
            // result is the same ic_play image as in the pause path above.
            default:
                int zipMarker = VideoZipActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(videoZipActivity, "this$0");
                VideoView videoView4 = videoZipActivity.getBinding().videoPlayer;
                Intrinsics.checkNotNull(videoView4);
                // Playback is stopped in both outcomes below, but only when it is running. A
                // paused video is left as is.
                if (videoView4.isPlaying()) {
                    videoZipActivity.getBinding().viewPlays.setImageResource(R.mipmap.ic_play);
                    VideoView videoView5 = videoZipActivity.getBinding().videoPlayer;
                    Intrinsics.checkNotNull(videoView5);
                    videoView5.pause();
                }
                // When shouldWatchVideo holds for this tag, the CommentDialog runs first and
                // RewardAdCallback is handed in. Otherwise compression starts at once.
                if (CoroutineBuilders.shouldWatchVideo("VIDEO_TAG_ZIP")) {
                    // The dialog gets the activity, a fixed tag and a callback holding the
                    // activity. This listener does not call startCompression on this path.
                    new CommentDialog(videoZipActivity, "WATCH_TV_VIDEO_ZIP", new RewardAdCallback(videoZipActivity)).show();
                    return;
                } else {
                    // This is reached only when shouldWatchVideo returns false for
                    // "VIDEO_TAG_ZIP".
                    videoZipActivity.startCompression();
                    return;
                }
        }
    }
}
