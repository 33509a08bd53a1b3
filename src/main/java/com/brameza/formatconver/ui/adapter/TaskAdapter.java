/*
 * Shows a task name and a state button. The button's text color, background and label are chosen
 * by getSate(), and only the values 0, 1 and 2 are styled.
 */
package com.brameza.formatconver.ui.adapter;

import android.content.Context;

import com.brameza.formatconver.R;
import com.brameza.formatconver.base.BaseBindingQuickAdapter;
import com.brameza.formatconver.bean.Taskbean;
import com.brameza.formatconver.databinding.ItemTaskBinding;

import util.ToastHolder;

public final class TaskAdapter extends BaseBindingQuickAdapter<Taskbean, ItemTaskBinding> {
    public TaskAdapter(Context mContext) {
        super(0);
    }

    @Override
    public final void onBindViewHolder(BindingViewHolder<ItemTaskBinding> holder, int position, Taskbean item) {
        ItemTaskBinding binding = (ItemTaskBinding) ToastHolder.binding(holder.itemView, ItemTaskBinding.class);
        binding.tvFavorableComment.setText(item.getName());
        // 0 shows white text on the first task background with the label 做任务. 1 shows gray text
        // with 去领取. 2 shows lighter gray text on the gray background with 已领取. Any other value
        // sets nothing, so a recycled row keeps whatever the previous item left on the button.
        if (item.getSate() == 0) {
            binding.btnFavorableComment.setTextColor(getContext().getColor(R.color.white));
            binding.btnFavorableComment.setBackground(getContext().getDrawable(R.drawable.bg_state_task_1));
            binding.btnFavorableComment.setText("做任务");
        } else if (item.getSate() == 1) {
            binding.btnFavorableComment.setTextColor(getContext().getColor(R.color.gray_999));
            binding.btnFavorableComment.setBackground(getContext().getDrawable(R.drawable.bg_state_task_0));
            binding.btnFavorableComment.setText("去领取");
        } else if (item.getSate() == 2) {
            binding.btnFavorableComment.setTextColor(getContext().getColor(R.color.gray_ddd));
            binding.btnFavorableComment.setBackground(getContext().getDrawable(R.drawable.bg_state_task_gray));
            binding.btnFavorableComment.setText("已领取");
        }
    }
}
