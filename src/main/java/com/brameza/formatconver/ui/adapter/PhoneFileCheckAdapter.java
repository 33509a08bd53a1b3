/*
 * Binds file rows with a check mark for a phone file picker. Each row shows the file name, a line
 * with the time and size, and an image chosen by item type. The iv_split image reflects the
 * FileInfo's check flag, but the view is visible only for type-2 items when mode is "0". Views are
 * looked up by id on every bind.
 */
package com.brameza.formatconver.ui.adapter;

import android.content.Context;
import android.text.format.Formatter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brameza.formatconver.R;
import com.brameza.formatconver.base.BaseBindingQuickAdapter;
import com.brameza.formatconver.bean.FileInfo;
import com.brameza.formatconver.databinding.ItemPhoneFileBinding;
import com.brameza.formatconver.bean.MultipleItem;

import kotlin.jvm.internal.Intrinsics;

public final class PhoneFileCheckAdapter extends BaseBindingQuickAdapter<MultipleItem, ItemPhoneFileBinding> {
    /**
     * iv_split can be shown only when this equals "0". null or any other string hides it.
     */
    public final String mode;

    public PhoneFileCheckAdapter(Context context, String mode) {
        super(0);
        // Only null-checked; images are loaded through the base adapter's getContext().
        Intrinsics.checkNotNullParameter(context, "context");
        this.mode = mode;
    }

    @Override
    public final void onBindViewHolder(BaseBindingQuickAdapter.BindingViewHolder viewHolder, int position, MultipleItem obj) {
        BaseBindingQuickAdapter.BindingViewHolder bindingViewHolder = (BaseBindingQuickAdapter.BindingViewHolder) viewHolder;
        MultipleItem multipleItem = (MultipleItem) obj;
        Intrinsics.checkNotNullParameter(bindingViewHolder, "holder");
        TextView titleView = (TextView) bindingViewHolder.itemView.findViewById(R.id.tv_title);
        // A null item, or a null FileInfo on any of the three getData() reads, throws
        // NullPointerException.
        Intrinsics.checkNotNull(multipleItem);
        FileInfo data = multipleItem.getData();
        Intrinsics.checkNotNull(data);
        titleView.setText(data.getFileName());
        TextView textView = (TextView) bindingViewHolder.itemView.findViewById(R.id.tv_time);
        FileInfo timeData = multipleItem.getData();
        Intrinsics.checkNotNull(timeData);
        String time = timeData.getTime();
        Context context = getContext();
        FileInfo sizeData = multipleItem.getData();
        Intrinsics.checkNotNull(sizeData);
        // Produces the time, four spaces, then the formatted size, e.g. the time followed by "
        // 2.0 MB" for 2,000,000 bytes.
        textView.setText(time + "    " + Formatter.formatFileSize(context, sizeData.getFileSize()));
        // Type 1 gets one image, and all other types share the other.
        if (multipleItem.getItemType() == 1) {
            ((ImageView) bindingViewHolder.itemView.findViewById(R.id.image)).setImageDrawable(getContext().getDrawable(2131624013));
        } else {
            ((ImageView) bindingViewHolder.itemView.findViewById(R.id.image)).setImageDrawable(getContext().getDrawable(2131624011));
        }
        // Both conditions are required; a type-2 item in any other mode has iv_split hidden.
        if (Intrinsics.areEqual(this.mode, "0") && multipleItem.getItemType() == 2) {
            ((ImageView) bindingViewHolder.itemView.findViewById(R.id.iv_split)).setVisibility(0);
        } else {
            ((ImageView) bindingViewHolder.itemView.findViewById(R.id.iv_split)).setVisibility(8);
        }
        // The check image is set whether or not iv_split is visible, and both branches assign one,
        // so recycled rows never show a stale check state.
        FileInfo checkData = multipleItem.getData();
        Intrinsics.checkNotNull(checkData);
        if (checkData.isCheck()) {
            ((ImageView) bindingViewHolder.itemView.findViewById(R.id.iv_split)).setImageDrawable(getContext().getDrawable(2131623955));
        } else {
            ((ImageView) bindingViewHolder.itemView.findViewById(R.id.iv_split)).setImageDrawable(getContext().getDrawable(2131623953));
        }
    }
}
