/*
 * Handles two recorder buttons chosen by the index. Index 0 marks the take as finished, stops the
 * recorder and builds a folder picker seeded with the output path and an ActionRunner tagged 7.
 * Any other index calls startRecording.
 */
package app.audio.convert;

import android.view.View;

import com.brameza.formatconver.ui.activity.audio.AudioRecorderActivity;

import app.ui.ActionRunner;
import kotlin.jvm.internal.Intrinsics;
import media2.FolderPickerDialog;

/**
 * Index 0 stops recording and hands outputPath on; any other index starts over.
 */
public final class RecorderActionListener implements View.OnClickListener {
    public final AudioRecorderActivity activity;

    public final int index;

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // Order is fixed: the flag is raised, then the recorder stops, and only after that
                // is outputPath passed to the picker.
                this.activity.finished = true;
                this.activity.stopRecording();
                new FolderPickerDialog(this.activity, this.activity.outputPath, new ActionRunner(this.activity, 7));
                return;
            default:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.startRecording();
                return;
        }
    }

    public RecorderActionListener(AudioRecorderActivity audioRecorderActivity, int index) {
        this.index = index;
        this.activity = audioRecorderActivity;
    }
}
