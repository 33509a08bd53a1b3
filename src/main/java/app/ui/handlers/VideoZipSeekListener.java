/*
 * Turns the compression screen's seek bar into a compression ratio and keeps playback out of the
 * way while the bar is dragged. Progress divided by 100 is stored in compressRatio, shown as text,
 * and multiplied by fileSize for the estimated output size. Touching the bar pauses a playing
 * video, and releasing it always restarts playback.
 */
package app.ui.handlers;

import android.annotation.SuppressLint;
import android.text.format.Formatter;
import android.widget.SeekBar;
import android.widget.VideoView;

import app.base.BaseBindingActivity;
import com.brameza.formatconver.R;
import com.brameza.formatconver.databinding.ActivityVideoZipBinding;
import com.brameza.formatconver.ui.activity.video.VideoZipActivity;
import kotlin.jvm.internal.Intrinsics;

public final class VideoZipSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final VideoZipActivity activity;

    public VideoZipSeekListener(VideoZipActivity videoZipActivity) {
        this.activity = videoZipActivity;
    }

    @SuppressLint("SetTextI18n")
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        // Progress maps linearly to the ratio. For example, 50 gives 0.5 and 100 gives 1.0.
        float f = ((float) progress) / 100.0f;
        VideoZipActivity videoZipActivity = this.activity;
        videoZipActivity.compressRatio = f;
        videoZipActivity.getBinding().tvStep.setText("压缩比例：" + f);
        videoZipActivity.compressRatio = f;
        // The estimate is fileSize times compressRatio, truncated to a long and formatted as a
        // readable size. For example, 200,000,000 bytes at 0.5 gives 100,000,000 bytes.
        videoZipActivity.getBinding().afterZip.setText(Formatter.formatFileSize(videoZipActivity, (long) (videoZipActivity.fileSize * videoZipActivity.compressRatio)));
    }

    /**
     * The video is paused, and the icon set to ic_play, only if it is playing when the drag
     * begins.
     */
    public final void onStartTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        BaseBindingActivity baseBindingActivity = this.activity;
        VideoView videoView = ((ActivityVideoZipBinding) baseBindingActivity.getBinding()).videoPlayer;
        Intrinsics.checkNotNull(videoView);
        if (videoView.isPlaying()) {
            ((ActivityVideoZipBinding) baseBindingActivity.getBinding()).viewPlays.setImageResource(R.mipmap.ic_play);
            VideoView videoView2 = ((ActivityVideoZipBinding) baseBindingActivity.getBinding()).videoPlayer;
            Intrinsics.checkNotNull(videoView2);
            videoView2.pause();
        }
    }

    /**
     * The restart does not depend on the state before the drag, so a video that was already paused
     * also starts playing on release.
     */
    public final void onStopTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        BaseBindingActivity baseBindingActivity = this.activity;
        ((ActivityVideoZipBinding) baseBindingActivity.getBinding()).viewPlays.setImageResource(R.mipmap.ic_zt);
        VideoView videoView = ((ActivityVideoZipBinding) baseBindingActivity.getBinding()).videoPlayer;
        Intrinsics.checkNotNull(videoView);
        videoView.start();
    }
}
