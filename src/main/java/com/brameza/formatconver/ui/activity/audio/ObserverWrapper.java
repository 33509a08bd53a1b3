/*
 * Adapts a ShareTypeHandler to a lifecycle Observer, so that each observed value is passed to the
 * handler's invoke. Equality and hash code come from the wrapped function, so two wrappers around
 * one handler count as the same observer.
 */
package com.brameza.formatconver.ui.activity.audio;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverWrapper implements Observer, FunctionAdapter {
    public final Function1 function;

    public ObserverWrapper(ShareTypeHandler handler) {
        this.function = handler;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }

    @Override
    public final boolean equals(Object other) {
        boolean same = false;
        // Equal only to another object that is both Observer and FunctionAdapter and whose
        // delegate equals this function.
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            Function<?> delegate = ((FunctionAdapter) other).getFunctionDelegate();
            same = Intrinsics.areEqual(this.function, delegate);
        }

        return same;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
