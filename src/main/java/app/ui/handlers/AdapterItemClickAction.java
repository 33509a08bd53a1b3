/*
 * Adapts a three-argument Kotlin function call into StrConcat.verifyAdapterAndView. The arguments
 * are cast to BaseQuickAdapter, View and Number and passed on with the labels "adapter" and
 * "view", and Unit is returned.
 */
package app.ui.handlers;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.audio.convert.StrConcat;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class AdapterItemClickAction extends Lambda implements Function3 {
    /**
     * One shared instance, which holds no fields.
     */
    public static final AdapterItemClickAction INSTANCE = new AdapterItemClickAction();

    public AdapterItemClickAction() {
        super(3);
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BaseQuickAdapter baseQuickAdapter = (BaseQuickAdapter) obj;
        View view = (View) obj2;
        StrConcat.verifyAdapterAndView((Number) obj3, baseQuickAdapter, "adapter", view, "view");
        return Unit.INSTANCE;
    }
}
