/*
 * Adapts a one-argument Kotlin function into a LiveData Observer, so each value that onChanged
 * receives goes straight to the wrapped callback. Equality and hash code follow the wrapped
 * function, so two observers built around the same callback compare equal.
 */
package com.brameza.formatconver.ui.activity.video;

import androidx.lifecycle.Observer;

import java.util.Objects;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

public final class FunctionObserver implements Observer, FunctionAdapter {

    private final Function1 callback;

    public FunctionObserver(ShareTypeCallback shareTypeCallback) {
        this.callback = shareTypeCallback;
    }

    public FunctionObserver(ShareCallback shareCallback) {
        this.callback = shareCallback;
    }

    /**
     * Any other object that is both an Observer and a FunctionAdapter is equal when its function
     * delegate equals this callback. Its concrete class is not checked.
     */
    public final boolean equals(Object other) {
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            Function1 function = this.callback;
            Function<?> delegate = ((FunctionAdapter) other).getFunctionDelegate();
            return Objects.equals(function, delegate);
        } else {
            return false;
        }
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.callback;
    }

    public final int hashCode() {
        return this.callback.hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        // The callback's return value is discarded, because an Observer yields nothing.
        this.callback.invoke(obj);
    }
}
