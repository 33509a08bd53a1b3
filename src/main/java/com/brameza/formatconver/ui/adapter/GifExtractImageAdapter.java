/*
 * Shows the image paths of extracted GIF frames, each with its selection marker. A row shows its
 * tvBg marker when its position equals selectedPosition.
 */
package com.brameza.formatconver.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.brameza.formatconver.base.BaseBindingQuickAdapter;
import com.brameza.formatconver.databinding.ItemGifExtractImageBinding;
import com.brameza.formatconver.ui.activity.image.GifFrameExtractionActivity;

import kotlin.jvm.internal.Intrinsics;

import util.ToastHolder;

public final class GifExtractImageAdapter extends BaseBindingQuickAdapter<Object, ItemGifExtractImageBinding> {
    public final Context context;
    /**
     * Starts at 0, so the first frame is marked before any choice is made. Changing this field
     * does not redraw rows by itself; the adapter must be notified.
     */
    public int selectedPosition;
    
    /**
     * The activity is kept as the context for Glide requests.
     */
    public GifExtractImageAdapter(GifFrameExtractionActivity activity) {
        super(0);
        this.context = activity;
    }
    
    @Override
    public final void onBindViewHolder(BaseBindingQuickAdapter.BindingViewHolder viewHolder, int i, Object o) {
        BaseBindingQuickAdapter.BindingViewHolder bindingViewHolder = (BaseBindingQuickAdapter.BindingViewHolder) viewHolder;
        String str = (String) o;
        Intrinsics.checkNotNullParameter(bindingViewHolder, "holder");
        View view = bindingViewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        ItemGifExtractImageBinding itemGifExtractImageBinding = (ItemGifExtractImageBinding) ToastHolder.getBinding(view, ItemGifExtractImageBinding.class);
        // The item string is the image source. Center-crop runs first, then a rounding radius of
        // 10, so the corners are cut from the final cropped image.
        Glide.with(context).load(str).apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(10))).into(itemGifExtractImageBinding.ivImage);
        // Uses the i argument as the row's position. The else branch is needed so a recycled row
        // does not keep the marker.
        if (selectedPosition == i) {
            itemGifExtractImageBinding.tvBg.setVisibility(View.VISIBLE);
        } else {
            itemGifExtractImageBinding.tvBg.setVisibility(View.GONE);
        }
    }
}
