package com.brameza.formatconver.ui.activity.video;

import androidx.lifecycle.Observer;

/**
 * Adapts the share handler to a LiveData Observer.
 */
public final class VideoFormatActivity$FunctionObserver implements Observer, ea.e_2 {
    public final da.l_2 function;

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
        if (isObserver && other instanceof ea.e_2) {
            t9.a_2 functionDelegate = ((ea.e_2) other).getFunctionDelegate();
            isEqual = ea.i_2.a(function, functionDelegate);
        }
        return isEqual;
    }

    @Override
    public final t9.a_2<?> getFunctionDelegate() {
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
