package app.common;

import com.qq.e.comm.managers.GDTAdSdk;

import runtime.KotlinIntrinsics;

/**
 * The start outcome is ignored. A failure only has its argument null-checked.
 */
public final class SdkStartListener implements GDTAdSdk.OnStartListener {
    @Override
    public void onStartFailed(Exception e) {
        KotlinIntrinsics.checkParameterNotNull(e, "e");
    }

    @Override
    public void onStartSuccess() {
    }
}
