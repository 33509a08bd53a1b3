package com.brameza.formatconver.ui.activity.video;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements Observer, FunctionAdapter {
    public FunctionObserver(ShareCallback callback) {
        super();
        this.function = callback;
    }

    /**
     * equals and hashCode both delegate to function, so two adapters over the same callback
     * compare equal and hash alike.
     */
    @Override
    public final boolean equals(Object other) {
        boolean result = other instanceof Observer && other instanceof FunctionAdapter ? Intrinsics.areEqual(this.function, ((FunctionAdapter)other).getFunctionDelegate()) : false;
        return result;
    }

    @Override
    public final void onChanged(Object value) {
        // Values pass to the wrapped function unchanged.
        this.function.invoke(value);
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

    public final Function1 function;
}
