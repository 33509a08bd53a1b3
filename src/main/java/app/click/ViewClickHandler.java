/*
 * Routes clicks from many screens through one View.OnClickListener: each instance pairs a target
 * object with an integer action code, and onClick switches on that code, casts the target to the
 * type that branch expects and runs a short handler on it. Most handlers flip the play/pause state
 * of the screen's player and swap its icon, toggle or clear a search bar, or check VIP status
 * before launching a batch coroutine on the target's lifecycle scope. Others gate work behind an
 * ad dialog, or start an FFmpeg job through FfmpegRunner with a save callback. The handler keeps
 * no state of its own between clicks; all state it reads or changes lives on the target.
 */
package app.click;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.text.Editable;
import android.view.View;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.lifecycle.LifecycleOwnerKt;

import app.format.bracket.FfmpegCommands;
import app.format.bracket.FfmpegRunner;

import com.chad.library.adapter.base.loadState.trailing.DefaultTrailingLoadStateAdapter;
import com.brameza.formatconver.R;
import com.brameza.formatconver.bean.FileInfo;
import com.brameza.formatconver.bean.FormatBean;
import com.brameza.formatconver.bean.MediaInfo;
import com.brameza.formatconver.databinding.ActivityAudioAccompanyBinding;
import com.brameza.formatconver.databinding.ActivityAudioInversionBinding;
import com.brameza.formatconver.databinding.ActivityAudioList2Binding;
import com.brameza.formatconver.databinding.ActivityAudioSegmentationBinding;
import com.brameza.formatconver.databinding.ActivityFeedBackBinding;
import com.brameza.formatconver.databinding.ActivityImagCutSizeBinding;
import com.brameza.formatconver.databinding.ActivityMixAudioBinding;
import com.brameza.formatconver.databinding.ActivityVideoCutSizeBinding;
import com.brameza.formatconver.databinding.ActivityVideoDaoBinding;
import com.brameza.formatconver.databinding.ActivityVideoGifBinding;
import com.brameza.formatconver.databinding.ActivityVideoListBinding;
import com.brameza.formatconver.databinding.ActivityVideoRatateBatchBinding;
import com.brameza.formatconver.ui.activity.FeedBackActivity;
import com.brameza.formatconver.ui.activity.MixAudioActivity;
import com.brameza.formatconver.ui.activity.audio.AudioAccompanyActivity;
import com.brameza.formatconver.ui.activity.audio.AudioBatchZipActivity;
import com.brameza.formatconver.ui.activity.audio.AudioInversionActivity;
import com.brameza.formatconver.ui.activity.audio.AdLoadCallback;
import com.brameza.formatconver.ui.activity.image.DialogCallbackImpl;
import com.brameza.formatconver.ui.activity.audio.AudioListActivity;
import com.brameza.formatconver.ui.activity.audio.AudioMultiTypeActivity;
import com.brameza.formatconver.ui.activity.audio.AudioNoiseReductionActivity;
import com.brameza.formatconver.ui.activity.audio.AudioSegmentationActivity;
import com.brameza.formatconver.ui.activity.audio.AudioSegmentationListActivity;
import com.brameza.formatconver.ui.activity.audio.AudioStepActivity;
import com.brameza.formatconver.ui.activity.audio.AudioStepBatchActivity;
import com.brameza.formatconver.ui.activity.audio.AudioStepSaveCallback;
import com.brameza.formatconver.ui.activity.audio.AudioVideoSeparationBatchActivity;
import com.brameza.formatconver.ui.activity.image.ImageCutSizeActivity;
import com.brameza.formatconver.ui.activity.image.ImageCutSizeListener;
import com.brameza.formatconver.ui.activity.image.ImageZipActivity;
import com.brameza.formatconver.ui.activity.image.ImgShowActivity;
import com.brameza.formatconver.ui.activity.video.VideoCutSizeActivity;
import com.brameza.formatconver.ui.activity.video.VideoDaoActivity;
import com.brameza.formatconver.ui.activity.video.VideoGifActivity;
import com.brameza.formatconver.ui.activity.video.VideoListActivity;
import com.brameza.formatconver.ui.activity.video.VideoRatateBatchActivity;
import com.brameza.formatconver.ui.activity.video.VideoVolumeBatchActivity;
import com.brameza.formatconver.ui.adapter.WorkAudioAdapter;
import com.umeng.analytics.MobclickAgent;

import app.dialog.AudioShareDialog;
import app.dialog.CommentDialog;
import app.dialog.ConfirmDialog;
import app.dialog.MediaSortDialog;
import app.dialog.ToastHelper;
import app.dialog.VipUpgradeDialog;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

import text.StringCheck;
import text.StringExt;

import kotlinx.coroutines.Dispatchers;

import app.audio.convert.AudioBatchConvertCoroutine;
import app.audio.convert.BatchZipVideoToFolderCoroutine;
import app.audio.convert.BatchZipCoroutine;
import app.audio.convert.VideoToFolderWorker;

import app.ui.handlers.VideoVolumeFolderJob;
import app.ui.handlers.VideoFolderTask;

import app.audio.MediaListFragment;
import app.audio.VideoFormatFragment;
import app.audio.ImgListFragment;
import app.audio.ImageConversionFragment;

