/*
 * A singleton three-argument Kotlin function object, usable where an adapter item-click callback
 * is expected; invoke ignores all three arguments and returns Unit.
 */
package app.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class AdapterItemClickHandler extends Lambda implements Function3 {
    public static final AdapterItemClickHandler INSTANCE = new AdapterItemClickHandler();

    public AdapterItemClickHandler() {
        // The arity 3 passed to Lambda matches the three parameters that invoke takes.
        super(3);
    }

    @Override
    public final Object invoke(Object adapter, Object view, Object position) {
        // Item clicks need no handling here
        return Unit.INSTANCE;
    }
}
