/*
 * Binds FileInfo rows. Each row has the file name, a detail line built from the extension, size,
 * getTime() and a date, and a thumbnail loaded from the file path. A default video icon is shown
 * while the thumbnail loads and if loading fails.
 */
package com.brameza.formatconver.ui.adapter;

import android.content.Context;
import android.text.format.Formatter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.brameza.formatconver.R;
import com.brameza.formatconver.base.BaseBindingQuickAdapter;
import com.brameza.formatconver.bean.FileInfo;
import com.brameza.formatconver.databinding.ItemVideoFormatBinding;

import java.text.SimpleDateFormat;
import java.util.Date;

import kotlin.text.StringsKt;

import util.ToastHolder;

public final class VideoFileInfoListAdapter extends BaseBindingQuickAdapter<FileInfo, ItemVideoFormatBinding> {
    public final Context context;

    public VideoFileInfoListAdapter(Context mContext) {
        super(0);
        this.context = mContext;
    }

    @Override
    public final void onBindViewHolder(BindingViewHolder<ItemVideoFormatBinding> holder, int position, FileInfo item) {
        ItemVideoFormatBinding binding = (ItemVideoFormatBinding) ToastHolder.binding(holder.itemView, ItemVideoFormatBinding.class);
        binding.viewName.setText(item.getFileName());
        // The extension is the text after the last dot. A path with no dot starts at index 0 and
        // yields the whole path.
        String jpgFiles = item.getFilePath().substring(item.getFilePath().lastIndexOf(".") + 1, item.getFilePath().length());
        // The parts are joined with two spaces, as in "mp4  <size>  <getTime()>  <yyyy/MM/dd>".
        // getALongTime() is multiplied by 1000, so it is treated as seconds and turned into
        // milliseconds before Date formats it.
        binding.viewElse.setText(jpgFiles + "  " + Formatter.formatFileSize(context, item.getFileSize()) + "  " + item.getTime() + "  " + new SimpleDateFormat("yyyy/MM/dd").format(new Date(item.getALongTime() * 1000)));
        // The placeholder is shown until the load finishes. The error image replaces it when Glide
        // cannot load or decode the path, for example if the file is gone.
        Glide.with(context)
                .load(item.getFilePath())
                .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(16)))
                .error(R.mipmap.vidoe_ic_default)
                .placeholder(R.mipmap.vidoe_ic_default)//设置占位图
                .into(binding.viewImg);

    }
}
