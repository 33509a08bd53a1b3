/*
 * Handles two controls of the volume screen. Action 0 raises the volume value by one and shows it
 * on the changeVol label and the prossBar bar. Any other action toggles playback, moving the
 * activity's MediaPlayer and the binding's videoView together. The volume value lives in the
 * activity's progress field, which AudioVolumeSeekListener also writes when the bar moves.
 */
package app.audio.convert;

import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.view.View;

import com.brameza.formatconver.R;
import com.brameza.formatconver.databinding.ActivityAudioVolumeBinding;
import com.brameza.formatconver.ui.activity.audio.AudioVolumeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AudioVolumeClickListener implements View.OnClickListener {
    public final AudioVolumeActivity activity;
    // Selects which control of the screen this listener handles
    public final int action;

    public AudioVolumeClickListener(AudioVolumeActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                int i = AudioVolumeActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this.activity, "");
                // The label and the bar both show the raised value, so 50 becomes 51 on each.
                this.activity.progress++;
                ((ActivityAudioVolumeBinding) this.activity.getBinding()).changeVol.setText(String.valueOf(this.activity.progress));
                ((ActivityAudioVolumeBinding) this.activity.getBinding()).prossBar.setProgress(this.activity.progress);
                return;
            }
            default: {
                int i = AudioVolumeActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this.activity, "");
                MediaPlayer player = this.activity.mediaPlayer;
                // A loaded player is required; checkNotNull throws if mediaPlayer is null.
                Intrinsics.checkNotNull(player);
                // This is the same toggle as on the preview screen. Pausing sets ic_play_blue and
                // starting sets ic_zt_blue, and in both branches the player and the videoView
                // change together.
                if (player.isPlaying()) {
                    Drawable drawable = this.activity.getResources().getDrawable(R.mipmap.ic_play_blue);
                    Intrinsics.checkNotNullExpressionValue(drawable, "resources.getDrawable(R.mipmap.ic_play_blue)");
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    ((ActivityAudioVolumeBinding) this.activity.getBinding()).viewPlay.setImageDrawable(drawable);
                    MediaPlayer currentPlayer = this.activity.mediaPlayer;
                    Intrinsics.checkNotNull(currentPlayer);
                    currentPlayer.pause();
                    ((ActivityAudioVolumeBinding) this.activity.getBinding()).videoView.pause();
                } else {
                    Drawable drawable = this.activity.getResources().getDrawable(R.mipmap.ic_zt_blue);
                    Intrinsics.checkNotNullExpressionValue(drawable, "resources.getDrawable(R.mipmap.ic_zt_blue)");
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    ((ActivityAudioVolumeBinding) this.activity.getBinding()).viewPlay.setImageDrawable(drawable);
                    MediaPlayer currentPlayer = this.activity.mediaPlayer;
                    Intrinsics.checkNotNull(currentPlayer);
                    currentPlayer.start();
                    ((ActivityAudioVolumeBinding) this.activity.getBinding()).videoView.start();
                }
                return;
            }
        }
    }
}
