/*
 * Handles four controls of the audio preview screen by action code. Action 0 closes the screen, 1
 * opens the tip dialog with the file's base name, 2 toggles between play and pause, and any other
 * code seeks forward five seconds. Playback state lives in the activity's MediaPlayer and in the
 * binding's videoView, and action 2 keeps the two in step. When no player exists, action 2 and the
 * forward seek show a toast instead of acting.
 */
package app.audio.convert;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.util.TypedValue;
import android.view.View;

import com.brameza.formatconver.R;
import com.brameza.formatconver.databinding.ActivityAudioshowBinding;
import com.brameza.formatconver.ui.activity.audio.AudioShowActivity;

import app.dialog.ImageViewModel;
import app.dialog.ToastHelper;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.res.ResourcesCompat;
import kotlin.text.StringsKt;

public final class AudioShowClickListener implements View.OnClickListener {
    public final AudioShowActivity activity;
    // Selects which control of the screen this listener handles
    public final int action;

    public AudioShowClickListener(AudioShowActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                int i = AudioShowActivity.NONE;
                Intrinsics.checkNotNullParameter(this.activity, "");
                this.activity.finish();
                return;
            }
            case 1: {
                int i = AudioShowActivity.NONE;
                Intrinsics.checkNotNullParameter(this.activity, "");
                ImageViewModel dialog = (ImageViewModel) this.activity.tipDialog.getValue();
                String filePath = this.activity.filePath;
                Intrinsics.checkNotNull(filePath);
                // Example: /music/song.mp3 gives slash 6 and dot 11, so baseName is song. A path
                // with no slash or no dot leaves baseName empty.
                int slash = filePath.lastIndexOf("/");
                int dot = filePath.lastIndexOf(".");
                // File name between the last "/" and the last "."
                String baseName = "";
                if ((slash != -1) && (dot != -1)) {
                    baseName = filePath.substring(slash + 1, dot);
                    Intrinsics.checkNotNullExpressionValue(baseName, "substring(...)");
                }
                // The dialog receives the activity's initialPosition unchanged, together with the
                // base name.
                dialog.show(this.activity.initialPosition, baseName);
                return;
            }
            case 2: {
                int i = AudioShowActivity.NONE;
                Intrinsics.checkNotNullParameter(this.activity, "");
                MediaPlayer player = this.activity.mediaPlayer;
                // No player when the file failed to load: show the screen's failure message.
                if (player == null) {
                    ((ToastHelper) this.activity.toast.getValue()).showMessage("播放失败！");
                    return;
                }
                // When playing, the button gets ic_play_blue and both the MediaPlayer and the
                // videoView pause. Otherwise it gets ic_zt_blue and both start. Changing them
                // together keeps the two in step.
                if (player.isPlaying()) {
                    Drawable drawable = this.activity.getResources().getDrawable(R.mipmap.ic_play_blue);
                    Intrinsics.checkNotNullExpressionValue(drawable, "resources.getDrawable(R.mipmap.ic_play_blue)");
                    // Bounds are set to the drawable's minimum size before it is shown.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    ((ActivityAudioshowBinding) this.activity.getBinding()).viewPlays.setImageDrawable(drawable);
                    MediaPlayer currentPlayer = this.activity.mediaPlayer;
                    Intrinsics.checkNotNull(currentPlayer);
                    currentPlayer.pause();
                    ((ActivityAudioshowBinding) this.activity.getBinding()).videoView.pause();
                } else {
                    Resources resources = this.activity.getResources();
                    Resources.Theme theme = this.activity.getTheme();
                    // ResourcesCompat may return null, so bounds are set only on a drawable that
                    // was found. A null drawable clears the button image.
                    Drawable drawable = ResourcesCompat.getDrawable(resources, R.mipmap.ic_zt_blue, theme);
                    if (drawable != null) {
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    }
                    ((ActivityAudioshowBinding) this.activity.getBinding()).viewPlays.setImageDrawable(drawable);
                    MediaPlayer currentPlayer = this.activity.mediaPlayer;
                    Intrinsics.checkNotNull(currentPlayer);
                    currentPlayer.start();
                    ((ActivityAudioshowBinding) this.activity.getBinding()).videoView.start();
                }
                return;
            }
            default: {
                int i = AudioShowActivity.NONE;
                Intrinsics.checkNotNullParameter(this.activity, "");
                MediaPlayer player = this.activity.mediaPlayer;
                // No player when the file failed to load: show the screen's failure message.
                if (player == null) {
                    ((ToastHelper) this.activity.toast.getValue()).showMessage("播放失败！");
                    return;
                }
                // MediaPlayer.seekTo takes milliseconds. The target is the progress bar's value
                // plus 5000, so 12000 becomes 17000.
                player.seekTo(((ActivityAudioshowBinding) this.activity.getBinding()).prossBar.getProgress() + 5000);
                return;
            }
        }
    }
}
