/*
 * A toggle callback whose only work is argument checking through StrConcat.verifyAdapterAndView,
 * which throws on a null adapter or view. It changes no list or selection state and returns Unit.
 */
package app.audio.convert;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/** No-op toggle handler. */
public final class NoOpToggleClick extends Lambda implements Function3 {
    /**
     * Held as one static instance because the callback carries no data.
     */
    public static final NoOpToggleClick instance = new NoOpToggleClick();

    public NoOpToggleClick() {
        super(3);
    }

    @Override
    public final Object invoke(Object adapterArg, Object viewArg, Object position) {
        BaseQuickAdapter adapter = (BaseQuickAdapter) adapterArg;
        View view = (View) viewArg;
        StrConcat.verifyAdapterAndView((Number) position, adapter, "adapter", view, "view");
        Unit unitResult = Unit.INSTANCE;
        return unitResult;
    }
}
