package app.audio;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;
import util.LoadCallback;

public final class FolderLoadCallback implements LoadCallback {
    public final AudioPhoneMemoryFragment fragment;

    public FolderLoadCallback(AudioPhoneMemoryFragment audioPhoneMemoryFragment) {
        this.fragment = audioPhoneMemoryFragment;
    }

    @Override
    public final void onComplete() {
        AudioPhoneMemoryFragment audioPhoneMemoryFragment = this.fragment;
        File currentDir = audioPhoneMemoryFragment.currentDir;
        Intrinsics.checkNotNull(currentDir);
        audioPhoneMemoryFragment.loadFolder(currentDir);
    }
}
