/*
 * Holds a single three-argument Kotlin function. It casts its arguments to an adapter, a view and
 * a Number, passes them with their parameter names to StrConcat.verifyAdapterAndView, and returns
 * Unit.
 */
package app.ui.handlers;

import android.view.View;

import app.audio.convert.StrConcat;

import com.chad.library.adapter.base.BaseQuickAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class ItemChildClickLambda extends Lambda implements Function3 {
    /**
     * The function holds no state, so this one instance serves every caller.
     */
    public static final ItemChildClickLambda INSTANCE = new ItemChildClickLambda();

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        BaseQuickAdapter baseQuickAdapter = (BaseQuickAdapter) p1;
        View view = (View) p2;
        StrConcat.verifyAdapterAndView((Number) p3, baseQuickAdapter, "adapter", view, "view");
        return Unit.INSTANCE;
    }

    public ItemChildClickLambda() {
        // 3 is the function's arity and matches invoke's three parameters.
        super(3);
    }
}
