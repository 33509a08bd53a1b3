/*
 * Supplies an item-click callback that does nothing beyond checks. invoke casts its arguments,
 * hands them to StrConcat.verifyAdapterAndView, which reads the position and fails on a null
 * adapter or view, and returns Unit.
 */
package app.audio.convert;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/** Item click handler that only checks its arguments. */
public final class NoOpItemClick extends Lambda implements Function3 {
    /**
     * One instance is shared because invoke keeps no state.
     */
    public static final NoOpItemClick instance = new NoOpItemClick();

    public NoOpItemClick() {
        super(3);
    }

    @Override
    public final Object invoke(Object adapterArg, Object viewArg, Object position) {
        BaseQuickAdapter adapter = (BaseQuickAdapter) adapterArg;
        View view = (View) viewArg;
        StrConcat.verifyAdapterAndView((Number) position, adapter, "adapter", view, "view");
        return Unit.INSTANCE;
    }
}
