/*
 * When a background task finishes, reloads AudioPhoneMemoryFragment's current folder so its list
 * shows the files as they are after the task.
 */
package app.audio;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;
import app.common.TaskCallback;

public final class FolderLoadCallback implements TaskCallback {
    public final AudioPhoneMemoryFragment fragment;

    public FolderLoadCallback(AudioPhoneMemoryFragment audioPhoneMemoryFragment) {
        this.fragment = audioPhoneMemoryFragment;
    }

    @Override
    public final void onComplete() {
        AudioPhoneMemoryFragment audioPhoneMemoryFragment = this.fragment;
        File currentDir = audioPhoneMemoryFragment.currentFolder;
        // currentFolder must be set before the task completes; if it is null, this check throws.
        Intrinsics.checkNotNull(currentDir);
        audioPhoneMemoryFragment.loadFolder(currentDir);
    }
}
