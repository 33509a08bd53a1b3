/*
 * Three-argument adapter callback that does nothing of its own. It runs the shared check on the
 * adapter, view and position, then returns Unit. Because it keeps no state, it is used through one
 * shared INSTANCE.
 */
package app.audio.convert;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class EmptyAdapterItemHandler extends Lambda implements Function3 {
    public static final EmptyAdapterItemHandler INSTANCE = new EmptyAdapterItemHandler();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BaseQuickAdapter baseQuickAdapter = (BaseQuickAdapter) obj;
        View view = (View) obj2;
        StrConcat.verifyAdapterAndView((Number) obj3, baseQuickAdapter, "adapter", view, "view");
        return Unit.INSTANCE;
    }

    public EmptyAdapterItemHandler() {
        super(3);
    }
}
