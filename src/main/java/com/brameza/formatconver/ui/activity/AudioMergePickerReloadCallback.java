/*
 * Reloads the activity's current folder whenever a refresh is requested, by reading its
 * currentFolder and handing it back to loadFolder.
 */
package com.brameza.formatconver.ui.activity;

import java.io.File;

import core.RefreshCallback;
import kotlin.jvm.internal.Intrinsics;

public final class AudioMergePickerReloadCallback implements RefreshCallback {
    public final PhoneAudioFileListActivity02 activity;

    public AudioMergePickerReloadCallback(PhoneAudioFileListActivity02 phoneAudioFileActivity) {
        this.activity = phoneAudioFileActivity;
    }

    @Override // core.RefreshCallback
    public final void onRefresh() {
        // currentFolder must already be set when a refresh fires; checkNotNull throws on null
        // rather than loading nothing.
        PhoneAudioFileListActivity02 audioFileActivity = this.activity;
        File file = audioFileActivity.currentFolder;
        Intrinsics.checkNotNull(file);
        audioFileActivity.loadFolder(file);
    }
}
