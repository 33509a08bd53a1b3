/*
 * Handles the three controls of VideoFrameExtractionActivity and picks one by the action code set
 * at construction. Code 0 drives the Jzvd player according to its state field and reschedules the
 * activity's playbackTicker on seekHandler when playback resumes. Code 1 pauses if needed and
 * posts the activity's extractAction on the same handler. Any other code either warns that no
 * frames exist or, when framePaths has entries, shows a loading message, sets keepFrames and posts
 * a FrameExtractionClickTask two seconds later. The activity owns the handler, the runnables and
 * the frame list; this class only schedules work on them.
 */
package app.ui.handlers;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import util.ToastHolder;

import com.brameza.formatconver.R;
import com.brameza.formatconver.databinding.ActivityVideoFrameExtractionBinding;
import com.brameza.formatconver.ui.activity.video.VideoFrameExtractionActivity;
import com.brameza.formatconver.utils.JZVideoPlayerStandardLoopVideo;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

import kotlin.jvm.internal.Intrinsics;
import cn.jzvd.Jzvd;

public final class FrameExtractClickListener implements View.OnClickListener {

    public final int action;
    public final VideoFrameExtractionActivity activity;

    public FrameExtractClickListener(VideoFrameExtractionActivity videoFrameExtractionActivity, int i) {
        action = i;
        activity = videoFrameExtractionActivity;
    }

    @Override
    public final void onClick(View view) {

        int action = this.action;
        VideoFrameExtractionActivity activity = this.activity;

        switch(action) {

        case 0:
            int i = VideoFrameExtractionActivity.DEFAULT_OFFSET;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            Jzvd videoView = ((ActivityVideoFrameExtractionBinding) activity.getBinding()).videoPlayer;
            Intrinsics.checkNotNull(videoView);
            // Only states 5, 6 and 7 act; any other state reaches the break and the tap does
            // nothing.
            int playbackState = videoView.state;
            if (playbackState == 5) {
                Drawable drawable = activity.getResources().getDrawable((int) R.mipmap.ic_play);
                Intrinsics.checkNotNullExpressionValue(drawable, "resources.getDrawable(R.mipmap.ic_play)");
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                ((ActivityVideoFrameExtractionBinding) activity.getBinding()).viewPlays.setImageDrawable(drawable);
                Jzvd.goOnPlayOnPause();

                TextView tvSeletTime = ((ActivityVideoFrameExtractionBinding) activity.getBinding()).tvSeletTime;
                // UTC stops the formatter from adding the device's time-zone offset, so the long
                // is shown as elapsed minutes, seconds and milliseconds. For example 83456 formats
                // as 01:23.456, and values of an hour or more wrap because the pattern has no
                // hours.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("mm:ss.SSS");
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

                JZVideoPlayerStandardLoopVideo videoView2 = ((ActivityVideoFrameExtractionBinding) activity.getBinding()).videoPlayer;
                Intrinsics.checkNotNull(videoView2);
                tvSeletTime.setText(simpleDateFormat.format(videoView2.S()));
                return;
            }

            Jzvd videoView3 = ((ActivityVideoFrameExtractionBinding) activity.getBinding()).videoPlayer;
            Intrinsics.checkNotNull(videoView3);
            int playbackState2 = videoView3.state;
            Runnable runnable = activity.playbackTicker;
            Handler handler = activity.seekHandler;
            if (playbackState2 == 6) {
                Drawable drawable2 = activity.getResources().getDrawable((int) R.mipmap.ic_zt);
                Intrinsics.checkNotNullExpressionValue(drawable2, "resources.getDrawable(R.mipmap.ic_zt)");
                drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
                ((ActivityVideoFrameExtractionBinding) activity.getBinding()).viewPlays.setImageDrawable(drawable2);
                Jzvd.goOnPlayOnResume();
                // Removing before posting leaves a single pending copy of the ticker, so repeated
                // taps cannot stack tickers on the handler.
                handler.removeCallbacks(runnable);
                handler.postDelayed(runnable, 20);
                return;
            }

            Jzvd videoView4 = ((ActivityVideoFrameExtractionBinding) activity.getBinding()).videoPlayer;
            Intrinsics.checkNotNull(videoView4);
            int playbackState3 = videoView4.state;
            if (playbackState3 == 7) {
                // This state restarts playback through Jzvd.CURRENT_JZVD rather than the bound
                // view and, unlike state 6, leaves the icon unchanged.
                Jzvd.CURRENT_JZVD.startVideo();
                handler.removeCallbacks(runnable);
                handler.postDelayed(runnable, 20);
                return;
            }

            break;

        case 1:
            int i1 = VideoFrameExtractionActivity.DEFAULT_OFFSET;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            JZVideoPlayerStandardLoopVideo videoView5 = ((ActivityVideoFrameExtractionBinding) activity.getBinding()).videoPlayer;
            Intrinsics.checkNotNull(videoView5);
            // When T() is true, the pause call and icon reset come before extraction is scheduled.
            if (videoView5.T()) {
                Drawable drawable3 = activity.getResources().getDrawable((int) R.mipmap.ic_play);
                Intrinsics.checkNotNullExpressionValue(drawable3, "resources.getDrawable(R.mipmap.ic_play)");
                drawable3.setBounds(0, 0, drawable3.getMinimumWidth(), drawable3.getMinimumHeight());
                ((ActivityVideoFrameExtractionBinding) activity.getBinding()).viewPlays.setImageDrawable(drawable3);
                Jzvd.goOnPlayOnPause();
            }
            Handler handler2 = activity.seekHandler;
            FrameExtractionClickTask extractAction = activity.extractAction;
            // Cancelling any pending extractAction first means rapid taps queue one extraction
            // rather than one per tap.
            handler2.removeCallbacks(extractAction);
            handler2.post(extractAction);
            return;

        default:
            int i2 = VideoFrameExtractionActivity.DEFAULT_OFFSET;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            if (activity.framePaths.size() < 1) {
                Toast toast = ToastHolder.toast;
                if (toast == null) {
                    // One Toast is kept in ToastHolder and reused, so repeated warnings replace
                    // its text instead of queuing new toasts; duration 1 is Toast.LENGTH_LONG.
                    ToastHolder.toast = Toast.makeText(activity, "请先提取帧画面！", 1);
                } else {
                    toast.setText("请先提取帧画面！");
                }
                Toast toast2 = ToastHolder.toast;
                Intrinsics.checkNotNull(toast2);
                // Gravity 80 is Gravity.BOTTOM; the y offset is 64 dp in pixels, rounded by adding
                // 0.5 before truncating, so a density of 2.75 gives 176.5 and thus 176 px.
                toast2.setGravity(80, 0, (int) ((activity.getResources().getDisplayMetrics().density * ((float) 64)) + 0.5f));
                Toast toast3 = ToastHolder.toast;
                Intrinsics.checkNotNull(toast3);
                toast3.show();
            } else {
                activity.showLoading("导出中...");
                // keepFrames is set before the delayed task is posted, so the task sees it as true
                // when it runs 2000 ms later; new Handler() binds to the looper of the thread
                // handling the click.
                activity.keepFrames = true;
                new Handler().postDelayed(new FrameExtractionClickTask(activity, 1), 2000);
            }
        }
    }
}
