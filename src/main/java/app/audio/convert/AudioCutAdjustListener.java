/*
 * Click handler for the audio cut screen. An integer mode, fixed at construction, picks one
 * action: nudging the start or end marker by 50 ms, taking the start from the playback position,
 * opening the range dialog, starting the cut, toggling the settings panel, or stepping the
 * fade-out seconds. Each branch reads and writes the activity's fields directly, then refreshes
 * its labels and the waveform range through the binding. The marker branches then pause playback,
 * restore the play icon and seek the player back to the start, so listening resumes from the
 * selection's beginning.
 */
package app.audio.convert;

import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.view.View;

import com.brameza.formatconver.view.TimeSettingDialog;
import com.brameza.formatconver.R;
import com.brameza.formatconver.bean.LocalVideoBean;
import com.brameza.formatconver.databinding.ActivityAudioCutBinding;
import com.brameza.formatconver.ui.activity.audio.AudioCutActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * One instance serves each button; instances differ only in mode.
 */
public final class AudioCutAdjustListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 to 7 pick specific actions, and any other value falls to
     * the fade-out decrement.
     */
    public final int mode;
    /**
     * The screen whose fields this listener mutates; the listener keeps no state of its own.
     */
    public final AudioCutActivity activity;

    public AudioCutAdjustListener(AudioCutActivity act, int mode) {
        this.mode = mode;
        this.activity = act;
    }

    @Override
    public void onClick(View view) {
        AudioCutActivity activity = this.activity;
        switch (mode) {
            case 0: {
                // 起点后移 50 毫秒
                int i = AudioCutActivity.initMarker;
                // Throws NullPointerException if the listener was built with a null activity,
                // before any state is touched.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.vibrate2();
                long j = activity.startTime;
                // Moves only while the start is more than 1000 ms before the end, so the selection
                // stays close to a second or longer. For example, with end 10000, start 8950
                // becomes 9000, and further presses then do nothing.
                if (j < activity.endTime - 1000) {
                    activity.startTime = j + 50;
                    activity.updateTimeLabels();
                    ((ActivityAudioCutBinding) activity.getBinding()).audioEditView.setRange(activity.startTime, activity.endTime);
                    // A null player is allowed here: the markers and labels still update, and only
                    // the pause and seek are skipped.
                    MediaPlayer mediaPlayer = activity.player;
                    if (mediaPlayer != null) {
                        Intrinsics.checkNotNull(mediaPlayer);
                        // Pausing keeps playback from running on past the moved marker; the icon
                        // is switched back to play to match.
                        if (mediaPlayer.isPlaying()) {
                            ((ActivityAudioCutBinding) activity.getBinding()).imPlay.setImageResource(R.mipmap.icon_play);
                            MediaPlayer mediaPlayer2 = activity.player;
                            Intrinsics.checkNotNull(mediaPlayer2);
                            mediaPlayer2.pause();
                        }
                        MediaPlayer mediaPlayer3 = activity.player;
                        Intrinsics.checkNotNull(mediaPlayer3);
                        // The start is a long but the player seeks in int milliseconds, hence the
                        // cast.
                        mediaPlayer3.seekTo((int) activity.startTime);
                        return;
                    }
                    return;
                }
                return;
            }
            case 1: {
                // 显示裁剪对话框
                int i2 = AudioCutActivity.initMarker;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The dialog comes from the activity's cutHelper holder and is shown with the
                // current start, the current end and the file's duration.
                TimeSettingDialog cutDialog = (TimeSettingDialog) activity.cutHelper.getValue();
                long j2 = activity.startTime;
                long j3 = activity.endTime;
                String inputPath = activity.inputPath;
                LocalVideoBean localVideoBean = new LocalVideoBean();
                localVideoBean.src_path = inputPath;
                MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                try {
                    // A path the retriever cannot open throws here, skipping the duration read.
                    mediaMetadataRetriever.setDataSource(inputPath);
                    // Key 9 is the duration entry, returned as milliseconds text. A missing entry
                    // makes Long.valueOf throw; the catch prints it, and the bean's duration keeps
                    // its initial value.
                    Long lValueOf = Long.valueOf(mediaMetadataRetriever.extractMetadata(9));
                    Intrinsics.checkNotNullExpressionValue(lValueOf, "valueOf(mmr.extractMetad\u2026r.METADATA_KEY_DURATION))");
                    localVideoBean.duration = lValueOf.longValue();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // release() 在较新的 SDK 上声明了受检异常，照原样抛出
                    try {
                        // Releasing in finally frees the retriever whether or not the duration
                        // read succeeded.
                        mediaMetadataRetriever.release();
                    } catch (Exception e) {
                        // Writing throw before rethrow tells the compiler the block ends here,
                        // while a checked exception from release passes on unchanged.
                        throw rethrow(e);
                    }
                }
                // The first argument is true in this listener and false in the matching branch of
                // AudioCutControlListener.
                cutDialog.showRange(true, j2, j3, localVideoBean.duration);
                return;
            }
            case 2: {
                int i3 = AudioCutActivity.initMarker;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Passes true here; AudioCutControlListener's mode 2 passes false to the same
                // method.
                activity.checkRewardThenCut(true);
                return;
            }
            case 3: {
                // 切换设置面板的显示
                int i4 = AudioCutActivity.initMarker;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // rewardShown serves as the panel's open flag. When it is set, the panel is
                // hidden; otherwise the panel is shown. The icon and label are swapped to match.
                if (activity.rewardShown) {
                    ((ActivityAudioCutBinding) activity.getBinding()).viewSet.setVisibility(View.GONE);
                    ((ActivityAudioCutBinding) activity.getBinding()).viewImg.setImageDrawable(activity.getDrawable(R.drawable.vector_hui_dakai));
                    ((ActivityAudioCutBinding) activity.getBinding()).viewText.setText("查看设置");
                } else {
                    ((ActivityAudioCutBinding) activity.getBinding()).viewSet.setVisibility(View.VISIBLE);
                    ((ActivityAudioCutBinding) activity.getBinding()).viewImg.setImageDrawable(activity.getDrawable(R.drawable.vector_hui_guanbi));
                    ((ActivityAudioCutBinding) activity.getBinding()).viewText.setText("收起面板");
                }
                // Flipped after the views change, so the next click takes the other branch.
                activity.rewardShown ^= true;
                return;
            }
            case 4: {
                // 起点前移 50 毫秒
                int i5 = AudioCutActivity.initMarker;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.vibrate2();
                long j4 = activity.startTime;
                // Moves only while the start is above 50 ms, so it never drops below zero. For
                // example, 120 becomes 70, while 50 stays 50.
                if (j4 > 50) {
                    activity.startTime = j4 - 50;
                    activity.updateTimeLabels();
                    ((ActivityAudioCutBinding) activity.getBinding()).audioEditView.setRange(activity.startTime, activity.endTime);
                }
                // The pause and seek below run even when the start did not move, so a press at 50
                // ms or less still rewinds playback to the start.
                MediaPlayer mediaPlayer4 = activity.player;
                if (mediaPlayer4 != null) {
                    Intrinsics.checkNotNull(mediaPlayer4);
                    if (mediaPlayer4.isPlaying()) {
                        ((ActivityAudioCutBinding) activity.getBinding()).imPlay.setImageResource(R.mipmap.icon_play);
                        MediaPlayer mediaPlayer5 = activity.player;
                        Intrinsics.checkNotNull(mediaPlayer5);
                        mediaPlayer5.pause();
                    }
                    MediaPlayer mediaPlayer6 = activity.player;
                    Intrinsics.checkNotNull(mediaPlayer6);
                    mediaPlayer6.seekTo((int) activity.startTime);
                    return;
                }
                return;
            }
            case 5: {
                // 终点前移 50 毫秒
                int i6 = AudioCutActivity.initMarker;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.vibrate2();
                long j5 = activity.endTime;
                // Moves only while the end is more than 50 ms after the start, so the end stays
                // after it. For example, start 2000 and end 2080 gives 2030, and the next press
                // changes nothing.
                if (j5 > activity.startTime + 50) {
                    activity.endTime = j5 - 50;
                    activity.updateTimeLabels();
                    ((ActivityAudioCutBinding) activity.getBinding()).audioEditView.setRange(activity.startTime, activity.endTime);
                    MediaPlayer mediaPlayer7 = activity.player;
                    if (mediaPlayer7 != null) {
                        Intrinsics.checkNotNull(mediaPlayer7);
                        if (mediaPlayer7.isPlaying()) {
                            ((ActivityAudioCutBinding) activity.getBinding()).imPlay.setImageResource(R.mipmap.icon_play);
                            MediaPlayer mediaPlayer8 = activity.player;
                            Intrinsics.checkNotNull(mediaPlayer8);
                            mediaPlayer8.pause();
                        }
                        MediaPlayer mediaPlayer9 = activity.player;
                        Intrinsics.checkNotNull(mediaPlayer9);
                        // Seeks to the start, not the new end, so the shortened selection is heard
                        // from its beginning.
                        mediaPlayer9.seekTo((int) activity.startTime);
                        return;
                    }
                    return;
                }
                return;
            }
            case 6: {
                // 以当前播放位置作为起点
                int i7 = AudioCutActivity.initMarker;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.vibrate2();
                MediaPlayer mediaPlayer10 = activity.player;
                // The player is required here; a null player throws NullPointerException before
                // any field changes.
                Intrinsics.checkNotNull(mediaPlayer10);
                // Accepted only if the playback position is more than 1000 ms before the end. For
                // example, with end 10000, a position of 8999 becomes the new start, while 9000 is
                // ignored.
                if (mediaPlayer10.getCurrentPosition() < activity.endTime - 1000) {
                    MediaPlayer mediaPlayer11 = activity.player;
                    Intrinsics.checkNotNull(mediaPlayer11);
                    // The position is read a second time, so the stored start is what the player
                    // reports at this moment, widened from int to long.
                    int currentPosition = mediaPlayer11.getCurrentPosition();
                    activity.startTime = currentPosition;
                    activity.updateTimeLabels();
                    ((ActivityAudioCutBinding) activity.getBinding()).audioEditView.setRange(activity.startTime, activity.endTime);
                    MediaPlayer mediaPlayer12 = activity.player;
                    if (mediaPlayer12 != null) {
                        Intrinsics.checkNotNull(mediaPlayer12);
                        if (mediaPlayer12.isPlaying()) {
                            ((ActivityAudioCutBinding) activity.getBinding()).imPlay.setImageResource(R.mipmap.icon_play);
                            MediaPlayer mediaPlayer13 = activity.player;
                            Intrinsics.checkNotNull(mediaPlayer13);
                            mediaPlayer13.pause();
                        }
                        MediaPlayer mediaPlayer14 = activity.player;
                        Intrinsics.checkNotNull(mediaPlayer14);
                        mediaPlayer14.seekTo((int) activity.startTime);
                        return;
                    }
                    return;
                }
                return;
            }
            case 7: {
                // 淡出秒数加一，最多 20
                int i8 = AudioCutActivity.initMarker;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Called before maxSeconds is read, so the comparison below uses the limit it
                // leaves.
                activity.updateMaxSeconds();
                activity.vibrate2();
                int i9 = activity.fadeOutSeconds;
                int i10 = activity.maxSeconds;
                // Below the limit, the count rises by one and is then capped at 20; at or above
                // the limit, it is set to the limit itself. For example, with max 8, 5 becomes 6
                // and 9 becomes 8; with max 30, 20 stays 20.
                if (i9 < i10) {
                    int i11 = i9 + 1;
                    activity.fadeOutSeconds = i11;
                    if (i11 >= 20) {
                        activity.fadeOutSeconds = 20;
                    }
                } else {
                    activity.fadeOutSeconds = i10;
                }
                ((ActivityAudioCutBinding) activity.getBinding()).viewDanChu.setText(String.valueOf(activity.fadeOutSeconds));
                return;
            }
            default: {
                // 淡出秒数减一
                int i12 = AudioCutActivity.initMarker;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.updateMaxSeconds();
                activity.vibrate2();
                int i13 = activity.fadeOutSeconds;
                // Floors at zero; a value of 0 or below is set to 0 rather than decremented
                // further.
                if (i13 > 0) {
                    activity.fadeOutSeconds = i13 - 1;
                } else {
                    activity.fadeOutSeconds = 0;
                }
                ((ActivityAudioCutBinding) activity.getBinding()).viewDanChu.setText(String.valueOf(activity.fadeOutSeconds));
                return;
            }
        }
    }

    /** 不经声明地重新抛出受检异常。 */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so no throws clause is required, yet
        // the original checked exception is what propagates. The return type exists only so
        // callers can write throw.
        throw (T) thrown;
    }
}
