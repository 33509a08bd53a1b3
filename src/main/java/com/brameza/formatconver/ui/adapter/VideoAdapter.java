/*
 * Binds video MediaInfo rows. Each row has an extension badge, one detail text whose content
 * depends on displayMode, and a thumbnail that Glide loads from the file path, center-cropped with
 * rounded corners.
 */
package com.brameza.formatconver.ui.adapter;

import android.content.Context;
import android.text.format.Formatter;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.brameza.formatconver.base.BaseBindingQuickAdapter;
import com.brameza.formatconver.bean.MediaInfo;
import com.brameza.formatconver.databinding.ItemVideo02Binding;

import app.util.CoroutineBuilders;

import java.text.SimpleDateFormat;
import java.util.Date;

import kotlin.text.StringsKt;

import util.ToastHolder;

public final class VideoAdapter extends BaseBindingQuickAdapter<MediaInfo, ItemVideo02Binding> {
    public final Context context;
    /**
     * 1 shows the modified date, 2 the display name, 3 the size and 4 the duration. The field is
     * read only while binding, so a change shows only after rows are bound again.
     */
    public int displayMode = 1;

    public VideoAdapter(Context mContext) {
        super(0);
        this.context = mContext;
    }


    @Override
    public final void onBindViewHolder(BindingViewHolder<ItemVideo02Binding> holder, int position, MediaInfo item) {
        ItemVideo02Binding binding = (ItemVideo02Binding) ToastHolder.binding(holder.itemView, ItemVideo02Binding.class);
        assert item != null;
        // Takes the text after the last dot, so "a/b.mkv" gives "mkv". A path with no dot yields
        // the whole path.
        String jpgFiles = item.getPath().substring(item.getPath().lastIndexOf(".") + 1, item.getPath().length());
        binding.tvFormat.setText(jpgFiles);
        // Values outside 1 to 4 match no case and leave tvDuration with the recycled row's earlier
        // text.
        switch (displayMode) {
            case 1:
                // Seconds times 1000 gives milliseconds for Date. The date is formatted as
                // yyyy/MM/dd in the default locale and time zone.
                binding.tvDuration.setText(new SimpleDateFormat("yyyy/MM/dd").format(new Date(item.getLastModified() * 1000)));
                break;
            case 2:
                binding.tvDuration.setText(item.getDisplayName());
                break;
            case 3:
                binding.tvDuration.setText(Formatter.formatFileSize(context, item.getSize()));
                break;
            case 4:
                binding.tvDuration.setText(CoroutineBuilders.formatDuration(item.getDuration()));
                break;
        }
        Log.i("VideoAdapter", "item=" + item.getPath());
        // Calling into on an ImageView makes Glide cancel any earlier request for that view, so a
        // fast-scrolled row does not end up with another item's thumbnail. CenterCrop runs before
        // RoundedCorners, so the 16-pixel corners are cut from the cropped image.
        Glide.with(context)
                .load(item.getPath())
                .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(16)))
                .into(binding.viewImg);
    }


}
