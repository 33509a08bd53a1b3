/*
 * Shows a row of crop styles, each with an IconBean's icon and name, and gives the row at
 * selectedPosition a highlight background in place of its normal icon. Only selectedPosition
 * values 0 to 9 have a highlight; any other value leaves every row with its normal icon. Items are
 * typed as Object and cast to IconBean, so other types throw ClassCastException.
 */
package com.brameza.formatconver.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brameza.formatconver.base.BaseBindingQuickAdapter;
import com.brameza.formatconver.bean.IconBean;
import com.brameza.formatconver.databinding.AdapterCropitemStyleBinding;

import kotlin.jvm.internal.Intrinsics;

import util.ToastHolder;

public final class CropNewAdapter extends BaseBindingQuickAdapter<Object, AdapterCropitemStyleBinding> {
    /**
     * Index of the highlighted row. Java starts it at 0, so the first row is highlighted until
     * another value is set.
     */
    public int selectedPosition;

    public CropNewAdapter(Context context) {
        super(0);
        // The context is only null-checked and is not stored.
        Intrinsics.checkNotNullParameter(context, "mContext");
    }

    @Override
    public final void onBindViewHolder(BaseBindingQuickAdapter.BindingViewHolder viewHolder, int position, Object obj) {
        BaseBindingQuickAdapter.BindingViewHolder bindingViewHolder = (BaseBindingQuickAdapter.BindingViewHolder) viewHolder;
        IconBean iconBean = (IconBean) obj;
        Intrinsics.checkNotNullParameter(bindingViewHolder, "holder");
        View view = bindingViewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        AdapterCropitemStyleBinding binding = (AdapterCropitemStyleBinding) ToastHolder.getBinding(view, AdapterCropitemStyleBinding.class);
        // A null entry throws NullPointerException before the views are set.
        Intrinsics.checkNotNull(iconBean);
        // Resetting the normal background on every bind means a recycled view that was highlighted
        // reverts before the check below.
        binding.itemImageView.setBackgroundResource(iconBean.getIcon());
        binding.style.setText(iconBean.getName());
        // the selected item gets its highlighted background
        int i = this.selectedPosition;
        // Only the row whose position equals selectedPosition is changed, and only for values 0
        // through 9. With selectedPosition 3, row 3 gets its highlight and every other row keeps
        // its icon. With 12, no row changes.
        if (position == i && i == 0) {
            binding.itemImageView.setBackgroundResource(2131623973);
        } else if (position == i && i == 1) {
            binding.itemImageView.setBackgroundResource(2131623975);
        } else if (position == i && i == 2) {
            binding.itemImageView.setBackgroundResource(2131623969);
        } else if (position == i && i == 3) {
            binding.itemImageView.setBackgroundResource(2131623957);
        } else if (position == i && i == 4) {
            binding.itemImageView.setBackgroundResource(2131623959);
        } else if (position == i && i == 5) {
            binding.itemImageView.setBackgroundResource(2131623967);
        } else if (position == i && i == 6) {
            binding.itemImageView.setBackgroundResource(2131623965);
        } else if (position == i && i == 7) {
            binding.itemImageView.setBackgroundResource(2131623963);
        } else if (position == i && i == 8) {
            binding.itemImageView.setBackgroundResource(2131623971);
        } else if (position == i && i == 9) {
            binding.itemImageView.setBackgroundResource(2131623961);
        }
    }
}
