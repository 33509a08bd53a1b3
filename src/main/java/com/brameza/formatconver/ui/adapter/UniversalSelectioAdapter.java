/*
 * Renders one text chip per UniversalSelection. selectionType is fixed at construction and decides
 * whether the chip shows the title or the numeric mark. Each item's own checked flag chooses
 * between the selected style and the normal style.
 */
package com.brameza.formatconver.ui.adapter;

import com.brameza.formatconver.R;
import com.brameza.formatconver.base.BaseBindingQuickAdapter;
import com.brameza.formatconver.bean.UniversalSelection;
import com.brameza.formatconver.databinding.FormatItemLayBinding;
import com.brameza.formatconver.ui.activity.image.ImgGifActivity;

import util.ToastHolder;

public final class UniversalSelectioAdapter extends BaseBindingQuickAdapter<UniversalSelection, FormatItemLayBinding> {

    /**
     * 0 shows getTitle(). Any other value shows getMark() through String.valueOf, so a mark of 5
     * shows "5".
     */
    public final int selectionType;

    public UniversalSelectioAdapter(ImgGifActivity activity, int selectionType) {
        super(0);
        this.selectionType = selectionType;
    }

    @Override
    public final void onBindViewHolder(BindingViewHolder<FormatItemLayBinding> holder, int position, UniversalSelection item) {
        FormatItemLayBinding binding = (FormatItemLayBinding) ToastHolder.binding(holder.itemView, FormatItemLayBinding.class);
        if (selectionType == 0) {
            binding.flagText.setText(item.getTitle());
        } else {
            binding.flagText.setText(String.valueOf(item.getMark()));
        }

        // 检查当前位置是否被选中，并设置相应的背景
        if (item.isChecked()) {
            binding.flagText.setBackgroundDrawable(getContext().getDrawable(R.drawable.item_select_bg));
            binding.flagText.setTextColor(getContext().getColor(R.color.white));
        } else {
            binding.flagText.setBackgroundDrawable(getContext().getDrawable(R.drawable.item_normal_bg));
            binding.flagText.setTextColor(getContext().getColor(R.color.gray_999));
        }

    }
}
