/*
 * Loads each string item through Glide as a Bitmap, center-cropped with a 1-pixel corner radius,
 * into an ExtractImageTarget made from the row binding and its image view. The constructor accepts
 * only a VideoFrameExtractionActivity, so the adapter is created from that activity type.
 */
package com.brameza.formatconver.ui.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.brameza.formatconver.base.BaseBindingQuickAdapter;
import com.brameza.formatconver.databinding.ItemVideoExtractImageBinding;
import com.brameza.formatconver.ui.activity.video.VideoFrameExtractionActivity;

import target.ExtractImageTarget;

import util.ToastHolder;

public final class VideoExtractImageAdapter extends BaseBindingQuickAdapter<String, ItemVideoExtractImageBinding> {
    /**
     * Holds the activity as a plain Context. Glide.with on an activity ties the image requests to
     * that activity's lifecycle.
     */
    public final Context context;

    public VideoExtractImageAdapter(VideoFrameExtractionActivity context) {
        super(0);
        this.context = context;
    }


    @Override
    public final void onBindViewHolder(BindingViewHolder<ItemVideoExtractImageBinding> holder, int position, String item) {
        ItemVideoExtractImageBinding binding = (ItemVideoExtractImageBinding) ToastHolder.binding(holder.itemView,
                ItemVideoExtractImageBinding.class);
        Glide.with(context)
                .asBitmap()
                .load(item)
                .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(1)))
                .into(new ExtractImageTarget(binding, binding.ivImage));
    }
}
