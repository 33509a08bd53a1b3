/*
 * Listener passed to GDTAdSdk.start that ignores both outcomes; onStartFailed only checks that its
 * exception is not null.
 */
package app.common;

import com.qq.e.comm.managers.GDTAdSdk;

import kotlin.jvm.internal.Intrinsics;

public final class SdkStartListener implements GDTAdSdk.OnStartListener {
    @Override
    public void onStartFailed(Exception e) {
        Intrinsics.checkNotNullParameter(e, "e");
    }

    @Override
    public void onStartSuccess() {
    }
}
