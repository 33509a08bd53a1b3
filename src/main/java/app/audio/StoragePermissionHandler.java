/*
 * PermissionX result callback that marks a shared BooleanRef true when all requested permissions
 * were granted and stores the outcome under "TAG_PERMISSION" through MmkvStore.putValue. Its three
 * choice branches differ only in which fragment's static field they read first, so every choice
 * gives the same result.
 */
package app.audio;

import app.common.MmkvStore;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;
import com.permissionx.guolindev.callback.RequestCallback;

import java.util.ArrayList;
import java.util.List;

public final class StoragePermissionHandler implements RequestCallback {
    public final int choice;

    public StoragePermissionHandler(BooleanRef mutableFlag, int i) {
        this.choice = i;
        this.flag = mutableFlag;
    }

    public final BooleanRef flag;

    @Override
    public final void onResult(boolean bl, List arrayList, List arrayList2) {
        // Choice 0 is used by the recorder path of the conversion list. Choice 1 and the default
        // branch, which takes 2 and every other value, behave the same.
        switch (choice) {
            case 0:
                int n = FileConversionFragment.COMPANION_MARKER;
                Intrinsics.checkNotNullParameter(this.flag, "$hasPermission");
                // Only the all-granted boolean decides the outcome; the granted and denied lists
                // are ignored, so a partial grant counts as a denial.
                if (bl) {
                    this.flag.element = true;
                    MmkvStore.putValue(Boolean.TRUE, "TAG_PERMISSION");
                } else {
                    // On denial the flag is not cleared, so a caller that reuses a flag already
                    // set true would still see true.
                    MmkvStore.putValue(Boolean.FALSE, "TAG_PERMISSION");
                }
                break;
            case 1:
                int n1 = ImageConversionFragment.FIRST_INDEX;
                Intrinsics.checkNotNullParameter(this.flag, "$hasPermission");
                if (bl) {
                    this.flag.element = true;
                    MmkvStore.putValue(Boolean.TRUE, "TAG_PERMISSION");
                } else {
                    MmkvStore.putValue(Boolean.FALSE, "TAG_PERMISSION");
                }
                break;
            default:
                int n2 = VideoFormatFragment.START_POSITION;
                Intrinsics.checkNotNullParameter(flag, "$hasPermission");
                if (bl) {
                    flag.element = true;
                    MmkvStore.putValue(Boolean.TRUE, "TAG_PERMISSION");
                } else {
                    MmkvStore.putValue(Boolean.FALSE, "TAG_PERMISSION");
                }
        }
    }
}
