/*
 * Binds each Price into a price card. The item's select flag chooses one of two styles for the
 * card background and the original-price tag, and then the name, amount, discount text and
 * original-price text are filled in. Both style branches set the same four views, so a recycled
 * card never keeps the other style.
 */
package com.brameza.formatconver.ui.adapter;

import android.content.Context;

import com.brameza.formatconver.R;
import com.brameza.formatconver.base.BaseBindingQuickAdapter;
import com.brameza.formatconver.bean.Price;
import com.brameza.formatconver.databinding.ItemPriceListBinding;

import util.ToastHolder;

public final class PriceListAdapter extends BaseBindingQuickAdapter<Price, ItemPriceListBinding> {
    /**
     * Used only to resolve the drawables and colors applied while binding.
     */
    public final Context context;

    public PriceListAdapter(Context mContext) {
        super(0);
        this.context = mContext;
    }

    @Override
    public final void onBindViewHolder(BindingViewHolder<ItemPriceListBinding> holder, int position, Price item) {
        ItemPriceListBinding binding = (ItemPriceListBinding) ToastHolder.binding(holder.itemView, ItemPriceListBinding.class);
        assert item != null;
        // Selected cards get the yellow card and a yellow tag with white text. Unselected cards
        // get the white-outlined card and a blue-gray tag. The name and money text use the same
        // color resource in both branches.
        if (item.getSelect()) {
            binding.viewTop.setBackground(context.getDrawable(R.drawable.bg_circle_yellow_12));
            binding.viewTopName.setTextColor(context.getResources().getColor(2131099748));
            binding.viewTopMoney.setTextColor(context.getResources().getColor(2131099748));
            binding.viewTopOriginalPrice.setTextColor(context.getResources().getColor(R.color.white));
            binding.viewTopOriginalPrice.setBackgroundResource(R.drawable.bg_yellow_up);

        } else {
            binding.viewTop.setBackground(context.getDrawable(R.drawable.bg_white_line_12));
            binding.viewTopName.setTextColor(context.getResources().getColor(2131099748));
            binding.viewTopMoney.setTextColor(context.getResources().getColor(2131099748));
            binding.viewTopOriginalPrice.setTextColor(context.getResources().getColor(R.color.blue_gray_line_699));
            binding.viewTopOriginalPrice.setBackgroundResource(R.drawable.bg_blue_gray_up);
        }

        binding.viewTopName.setText(item.getName());
        // amount is in fen, shown in yuan
        binding.viewTopMoney.setText("\uFFE5" + (float) item.getAmount() / 100 + "元");
        binding.viewTopDiscount.setText(item.getDiscountDesc());
        binding.viewTopOriginalPrice.setText(item.getOriginalPriceDesc());

    }
}
