/*
 * Handles three more controls of the audio preview screen by action code. Action 0 shows the
 * delete warning for initialPosition, 1 shares the file through the system chooser, and any other
 * code seeks back five seconds. It reads the activity's filePath, mediaPlayer and progress bar
 * directly.
 */
package app.audio.convert;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;

import androidx.core.content.FileProvider;

import com.brameza.formatconver.databinding.ActivityAudioshowBinding;
import com.brameza.formatconver.ui.activity.audio.AudioShowActivity;

import app.dialog.ConfirmDialog;
import kotlin.jvm.internal.Intrinsics;
import app.text.PathJoiner;

import java.io.File;

public final class AudioShowOptionClickListener implements View.OnClickListener {
    public final AudioShowActivity activity;
    // Selects which control of the screen this listener handles
    public final int action;

    public AudioShowOptionClickListener(AudioShowActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                int i = AudioShowActivity.NONE;
                Intrinsics.checkNotNullParameter(this.activity, "");
                ((ConfirmDialog) this.activity.loadingDialog2.getValue()).showDeleteWarning(this.activity.initialPosition);
                return;
            }
            case 1: {
                int i = AudioShowActivity.NONE;
                Intrinsics.checkNotNullParameter(this.activity, "");
                // The file goes out as a content URI from FileProvider. The authority is the
                // package name plus .fileprovider, and it has to match a provider declared for the
                // app, or getUriForFile throws IllegalArgumentException.
                Intent intent = new Intent("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.STREAM",
                        FileProvider.getUriForFile(this.activity,
                                PathJoiner.concat(this.activity.getApplicationContext().getPackageName(), ".fileprovider"),
                                new File(this.activity.filePath)));
                intent.setType("audio/*");
                this.activity.startActivity(Intent.createChooser(intent, ""));
                return;
            }
            default: {
                int i = AudioShowActivity.NONE;
                Intrinsics.checkNotNullParameter(this.activity, "");
                MediaPlayer player = this.activity.mediaPlayer;
                // A player is required here; checkNotNull throws if mediaPlayer is null.
                Intrinsics.checkNotNull(player);
                // The target is the bar's value minus 5000 milliseconds, so 20000 becomes 15000.
                player.seekTo(((ActivityAudioshowBinding) this.activity.getBinding()).prossBar.getProgress() - 5000);
                return;
            }
        }
    }
}
