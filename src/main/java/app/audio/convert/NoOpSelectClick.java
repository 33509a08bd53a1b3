/*
 * Acts as the select callback with no effect of its own. Its arguments are only passed through
 * StrConcat.verifyAdapterAndView, which throws if the adapter or view is null, and then Unit is
 * returned.
 */
package app.audio.convert;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/** No-op select handler. */
public final class NoOpSelectClick extends Lambda implements Function3 {
    /**
     * Shared single instance; the handler holds no fields, so callers can reuse it.
     */
    public static final NoOpSelectClick instance = new NoOpSelectClick();

    public NoOpSelectClick() {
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
