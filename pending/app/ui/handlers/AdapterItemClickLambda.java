package app.ui.handlers;

import android.view.View;

import app.audio.convert.StrConcat;
import com.chad.library.adapter.base.BaseQuickAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Adapter click callback taking the adapter, the clicked view and the position. Its only work is
 * handing all three to StrConcat.verifyAdapterAndView, then it returns Unit.
 */
public final class AdapterItemClickLambda extends Lambda implements Function3
{
    public static final AdapterItemClickLambda INSTANCE = new AdapterItemClickLambda();

    public AdapterItemClickLambda() {
        super(3);
    }

    /**
     * The third argument is cast to Number, so a non-numeric position fails here with a
     * ClassCastException.
     */
    public Object invoke(Object first, Object second, Object third) {
        BaseQuickAdapter adapter = (BaseQuickAdapter) first;
        View view = (View) second;
        StrConcat.verifyAdapterAndView((Number) third, adapter, "adapter", view, "view");
        return Unit.INSTANCE;
    }
}
