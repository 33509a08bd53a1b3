/*
 * Each item is a path or URL string. Glide decodes it as a Bitmap, center-crops it, rounds the
 * corners with a 5-pixel radius and delivers the result to an ExtractFrameTarget built from the
 * row binding and its image view.
 */
package com.brameza.formatconver.ui.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.brameza.formatconver.base.BaseBindingQuickAdapter;
import com.brameza.formatconver.databinding.ItemVideoExtractFrameBinding;

import target.ExtractFrameTarget;

import util.ToastHolder;

public final class VideoExtractFrameAdapter extends BaseBindingQuickAdapter<String, ItemVideoExtractFrameBinding> {
    public final Context context;

    public VideoExtractFrameAdapter(Context mContext) {
        super(0);
        this.context = mContext;
    }

    @Override
    public final void onBindViewHolder(BindingViewHolder<ItemVideoExtractFrameBinding> holder, int position, String item) {
        ItemVideoExtractFrameBinding binding = (ItemVideoExtractFrameBinding) ToastHolder.binding(holder.itemView,
                ItemVideoExtractFrameBinding.class);
        // asBitmap makes Glide decode to a Bitmap rather than a Drawable, which is the type the
        // custom target receives. The transforms run in order, so the crop happens before the
        // corners are rounded.
        Glide.with(context)
                .asBitmap()
                .load(item)
                .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(5)))
                .into(new ExtractFrameTarget(binding, binding.ivImage));
    }
}
