package com.brameza.formatconver.ui.activity.video;

import androidx.lifecycle.Observer;
import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts the share handler to a LiveData Observer.
 */
public final class VideoFormatActivity$FunctionObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public VideoFormatActivity$FunctionObserver(VideoFormatActivity$ShareSuccessHandler handler) {
        function = handler;
    }

    /**
     * Two observers are equal when they wrap an equal function, so the same handler can be matched
     * for removal.
     */
    @Override
    public final boolean equals(Object other) {
        boolean isObserver = other instanceof Observer;
        boolean isEqual = false;
        if (isObserver && other instanceof FunctionAdapter) {
            Function functionDelegate = ((FunctionAdapter) other).getFunctionDelegate();
            isEqual = Intrinsics.areEqual(function, functionDelegate);
        }
        return isEqual;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return function;
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }

    @Override
    public final void onChanged(Object value) {
        function.invoke(value);
    }
}
