package app.format.bracket;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.collections.IndexedValue;

public final class BracketFormatA extends Lambda implements Function1 {
    public static final BracketFormatA INSTANCE;

    public BracketFormatA() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // Any argument that is not an IndexedValue fails here with ClassCastException, and a null argument
        // fails at the field read below.
        IndexedValue entry = (IndexedValue) obj;

        // Builds "[<first component>:0]"
        StringBuilder sb = new StringBuilder().append("[");
        // A null component is written as "null", and a component of 5 gives "[5:0]".
        sb.append(entry.getIndex());
        return sb.append(":0]").toString();
    }

    static {
        INSTANCE = new BracketFormatA();
    }
}
