/*
 * Adapts a Kotlin one-argument function to an Observer, passing each onChanged value straight to
 * the wrapped ShareResultLambda. equals and hashCode delegate to the wrapped function, so two
 * adapters around the same function compare equal and hash alike.
 */
package com.brameza.formatconver.ui.activity.audio;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements Observer, FunctionAdapter {

    public final Function1 function;

    public FunctionObserver(ShareResultLambda shareResultLambda) {
        this.function = shareResultLambda;
    }

    @Override
    public void onChanged(Object obj) {
        function.invoke(obj);
    }


    @Override
    public boolean equals(Object obj) {
        // Only another Observer that is also a FunctionAdapter can match; a plain Observer is
        // never equal.
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(function, ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }


    @Override
    public int hashCode() {
        return function.hashCode();
    }


    @Override
    public Function<?> getFunctionDelegate() {
        return function;
    }
}
