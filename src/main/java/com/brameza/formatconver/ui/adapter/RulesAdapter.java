/*
 * Fills each rule row with its title, text and icon. Both texts get the highlight color when the
 * row's position equals selectedPosition and gray otherwise. Colors are resolved through
 * getContext().
 */
package com.brameza.formatconver.ui.adapter;

import com.brameza.formatconver.R;
import com.brameza.formatconver.base.BaseBindingQuickAdapter;
import com.brameza.formatconver.bean.RulesBean;
import com.brameza.formatconver.databinding.ItemRulesBinding;

import app.base.BaseBindingActivity;

import util.ToastHolder;

public final class RulesAdapter extends BaseBindingQuickAdapter<RulesBean, ItemRulesBinding> {

    /**
     * -1 matches no position, so no row starts highlighted. The value is read only in
     * onBindViewHolder, so a change appears only after the rows are bound again.
     */
    public int selectedPosition = -1;

    public RulesAdapter(BaseBindingActivity mContext) {
        super(0);
    }

    @Override
    public final void onBindViewHolder(BindingViewHolder<ItemRulesBinding> holder, int position, RulesBean item) {
        ItemRulesBinding binding = (ItemRulesBinding) ToastHolder.binding(holder.itemView, ItemRulesBinding.class);
        assert item != null;
        binding.tvTitle.setText(item.getTitle());
        binding.tvText.setText(item.getText());
        // getIcon() must return a drawable resource id, because it is passed to setImageResource.
        binding.viewIcon.setImageResource(item.getIcon());
        // 检查当前位置是否被选中，并设置相应的文字颜色
        if (holder.getPosition() == selectedPosition) {
            binding.tvTitle.setTextColor(getContext().getColor(2131099749));
            binding.tvText.setTextColor(getContext().getColor(2131099749));
        } else {
            binding.tvTitle.setTextColor(getContext().getColor(R.color.gray_999));
            binding.tvText.setTextColor(getContext().getColor(R.color.gray_999));
        }

    }
}
