/*
 * Refresh callback that reloads the video list activity's current folder by handing currentFolder
 * back to loadFolder.
 */
package com.brameza.formatconver.ui.activity;

import java.io.File;

import core.RefreshCallback;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneVideoFileCallback implements RefreshCallback {
    public final PhoneVideoFileListActivity activity;

    public PhoneVideoFileCallback(PhoneVideoFileListActivity phoneVideoFileActivity) {
        this.activity = phoneVideoFileActivity;
    }

    @Override // core.RefreshCallback
    public final void onRefresh() {
        // currentFolder must be set before a refresh; checkNotNull throws on null rather than
        // silently doing nothing.
        PhoneVideoFileListActivity videoFileActivity = this.activity;
        File file = videoFileActivity.currentFolder;
        Intrinsics.checkNotNull(file);
        videoFileActivity.loadFolder(file);
    }
}
