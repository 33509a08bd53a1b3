/*
 * Builds the same row layout as the FileInfo list, but from MediaInfo. It sets the display name,
 * then a detail line of extension, size, duration and modified time, then a rounded center-cropped
 * thumbnail that falls back to the default video icon while loading or on failure.
 */
package com.brameza.formatconver.ui.adapter;

import android.content.Context;
import android.text.format.Formatter;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.brameza.formatconver.R;
import com.brameza.formatconver.base.BaseBindingQuickAdapter;
import com.brameza.formatconver.bean.MediaInfo;
import com.brameza.formatconver.databinding.ItemVideoFormatBinding;

import app.util.CoroutineBuilders;

import kotlin.text.StringsKt;

import util.ToastHolder;

public final class VideoFormatListAdapter extends BaseBindingQuickAdapter<MediaInfo, ItemVideoFormatBinding> {
    public final Context context;

    public VideoFormatListAdapter(Context mContext) {
        super(0);
        this.context = mContext;
    }

    @Override
    public final void onBindViewHolder(BindingViewHolder<ItemVideoFormatBinding> holder, int position, MediaInfo item) {
        ItemVideoFormatBinding binding = (ItemVideoFormatBinding) ToastHolder.binding(holder.itemView, ItemVideoFormatBinding.class);
        binding.viewName.setText(item.getDisplayName());
        String jpgFiles = item.getPath().substring(item.getPath().lastIndexOf(".") + 1, item.getPath().length());
        // The four parts are separated by two spaces. lastModified is multiplied by 1000, turning
        // seconds into milliseconds before formatTime.
        binding.viewElse.setText(jpgFiles + "  " + Formatter.formatFileSize(context, item.getSize()) + "  " + CoroutineBuilders.formatDuration(item.getDuration()) + "  " + CoroutineBuilders.formatTime(item.getLastModified() * 1000));
        // Logs the path on every bind under the tag VideoAdapter, the same tag VideoAdapter uses,
        // so both lists' entries appear under one logcat filter.
        Log.i("VideoAdapter", "item=" + item.getPath());
        // The placeholder covers the image view until the load completes, and the same icon is
        // used when the path cannot be loaded.
        Glide.with(context)
                .load(item.getPath())
                .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(16)))
                .error(R.mipmap.vidoe_ic_default)
                .placeholder(R.mipmap.vidoe_ic_default)//设置占位图
                .into(binding.viewImg);

    }
}
