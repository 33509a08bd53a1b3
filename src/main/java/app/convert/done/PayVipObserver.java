/*
 * Receives the VIP price list and loads it into the pay screen. On success it hides the loading
 * indicator and stores the list in the activity, re-sorted in ascending order of sort number. It
 * then marks the first price as selected and submits the list to the activity's adapter. On
 * failure it only hides the loading indicator.
 */
package app.convert.done;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brameza.formatconver.bean.Price;
import com.brameza.formatconver.net.ApiObserver;
import com.brameza.formatconver.net.ApiResponse;
import com.brameza.formatconver.ui.activity.PayVipActivity;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;
import java.util.List;

public final class PayVipObserver extends ApiObserver<List<Price>> {
    public final PayVipActivity activity;

    public PayVipObserver(PayVipActivity payVipActivity) {
        this.activity = payVipActivity;
    }

    public void onSuccess(ApiResponse<List<Price>> apiResponse) {
        this.activity.dismissLoading();
        List<Price> data = apiResponse.getData();
        // Null data throws here before any state changes, and an empty list would make get(0)
        // below throw, so at least one price is expected.
        Intrinsics.checkNotNull(data);
        this.activity.priceList = data;
        // order the prices by their sort number
        this.activity.priceList = CollectionsKt.sortedWith(this.activity.priceList, new PriceComparator<Price>());
        this.activity.priceList.get(0).setSelect(true);
        BaseQuickAdapter<Price, ?> baseQuickAdapter = this.activity.priceAdapter;
        Intrinsics.checkNotNull(baseQuickAdapter);
        baseQuickAdapter.submitList(this.activity.priceList);
    }

    public void onFailure(int i, String str) {
        this.activity.dismissLoading();
    }

    /**
     * Declared generic but casts both arguments to Price, so it only works on Price lists.
     */
    public static final class PriceComparator<T> implements Comparator<T> {
        public final int compare(T t, T t2) {
            return ComparisonsKt.compareValues(((Price) t).getSortNumber(), ((Price) t2).getSortNumber());
        }
    }
}