import app.base.BaseBindingActivity;

import app.util.CoroutineBuilders;

import util.ToastHolder;

import app.common.LiveEventBus;
import app.common.MmkvStore;

import app.audio2.FileNameUtil;

import command.CommandListBuilder;

/**
 * Each code from 0 to 26 maps to exactly one target type, and every other code falls to the
 * default branch, so the creator must pair the code with the matching target or the cast in
 * onClick throws ClassCastException when the view is tapped.
 */
public final class ViewClickHandler implements View.OnClickListener {
    // Selects which of the click handlers below runs for the target
    public final int action;

    /**
     * Owner of the clicked view, cast in each branch to the type that branch expects; the default
     * branch takes every action code not listed, so it must be a VideoFormatFragment there.
     */
    public final Object target;

    /**
     * Stores the pair without checking it; a wrong or null target only shows up later, when the
     * view is clicked.
     */
    public ViewClickHandler(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // i and i2 are shared scratch values: case 7 uses i2 as an "is non-empty" flag, case 21
        // uses i as an "is empty" flag, and case 26 uses i2 as a loop index starting at 0.
        int i = 1;
        int i2 = 0;
        // Fallback text used in cases 12 and 15 to build an output file name when the source path
        // field is null.
        String str = "NULL";
        // Every branch ends with return, so exactly one handler runs per click and no case falls
        // through into the next.
        switch (this.action) {
            // Asks the trailing load-state adapter to load more items.
            case 0:
                ((DefaultTrailingLoadStateAdapter) this.target).invokeLoadMore();
                return;
            case 1:
                BaseBindingActivity baseBindingActivity = (BaseBindingActivity) this.target;
                int i5 = BaseBindingActivity.ZERO;
                // The Kotlin runtime check throws NullPointerException when the target is null;
                // the same check opens every branch below, so a null target fails there before any
                // UI work.
                Intrinsics.checkNotNullParameter(baseBindingActivity, "this$0");
                baseBindingActivity.finish();
                return;
            case 2:
                FeedBackActivity this$0 = (FeedBackActivity) this.target;
                int i6 = FeedBackActivity.INIT_FLAG;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Editable text = ((ActivityFeedBackBinding) this$0.getBinding()).viewFeed.getText();
                // A null or blank feedback field only shows a toast prompt; submission needs
                // non-blank text.
                if (text == null || StringExt.isBlank(text)) {
                    ((ToastHelper) this$0.toastHelper.getValue()).showMessage("请输入您的建议！");
                    return;
                } else {
                    this$0.showProgress("意见提交中...");
                    // The progress indicator is shown before the submit task is launched on the
                    // activity's lifecycle scope, so the task runs no longer than the activity and
                    // can hide that indicator when it ends.
                    CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(this$0), null, new FeedBackActivity.SubmitTask(this$0, null), 3);
                    return;
                }
            case 3:
                MixAudioActivity this$02 = (MixAudioActivity) this.target;
                int i7 = MixAudioActivity.INIT_FLAG;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                MediaPlayer mediaPlayer = this$02.playerOne;
                // Playback starts only when neither player is playing; if either one is playing,
                // control drops to the pause path below, which pauses both.
                if (!(mediaPlayer != null && mediaPlayer.isPlaying())) {
                    MediaPlayer mediaPlayer2 = this$02.playerTwo;
                    if (!(mediaPlayer2 != null && mediaPlayer2.isPlaying())) {
                        ((ActivityMixAudioBinding) this$02.getBinding()).viewPlay.setImageDrawable(this$02.getResources().getDrawable(R.mipmap.ic_zt));
                        MediaPlayer mediaPlayer3 = this$02.playerOne;
                        if (mediaPlayer3 != null) {
                            mediaPlayer3.start();
                        }
                        MediaPlayer mediaPlayer4 = this$02.playerTwo;
                        if (mediaPlayer4 != null) {
                            mediaPlayer4.start();
                        }
                        // Posts the activity's playRunnable one second later; it runs only on the
                        // start path, never on the pause path.
                        this$02.handler.postDelayed(this$02.playRunnable, 1000L);
                        return;
                    }
                }
                // Both players are paused together, even if only one was playing, so they go back
                // to a shared stopped state and the icon returns to the play image.
                MediaPlayer mediaPlayer5 = this$02.playerOne;
                if (mediaPlayer5 != null) {
                    mediaPlayer5.pause();
                }
                MediaPlayer mediaPlayer6 = this$02.playerTwo;
                if (mediaPlayer6 != null) {
                    mediaPlayer6.pause();
                }
                ((ActivityMixAudioBinding) this$02.getBinding()).viewPlay.setImageDrawable(this$02.getResources().getDrawable(R.mipmap.ic_play));
                return;
            case 4:
                AudioAccompanyActivity this$03 = (AudioAccompanyActivity) this.target;
                int i8 = AudioAccompanyActivity.INIT_FLAG;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                MediaPlayer mediaPlayer7 = this$03.player;
                Intrinsics.checkNotNull(mediaPlayer7);
                // The player must already exist, because checkNotNull throws on null; while it
                // plays, the tap pauses both the player and the video view and shows the play
                // icon, and otherwise it starts both and shows the pause icon.
                if (mediaPlayer7.isPlaying()) {
                    Drawable drawable = this$03.getResources().getDrawable(R.mipmap.ic_play_blue);
                    Intrinsics.checkNotNullExpressionValue(drawable, "resources.getDrawable(R.mipmap.ic_play_blue)");
                    // Sets the drawable's bounds to its minimum size before it is put in the image
                    // view; the same step is repeated in every icon swap below.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    ((ActivityAudioAccompanyBinding) this$03.getBinding()).viewPlays.setImageDrawable(drawable);
                    MediaPlayer mediaPlayer8 = this$03.player;
                    Intrinsics.checkNotNull(mediaPlayer8);
                    mediaPlayer8.pause();
                    ((ActivityAudioAccompanyBinding) this$03.getBinding()).videoView.pause();
                    return;
                }
                Drawable drawable2 = this$03.getResources().getDrawable(R.mipmap.ic_zt_blue);
                Intrinsics.checkNotNullExpressionValue(drawable2, "resources.getDrawable(R.mipmap.ic_zt_blue)");
                drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
                ((ActivityAudioAccompanyBinding) this$03.getBinding()).viewPlays.setImageDrawable(drawable2);
                MediaPlayer mediaPlayer9 = this$03.player;
                Intrinsics.checkNotNull(mediaPlayer9);
                mediaPlayer9.start();
                ((ActivityAudioAccompanyBinding) this$03.getBinding()).videoView.start();
                return;
            case 5:
                AudioBatchZipActivity this$04 = (AudioBatchZipActivity) this.target;
                int i9 = AudioBatchZipActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                // The analytics event is logged before the VIP check, so taps from non-VIP users
                // are counted as well.
                MobclickAgent.onEvent(this$04, "EVENT_AUDIO_ZIP_MORE", "EVENT_AUDIO_ZIP_MORE");
                // VIP status comes from the stored "LoginSatus" string, which defaults to
                // "UserNotLogin" when missing; any value that fails the match goes to the upgrade
                // dialog at the end of this case.
                if (StringCheck.matchStatus(MmkvStore.getString("LoginSatus", "UserNotLogin"), "UserIsVip", false)) {
                    ArrayList<MediaInfo> arrayList = this$04.mediaList;
                    // An empty or null list skips its validation loop, so with both lists empty
                    // the batch job starts with nothing to check.
                    if (arrayList != null && arrayList.size() > 0) {
                        ArrayList<MediaInfo> arrayList2 = this$04.mediaList;
                        Intrinsics.checkNotNull(arrayList2);
                        Iterator<MediaInfo> it = arrayList2.iterator();
                        while (it.hasNext()) {
                            MediaInfo next = it.next();
                            String extension = FileNameUtil.getExtension(next.getPath());
                            // The condition is true only when the file is not mp3 and the chosen
                            // output format is "awb"; for example a .wav file with format "awb"
                            // stops the whole batch with a toast, while a .wav file with format
                            // "mp3" passes.
                            if (!(Intrinsics.areEqual(extension, "mp3") || !Intrinsics.areEqual(this$04.selectedFormat, "awb"))) {
                                Toast toast = ToastHolder.toast;
                                // One Toast is kept in ToastHolder and reused, so repeated
                                // warnings replace the visible text instead of stacking new
                                // toasts.
                                if (toast == null) {
                                    ToastHolder.toast = Toast.makeText(this$04, "目前仅支持mp3转awb格式！", 1);
                                } else {
                                    toast.setText("目前仅支持mp3转awb格式！");
                                }
                                Toast toast2 = ToastHolder.toast;
                                Intrinsics.checkNotNull(toast2);
                                // Gravity 80 is Gravity.BOTTOM, and the y offset turns 64 dp into
                                // pixels rounded to nearest, e.g. density 3.0 gives 64 * 3.0 + 0.5
                                // = 192.5, truncated to 192 px.
                                toast2.setGravity(80, 0, (int) ((this$04.getResources().getDisplayMetrics().density * 64.0f) + 0.5f));
                                Toast toast3 = ToastHolder.toast;
                                Intrinsics.checkNotNull(toast3);
                                toast3.show();
                                return;
                            }
                        }
                    }
                    // The file list gets the same mp3-to-awb check as the media list, reading the
                    // path through getFilePath instead of getPath.
                    ArrayList<FileInfo> arrayList3 = this$04.fileList;
                    if (arrayList3 != null && arrayList3.size() > 0) {
                        ArrayList<FileInfo> arrayList4 = this$04.fileList;
                        Intrinsics.checkNotNull(arrayList4);
                        Iterator<FileInfo> it2 = arrayList4.iterator();
                        while (it2.hasNext()) {
                            FileInfo next2 = it2.next();
                            String extension2 = FileNameUtil.getExtension(next2.getFilePath());
                            if (!(Intrinsics.areEqual(extension2, "mp3") || !Intrinsics.areEqual(this$04.selectedFormat, "awb"))) {
                                Toast toast4 = ToastHolder.toast;
                                if (toast4 == null) {
                                    ToastHolder.toast = Toast.makeText(this$04, "目前仅支持mp3转awb格式！", 1);
                                } else {
                                    toast4.setText("目前仅支持mp3转awb格式！");
                                }
                                Toast toast5 = ToastHolder.toast;
                                Intrinsics.checkNotNull(toast5);
                                toast5.setGravity(80, 0, (int) ((this$04.getResources().getDisplayMetrics().density * 64.0f) + 0.5f));
                                Toast toast6 = ToastHolder.toast;
                                Intrinsics.checkNotNull(toast6);
                                toast6.show();
                                return;
                            }
                        }
                    }
                    // A listType of "-1" selects BatchZipCoroutine and any other value selects the
                    // to-folder variant; both run on the IO dispatcher, off the main thread.
                    if (Intrinsics.areEqual(this$04.listType, "-1")) {
                        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(this$04), Dispatchers.getIO(), new BatchZipCoroutine(this$04, null), 2);
                        return;
                    } else {
                        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(this$04), Dispatchers.getIO(), new BatchZipVideoToFolderCoroutine(this$04, null), 2);
                        return;
                    }
                }
                // Reached only when the VIP check fails; no batch work is started.
                new VipUpgradeDialog(this$04).show();
                return;
            case 6:
                AudioInversionActivity this$05 = (AudioInversionActivity) this.target;
                int i10 = AudioInversionActivity.COMPANION;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                MediaPlayer mediaPlayer10 = this$05.mediaPlayer;
                Intrinsics.checkNotNull(mediaPlayer10);
                // Same play/pause toggle as case 4, with the same null requirement on mediaPlayer,
                // applied to the inversion screen's player, icon and video view.
                if (mediaPlayer10.isPlaying()) {
                    Drawable drawable3 = this$05.getResources().getDrawable(R.mipmap.ic_play_blue);
                    Intrinsics.checkNotNullExpressionValue(drawable3, "resources.getDrawable(R.mipmap.ic_play_blue)");
                    drawable3.setBounds(0, 0, drawable3.getMinimumWidth(), drawable3.getMinimumHeight());
                    ((ActivityAudioInversionBinding) this$05.getBinding()).viewPlay.setImageDrawable(drawable3);
                    MediaPlayer mediaPlayer11 = this$05.mediaPlayer;
                    Intrinsics.checkNotNull(mediaPlayer11);
                    mediaPlayer11.pause();
                    ((ActivityAudioInversionBinding) this$05.getBinding()).videoView.pause();
                    return;
                }
                Drawable drawable4 = this$05.getResources().getDrawable(R.mipmap.ic_zt_blue);
                Intrinsics.checkNotNullExpressionValue(drawable4, "resources.getDrawable(R.mipmap.ic_zt_blue)");
                drawable4.setBounds(0, 0, drawable4.getMinimumWidth(), drawable4.getMinimumHeight());
                ((ActivityAudioInversionBinding) this$05.getBinding()).viewPlay.setImageDrawable(drawable4);
                MediaPlayer mediaPlayer12 = this$05.mediaPlayer;
                Intrinsics.checkNotNull(mediaPlayer12);
                mediaPlayer12.start();
                ((ActivityAudioInversionBinding) this$05.getBinding()).videoView.start();
                return;
            case 7:
                AudioListActivity this$06 = (AudioListActivity) this.target;
                int i11 = AudioListActivity.INIT_FLAG;
                Intrinsics.checkNotNullParameter(this$06, "this$0");
                CharSequence text2 = ((ActivityAudioList2Binding) this$06.getBinding()).etSearch.getText();
                Intrinsics.checkNotNullExpressionValue(text2, "binding.etSearch.text");
                // i2 becomes 1 when the search field holds any text, including only spaces.
                if (text2.length() != 0) {
                    i2 = 1;
                }
                // An empty field closes search mode: the input and close button are hidden (8 is
                // View.GONE) and the title, search button, sort area and file button shown (0 is
                // View.VISIBLE); a non-empty field is only cleared, so a second tap is needed to
                // close.
                if (i2 == 0) {
                    ((ActivityAudioList2Binding) this$06.getBinding()).etSearch.setVisibility(8);
                    ((ActivityAudioList2Binding) this$06.getBinding()).btnClose.setVisibility(8);
                    ((ActivityAudioList2Binding) this$06.getBinding()).tvTitle.setVisibility(0);
                    ((ActivityAudioList2Binding) this$06.getBinding()).btnSearch.setVisibility(0);
                    ((ActivityAudioList2Binding) this$06.getBinding()).btnHelp.setVisibility(8);
                    ((ActivityAudioList2Binding) this$06.getBinding()).sortImgLay.setVisibility(0);
                    ((ActivityAudioList2Binding) this$06.getBinding()).btnFile.setVisibility(0);
                    return;
                }
                ((ActivityAudioList2Binding) this$06.getBinding()).etSearch.setText("");
                return;
            case 8:
                AudioMultiTypeActivity this$07 = (AudioMultiTypeActivity) this.target;
                int i12 = AudioMultiTypeActivity.INIT_FLAG;
                Intrinsics.checkNotNullParameter(this$07, "this$0");
                String str2 = this$07.sortType;
                // The sort type is posted on the event bus under a key equal to itself, with that
                // same string as payload; null or unlisted types post nothing.
                if (str2 != null) {
                    switch (str2) {
                        case "VIDEOEXTRACTAUDIO_SORTING":
                            LiveEventBus.get("VIDEOEXTRACTAUDIO_SORTING").postValue("VIDEOEXTRACTAUDIO_SORTING");
                            return;
                        case "PHONE_MEMORY_SORTING":
                            LiveEventBus.get("PHONE_MEMORY_SORTING").postValue("PHONE_MEMORY_SORTING");
                            return;
                        case "AUDIO_SEARCH_SORTING":
                            LiveEventBus.get("AUDIO_SEARCH_SORTING").postValue("AUDIO_SEARCH_SORTING");
                            return;
                        case "LOCAL_SORTING":
                            LiveEventBus.get("LOCAL_SORTING").postValue("LOCAL_SORTING");
                            return;
                        default:
                            return;
                    }
                } else {
                    return;
                }
            case 9:
                AudioNoiseReductionActivity this$08 = (AudioNoiseReductionActivity) this.target;
                int i13 = AudioNoiseReductionActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(this$08, "this$0");
                // When an ad should be shown for this tag, the comment dialog is opened with a
                // callback on the activity; otherwise noise reduction starts at once.
                if (CoroutineBuilders.shouldShowAd("AUDIO_TAG_NOISE_REDUCTION")) {
                    new CommentDialog(this$08, "WATCH_TV_AUDIO_NOISE_REDUCTION", new AdLoadCallback(this$08)).show();
                    return;
                } else {
                    this$08.startNoiseReduction();
                    return;
                }
            case 10:
                AudioSegmentationActivity this$09 = (AudioSegmentationActivity) this.target;
                int i14 = AudioSegmentationActivity.defaultCode;
                Intrinsics.checkNotNullParameter(this$09, "this$0");
                MediaPlayer mediaPlayer13 = this$09.mediaPlayer;
                Intrinsics.checkNotNull(mediaPlayer13);
                // Same play/pause toggle as case 4 for the segmentation screen; mediaPlayer must
                // be non-null or checkNotNull throws.
                if (mediaPlayer13.isPlaying()) {
                    Drawable drawable5 = this$09.getResources().getDrawable(R.mipmap.ic_play_blue);
                    Intrinsics.checkNotNullExpressionValue(drawable5, "resources.getDrawable(R.mipmap.ic_play_blue)");
                    drawable5.setBounds(0, 0, drawable5.getMinimumWidth(), drawable5.getMinimumHeight());
                    ((ActivityAudioSegmentationBinding) this$09.getBinding()).viewPlay.setImageDrawable(drawable5);
                    MediaPlayer mediaPlayer14 = this$09.mediaPlayer;
                    Intrinsics.checkNotNull(mediaPlayer14);
                    mediaPlayer14.pause();
                    ((ActivityAudioSegmentationBinding) this$09.getBinding()).videoView.pause();
                    return;
                }
                Drawable drawable6 = this$09.getResources().getDrawable(R.mipmap.ic_zt_blue);
                Intrinsics.checkNotNullExpressionValue(drawable6, "resources.getDrawable(R.mipmap.ic_zt_blue)");
                drawable6.setBounds(0, 0, drawable6.getMinimumWidth(), drawable6.getMinimumHeight());
                ((ActivityAudioSegmentationBinding) this$09.getBinding()).viewPlay.setImageDrawable(drawable6);
                MediaPlayer mediaPlayer15 = this$09.mediaPlayer;
                Intrinsics.checkNotNull(mediaPlayer15);
                mediaPlayer15.start();
                ((ActivityAudioSegmentationBinding) this$09.getBinding()).videoView.start();
                return;
            case 11:
                AudioSegmentationListActivity this$010 = (AudioSegmentationListActivity) this.target;
                int i15 = AudioSegmentationListActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this$010, "this$0");
                this$010.finish();
                return;
            case 12:
                AudioStepActivity this$011 = (AudioStepActivity) this.target;
                int i16 = AudioStepActivity.NONE;
                Intrinsics.checkNotNullParameter(this$011, "this$0");
                // The loading view is shown before the FFmpeg job is started, so it is already up
                // when the save callback runs.
                this$011.showLoading("音频正在处理...");
                String str3 = this$011.audioPath;
                // Output name is the audio file's base name with a fixed suffix and ".mp3"; with a
                // null path the base name is taken from the "NULL" fallback.
                String outputPath = FileNameUtil.buildOutputPath(this$011, ".mp3", FileNameUtil.getBaseName(str3 != null ? str3 : str).concat("音频调速"));
                String str4 = this$011.audioPath;
                Intrinsics.checkNotNull(str4);
                // The source duration is read up front and passed to FfmpegRunner.run together
                // with the command.
                long fileDuration = BaseBindingActivity.readDurationMs(str4);
                String str5 = this$011.audioPath;
                Intrinsics.checkNotNull(str5);
                // Builds a tempo-change command from the source path, the activity's speed and the
                // output path; AudioStepSaveCallback receives the same output path so it refers to
                // the file this command writes.
                FfmpegRunner.run("AUDIO_TAG_STEP", fileDuration, FfmpegCommands.changeTempo(str5, this$011.speed, outputPath), new AudioStepSaveCallback(this$011, outputPath));
                return;
            case 13:
                // Same VIP-gated batch launch as case 5, without per-file format checks; getType()
                // of "-1" picks the batch convert coroutine and any other value the to-folder
                // worker.
                AudioStepBatchActivity this$012 = (AudioStepBatchActivity) this.target;
                int i17 = AudioStepBatchActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this$012, "this$0");
                MobclickAgent.onEvent(this$012, "EVENT_AUDOO_STEP_MORE", "EVENT_AUDOO_STEP_MORE");
                if (StringCheck.matchStatus(MmkvStore.getString("LoginSatus", "UserNotLogin"), "UserIsVip", false)) {
                    if (Intrinsics.areEqual(this$012.getType(), "-1")) {
                        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(this$012), Dispatchers.getIO(), new AudioBatchConvertCoroutine(this$012, null), 2);
                        return;
                    } else {
                        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(this$012), Dispatchers.getIO(), new VideoToFolderWorker(this$012, null), 2);
                        return;
                    }
                }
                new VipUpgradeDialog(this$012).show();
                return;
            case 14:
                AudioVideoSeparationBatchActivity this$013 = (AudioVideoSeparationBatchActivity) this.target;
                int i18 = AudioVideoSeparationBatchActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this$013, "this$0");
                ArrayList<FormatBean> arrayList5 = this$013.getFormats();
                // Clearing first keeps the list at exactly nine entries however often the button
                // is tapped.
                arrayList5.clear();
                arrayList5.add(new FormatBean("mp4"));
                arrayList5.add(new FormatBean("avi"));
                arrayList5.add(new FormatBean("mpeg"));
                arrayList5.add(new FormatBean("mkv"));
                arrayList5.add(new FormatBean("wmv"));
                arrayList5.add(new FormatBean("flv"));
                arrayList5.add(new FormatBean("ts"));
                arrayList5.add(new FormatBean("3gp"));
                arrayList5.add(new FormatBean("mov"));
                // The selector bound to the activity handles the format the user picks from the
                // dialog.
                new AudioShareDialog(this$013, new AudioVideoSeparationBatchActivity.VideoFormatSelector(this$013)).showFormats(arrayList5);
                return;
            case 15:
                ImageCutSizeActivity this$014 = (ImageCutSizeActivity) this.target;
                int i19 = ImageCutSizeActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this$014, "this$0");
                this$014.showLoading("视频正在处理中...");
                String str6 = this$014.sourcePath;
                Intrinsics.checkNotNull(str6);
                // Output extension is the source file's own extension joined after a dot, so the
                // cropped image keeps the source format.
                String join = CommandListBuilder.join(".", FileNameUtil.getExtension(str6));
                String str7 = this$014.sourcePath;
                // Output name is the source base name plus a fixed suffix, with "NULL" as the base
                // when sourcePath is null.
                String outputPath2 = FileNameUtil.buildImagePath(this$014, join, FileNameUtil.getBaseName(str7 != null ? str7 : str).concat("图片裁剪"));
                try {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // With inJustDecodeBounds set, decodeFile only fills outWidth and outHeight
                    // without allocating pixels, which is all the crop math needs.
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(this$014.sourcePath, options);
                    this$014.imageWidth = options.outWidth;
                    this$014.imageHeight = options.outHeight;
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
                // The crop view's rectangle size is taken as absolute, so a negative reported
                // width or height still gives positive divisors below.
                int abs = Math.abs(((ActivityImagCutSizeBinding) this$014.getBinding()).cvVideo.getRectWidth());
                int abs2 = Math.abs(((ActivityImagCutSizeBinding) this$014.getBinding()).cvVideo.getRectHeight());
                float[] cutArr = ((ActivityImagCutSizeBinding) this$014.getBinding()).cvVideo.getCutArr();
                Intrinsics.checkNotNullExpressionValue(cutArr, "binding.cvVideo.cutArr");
                float f = cutArr[0];
                float f2 = cutArr[1];
                float f3 = cutArr[2];
                float f4 = cutArr[3];
                float f5 = abs;
                // Crop edges become fractions of the on-screen rectangle, then pixel offsets in
                // the real image; e.g. a 1000x500 rect, cutArr [100, 50, 600, 300] and a 2000x1000
                // image give fractions 0.1 and 0.1, offsets 200 and 100 px, and width and height
                // fractions 0.5 and 0.5.
                float f6 = f / f5;
                float f7 = abs2;
                float f8 = f2 / f7;
                int i20 = (int) (this$014.imageWidth * f6);
                int i21 = (int) (this$014.imageHeight * f8);
                String str8 = this$014.sourcePath;
                Intrinsics.checkNotNull(str8);
                // Duration 0 is passed for an image; the command gets the width and height
                // fractions, the pixel offsets and the output path, and ImageCutSizeListener is
                // given the same output path.
                FfmpegRunner.run("VIDEO_TAG_CUTSIZE", 0L, ToastHolder.buildCropCommand(str8, (f3 / f5) - f6, (f4 / f7) - f8, i20, i21, outputPath2), new ImageCutSizeListener(this$014, outputPath2));
                return;
            case 16:
                ImageZipActivity this$015 = (ImageZipActivity) this.target;
                int i22 = ImageZipActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this$015, "this$0");
                // Same ad gate as case 9: ad dialog for the "IMAGE_TAG_ZIP" tag when due,
                // otherwise compress and save right away.
                if (CoroutineBuilders.shouldShowAd("IMAGE_TAG_ZIP")) {
                    new CommentDialog(this$015, "WATCH_TV_IMAGE_ZIP", new DialogCallbackImpl(this$015)).show();
                    return;
                } else {
                    this$015.compressAndSave();
                    return;
                }
            case 17:
                // Opens the lazily created confirm dialog with a delete warning for the activity's
                // noPosition.
                ImgShowActivity this$016 = (ImgShowActivity) this.target;
                int i23 = ImgShowActivity.INIT_FLAG;
                Intrinsics.checkNotNullParameter(this$016, "this$0");
                ((ConfirmDialog) this$016.loadingDialog3.getValue()).showDeleteWarning(this$016.noPosition);
                return;
            case 18:
                // Seeks the player to 1250 below the progress bar's value, e.g. progress 5000
                // seeks to 3750; a progress under 1250 gives a negative position.
                VideoCutSizeActivity this$017 = (VideoCutSizeActivity) this.target;
                int i24 = VideoCutSizeActivity.INIT_FLAG;
                Intrinsics.checkNotNullParameter(this$017, "this$0");
                ((ActivityVideoCutSizeBinding) this$017.getBinding()).videoPlayer.seekTo(((ActivityVideoCutSizeBinding) this$017.getBinding()).prossBar.getProgress() - 1250);
                return;
            case 19:
                VideoDaoActivity this$018 = (VideoDaoActivity) this.target;
                int i25 = VideoDaoActivity.INIT_FLAG;
                Intrinsics.checkNotNullParameter(this$018, "this$0");
                VideoView videoView = ((ActivityVideoDaoBinding) this$018.getBinding()).videoPlayer;
                Intrinsics.checkNotNull(videoView);
                // The icon always shows the action the next tap will take: while playing it
                // switches to the play image and pauses, otherwise to the pause image and starts.
                if (videoView.isPlaying()) {
                    Drawable drawable7 = this$018.getResources().getDrawable(R.mipmap.ic_play);
                    Intrinsics.checkNotNullExpressionValue(drawable7, "resources.getDrawable(R.mipmap.ic_play)");
                    drawable7.setBounds(0, 0, drawable7.getMinimumWidth(), drawable7.getMinimumHeight());
                    ((ActivityVideoDaoBinding) this$018.getBinding()).viewPlays.setImageDrawable(drawable7);
                    VideoView videoView2 = ((ActivityVideoDaoBinding) this$018.getBinding()).videoPlayer;
                    Intrinsics.checkNotNull(videoView2);
                    videoView2.pause();
                    return;
                }
                Drawable drawable8 = this$018.getResources().getDrawable(R.mipmap.ic_zt);
                Intrinsics.checkNotNullExpressionValue(drawable8, "resources.getDrawable(R.mipmap.ic_zt)");
                drawable8.setBounds(0, 0, drawable8.getMinimumWidth(), drawable8.getMinimumHeight());
                ((ActivityVideoDaoBinding) this$018.getBinding()).viewPlays.setImageDrawable(drawable8);
                VideoView videoView3 = ((ActivityVideoDaoBinding) this$018.getBinding()).videoPlayer;
                Intrinsics.checkNotNull(videoView3);
                videoView3.start();
                return;
            case 20:
                // Play or pause is left entirely to the player view's togglePlayback.
                VideoGifActivity this$019 = (VideoGifActivity) this.target;
                int i26 = VideoGifActivity.INIT_FLAG;
                Intrinsics.checkNotNullParameter(this$019, "this$0");
                ((ActivityVideoGifBinding) this$019.getBinding()).videoPlayer.togglePlayback();
                return;
            case 21:
                VideoListActivity this$020 = (VideoListActivity) this.target;
                int i27 = VideoListActivity.INIT_FLAG;
                Intrinsics.checkNotNullParameter(this$020, "this$0");
                CharSequence text3 = ((ActivityVideoListBinding) this$020.getBinding()).etSearch.getText();
                Intrinsics.checkNotNullExpressionValue(text3, "binding.etSearch.text");
                // Flag sense is the inverse of case 7: i stays 1 only for an empty field, yet the
                // outcome matches, an empty field closes search mode and a non-empty one is
                // cleared.
                if (text3.length() != 0) {
                    i = 0;
                }
                if (i != 0) {
                    ((ActivityVideoListBinding) this$020.getBinding()).etSearch.setVisibility(8);
                    ((ActivityVideoListBinding) this$020.getBinding()).btnClose.setVisibility(8);
                    ((ActivityVideoListBinding) this$020.getBinding()).tvTitle.setVisibility(0);
                    ((ActivityVideoListBinding) this$020.getBinding()).btnSearch.setVisibility(0);
                    ((ActivityVideoListBinding) this$020.getBinding()).btnHelp.setVisibility(8);
                    ((ActivityVideoListBinding) this$020.getBinding()).sortImgLay.setVisibility(0);
                    ((ActivityVideoListBinding) this$020.getBinding()).btnFile.setVisibility(0);
                    return;
                }
                ((ActivityVideoListBinding) this$020.getBinding()).etSearch.setText("");
                return;
            case 22:
                VideoRatateBatchActivity this$021 = (VideoRatateBatchActivity) this.target;
                int i28 = VideoRatateBatchActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this$021, "this$0");
                int i29 = this$021.rotateAngle;
                // The angle steps down by 90 on each tap and wraps once it reaches -270 or lower,
                // so from 0 it cycles 0, -90, -180, -270, 0; the label is refreshed with the new
                // value.
                if (i29 <= -270) {
                    this$021.rotateAngle = 0;
                } else {
                    this$021.rotateAngle = i29 - 90;
                }
                ((ActivityVideoRatateBatchBinding) this$021.getBinding()).tvRatate.setText("当前旋转角度：" + this$021.rotateAngle);
                return;
            case 23:
                VideoVolumeBatchActivity this$022 = (VideoVolumeBatchActivity) this.target;
                int i30 = VideoVolumeBatchActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this$022, "this$0");
                MobclickAgent.onEvent(this$022, "EVENT_VIDEO_VOICE_MORE", "EVENT_VIDEO_VOICE_MORE");
                // VIP gate as in case 5, with typeFlag "-1" choosing the volume folder job and any
                // other value the folder task, both on the IO dispatcher.
                if (StringCheck.matchStatus(MmkvStore.getString("LoginSatus", "UserNotLogin"), "UserIsVip", false)) {
                    if (Intrinsics.areEqual(this$022.typeFlag, "-1")) {
                        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(this$022), Dispatchers.getIO(), new VideoVolumeFolderJob(this$022, null), 2);
                        return;
                    } else {
                        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(this$022), Dispatchers.getIO(), new VideoFolderTask(this$022, null), 2);
                        return;
                    }
                }
                new VipUpgradeDialog(this$022).show();
                return;
            case 24:
                ImageConversionFragment this$023 = (ImageConversionFragment) this.target;
                int i31 = ImageConversionFragment.FIRST_INDEX;
                Intrinsics.checkNotNullParameter(this$023, "this$0");
                // The stored "MAIN_CHECK" value must be present, or checkNotNull throws
                // NullPointerException.
                Integer integer = MmkvStore.getInt("MAIN_CHECK");
                Intrinsics.checkNotNull(integer);
                // Writes 2 and posts "MAIN_CHECK" only when the stored value differs, so repeated
                // taps on the same tab post no repeated events.
                if (integer.intValue() != 2) {
                    MmkvStore.putInt(2, "MAIN_CHECK");
                    LiveEventBus.get("MAIN_CHECK").postValue("MAIN_CHECK");
                }
                return;
            case 25:
                ImgListFragment this$024 = (ImgListFragment) this.target;
                Intrinsics.checkNotNullParameter(this$024, "this$0");
                // An empty list shows a short toast instead of opening the sort dialog.
                if (this$024.mediaList.size() <= 0) {
                    Toast.makeText(this$024.requireContext(), "无作品数据", 0).show();
                    return;
                } else {
                    this$024.getSortDialog().show();
                    return;
                }
            case 26:
                MediaListFragment this$025 = (MediaListFragment) this.target;
                Intrinsics.checkNotNullParameter(this$025, "this$0");
                // Toggles select-all: the adapter's allSelected flag, the select flag of every
                // item in audioList, and isSelectMode are all set to the same new value, so the
                // adapter and the data agree.
                if (this$025.isSelectMode) {
                    WorkAudioAdapter workAudioAdapter = this$025.adapter;
                    Intrinsics.checkNotNull(workAudioAdapter);
                    workAudioAdapter.allSelected = false;
                    // notifyDataSetChanged is called before the items' flags are updated.
                    workAudioAdapter.notifyDataSetChanged();
                    int size = this$025.audioList.size();
                    while (i2 < size) {
                        int i34 = i2 + 1;
                        this$025.audioList.get(i2).setSelect(false);
                        i2 = i34;
                    }
                    this$025.isSelectMode = false;
                    return;
                }
                WorkAudioAdapter workAudioAdapter2 = this$025.adapter;
                Intrinsics.checkNotNull(workAudioAdapter2);
                workAudioAdapter2.allSelected = true;
                workAudioAdapter2.notifyDataSetChanged();
                int size2 = this$025.audioList.size();
                while (i2 < size2) {
                    int i35 = i2 + 1;
                    this$025.audioList.get(i2).setSelect(true);
                    i2 = i35;
                }
                this$025.isSelectMode = true;
                return;
            // Codes 27 (a selection dialog) and 28 (a video picker fragment) served screens that
            // the source does not hold; nothing builds this handler with them.
            default:
                // Any action code not listed lands here, so only a VideoFormatFragment target
                // is valid for it.
                VideoFormatFragment this$028 = (VideoFormatFragment) this.target;
                // Mirror of case 24 with value 1: the stored "MAIN_CHECK" must be non-null, and
                // only a change to 1 is saved and posted, so a tap on the tab that is already
                // current does nothing.
                int i38 = VideoFormatFragment.START_POSITION;
                Intrinsics.checkNotNullParameter(this$028, "this$0");
                Integer integer2 = MmkvStore.getInt("MAIN_CHECK");
                Intrinsics.checkNotNull(integer2);
                if (integer2.intValue() != 1) {
                    MmkvStore.putInt(1, "MAIN_CHECK");
                    LiveEventBus.get("MAIN_CHECK").postValue("MAIN_CHECK");
                    return;
                }
                return;
        }
    }
}
