/*
 * MediaPlayer completion listener shared by four audio screens; mode decides which concrete
 * activity the stored activity is cast to. Modes 0 and 2, and any value other than 0 to 3, reset
 * the screen's play button to the blue play icon. They also pause the player, rewind it to the
 * start and pause the preview video view. Mode 1 clears the playing flag of the current row on the
 * list screen and refreshes that row. Mode 3 resets the separation screen's audio button and
 * player, then posts its separation runnable after 20 ms.
 */
package app.audio.convert;

import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brameza.formatconver.R;
import com.brameza.formatconver.bean.MediaInfo;
import com.brameza.formatconver.databinding.ActivityAudioInversionBinding;
import com.brameza.formatconver.databinding.ActivityAudioSegmentationBinding;
import com.brameza.formatconver.databinding.ActivityAudioVideoSeparationBinding;
import com.brameza.formatconver.databinding.ActivityAudioVolumeBinding;
import com.brameza.formatconver.ui.activity.audio.AudioInversionActivity;
import com.brameza.formatconver.ui.activity.audio.AudioListMultipleActivity;
import com.brameza.formatconver.ui.activity.audio.AudioSegmentationActivity;
import com.brameza.formatconver.ui.activity.audio.AudioVideoSeparationActivity;
import com.brameza.formatconver.ui.activity.audio.AudioVolumeActivity;

import java.util.List;

import app.base.BaseBindingActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PlaybackCompletionListener2 implements MediaPlayer.OnCompletionListener {
    // Selects which activity this listener serves.
    public final int mode;
    /**
     * Typed as the base class; each case casts it, so a mode that does not match the real activity
     * type throws ClassCastException when playback completes.
     */
    public final BaseBindingActivity activity;

    public PlaybackCompletionListener2(BaseBindingActivity mainActivity, int i) {
        this.mode = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        int i = this.mode;
        BaseBindingActivity mainActivity = this.activity;
        // 0 is the inversion screen, 1 the multiple-audio list, 2 segmentation, 3 separation, and
        // anything else the volume screen.
        switch (i) {
            case 0:
                AudioInversionActivity audioInversionActivity = (AudioInversionActivity) mainActivity;
                Drawable drawable = audioInversionActivity.getResources().getDrawable(R.mipmap.ic_play_blue);
                // The bounds are set to the drawable's minimum size before it is placed in the
                // view.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                ((ActivityAudioInversionBinding) audioInversionActivity.getBinding()).viewPlay.setImageDrawable(drawable);
                MediaPlayer mediaPlayer2 = audioInversionActivity.mediaPlayer;
                // checkNotNull throws right away if the activity has no player at this point.
                Intrinsics.checkNotNull(mediaPlayer2);
                mediaPlayer2.pause();
                MediaPlayer mediaPlayer3 = audioInversionActivity.mediaPlayer;
                Intrinsics.checkNotNull(mediaPlayer3);
                // Rewinding to 0 makes the next play start from the beginning of the audio.
                mediaPlayer3.seekTo(0);
                ((ActivityAudioInversionBinding) audioInversionActivity.getBinding()).videoView.pause();
                return;
            case 1:
                AudioListMultipleActivity audioListMultipleActivity = (AudioListMultipleActivity) mainActivity;
                Object obj = audioListMultipleActivity.adapter;
                Intrinsics.checkNotNull(obj);
                List items = ((BaseQuickAdapter) obj).getItems();
                int i2 = audioListMultipleActivity.playingIndex;
                // A playingIndex of -1 means no row is marked as playing, so nothing is reset; any
                // other value must be a valid index into items.
                if (i2 > -1) {
                    ((MediaInfo) items.get(i2)).setPlay(false);
                    RecyclerView.Adapter adapter = audioListMultipleActivity.adapter;
                    Intrinsics.checkNotNull(adapter);
                    adapter.notifyItemChanged(audioListMultipleActivity.playingIndex);
                    // Reset after the row is refreshed, so a repeated completion event finds -1
                    // and does nothing.
                    audioListMultipleActivity.playingIndex = -1;
                    return;
                }
                return;
            case 2:
                AudioSegmentationActivity audioSegmentationActivity = (AudioSegmentationActivity) mainActivity;
                Drawable drawable2 = audioSegmentationActivity.getResources().getDrawable(R.mipmap.ic_play_blue);
                drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
                ((ActivityAudioSegmentationBinding) audioSegmentationActivity.getBinding()).viewPlay.setImageDrawable(drawable2);
                MediaPlayer mediaPlayer4 = audioSegmentationActivity.mediaPlayer;
                Intrinsics.checkNotNull(mediaPlayer4);
                mediaPlayer4.pause();
                MediaPlayer mediaPlayer5 = audioSegmentationActivity.mediaPlayer;
                Intrinsics.checkNotNull(mediaPlayer5);
                mediaPlayer5.seekTo(0);
                ((ActivityAudioSegmentationBinding) audioSegmentationActivity.getBinding()).videoView.pause();
                return;
            case 3:
                AudioVideoSeparationActivity audioVideoSeparationActivity = (AudioVideoSeparationActivity) mainActivity;
                // This screen uses ic_play rather than the blue icon, and sets it on viewAudioPlay
                // instead of viewPlay.
                Drawable drawable3 = audioVideoSeparationActivity.getResources().getDrawable(R.mipmap.ic_play);
                drawable3.setBounds(0, 0, drawable3.getMinimumWidth(), drawable3.getMinimumHeight());
                ((ActivityAudioVideoSeparationBinding) audioVideoSeparationActivity.getBinding()).viewAudioPlay.setImageDrawable(drawable3);
                MediaPlayer mediaPlayer6 = audioVideoSeparationActivity.audioPlayer;
                Intrinsics.checkNotNull(mediaPlayer6);
                mediaPlayer6.pause();
                MediaPlayer mediaPlayer7 = audioVideoSeparationActivity.audioPlayer;
                Intrinsics.checkNotNull(mediaPlayer7);
                mediaPlayer7.seekTo(0);
                VideoSeparationRunnable separationTask = audioVideoSeparationActivity.separationTask;
                // Instead of pausing a video view, this case posts the screen's separation
                // runnable on its handler with a 20 ms delay, so the runnable runs after this
                // callback returns.
                audioVideoSeparationActivity.handler.postDelayed(separationTask, 20L);
                return;
            default:
                // Reached for every mode other than 0 to 3, including negative values, and all of
                // these are treated as the volume screen.
                AudioVolumeActivity audioVolumeActivity = (AudioVolumeActivity) mainActivity;
                Drawable drawable4 = audioVolumeActivity.getResources().getDrawable(R.mipmap.ic_play_blue);
                drawable4.setBounds(0, 0, drawable4.getMinimumWidth(), drawable4.getMinimumHeight());
                ((ActivityAudioVolumeBinding) audioVolumeActivity.getBinding()).viewPlay.setImageDrawable(drawable4);
                MediaPlayer mediaPlayer8 = audioVolumeActivity.mediaPlayer;
                Intrinsics.checkNotNull(mediaPlayer8);
                mediaPlayer8.pause();
                MediaPlayer mediaPlayer9 = audioVolumeActivity.mediaPlayer;
                Intrinsics.checkNotNull(mediaPlayer9);
                mediaPlayer9.seekTo(0);
                ((ActivityAudioVolumeBinding) audioVolumeActivity.getBinding()).videoView.pause();
                return;
        }
    }
}
