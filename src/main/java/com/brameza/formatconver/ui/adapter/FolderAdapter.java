/*
 * Shows a list of strings, one per row, as folder titles.
 */
package com.brameza.formatconver.ui.adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brameza.formatconver.R;
import com.brameza.formatconver.base.BaseBindingQuickAdapter;
import com.brameza.formatconver.databinding.ItemFolderBinding;

import kotlin.jvm.internal.Intrinsics;

public final class FolderAdapter extends BaseBindingQuickAdapter<String, ItemFolderBinding> {
    
    @Override
    public final void onBindViewHolder(BaseBindingQuickAdapter.BindingViewHolder viewHolder, int i, String o) {
        BaseBindingQuickAdapter.BindingViewHolder bindingViewHolder = (BaseBindingQuickAdapter.BindingViewHolder) viewHolder;
        String str = (String) o;
        // Each string is written as is into the tv_title view, which is found by id on every bind
        // instead of through a binding class.
        Intrinsics.checkNotNullParameter(bindingViewHolder, "holder");
        ((TextView) bindingViewHolder.itemView.findViewById(R.id.tv_title)).setText(str);
    }

    public FolderAdapter() {
        super(0);
    }
}
