/*
 * Binds one conversion-type entry per row. The bean's name goes into the label, the name picks a
 * badge, and the bean's title is loaded as an image. The badge is chosen by exact string
 * comparison against two fixed groups of names, so a name that differs by even one character gets
 * no badge. The Context passed in is kept for the adapter's lifetime and is used only for the
 * Glide request.
 */
package com.brameza.formatconver.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brameza.formatconver.base.BaseBindingQuickAdapter;
import com.brameza.formatconver.bean.FileConversionTypeBean;
import com.brameza.formatconver.databinding.ItemFileConversionTypeBinding;

import kotlin.jvm.internal.Intrinsics;

import util.ToastHolder;

public final class FileConversionTypeAcdapter extends BaseBindingQuickAdapter<FileConversionTypeBean, ItemFileConversionTypeBinding> {
    /**
     * Held so each bind can start a Glide request tied to this context.
     */
    public final Context context;
    
    public FileConversionTypeAcdapter(Context mContext) {
        super(0);
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        context = mContext;
    }
    
    @Override
    public final void onBindViewHolder(BaseBindingQuickAdapter.BindingViewHolder viewHolder, int i, FileConversionTypeBean o) {
        BaseBindingQuickAdapter.BindingViewHolder bindingViewHolder = (BaseBindingQuickAdapter.BindingViewHolder) viewHolder;
        FileConversionTypeBean fileConversionTypeBean = (FileConversionTypeBean) o;
        Intrinsics.checkNotNullParameter(bindingViewHolder, "holder");
     
        View view = bindingViewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        ItemFileConversionTypeBinding itemFileConversionTypeBinding = (ItemFileConversionTypeBinding) ToastHolder.getBinding(view, ItemFileConversionTypeBinding.class);
        TextView textView = itemFileConversionTypeBinding.tvName;
        Intrinsics.checkNotNull(fileConversionTypeBean);
        textView.setText(fileConversionTypeBean.getName());
        // The first group of four names gets the text "HOT". The checks run in order, so a name in
        // this group never reaches the NEW group below.
        if (Intrinsics.areEqual(fileConversionTypeBean.getName(), "视频转格式") || Intrinsics.areEqual(fileConversionTypeBean.getName(), "视频转音频") || Intrinsics.areEqual(fileConversionTypeBean.getName(), "音频转格式") || Intrinsics.areEqual(fileConversionTypeBean.getName(), "音频提取")) {
            itemFileConversionTypeBinding.ivHot.setText("HOT");
            // 0 is View.VISIBLE, so the badge is shown.
            itemFileConversionTypeBinding.ivHot.setVisibility(0);
        } else if (Intrinsics.areEqual(fileConversionTypeBean.getName(), "音频降噪") || Intrinsics.areEqual(fileConversionTypeBean.getName(), "伴奏提取") || Intrinsics.areEqual(fileConversionTypeBean.getName(), "视频倒放") || Intrinsics.areEqual(fileConversionTypeBean.getName(), "视频马赛克") || Intrinsics.areEqual(fileConversionTypeBean.getName(), "图片转PDF") || Intrinsics.areEqual(fileConversionTypeBean.getName(), "图片合成GIF") || Intrinsics.areEqual(fileConversionTypeBean.getName(), "GIF转视频") || Intrinsics.areEqual(fileConversionTypeBean.getName(), "GIF帧提取")) {
            // The second group of eight names gets "NEW" in the same badge view.
            itemFileConversionTypeBinding.ivHot.setText("NEW");
            itemFileConversionTypeBinding.ivHot.setVisibility(0);
        } else {
            // 8 is View.GONE. Hiding the badge is required because rows are recycled: without
            // this, a row that once showed a badge would keep it for an entry that has none.
            itemFileConversionTypeBinding.ivHot.setVisibility(8);
        }
        // getTitle() supplies the image source handed to Glide, not display text. The placeholder
        // resource stays until the load finishes.
        Glide.with(context).load(fileConversionTypeBean.getTitle()).placeholder(2131624079).into(itemFileConversionTypeBinding.ivTitle);
    }
}
