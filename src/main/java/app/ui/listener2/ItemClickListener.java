/*
 * A single shared three-argument function for list item clicks. It casts the adapter and view,
 * passes them with the position and their names to StrConcat.verifyAdapterAndView, and always
 * returns Unit.
 */
package app.ui.listener2;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.audio.convert.StrConcat;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * 列表项点击回调，只校验参数
 */
public final class ItemClickListener extends Lambda implements Function3 {

    public static final ItemClickListener instance = new ItemClickListener();

    public ItemClickListener() {
        super(3);
    }

    @Override
    public final Object invoke(Object adapter, Object view, Object pos) {
        BaseQuickAdapter adapterObj = (BaseQuickAdapter) adapter;
        View viewObj = (View) view;
        StrConcat.verifyAdapterAndView((Number) pos, adapterObj, "adapter", viewObj, "view");
        return Unit.INSTANCE;
    }
}
