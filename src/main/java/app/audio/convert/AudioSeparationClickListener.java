/*
 * Routes clicks from several views of the audio-video separation screen through one listener,
 * choosing the action by the kind given at construction. Kind 0 refills the activity's format list
 * and opens a format picker, and kind 2 opens an image dialog. Kind 1 starts extraction once the
 * feature is unlocked, and any other kind toggles the video player. Each dialog's callback is
 * bound to the same activity, so its result lands back in that activity's state.
 */
package app.audio.convert;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.brameza.formatconver.R;
import com.brameza.formatconver.bean.FormatBean;
import com.brameza.formatconver.databinding.ActivityAudioVideoSeparationBinding;
import com.brameza.formatconver.ui.activity.audio.AudioVideoSeparationActivity;
import app.dialog.AudioShareDialog;
import app.dialog.CommentDialog;
import app.dialog.ImageViewModel;
import cn.jzvd.Jzvd;
import kotlin.jvm.internal.Intrinsics;
import app.util.CoroutineBuilders;

import java.util.ArrayList;

public final class AudioSeparationClickListener implements View.OnClickListener {
    /**
     * Fixed per instance; any value other than 0, 1 and 2 falls through to the player toggle.
     */
    public final int kind;
    public final AudioVideoSeparationActivity activity;

    public AudioSeparationClickListener(AudioVideoSeparationActivity audioVideoSeparationActivity, int n) {
        this.kind = n;
        this.activity = audioVideoSeparationActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                int formatIndex = AudioVideoSeparationActivity.DEFAULT_INDEX;
                ArrayList<FormatBean> arrayList = this.activity.formatList;
                // Clearing first keeps the list at five entries; without it, a second tap would
                // hand the dialog ten.
                arrayList.clear();
                arrayList.add(new FormatBean("mp3"));
                arrayList.add(new FormatBean("aac"));
                arrayList.add(new FormatBean("m4a"));
                arrayList.add(new FormatBean("wav"));
                arrayList.add(new FormatBean("flac"));
                new AudioShareDialog(this.activity, new AudioVideoSeparationActivity.FormatSelectedCallback(this.activity)).showFormats(arrayList);
                return;
            case 2:
                int dialogIndex = AudioVideoSeparationActivity.DEFAULT_INDEX;
                new ImageViewModel(this.activity, new AudioVideoSeparationActivity.ImageDialogCallback(this.activity)).show();
                return;
            case 1:
                int unlockIndex = AudioVideoSeparationActivity.DEFAULT_INDEX;
                // While the feature still needs unlocking, only the unlock dialog is shown and no
                // extraction runs on this tap.
                if (CoroutineBuilders.needsUnlock("AUDIO_VIDEO_SEPARATION")) {
                    new CommentDialog(this.activity, "WATCH_TV_AUDIO_SEPARATION", new AudioVideoSeparationActivity.UnlockCallback(this.activity)).show();
                } else if (this.activity.keepAudio && this.activity.keepVideo) {
                    this.activity.extractAudio();
                } else if (this.activity.keepAudio && !this.activity.keepVideo) {
                    this.activity.extractAudio();
                } else if (!this.activity.keepAudio && this.activity.keepVideo) {
                    this.activity.extractVideo();
                }
                return;
            default:
                int playerIndex = AudioVideoSeparationActivity.DEFAULT_INDEX;
                Jzvd videoPlayer = ((ActivityAudioVideoSeparationBinding) this.activity.getBinding()).videoPlayer;
                Intrinsics.checkNotNull(videoPlayer);
                // toggles playback by the player's current state
                if (videoPlayer.state == 5) {
                    // State 5 leads to pausing and shows the play icon, sized to its minimum width
                    // and height before it is set.
                    Drawable drawable = this.activity.getResources().getDrawable(R.mipmap.ic_play);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    ((ActivityAudioVideoSeparationBinding) this.activity.getBinding()).viewPlay.setImageDrawable(drawable);
                    Jzvd.goOnPlayOnPause();
                } else {
                    Jzvd videoPlayer1 = ((ActivityAudioVideoSeparationBinding) this.activity.getBinding()).videoPlayer;
                    Intrinsics.checkNotNull(videoPlayer1);
                    // State 6 leads to resuming and shows the ic_zt icon.
                    if (videoPlayer1.state == 6) {
                        Drawable drawable = this.activity.getResources().getDrawable(R.mipmap.ic_zt);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        ((ActivityAudioVideoSeparationBinding) this.activity.getBinding()).viewPlay.setImageDrawable(drawable);
                        Jzvd.goOnPlayOnResume();
                    } else {
                        Jzvd videoPlayer2 = ((ActivityAudioVideoSeparationBinding) this.activity.getBinding()).videoPlayer;
                        Intrinsics.checkNotNull(videoPlayer2);
                        // State 7 calls startVideo on the current player; any other state changes
                        // nothing.
                        if (videoPlayer2.state == 7) {
                            Jzvd.CURRENT_JZVD.startVideo();
                        }
                    }
                }
                return;
        }
    }
}
