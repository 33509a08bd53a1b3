/*
 * Handles clicks for two controls of the video cut-size screen with one listener class, choosing
 * the behaviour by the mode passed at construction. Mode 0 toggles the activity's VideoView
 * between playing and paused and swaps the viewPlays icon to match. Every other mode pauses
 * playback if it is running, resets the icon to the play image and then hands off to the
 * activity's stopPlayback. Both paths read the player and icon afresh from the activity binding on
 * each click.
 */
package app.ui.handlers;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.VideoView;

import com.brameza.formatconver.R;
import com.brameza.formatconver.databinding.ActivityVideoCutSizeBinding;
import com.brameza.formatconver.ui.activity.video.VideoCutSizeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CutSizePlayClickListener implements View.OnClickListener {
    public final VideoCutSizeActivity activity;
    /**
     * 0 selects the play/pause toggle; any other value selects the stop path in the default
     * branch.
     */
    public final int mode;

    public CutSizePlayClickListener(VideoCutSizeActivity videoCutSizeActivity, int i) {
        this.mode = i;
        this.activity = videoCutSizeActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        VideoCutSizeActivity videoCutSizeActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = VideoCutSizeActivity.DEFAULT_MODE;
                // Throws NullPointerException if the listener was built with a null activity.
                Intrinsics.checkNotNullParameter(videoCutSizeActivity, "this$0");
                VideoView videoView = ((ActivityVideoCutSizeBinding) videoCutSizeActivity.getBinding()).videoPlayer;
                Intrinsics.checkNotNull(videoView);
                // The icon shows what the next tap will do: ic_play after pausing, ic_zt after
                // starting.
                if (videoView.isPlaying()) {
                    Drawable drawable = videoCutSizeActivity.getResources().getDrawable(R.mipmap.ic_play);
                    Intrinsics.checkNotNullExpressionValue(drawable, "resources.getDrawable(R.mipmap.ic_play)");
                    // Bounds span the drawable's minimum width and height, anchored at the
                    // top-left corner.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    ((ActivityVideoCutSizeBinding) videoCutSizeActivity.getBinding()).viewPlays.setImageDrawable(drawable);
                    VideoView videoView2 = ((ActivityVideoCutSizeBinding) videoCutSizeActivity.getBinding()).videoPlayer;
                    Intrinsics.checkNotNull(videoView2);
                    videoView2.pause();
                    return;
                }
                Drawable drawable2 = videoCutSizeActivity.getResources().getDrawable(R.mipmap.ic_zt);
                Intrinsics.checkNotNullExpressionValue(drawable2, "resources.getDrawable(R.mipmap.ic_zt)");
                drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
                ((ActivityVideoCutSizeBinding) videoCutSizeActivity.getBinding()).viewPlays.setImageDrawable(drawable2);
                VideoView videoView3 = ((ActivityVideoCutSizeBinding) videoCutSizeActivity.getBinding()).videoPlayer;
                Intrinsics.checkNotNull(videoView3);
                videoView3.start();
                return;
            default:
                int i3 = VideoCutSizeActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(videoCutSizeActivity, "this$0");
                // Only a running player is paused and given the play icon; a stopped one keeps its
                // current icon, and stopPlayback runs in both cases.
                if (((ActivityVideoCutSizeBinding) videoCutSizeActivity.getBinding()).videoPlayer.isPlaying()) {
                    ((ActivityVideoCutSizeBinding) videoCutSizeActivity.getBinding()).videoPlayer.pause();
                    Drawable drawable3 = videoCutSizeActivity.getResources().getDrawable(R.mipmap.ic_play);
                    Intrinsics.checkNotNullExpressionValue(drawable3, "resources.getDrawable(R.mipmap.ic_play)");
                    drawable3.setBounds(0, 0, drawable3.getMinimumWidth(), drawable3.getMinimumHeight());
                    ((ActivityVideoCutSizeBinding) videoCutSizeActivity.getBinding()).viewPlays.setImageDrawable(drawable3);
                }
                videoCutSizeActivity.stopPlayback();
                return;
        }
    }
}
