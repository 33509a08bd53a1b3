package app.audio.convert;

import android.view.View;

import com.brameza.formatconver.ui.activity.audio.AudioRecorderActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Index 0 stops recording and hands recordPath on; any other index starts recording.
 */
public final class RecorderActionListener implements View.OnClickListener {
    public final AudioRecorderActivity activity;

    public final int index;

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // The finished flag is set before stopRecording, so code that reacts to the stop
                // sees that recording has ended.
                this.activity.finished = true;
                this.activity.stopRecording();
                new o9.c_2(this.activity, this.activity.recordPath, new a0.t0_2(this.activity, 7));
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
