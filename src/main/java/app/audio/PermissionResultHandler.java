/*
 * PermissionX result callback that sets a shared BooleanRef when every requested permission was
 * granted. It records the outcome under "TAG_PERMISSION" through MmkvStore.putValue. The choice
 * code picks between two branches that behave the same.
 */
package app.audio;

import app.common.MmkvStore;
import com.brameza.formatconver.ui.fragment.FileFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;
import com.permissionx.guolindev.callback.RequestCallback;

import java.util.ArrayList;
import java.util.List;

public final class PermissionResultHandler implements RequestCallback {
    public final int choice;

    public PermissionResultHandler(BooleanRef mutableFlag, int i) {
        this.choice = i;
        this.flag = mutableFlag;
    }

    public final BooleanRef flag;

    @Override
    public final void onResult(boolean bl, List arrayList, List arrayList2) {
        switch (choice) {
            case 0:
                int n = FileConversionFragment.COMPANION_MARKER;
                Intrinsics.checkNotNullParameter(this.flag, "$hasPermission");
                if (bl) {
                    this.flag.element = true;
                    MmkvStore.putValue(Boolean.TRUE, "TAG_PERMISSION");
                } else {
                    // A denial stores false but leaves the flag unchanged. Because callers start
                    // each flag at false, nothing opens after a denial.
                    MmkvStore.putValue(Boolean.FALSE, "TAG_PERMISSION");
                }
                break;
            default:
                int n2 = FileFragment.DEFAULT_POSITION;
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
