/*
 * Adapts a one-argument Kotlin function into a LiveData Observer, passing each onChanged value to
 * it. Equality and hashing go through the wrapped function.
 */
package app.audio;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public FunctionObserver(final Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(final Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(final Object other) {
        // Another Observer that also exposes a function delegate is equal when the two delegates
        // are equal; any other object is never equal.
        return other instanceof Observer && other instanceof FunctionAdapter ?
                Intrinsics.areEqual(this.function, ((FunctionAdapter) other).getFunctionDelegate()) : false;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        Function1 delegate = this.function;
        return (Function) delegate;
    }
}
