/*
 * Shows PdfInfo entries as a name and a size. At most one row is highlighted: the one whose holder
 * position equals selectedPosition gets an orange gradient and white text, and every other row
 * gets the blue background. A null item clears both texts instead of failing.
 */
package com.brameza.formatconver.ui.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.brameza.formatconver.R;
import com.brameza.formatconver.base.BaseBindingQuickAdapter;
import com.brameza.formatconver.bean.PdfInfo;
import com.brameza.formatconver.databinding.ItemRateBinding;

import util.ToastHolder;

public final class RateAdapter extends BaseBindingQuickAdapter<PdfInfo, ItemRateBinding> {
    public final Context context;
    /**
     * The starting value of -1 matches no holder position, so nothing is highlighted at first. The
     * field is read only while binding, so a change shows only on rows that are bound again.
     */
    public int selectedPosition;

    public RateAdapter(Context mContext) {
        super(0);
        this.context = mContext;
        selectedPosition = -1;

    }

    @Override
    public final void onBindViewHolder(BindingViewHolder<ItemRateBinding> holder, int position, PdfInfo item) {
        ItemRateBinding binding = (ItemRateBinding) ToastHolder.binding(holder.itemView, ItemRateBinding.class);
        binding.tvNumber.setText(item != null ? item.getName() : null);
        binding.tvSzie.setText(item != null ? item.getSize() : null);
        // Both branches set the background and the text color, so a recycled view drops an earlier
        // highlight.
        if (selectedPosition == holder.getPosition()) {
            binding.tvNumber.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_gradient_orange));
            binding.tvNumber.setTextColor(ContextCompat.getColor(context, R.color.white));
        } else {
            binding.tvNumber.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_blue_3));
            binding.tvNumber.setTextColor(ContextCompat.getColor(context, R.color.vipBtn));
        }

    }
}
