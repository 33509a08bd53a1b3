/*
 * Shared item-click callback that only passes its position, adapter and view, with their names, to
 * StrConcat.verifyAdapterAndView and then returns Unit.
 */
package app.ui.handlers;

import android.view.View;

import app.audio.convert.StrConcat;
import com.chad.library.adapter.base.BaseQuickAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class ItemClickHandler extends Lambda<Unit> implements Function3<BaseQuickAdapter<?, ?>, View, Integer, Unit> {
    /**
     * One shared instance; the class has no state, so any number of lists can use it.
     */
    public static final ItemClickHandler INSTANCE = new ItemClickHandler();

    @Override // kotlin.jvm.functions.Function3
    public final Unit invoke(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, Integer num) {
        StrConcat.verifyAdapterAndView(num, baseQuickAdapter, "adapter", view, "view");
        return Unit.INSTANCE;
    }

    public ItemClickHandler() {
        super(3);
    }
}
