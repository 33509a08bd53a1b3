package app.ui.handlers;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.audio.convert.StrConcat;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless click callback shared through INSTANCE. It only passes the adapter, view and position
 * to StrConcat.verifyAdapterAndView and returns Unit.
 */
public final class AdapterItemClickLambda2 extends Lambda implements Function3 {
    public static final AdapterItemClickLambda2 INSTANCE = new AdapterItemClickLambda2();

    public AdapterItemClickLambda2() {
        super(3);
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        BaseQuickAdapter baseQuickAdapter = (BaseQuickAdapter) o;
        View view = (View) o1;
        StrConcat.verifyAdapterAndView((Number) o2, baseQuickAdapter, "adapter", view, "view");
        return Unit.INSTANCE;
    }
}
