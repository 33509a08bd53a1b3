package app.ui.handlers;

import android.view.View;

import app.audio.convert.StrConcat;
import com.chad.library.adapter.base.BaseQuickAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless click handler shared through INSTANCE. It only passes the position, adapter and view,
 * with their parameter names, to StrConcat.verifyAdapterAndView, and returns Unit.
 */
public final class AdapterClickLambda extends Lambda implements Function3 {
    public static final AdapterClickLambda INSTANCE = new AdapterClickLambda();

    public AdapterClickLambda() {
        super(3);
    }

    @Override
    public final Object invoke(Object adapterObject, Object viewObject, Object position) {
        BaseQuickAdapter adapter = (BaseQuickAdapter) adapterObject;
        View view = (View) viewObject;
        StrConcat.verifyAdapterAndView((Number) position, adapter, "adapter", view, "view");
        return Unit.INSTANCE;
    }
}
