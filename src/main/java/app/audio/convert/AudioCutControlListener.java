/*
 * Click handler for the remaining controls of the same audio cut screen, with the branch fixed at
 * construction by mode. The branches cover fade-in seconds down and up, the range dialog and cut
 * request in their false variants, moving the end marker by 50 ms or to the playback position, and
 * play/pause. They share the activity's marker, fade and player fields with
 * AudioCutAdjustListener. Play schedules the activity's ticker runnable on its handler, and marker
 * changes pause playback and rewind the player to the start.
 */
package app.audio.convert;

import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;

import com.brameza.formatconver.view.TimeSettingDialog;
import com.brameza.formatconver.R;
import com.brameza.formatconver.bean.LocalVideoBean;
import com.brameza.formatconver.databinding.ActivityAudioCutBinding;
import com.brameza.formatconver.ui.activity.audio.AudioCutActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * 音频裁剪页：播放、淡入秒数、终点调整与裁剪对话框等控件点击。
 */
public final class AudioCutControlListener implements View.OnClickListener {
    /**
     * Branch selector: 0 to 5 name actions, and any other value runs the fade-in increment.
     */
    public final int mode;
    public final AudioCutActivity activity;

    public AudioCutControlListener(AudioCutActivity act, int mode) {
        this.mode = mode;
        this.activity = act;
    }

