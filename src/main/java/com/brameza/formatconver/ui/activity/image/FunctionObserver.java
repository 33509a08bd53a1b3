/*
 * Adapts a one-argument function into an Observer so a lambda can subscribe to an event channel,
 * and each onChanged value goes straight to the wrapped function. Equality and hash code follow
 * the wrapped function, not the wrapper, so two wrappers around the same function count as one
 * observer.
 */
package com.brameza.formatconver.ui.activity.image;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Function;

public final class FunctionObserver implements Observer, FunctionAdapter {
    public final /* synthetic */ Function1 function;

    public FunctionObserver(ShareResultHandler shareResultHandler) {
        this.function = shareResultHandler;
    }

    public FunctionObserver(ShareCallbackLambda callback) {
        this.function = callback;
    }

    @Override
    public final boolean equals(Object obj) {
        // A match is any Observer that is also a FunctionAdapter whose delegate equals this
        // function, whatever its own class.
        return (obj instanceof Observer) && (obj instanceof FunctionAdapter) && Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }
}
