/*
 * Stateless three-argument callback that casts its arguments to a BaseQuickAdapter, a View and a
 * Number, passes them with the labels adapter and view to StrConcat.verifyAdapterAndView, and
 * returns Unit.
 */
package app.ui.handlers;

import android.view.View;

import app.audio.convert.StrConcat;
import com.chad.library.adapter.base.BaseQuickAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class AdapterClickAction extends Lambda implements Function3 {

    public static final AdapterClickAction INSTANCE = new AdapterClickAction();

    public AdapterClickAction() {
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
