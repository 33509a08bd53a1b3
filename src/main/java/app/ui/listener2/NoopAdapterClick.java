/*
 * Item-click handler for a BaseQuickAdapter that only passes the adapter, view and position to
 * StrConcat.verifyAdapterAndView and returns Unit, with no other effect. It holds no state, so the
 * single shared INSTANCE can serve every caller.
 */
package app.ui.listener2;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.audio.convert.StrConcat;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class NoopAdapterClick extends Lambda implements Function3 {
    public static final NoopAdapterClick INSTANCE = new NoopAdapterClick();

    public NoopAdapterClick() {
        super(3);
    }

    @Override
    public final Object invoke(Object adapterObj, Object viewObj, Object posObj) {
        BaseQuickAdapter adapter = (BaseQuickAdapter) adapterObj;
        View view = (View) viewObj;
        StrConcat.verifyAdapterAndView(
                (Number) posObj,
                adapter,
                "adapter",
                view,
                "view"
        );
        return Unit.INSTANCE;
    }
}
