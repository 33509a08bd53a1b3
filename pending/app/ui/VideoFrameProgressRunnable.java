package app.ui;

import com.brameza.formatconver.ui.activity.audio.AudioCoverActivity;
import com.brameza.formatconver.ui.activity.audio.AudioShowActivity;

import java.io.File;

import app.common.LiveEventBus;
import media2.FolderPickerDialog;

/**
 * Runs once the audio cover screen's output file has been scanned (kind 4): closes the loading
 * dialog, opens the result in AudioShowActivity, refreshes the audio works list and closes the
 * screen, as the other single-file audio tools do.
 */
public final class VideoFrameProgressRunnable implements FolderPickerDialog.ActionCallback {
    public final AudioCoverActivity activity;
    public final int kind;

    public VideoFrameProgressRunnable(AudioCoverActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onScanned() {
        String outputPath = activity.outputPath;
        activity.dismissLoading();
        AudioShowActivity.ShowLauncher.start(activity, outputPath, new File(outputPath).getName());
        LiveEventBus.get("REFRESH_AUDIO_CONVER").postValue("REFRESH_AUDIO_CONVER");
        activity.finish();
    }
}