    @Override
    public void onClick(View view) {
        AudioCutActivity activity = this.activity;
        switch (mode) {
            case 0: {
                // 淡入秒数减一
                int i = AudioCutActivity.initMarker;
                // Throws if the activity is null, before the limit is refreshed or any field
                // changes.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.updateMaxSeconds();
                activity.vibrate2();
                int i2 = activity.fadeInSeconds;
                // Floors at zero, so repeated presses at 0 leave the value at 0.
                if (i2 > 0) {
                    activity.fadeInSeconds = i2 - 1;
                } else {
                    activity.fadeInSeconds = 0;
                }
                ((ActivityAudioCutBinding) activity.getBinding()).viewDanRu.setText(String.valueOf(activity.fadeInSeconds));
                return;
            }
            case 1: {
                // 显示裁剪对话框
                int i4 = AudioCutActivity.initMarker;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                TimeSettingDialog cutDialog = (TimeSettingDialog) activity.cutHelper.getValue();
                long j = activity.startTime;
                long j2 = activity.endTime;
                String inputPath = activity.inputPath;
                LocalVideoBean localVideoBean = new LocalVideoBean();
                localVideoBean.src_path = inputPath;
                MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                try {
                    mediaMetadataRetriever.setDataSource(inputPath);
                    // Reads the duration entry as millisecond text. A missing entry makes
                    // Long.valueOf throw; the exception is printed and the bean's duration is left
                    // unset.
                    Long lValueOf = Long.valueOf(mediaMetadataRetriever.extractMetadata(9));
                    Intrinsics.checkNotNullExpressionValue(lValueOf, "valueOf(mmr.extractMetad\u2026r.METADATA_KEY_DURATION))");
                    localVideoBean.duration = lValueOf.longValue();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // release() 在较新的 SDK 上声明了受检异常，照原样抛出
                    try {
                        mediaMetadataRetriever.release();
                    } catch (Exception e) {
                        // Passes a checked exception from release on unchanged, through the
                        // generic rethrow below.
                        throw rethrow(e);
                    }
                }
                // Passes false here, against true in AudioCutAdjustListener's matching branch,
                // with the same start, end and duration arguments.
                cutDialog.showRange(false, j, j2, localVideoBean.duration);
                return;
            }
            case 2: {
                int i5 = AudioCutActivity.initMarker;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Passes false here; AudioCutAdjustListener's mode 2 passes true.
                activity.checkRewardThenCut(false);
                return;
            }
            case 3: {
                // 终点后移 50 毫秒
                int i6 = AudioCutActivity.initMarker;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.vibrate2();
                long j3 = activity.endTime;
                MediaPlayer mediaPlayer = activity.player;
                // The player must exist, since its duration bounds the end; a null player throws
                // before anything moves.
                Intrinsics.checkNotNull(mediaPlayer);
                // The bound is checked before adding, so the end grows by 50 ms only while it is
                // below the player's duration. For example, with duration 30000, end 29950 becomes
                // 30000, and then presses stop.
                if (j3 < mediaPlayer.getDuration()) {
                    activity.endTime += 50;
                    activity.updateTimeLabels();
                    ((ActivityAudioCutBinding) activity.getBinding()).audioEditView.setRange(activity.startTime, activity.endTime);
                    MediaPlayer mediaPlayer2 = activity.player;
                    if (mediaPlayer2 != null) {
                        Intrinsics.checkNotNull(mediaPlayer2);
                        if (mediaPlayer2.isPlaying()) {
                            ((ActivityAudioCutBinding) activity.getBinding()).imPlay.setImageResource(R.mipmap.icon_play);
                            MediaPlayer mediaPlayer3 = activity.player;
                            Intrinsics.checkNotNull(mediaPlayer3);
                            mediaPlayer3.pause();
                        }
                        MediaPlayer mediaPlayer4 = activity.player;
                        Intrinsics.checkNotNull(mediaPlayer4);
                        mediaPlayer4.seekTo((int) activity.startTime);
                        return;
                    }
                    return;
                }
                return;
            }
            case 4: {
                // 播放 / 暂停
                int i7 = AudioCutActivity.initMarker;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.vibrate2();
                MediaPlayer mediaPlayer5 = activity.player;
                // No player, or a player that is not playing, counts as stopped: the icon switches
                // to stop, and playback starts if a player exists.
                if (mediaPlayer5 == null || !mediaPlayer5.isPlaying()) {
                    ((ActivityAudioCutBinding) activity.getBinding()).imPlay.setImageResource(R.mipmap.icon_stop);
                    try {
                        MediaPlayer mediaPlayer6 = activity.player;
                        if (mediaPlayer6 != null && !mediaPlayer6.isPlaying()) {
                            MediaPlayer mediaPlayer7 = activity.player;
                            Intrinsics.checkNotNull(mediaPlayer7);
                            mediaPlayer7.start();
                            Handler handler = activity.progressHandler;
                            Runnable runnable = activity.playbackTicker;
                            try {
                                // Removing pending posts first keeps a single ticker scheduled,
                                // even after repeated play presses; the ticker first fires after
                                // 20 ms.
                                handler.removeCallbacks(runnable);
                                handler.postDelayed(runnable, 20L);
                            } catch (IllegalStateException e2) {
                                e2.printStackTrace();
                            }
                        }
                        return;
                    } catch (IllegalStateException e3) {
                        e3.printStackTrace();
                        return;
                    }
                }
                ((ActivityAudioCutBinding) activity.getBinding()).imPlay.setImageResource(R.mipmap.icon_play);
                MediaPlayer mediaPlayer8 = activity.player;
                Intrinsics.checkNotNull(mediaPlayer8);
                // Reached only when the player exists and is playing.
                mediaPlayer8.pause();
                return;
            }
            case 5: {
                // 以当前播放位置作为终点
                int i8 = AudioCutActivity.initMarker;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.vibrate2();
                MediaPlayer mediaPlayer9 = activity.player;
                Intrinsics.checkNotNull(mediaPlayer9);
                // Accepted only if the position is more than 1000 ms after the start. For example,
                // with start 2000, the position must be 3001 or more.
                if (mediaPlayer9.getCurrentPosition() > activity.startTime + 1000) {
                    MediaPlayer mediaPlayer10 = activity.player;
                    Intrinsics.checkNotNull(mediaPlayer10);
                    // Stored directly from the player's int position.
                    activity.endTime = mediaPlayer10.getCurrentPosition();
                    activity.updateTimeLabels();
                    ((ActivityAudioCutBinding) activity.getBinding()).audioEditView.setRange(activity.startTime, activity.endTime);
                    MediaPlayer mediaPlayer11 = activity.player;
                    if (mediaPlayer11 != null) {
                        Intrinsics.checkNotNull(mediaPlayer11);
                        if (mediaPlayer11.isPlaying()) {
                            ((ActivityAudioCutBinding) activity.getBinding()).imPlay.setImageResource(R.mipmap.icon_play);
                            MediaPlayer mediaPlayer12 = activity.player;
                            Intrinsics.checkNotNull(mediaPlayer12);
                            mediaPlayer12.pause();
                        }
                        MediaPlayer mediaPlayer13 = activity.player;
                        Intrinsics.checkNotNull(mediaPlayer13);
                        // Rewinds to the start, so the new end is heard by replaying the
                        // selection.
                        mediaPlayer13.seekTo((int) activity.startTime);
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                // 淡入秒数加一，最多 20
                int i9 = AudioCutActivity.initMarker;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.updateMaxSeconds();
                activity.vibrate2();
                int i10 = activity.fadeInSeconds;
                int i11 = activity.maxSeconds;
                // Below the limit, the count rises by one and is capped at 20; at or above the
                // limit, it is set to the limit. For example, with max 3, a count of 3 stays 3;
                // with max 25, a count of 19 becomes 20.
                if (i10 < i11) {
                    int i12 = i10 + 1;
                    activity.fadeInSeconds = i12;
                    if (i12 >= 20) {
                        activity.fadeInSeconds = 20;
                    }
                } else {
                    activity.fadeInSeconds = i11;
                }
                ((ActivityAudioCutBinding) activity.getBinding()).viewDanRu.setText(String.valueOf(activity.fadeInSeconds));
                return;
            }
        }
    }

    /** 不经声明地重新抛出受检异常。 */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // A checked exception leaves through this generic cast without a throws clause.
        throw (T) thrown;
    }
}
