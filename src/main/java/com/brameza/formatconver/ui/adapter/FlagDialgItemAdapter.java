/*
 * Shows format choices as a single-select list. Each row shows a FormatBean's file name and is
 * styled as either selected or unselected. A row counts as selected when its holder position
 * equals selectedPosition. setSelectedPosition stores a new index and redraws every row, so only
 * one row at a time carries the selected look.
 */
package com.brameza.formatconver.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brameza.formatconver.base.BaseBindingQuickAdapter;
import com.brameza.formatconver.bean.FormatBean;
import com.brameza.formatconver.databinding.FormatItemLayBinding;

import kotlin.jvm.internal.Intrinsics;

import app.base.BaseBindingActivity;

import util.ToastHolder;

public final class FlagDialgItemAdapter extends BaseBindingQuickAdapter<FormatBean, FormatItemLayBinding> {
    /**
     * -1 never matches a row position, so no row is highlighted until setSelectedPosition is
     * called.
     */
    public int selectedPosition = -1;

    public FlagDialgItemAdapter(BaseBindingActivity baseBindingActivity) {
        super(0);
        // The activity is checked for null but not stored. Drawables and colors come from the base
        // adapter's getContext().
        Intrinsics.checkNotNullParameter(baseBindingActivity, "mContext");
    }

    @Override
    public final void onBindViewHolder(BaseBindingQuickAdapter.BindingViewHolder viewHolder, int i, FormatBean o) {
        BaseBindingQuickAdapter.BindingViewHolder bindingViewHolder = (BaseBindingQuickAdapter.BindingViewHolder) viewHolder;
        FormatBean formatBean = (FormatBean) o;
        Intrinsics.checkNotNullParameter(bindingViewHolder, "holder");
        View view = bindingViewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        FormatItemLayBinding formatItemLayBinding = (FormatItemLayBinding) ToastHolder.getBinding(view, FormatItemLayBinding.class);
        TextView textView = formatItemLayBinding.flagText;
        Intrinsics.checkNotNull(formatBean);
        textView.setText(formatBean.getFileName());
        // The holder's position is compared, not the i argument. The return stops the unselected
        // styling below from overwriting the selected one.
        if (bindingViewHolder.getPosition() == selectedPosition) {
            formatItemLayBinding.flagText.setBackgroundDrawable(getContext().getDrawable(2131230897));
            formatItemLayBinding.flagText.setTextColor(getContext().getColor(2131099716));
            return;
        }
        // Unselected styling is set explicitly because a recycled row may still carry the selected
        // background and color.
        formatItemLayBinding.flagText.setBackgroundDrawable(getContext().getDrawable(2131230907));
        formatItemLayBinding.flagText.setTextColor(getContext().getColor(2131099689));
    }

    public final void setSelectedPosition(int i) {
        selectedPosition = i;
        // notifyDataSetChanged rebinds every row, so the old row loses its highlight and the new
        // one gains it in the same pass.
        notifyDataSetChanged();
    }
}
