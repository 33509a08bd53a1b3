package app.audio.convert;

import android.view.View;

import com.brameza.formatconver.ui.activity.audio.AudioRecorderActivity;

import kotlin.jvm.internal.Intrinsics;
import util.HandlerHolder;

/**
 * Index 0 closes the screen, 1 pauses and 2 or more resume; follow-up UI runs 100 ms later.
 */
public final class RecorderClickListener implements View.OnClickListener {
    public final AudioRecorderActivity activity;

    public final int index;

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.finish();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.pauseRecording();
                // The 100 ms delay gives the recorder time to change state before the UI reads it.
                HandlerHolder.handler.postDelayed(new RecorderDelayRunnable(this.activity, 0), 100);
                return;
            default:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.resumeRecording();
                HandlerHolder.handler.postDelayed(new RunnableHelper(this.activity, 0), 100);
                return;
        }
    }

    public RecorderClickListener(AudioRecorderActivity audioRecorderActivity, int index) {
        this.index = index;
        this.activity = audioRecorderActivity;
    }
}
