/*
 * Adapts the WeChat share callback to a LiveData Observer, forwarding each changed value to the
 * wrapped function.
 */
package com.brameza.formatconver.ui.activity.video;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class WechatShareObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public WechatShareObserver(WechatShareCallback callback) {
        function = callback;
    }

    @Override
    public final boolean equals(Object other) {
        // Two adapters are equal when both wrap the same function, so a new adapter around the
        // same callback matches an existing one.
        boolean isObserver = other instanceof Observer;
        boolean result = false;
        if (isObserver && other instanceof FunctionAdapter) {
            Function<?> functionDelegate = ((FunctionAdapter) other).getFunctionDelegate();
            result = Intrinsics.areEqual(function, functionDelegate);
        }
        return result;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return function;
    }

    @Override
    public final int hashCode() {
        // Hashes by the wrapped function to stay consistent with equals.
        return function.hashCode();
    }

    @Override
    public final void onChanged(Object value) {
        function.invoke(value);
    }
}
