/*
 * Handles clicks on the frame-extraction screen, with one class serving three buttons chosen by
 * the action code passed in at construction. Action 0 toggles playback and swaps the play/pause
 * icon. Action 1 pauses if needed and posts the activity's playAction to seekHandler. Any other
 * action pauses, stores an output path and a seek time on the activity, builds a one-frame command
 * with ffmpeg-style arguments and hands it to FfmpegRunner. The listener reads and writes activity
 * fields directly (sourcePath, pendingPath, mediaName), so sourcePath must be set before an
 * extraction click.
 */
package app.ui.handlers;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import app.audio.convert.StrConcat;
import app.format.bracket.FfmpegRunner;
import cn.jzvd.Jzvd;
import app.base.BaseBindingActivity;
import app.text.PathJoiner;
import com.brameza.formatconver.R;
import com.brameza.formatconver.ui.activity.video.VideoFrameExtractionActivity;
import com.brameza.formatconver.utils.JZVideoPlayerStandardLoopVideo;
import command.CommandListBuilder;
import app.audio2.FileNameResolver;
import app.audio2.FileNameUtil;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.TimeZone;

public final class VideoFrameClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 is play/pause, 1 triggers playAction, and every other value
     * extracts a frame.
     */
    public final int action;
    public final VideoFrameExtractionActivity activity;

    public VideoFrameClickListener(VideoFrameExtractionActivity videoFrameExtractionActivity, int action) {
        this.action = action;
        this.activity = videoFrameExtractionActivity;
    }

    /**
     * Each branch runs checkNotNull on the bound videoPlayer first, so a click with no player in
     * the binding throws instead of acting.
     */
    public final void onClick(View view) {
        int action = this.action;
        VideoFrameExtractionActivity videoFrameExtractionActivity = this.activity;
        switch (action) {
            case 0:
                int playOffset = VideoFrameExtractionActivity.DEFAULT_OFFSET;
                Intrinsics.checkNotNullParameter(videoFrameExtractionActivity, "this$0");
                JZVideoPlayerStandardLoopVideo jZVideoPlayerStandardLoopVideo = videoFrameExtractionActivity.getBinding().videoPlayer;
                Intrinsics.checkNotNull(jZVideoPlayerStandardLoopVideo);
                // Pausing also writes the current position into tvSeletTime as mm:ss.SSS. For
                // example, 75250 ms shows as 01:15.250. Minutes wrap past 59.
                if (jZVideoPlayerStandardLoopVideo.isVideoPlaying()) {
                    // The button icon shows the next action. ic_play is set when playback is
                    // paused, and ic_zt when it resumes.
                    Drawable drawable = videoFrameExtractionActivity.getResources().getDrawable(R.mipmap.ic_play);
                    Intrinsics.checkNotNullExpressionValue(drawable, "resources.getDrawable(R.mipmap.ic_play)");
                    // The bounds are set to the drawable's minimum intrinsic size before it is
                    // placed in viewPlays. The same block is repeated in every branch that pauses.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    videoFrameExtractionActivity.getBinding().viewPlays.setImageDrawable(drawable);
                    Jzvd.goOnPlayOnPause();
                    TextView textView = videoFrameExtractionActivity.getBinding().tvSeletTime;
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("mm:ss.SSS");
                    simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                    JZVideoPlayerStandardLoopVideo jZVideoPlayerStandardLoopVideo2 = videoFrameExtractionActivity.getBinding().videoPlayer;
                    Intrinsics.checkNotNull(jZVideoPlayerStandardLoopVideo2);
                    textView.setText(simpleDateFormat.format(Long.valueOf(jZVideoPlayerStandardLoopVideo2.getPlayPosition())));
                    return;
                }
                Drawable drawable2 = videoFrameExtractionActivity.getResources().getDrawable(R.mipmap.ic_zt);
                Intrinsics.checkNotNullExpressionValue(drawable2, "resources.getDrawable(R.mipmap.ic_zt)");
                drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
                videoFrameExtractionActivity.getBinding().viewPlays.setImageDrawable(drawable2);
                Jzvd.goOnPlayOnResume();
                // Resuming restarts playbackTicker after 20 ms. Removing pending callbacks first
                // leaves at most one queued copy, so repeated clicks do not stack tickers.
                Handler handler = videoFrameExtractionActivity.seekHandler;
                Runnable runnable = videoFrameExtractionActivity.playbackTicker;
                handler.removeCallbacks(runnable);
                handler.postDelayed(runnable, 20);
                return;
            case 1:
                int seekOffset = VideoFrameExtractionActivity.DEFAULT_OFFSET;
                Intrinsics.checkNotNullParameter(videoFrameExtractionActivity, "this$0");
                JZVideoPlayerStandardLoopVideo jZVideoPlayerStandardLoopVideo3 = videoFrameExtractionActivity.getBinding().videoPlayer;
                Intrinsics.checkNotNull(jZVideoPlayerStandardLoopVideo3);
                // Playback is paused only when it is running, and the icon changes only in that
                // case. A paused player keeps its icon.
                if (jZVideoPlayerStandardLoopVideo3.isVideoPlaying()) {
                    Drawable drawable3 = videoFrameExtractionActivity.getResources().getDrawable(R.mipmap.ic_play);
                    Intrinsics.checkNotNullExpressionValue(drawable3, "resources.getDrawable(R.mipmap.ic_play)");
                    drawable3.setBounds(0, 0, drawable3.getMinimumWidth(), drawable3.getMinimumHeight());
                    videoFrameExtractionActivity.getBinding().viewPlays.setImageDrawable(drawable3);
                    Jzvd.goOnPlayOnPause();
                }
                // removeCallbacks followed by post runs playAction on the next pass of
                // seekHandler, with at most one copy waiting in the queue.
                Handler handler2 = videoFrameExtractionActivity.seekHandler;
                DelayedTask videoFrameProgressRunnable = videoFrameExtractionActivity.playAction;
                handler2.removeCallbacks(videoFrameProgressRunnable);
                handler2.post(videoFrameProgressRunnable);
                return;
            default:
                int extractOffset = VideoFrameExtractionActivity.DEFAULT_OFFSET;
                Intrinsics.checkNotNullParameter(videoFrameExtractionActivity, "this$0");
                JZVideoPlayerStandardLoopVideo jZVideoPlayerStandardLoopVideo4 = videoFrameExtractionActivity.getBinding().videoPlayer;
                Intrinsics.checkNotNull(jZVideoPlayerStandardLoopVideo4);
                if (jZVideoPlayerStandardLoopVideo4.isVideoPlaying()) {
                    Drawable drawable4 = videoFrameExtractionActivity.getResources().getDrawable(R.mipmap.ic_play);
                    Intrinsics.checkNotNullExpressionValue(drawable4, "resources.getDrawable(R.mipmap.ic_play)");
                    drawable4.setBounds(0, 0, drawable4.getMinimumWidth(), drawable4.getMinimumHeight());
                    videoFrameExtractionActivity.getBinding().viewPlays.setImageDrawable(drawable4);
                    Jzvd.goOnPlayOnPause();
                }
                // The loading view is shown before any file or command work starts. This listener
                // does not dismiss it on any path.
                videoFrameExtractionActivity.showLoading("提取中...");
                VideoFrameExtractionActivity videoFrameExtractionActivity2 = videoFrameExtractionActivity;
                // The requested name is a yyMMdd_HHmmss stamp of the click time followed by a
                // fixed "video frame extraction" label, with .jpg passed separately as the
                // extension.
                String fileName = FileNameUtil.getSaveFileName(videoFrameExtractionActivity2, ".jpg", new SimpleDateFormat("yyMMdd_HHmmss").format(new Date(System.currentTimeMillis())) + "视频帧提取");
                // The resolved save path is kept on the activity. It is read back below as the
                // command's output path.
                videoFrameExtractionActivity.pendingPath = FileNameResolver.getSavePath(videoFrameExtractionActivity2, fileName);
                SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("HH:mm:ss.SSS");
                simpleDateFormat2.setTimeZone(TimeZone.getTimeZone("UTC"));
                JZVideoPlayerStandardLoopVideo jZVideoPlayerStandardLoopVideo5 = videoFrameExtractionActivity.getBinding().videoPlayer;
                Intrinsics.checkNotNull(jZVideoPlayerStandardLoopVideo5);
                // The frame timestamp is the current playback position in HH:mm:ss.SSS (UTC, so no
                // time zone offset) and is used as the -ss value.
                String format = simpleDateFormat2.format(Long.valueOf(jZVideoPlayerStandardLoopVideo5.getPlayPosition()));
                // mediaName holds the seek time string, not a file name. For example, a position
                // of 75250 ms becomes 00:01:15.250. It is read back just below for -ss.
                videoFrameExtractionActivity.mediaName = format;
                StringBuilder logBuilder = new StringBuilder();
                logBuilder.append("mSeletTime:");
                logBuilder.append(format);
                String logMessage = logBuilder.toString();
                String tag = "===";
                Log.i(tag, logMessage);
                String durationPath = videoFrameExtractionActivity.sourcePath;
                Intrinsics.checkNotNull(durationPath);
                // The source duration in milliseconds goes to FfmpegRunner.execute together with
                // the command.
                long duration = BaseBindingActivity.readDurationMs(durationPath);
                String inputPath = videoFrameExtractionActivity.sourcePath;
                Intrinsics.checkNotNull(inputPath);
                String seekTime = videoFrameExtractionActivity.mediaName;
                Intrinsics.checkNotNull(seekTime);
                String outputPath = videoFrameExtractionActivity.pendingPath;
                Intrinsics.checkNotNull(outputPath);
                // The intended order of arguments is -i, the input, -ss, the time, -frames:v, 1,
                // and then the output path. Each space-containing path is wrapped in quotes before
                // it is added.
                ArrayList arrayList = new ArrayList();
                arrayList.add("-i");
                // paths with spaces are quoted for the command line
                if (StringsKt.contains(inputPath, " ", false)) {
                    inputPath = StrConcat.concat3("\"", inputPath, "\"");
                }
                CommandListBuilder.addItems(arrayList, inputPath, "-ss", seekTime, "-frames:v");
                // Limits the output to exactly one video frame, the one at the seek time.
                arrayList.add("1");
                if (StringsKt.contains(outputPath, " ", false)) {
                    outputPath = StrConcat.concat3("\"", outputPath, "\"");
                }
                StringBuilder builder = PathJoiner.addAndNewBuilder(arrayList, outputPath);
                ArrayList cmdList = arrayList;
                // The items are joined with single spaces, with none before the first item or
                // after the last. The result is appended to whatever the builder from
                // addAndNewBuilder already holds. The list always has items here, because "-i" is
                // added first.
                Iterator it = cmdList.iterator();
                if (it.hasNext()) {
                    builder.append((CharSequence) it.next());
                    while (it.hasNext()) {
                        builder.append((CharSequence) " ");
                        builder.append((CharSequence) it.next());
                    }
                }
                String command = builder.toString();
                Intrinsics.checkNotNullExpressionValue(command, "join(\" \", cmdList)");
                // The result is reported to FrameExtractionCallbacks, which is bound to the activity.
                // pendingPath already holds the output path for it.
                FfmpegRunner.execute("", duration, command, new FrameExtractionCallbacks(videoFrameExtractionActivity));
                return;
        }
    }
}
