/*
 * Handles two controls of the video-volume screen, picking the behaviour by the mode given at
 * construction. Mode 0 toggles the activity's Jzvd player between playing and paused through its
 * mediaInterface and swaps the viewPlays icon. Any other mode starts processing, but refuses to
 * run while the activity's currentVolume is 0. Otherwise it shows a loading indicator, builds an
 * output path and hands FfmpegRunner a command built from currentVolume, the source path and that
 * output, with a VideoVolumeSaveCallback bound to the same activity and output path.
 */
package app.ui.handlers;

import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import app.audio2.FileNameUtil;
import app.base.BaseBindingActivity;
import app.format.bracket.FfmpegRunner;
import cn.jzvd.Jzvd;
import util.ToastHolder;
import com.brameza.formatconver.R;
import com.brameza.formatconver.databinding.ActivityVideoVolumeBinding;
import com.brameza.formatconver.ui.activity.video.VideoVolumeActivity;
import com.brameza.formatconver.ui.activity.video.VideoVolumeSaveCallback;
import com.brameza.formatconver.utils.JZVideoPlayerStandardLoopVideo;

import kotlin.jvm.internal.Intrinsics;

public final class VolumePlayClickListener implements View.OnClickListener {
    public final VideoVolumeActivity activity;
    /**
     * 0 selects play/pause; any other value selects the save path.
     */
    public final int mode;

    public VolumePlayClickListener(VideoVolumeActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        VideoVolumeActivity videoVolumeActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = VideoVolumeActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(videoVolumeActivity, "this$0");
                JZVideoPlayerStandardLoopVideo jZVideoPlayerStandardLoopVideo = ((ActivityVideoVolumeBinding) videoVolumeActivity.getBinding()).videoPlayer;
                Intrinsics.checkNotNull(jZVideoPlayerStandardLoopVideo);
                if (jZVideoPlayerStandardLoopVideo.isPlaying()) {
                    // The icon shows the next action: ic_play once paused, ic_zt once started.
                    Drawable drawable = videoVolumeActivity.getResources().getDrawable(R.mipmap.ic_play);
                    Intrinsics.checkNotNullExpressionValue(drawable, "resources.getDrawable(R.mipmap.ic_play)");
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    ((ActivityVideoVolumeBinding) videoVolumeActivity.getBinding()).viewPlays.setImageDrawable(drawable);
                    Jzvd basePlayer = ((ActivityVideoVolumeBinding) videoVolumeActivity.getBinding()).videoPlayer;
                    Intrinsics.checkNotNull(basePlayer);
                    basePlayer.mediaInterface.pause();
                    return;
                }
                Drawable drawable2 = videoVolumeActivity.getResources().getDrawable(R.mipmap.ic_zt);
                Intrinsics.checkNotNullExpressionValue(drawable2, "resources.getDrawable(R.mipmap.ic_zt)");
                drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
                ((ActivityVideoVolumeBinding) videoVolumeActivity.getBinding()).viewPlays.setImageDrawable(drawable2);
                Jzvd basePlayer2 = ((ActivityVideoVolumeBinding) videoVolumeActivity.getBinding()).videoPlayer;
                Intrinsics.checkNotNull(basePlayer2);
                basePlayer2.mediaInterface.start();
                return;
            default:
                int i3 = VideoVolumeActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(videoVolumeActivity, "this$0");
                // currentVolume is written by VolumeStepSeekListener whenever the step bar moves,
                // so 0 means the bar sits at zero and there is nothing to apply. In that case a
                // centered toast is shown and no job starts.
                if (videoVolumeActivity.currentVolume == 0) {
                    // Reuse the shared toast instance if one already exists
                    Toast toast = ToastHolder.toast;
                    if (toast == null) {
                        ToastHolder.toast = Toast.makeText(videoVolumeActivity, "原视频速度未改变！", Toast.LENGTH_SHORT);
                    } else {
                        toast.setText("原视频速度未改变！");
                    }
                    Toast toast2 = ToastHolder.toast;
                    Intrinsics.checkNotNull(toast2);
                    // Gravity is reapplied on every show, covering both a newly made toast and a
                    // reused one.
                    toast2.setGravity(Gravity.CENTER, 0, 0);
                    Toast toast3 = ToastHolder.toast;
                    Intrinsics.checkNotNull(toast3);
                    toast3.show();
                    return;
                }
                videoVolumeActivity.showLoading("视频正在处理中...");
                String str = videoVolumeActivity.videoPath;
                // A null path is replaced by the text "NULL" only for naming the output; the later
                // reads of videoPath go through checkNotNull and throw NullPointerException when
                // it is null.
                if (str == null) {
                    str = "NULL";
                }
                // The output name is the source base name with "视频音量调节" appended, passed to
                // FileNameUtil together with the ".mp4" extension.
                String outputPath = FileNameUtil.createOutputPath(videoVolumeActivity, ".mp4", FileNameUtil.baseName(str).concat("视频音量调节"));
                String str2 = videoVolumeActivity.videoPath;
                Intrinsics.checkNotNull(str2);
                // The source duration is read before starting so the runner receives it along with
                // the command.
                long readDurationMs = BaseBindingActivity.readDurationMs(str2);
                String str3 = videoVolumeActivity.videoPath;
                Intrinsics.checkNotNull(str3);
                int currentVolume = videoVolumeActivity.currentVolume;
                // The runner gets the tag "VIDEO_TAG_STEP", the duration, the command and a
                // callback built with the activity and the output path.
                FfmpegRunner.run("VIDEO_TAG_STEP", readDurationMs, ToastHolder.buildVolumeCommand(currentVolume, str3, outputPath), new VideoVolumeSaveCallback(videoVolumeActivity, outputPath));
                return;
        }
    }
}
