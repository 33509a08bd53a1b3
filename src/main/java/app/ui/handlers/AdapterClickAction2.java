/*
 * Same body as AdapterClickAction: casts the adapter, view and Number arguments, passes them to
 * StrConcat.verifyAdapterAndView with the labels adapter and view, and returns Unit through one
 * shared INSTANCE.
 */
package app.ui.handlers;

import android.view.View;

import app.audio.convert.StrConcat;
import com.chad.library.adapter.base.BaseQuickAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class AdapterClickAction2 extends Lambda implements Function3 {

    public static final AdapterClickAction2 INSTANCE = new AdapterClickAction2();

    public AdapterClickAction2() {
        super(3);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BaseQuickAdapter adapter = (BaseQuickAdapter) obj;
        View view2 = (View) obj2;
        StrConcat.verifyAdapterAndView((Number) obj3, adapter, "adapter", view2, "view");
        return Unit.INSTANCE;
    }
}
