/*
 * Binds a MediaInfo to a list row. The row shows the display name, the file extension taken from
 * the path, the formatted duration, the modified time and a readable size.
 */
package com.brameza.formatconver.ui.adapter;

import android.content.Context;
import android.text.format.Formatter;

import com.brameza.formatconver.base.BaseBindingQuickAdapter;
import com.brameza.formatconver.bean.MediaInfo;
import com.brameza.formatconver.databinding.ItemSeletListBinding;

import app.util.CoroutineBuilders;

import kotlin.text.StringsKt;

import util.ToastHolder;

public final class SeletListAdapter extends BaseBindingQuickAdapter<MediaInfo, ItemSeletListBinding> {
    public final Context context;

    public SeletListAdapter(Context mContext) {
        super(0);
        this.context = mContext;
    }

    @Override
    public final void onBindViewHolder(BindingViewHolder<ItemSeletListBinding> holder, int position, MediaInfo item) {
        ItemSeletListBinding binding = (ItemSeletListBinding) ToastHolder.binding(holder.itemView, ItemSeletListBinding.class);
        assert item != null;
        binding.tvName.setText(item.getDisplayName());
        // The extension is the text after the last dot, so "/x/clip.mp4" gives "mp4". For a path
        // with no dot, lastIndexOf returns -1, the start index becomes 0, and the whole path is
        // shown.
        String jpgFiles = item.getPath().substring(item.getPath().lastIndexOf(".") + 1, item.getPath().length());
        binding.tvFormat.setText(jpgFiles);
        //时长
        binding.tvDuration.setText(CoroutineBuilders.formatDuration(item.getDuration()));
        // The multiplication by 1000 treats lastModified as seconds and turns it into milliseconds
        // before formatting.
        binding.tvTime.setText(CoroutineBuilders.formatTime(item.getLastModified() * 1000));
        // formatFileSize uses the context's locale to turn the byte count into text with units
        // such as MB.
        binding.tvSize.setText(Formatter.formatFileSize(context, item.getSize()));
    }
}
