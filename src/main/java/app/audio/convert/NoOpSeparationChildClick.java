/*
 * Child-click handler for a list adapter that forwards its adapter, view and position to
 * StrConcat.verifyAdapterAndView and takes no other action. The static INSTANCE is the only copy
 * used.
 */
package app.audio.convert;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class NoOpSeparationChildClick extends Lambda implements Function3 {
    public static final NoOpSeparationChildClick INSTANCE = new NoOpSeparationChildClick();

    public NoOpSeparationChildClick() {
        super(3);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BaseQuickAdapter baseQuickAdapter = (BaseQuickAdapter) obj;
        // The expected argument order is adapter, view, position. A wrong type fails at the casts
        // before the check runs.
        StrConcat.verifyAdapterAndView((Number) obj3, baseQuickAdapter, "adapter", (View) obj2, "view");
        return Unit.INSTANCE;
    }
}
