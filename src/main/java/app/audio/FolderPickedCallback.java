package app.audio;

import com.brameza.formatconver.bean.MediaInfo;

import java.util.List;

import app.common.LiveEventBus;
import kotlin.jvm.internal.Ref;
import media2.FolderPickerDialog;

/**
 * One extracted audio file is in the media index. Once every picked video has its audio, the
 * loading dialog closes and the audio lists reload.
 */
public final class FolderPickedCallback implements FolderPickerDialog.ActionCallback {
    public final VideoExtractAudioFragment fragment;
    public final List<MediaInfo> items;
    public final Ref.IntRef counter;

    public FolderPickedCallback(VideoExtractAudioFragment fragment, List<MediaInfo> items, Ref.IntRef counter) {
        this.fragment = fragment;
        this.items = items;
        this.counter = counter;
    }

    @Override
    public final void onScanned() {
        // counter is shared by every callback of one extraction, so with 3 picked videos the
        // finish runs on the third scan.
        this.counter.element++;
        // The check uses ==, so scans past items.size() do not close the dialog or post again.
        if (this.counter.element == this.items.size()) {
            this.fragment.dismissLoading();
            LiveEventBus.get("REFRESH_AUDIO_CONVER").postValue("REFRESH_AUDIO_CONVER");
        }
    }
}
