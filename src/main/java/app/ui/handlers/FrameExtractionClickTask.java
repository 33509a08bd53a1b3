/*
 * Runnable posted from the frame-extraction screen that does one of two jobs, chosen by type. One
 * job takes the value returned by the player's S() plus 40 and passes it to the activity's
 * seekHandler, to the time label and to the player's V(). The other job closes out a finished
 * image export: it hides the loading indicator, posts an event on the shared bus and shows a
 * confirmation dialog whose callback is a FinishCallback for the activity.
 */
package app.ui.handlers;

import android.widget.TextView;

import app.common.LiveEventBus;
import app.dialog.ConfirmDialog;
import com.brameza.formatconver.databinding.ActivityVideoFrameExtractionBinding;
import com.brameza.formatconver.ui.activity.video.VideoFrameExtractionActivity;
import com.brameza.formatconver.ui.activity.video.FinishCallback;
import com.brameza.formatconver.utils.JZVideoPlayerStandardLoopVideo;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

import kotlin.jvm.internal.Intrinsics;

public final class FrameExtractionClickTask implements Runnable {
    // 0 steps the player forward by 40 ms, otherwise reports a finished export
    public final int type;
    public final VideoFrameExtractionActivity activity;

    public FrameExtractionClickTask(VideoFrameExtractionActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void run() {
        VideoFrameExtractionActivity videoFrameExtractionActivity = this.activity;
        switch (this.type) {
            case 0: {
                JZVideoPlayerStandardLoopVideo videoPlayer = ((ActivityVideoFrameExtractionBinding) videoFrameExtractionActivity.getBinding()).videoPlayer;
                Intrinsics.checkNotNull(videoPlayer);
                // playTime is sent as the message's what code, so seekHandler receives the target
                // time itself rather than a payload object; the cast to int drops any part above
                // the int range.
                int playTime = (int) videoPlayer.S() + 40;
                videoFrameExtractionActivity.seekHandler.sendEmptyMessage(playTime);
                TextView tvSeletTime = ((ActivityVideoFrameExtractionBinding) videoFrameExtractionActivity.getBinding()).tvSeletTime;
                // UTC stops the formatter from adding the device's zone offset, so the millisecond
                // count reads as elapsed time: 65000 plus 40 formats as 01:05.040.
                SimpleDateFormat format = new SimpleDateFormat("mm:ss.SSS");
                format.setTimeZone(TimeZone.getTimeZone("UTC"));
                JZVideoPlayerStandardLoopVideo timePlayer = ((ActivityVideoFrameExtractionBinding) videoFrameExtractionActivity.getBinding()).videoPlayer;
                Intrinsics.checkNotNull(timePlayer);
                long position = timePlayer.S();
                long offset = 40;
                tvSeletTime.setText(format.format(Long.valueOf(position + offset)));
                JZVideoPlayerStandardLoopVideo seekPlayer = ((ActivityVideoFrameExtractionBinding) videoFrameExtractionActivity.getBinding()).videoPlayer;
                Intrinsics.checkNotNull(seekPlayer);
                JZVideoPlayerStandardLoopVideo positionPlayer = ((ActivityVideoFrameExtractionBinding) videoFrameExtractionActivity.getBinding()).videoPlayer;
                Intrinsics.checkNotNull(positionPlayer);
                seekPlayer.V(positionPlayer.S() + offset);
                return;
            }
            default: {
                videoFrameExtractionActivity.dismissLoading();
                // Posting REFRESH_IMG_CONVER notifies any observer registered under that key
                // before the dialog appears.
                LiveEventBus.getOrCreate("REFRESH_IMG_CONVER").postValue("REFRESH_IMG_CONVER");
                new ConfirmDialog(videoFrameExtractionActivity, new FinishCallback(videoFrameExtractionActivity))
                        .showConfirm("提示", "图片导出成功，可在作品中查看", "确定");
                return;
            }
        }
    }
}
