/*
 * Item-click handler for the VIP price list, written as a three-argument Kotlin function. It
 * records the tapped position on the activity, then sets each price's select flag so that only
 * that position is true. Finally it redraws the whole adapter.
 */
package app.convert.done;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brameza.formatconver.bean.Price;
import com.brameza.formatconver.ui.activity.PayVipActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PayVipSelectListener extends Lambda<Unit> implements Function3<BaseQuickAdapter<?, ?>, View, Integer, Unit> {
    public final PayVipActivity activity;

    public final Unit invoke(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, Integer num) {
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        int intValue = num.intValue();
        this.activity.setSelectedIndex(Integer.valueOf(intValue));
        // only the tapped price stays selected
        int i = 0;
        // The loop counts indices with i and ignores the price variable. Tapping position 2 of
        // four prices leaves flags false, false, true, false.
        for (Price price : this.activity.priceList) {
            int i2 = i + 1;
            this.activity.priceList.get(i).setSelect(intValue == i);
            i = i2;
        }
        RecyclerView.Adapter<?> adapter = this.activity.priceAdapter;
        if (adapter != null) {
            // A full refresh is used because both the old and the new selection change.
            adapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }

    public PayVipSelectListener(PayVipActivity activity2) {
        // 3 is the function's arity, as Kotlin's Lambda base class requires.
        super(3);
        this.activity = activity2;
    }
}
