package com.brameza.formatconver.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;

import viewbinding.inflate.InflateWithParent;

import u1.ListUtils;

/**
 * The binding class comes from BindingUtils, so subclasses only supply the type parameters; the
 * layout id passed in is ignored.
 */
public abstract class BaseBindingQuickAdapter<T, VB extends ViewBinding> extends BaseQuickAdapter<T, BaseBindingQuickAdapter.BindingViewHolder<VB>> {
    public BaseBindingQuickAdapter() {
        this(0);
    }

    public BaseBindingQuickAdapter(int i) {
        super();
    }

    public static final class BindingViewHolder<VB extends ViewBinding> extends RecyclerView.ViewHolder {

        public BindingViewHolder(ViewBinding binding) {
            super(binding.getRoot());
        }
    }

    /**
     * Position of item in the shown list, -1 when it is not there.
     */
    public final int getItemPosition(T item) {
        return getItems().indexOf(item);
    }

    @Override
    public final BindingViewHolder<VB> onCreateViewHolder(Context context, ViewGroup parent, int i) {
        // Inflates with the parent's context rather than the one passed in, so the parent's theme
        // applies.
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        ViewBinding binding = ListUtils.inflateBinding(this, new InflateWithParent(from, parent));
        // Hooks the new binding to this adapter before the holder wraps its root view.
        ListUtils.bindOwner(binding, this);
        return new BindingViewHolder<>(binding);
    }
}
