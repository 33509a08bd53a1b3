/*
 * Shows MediaInfo tiles for multi-selection. Each tile has an extension, a size, a thumbnail and,
 * when selected, a highlighted background and an order number. The item's own select flag decides
 * the highlight. The number comes from the item's index in selectedItems, matched by path, so
 * callers must keep the flag and the list consistent.
 */
package com.brameza.formatconver.ui.adapter;

import android.content.Context;
import android.text.format.Formatter;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.brameza.formatconver.base.BaseBindingQuickAdapter;
import com.brameza.formatconver.bean.MediaInfo;
import com.brameza.formatconver.databinding.ItemImgListMultiBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import text.StringExt;

import util.ToastHolder;

public final class ImgListMultiAdapter extends BaseBindingQuickAdapter<Object, ItemImgListMultiBinding> {
    public final Context context;
    /**
     * Starts at 0. The order number is only revealed when mode is 1.
     */
    public int mode;
    /**
     * List order is pick order: the item at index 0 is shown as 1. Items are matched by path, not
     * by object identity.
     */
    public ArrayList<MediaInfo> selectedItems = new ArrayList<>();
    
    public ImgListMultiAdapter(Context mContext) {
        super(0);
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        context = mContext;
    }
    
    @Override
    public final void onBindViewHolder(BaseBindingQuickAdapter.BindingViewHolder viewHolder, int i, Object o) {
        BaseBindingQuickAdapter.BindingViewHolder bindingViewHolder = (BaseBindingQuickAdapter.BindingViewHolder) viewHolder;
        MediaInfo mediaInfo = (MediaInfo) o;
        Intrinsics.checkNotNullParameter(bindingViewHolder, "holder");
        View view = bindingViewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        ItemImgListMultiBinding itemImgListMultiBinding = (ItemImgListMultiBinding) ToastHolder.getBinding(view, ItemImgListMultiBinding.class);
        TextView textView = itemImgListMultiBinding.tvFormat;
        Intrinsics.checkNotNull(mediaInfo);
        String substring = mediaInfo.getPath().substring(StringExt.lastIndexOf(mediaInfo.getPath(), ".", 6) + 1, mediaInfo.getPath().length());
        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
        textView.setText(substring);
        itemImgListMultiBinding.tvDuration.setText(Formatter.formatFileSize(context, mediaInfo.getSize()));
        Glide.with(context).load(mediaInfo.getPath()).apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(16))).error(2131624129).placeholder(2131624129).into(itemImgListMultiBinding.imgShow);
        // Scans every selected item. A path at index 2 gets "3". If a path appears twice, the
        // later index wins. If it is not found, tvNum keeps its earlier text.
        int size = selectedItems.size();
        for (int index = 0; index < size; index++) {
            if (Intrinsics.areEqual(mediaInfo.getPath(), selectedItems.get(index).getPath())) {
                itemImgListMultiBinding.tvNum.setText(String.valueOf(index + 1));
            }
        }
        // getSelect() alone decides the highlight, separately from the selectedItems lookup above.
        if (mediaInfo.getSelect()) {
            itemImgListMultiBinding.rlItem.setBackground(context.getResources().getDrawable(2131230837));
            // With mode other than 1, a selected tile's number visibility is left as it was on the
            // recycled view.
            if (mode == 1) {
                itemImgListMultiBinding.tvNum.setVisibility(0);
                return;
            }
            return;
        }
        // An unselected tile gets the normal background and its number hidden, which clears any
        // state from reuse.
        itemImgListMultiBinding.rlItem.setBackground(context.getResources().getDrawable(2131230836));
        itemImgListMultiBinding.tvNum.setVisibility(8);
    }
}
