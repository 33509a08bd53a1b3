package com.huawei.hms.audioeditor.common.agc;

import android.content.Context;

/**
 * Stand-in for the Huawei audio editor SDK's application holder
 * (com.huawei.hms.audioeditor.common.agc.HAEApplication): hands the SDK classes the app's context,
 * which the SDK takes from the running application as no code of the app sets it.
 */
public class HAEApplication {

    private static final HAEApplication INSTANCE = new HAEApplication();

    public static HAEApplication getInstance() {
        return INSTANCE;
    }

    public Context getAppContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no running application", e);
        }
    }
}
