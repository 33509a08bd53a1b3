/*
 * The path arrives in the "type" extra and is previewed in videoPlayer, with a seek bar and the
 * progressRunnable time display. The radio group sets selectedType, and the save button leads to
 * startPlayback, which picks an FFmpeg filter graph from selectedType and from whether the file
 * has audio, then hands the command to FfmpegRunner with a VideoDaoSaveListener for the output
 * path. CommentListener answers the locked-feature dialog.
 */
package com.brameza.formatconver.ui.activity.video;

import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;

import com.brameza.formatconver.databinding.ActivityVideoDaoBinding;
import com.brameza.formatconver.ui.activity.PayVipActivity;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

import app.audio2.FileNameUtil;
import app.base.BaseBindingActivity;
import app.click.ViewClickHandler;
import app.convert.done.TabCheckedChangeListener;
import app.dialog.CommentDialog;
import app.format.bracket.FfmpegCommands;
import app.format.bracket.FfmpegRunner;
import app.ui.handlers.VideoDaoClickListener;
import app.ui.handlers.VideoDaoSeekListener;
import app.ui.handlers.VideoPreparedListener;

/**
 * Plays a video backwards with FFmpeg, in one of three ways: reversed only, the video then its
 * reverse, or the reverse then the video.
 */
public final class VideoDaoActivity extends BaseBindingActivity<ActivityVideoDaoBinding> {
    public static final int DEFAULT_INDEX = 0;
    public static final int DEFAULT_FLAG = 0;
    public static final int INIT_FLAG = 0;
    public static final int REQUEST_CODE = 0;

    public String videoPath = "";
    /** 0 reversed, 1 forwards then backwards, 2 backwards then forwards. */
    public int selectedType;
    /**
     * UTC keeps the Date epoch offset at zero, so position ms format as elapsed mm:ss.
     */
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("mm:ss");

    {
        timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** Shows the play position every 500 ms until the screen closes. */
    public final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            getBinding().startTime.setText(timeFormat.format(getBinding().videoPlayer.getCurrentPosition()));
            getBinding().prossBar.setProgress(getBinding().videoPlayer.getCurrentPosition());
            handler.postDelayed(this, 500L);
        }
    };

    @Override
    public void initView() {
        getWindow().getDecorView().setSystemUiVisibility(9216);
        getWindow().setStatusBarColor(0);
        videoPath = getIntent().getStringExtra("type");
        getBinding().videoPlayer.setVideoPath(videoPath);
        getBinding().videoPlayer.setOnPreparedListener(new VideoPreparedListener(this, 2));
    }

    @Override
    public void refreshTaskStatus() {
        setupToolbar(getBinding().toolbar, "");
        getBinding().tvTitle.setText("视频倒放");
        getBinding().btn01.setChecked(true);
    }

    @Override
    public void initListeners() {
        getBinding().radioGroup.setOnCheckedChangeListener(new TabCheckedChangeListener(this, 4));
        getBinding().viewPlays.setOnClickListener(new ViewClickHandler(this, 19));
        getBinding().viewHt.setOnClickListener(new VideoDaoClickListener(this, 0));
        getBinding().saveVideo.setOnClickListener(new VideoDaoClickListener(this, 1));
        getBinding().prossBar.setOnSeekBarChangeListener(new VideoDaoSeekListener(this));
    }

    /** Writes the video in the chosen way, then shows it. */
    public void startPlayback() {
        String outputPath = FileNameUtil.getOutputPath(this, ".mp4", FileNameUtil.getFileName(videoPath == null ? "NULL" : videoPath) + "视频倒放");
        String input = FfmpegCommands.quotePathIfSpaced(videoPath);
        String filter;
        // The audio check decides whether the graph may name [0:a]. That label only exists when
        // the input has an audio stream.
        boolean audio = hasAudio(videoPath);
        // split makes two copies of the picture, and only the second one is reversed (asplit and
        // areverse do the same for sound). concat then joins two segments, each given as its video
        // then its audio, so [v0][a0] followed by [r][ra] plays forwards then backwards. Type 2
        // lists [r][ra] first to play backwards then forwards. FFmpeg's reverse and areverse hold
        // the whole clip in memory.
        if (selectedType == 1) {
            filter = audio ? "[0:v]split[v0][v1];[v1]reverse[r];[0:a]asplit[a0][a1];[a1]areverse[ra];[v0][a0][r][ra]concat=n=2:v=1:a=1[v][a]"
                    : "[0:v]split[v0][v1];[v1]reverse[r];[v0][r]concat=n=2:v=1:a=0[v]";
        } else if (selectedType == 2) {
            filter = audio ? "[0:v]split[v0][v1];[v1]reverse[r];[0:a]asplit[a0][a1];[a1]areverse[ra];[r][ra][v0][a0]concat=n=2:v=1:a=1[v][a]"
                    : "[0:v]split[v0][v1];[v1]reverse[r];[r][v0]concat=n=2:v=1:a=0[v]";
        } else {
            // Any type other than 1 or 2, including the default 0, only reverses the video, with
            // no copy joined to it.
            filter = audio ? "[0:v]reverse[v];[0:a]areverse[a]" : "[0:v]reverse[v]";
        }
        // The joined types produce twice the source length, so the duration passed to the runner
        // doubles: for example, a 10,000 ms clip gives 20,000 for types 1 and 2.
        long duration = readDurationMs(videoPath) * (selectedType == 0 ? 1 : 2);
        showLoading("视频正在处理中...");
        // -map picks the graph's labelled outputs [v] and [a] instead of the input streams. -map
        // [a] is added only when the graph made an [a], and -y overwrites an existing output file.
        String cmd = "-y -i " + input + " -filter_complex \"" + filter + "\" -map [v] " + (audio ? "-map [a] " : "") + FfmpegCommands.quotePathIfSpaced(outputPath);
        FfmpegRunner.execute("VIDEO_TAG_DAO", duration, cmd, new VideoDaoSaveListener(this, outputPath));
    }

    static boolean hasAudio(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            // With no stream information at all, the audio is kept as before.
            return retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO) == null
                    || "yes".equals(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO));
        } catch (RuntimeException e) {
            // A file the retriever cannot open also counts as having audio.
            return true;
        } finally {
            // release() sits in its own try because it is declared to throw on newer SDKs, and a
            // failure there must not replace the returned answer.
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        getBinding().videoPlayer.pause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(progressRunnable);
    }

    /** The locked-feature dialog: VIP opens the purchase screen; its other rows give no reward here. */
    public static final class CommentListener implements CommentDialog.CommentDialogListener {
        private final VideoDaoActivity activity;

        public CommentListener(VideoDaoActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onCommentClick() {
        }

        @Override
        public void onCommentShare(int shareType) {
        }

        @Override
        public void onAdvertisement(int advertisement) {
        }

        @Override
        public void onVipClick() {
            PayVipActivity.Companion.start(activity);
        }
    }
}
