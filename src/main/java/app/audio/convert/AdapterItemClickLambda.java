/*
 * Kotlin three-argument callback for adapter item clicks, shared through one static instance; it
 * returns Unit and does nothing beyond a single call.
 */
package app.audio.convert;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

// 适配器子项点击回调
public final class AdapterItemClickLambda extends Lambda implements Function3 {
    public static final AdapterItemClickLambda instance = new AdapterItemClickLambda();

    public AdapterItemClickLambda() {
        super(3);
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        // The casts throw ClassCastException if the arguments have other types. The third argument
        // is read only as a Number and passed on with the adapter and view under the labels
        // "adapter" and "view".
        BaseQuickAdapter baseQuickAdapter = (BaseQuickAdapter) o;
        View view = (View) o1;
        StrConcat.verifyAdapterAndView((Number) o2, baseQuickAdapter, "adapter", view, "view");
        return Unit.INSTANCE;
    }
}
