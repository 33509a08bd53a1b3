package app.ui.handlers;

import android.view.View;

import app.audio.convert.StrConcat;
import com.chad.library.adapter.base.BaseQuickAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Child-view click callback. It only hands the adapter, the view and the position to
 * StrConcat.verifyAdapterAndView, then returns Unit.
 */
public final class AdapterChildClickLambda extends Lambda implements Function3
{
    public static final AdapterChildClickLambda INSTANCE = new AdapterChildClickLambda();

    public AdapterChildClickLambda() {
        super(3);
    }

    /**
     * The position arrives boxed and is cast to Number. Any other type throws a
     * ClassCastException.
     */
    public Object invoke(Object first, Object second, Object third) {
        BaseQuickAdapter adapter = (BaseQuickAdapter) first;
        View view = (View) second;
        StrConcat.verifyAdapterAndView((Number) third, adapter, "adapter", view, "view");
        return Unit.INSTANCE;
    }
}
