/*
 * Adapts a ShareTypeCallback function into a lifecycle Observer and forwards every changed value
 * to that function.
 */
package com.brameza.formatconver.ui.activity.audio;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ShareObserverWrapper implements Observer, FunctionAdapter {

    public final Function1 function;

    @Override
    public final void onChanged(Object obj) {
        function.invoke(obj);
    }

    public ShareObserverWrapper(ShareTypeCallback shareTypeCallback) {
        this.function = shareTypeCallback;
    }

    /**
     * The other object must be both an Observer and a FunctionAdapter whose delegate equals this
     * wrapped function, so separate wrappers around the same callback compare equal.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean same = false;
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            Function functionDelegate = ((FunctionAdapter) obj).getFunctionDelegate();
            same = Intrinsics.areEqual((Object) function, functionDelegate);
        }
        return same;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return function;
    }

    @Override
    public final int hashCode() {
        // Hashes the same function that equals compares, which keeps the two consistent.
        return function.hashCode();
    }
}
