/*
 * Shows MediaInfo items as image tiles. Each tile has an extension label, a second detail line and
 * a rounded thumbnail. The mode field decides what the detail line shows, so callers change mode
 * and then rebind to switch every tile's detail at once.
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
import com.brameza.formatconver.databinding.ItemImgListBinding;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Date;

import text.StringExt;

import util.ToastHolder;

import app.util.CoroutineBuilders;

public final class ImgListAdapter extends BaseBindingQuickAdapter<Object, ItemImgListBinding> {
    public final Context context;
    /**
     * Selects the detail text: 1 the date (the starting value), 2 the display name, 3 the size, 4
     * the duration.
     */
    public int mode;
    
    public ImgListAdapter(Context mContext) {
        super(0);
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        context = mContext;
        mode = 1;
    }
    
    @Override
    public final void onBindViewHolder(BaseBindingQuickAdapter.BindingViewHolder viewHolder, int i, Object o) {
        BaseBindingQuickAdapter.BindingViewHolder bindingViewHolder = (BaseBindingQuickAdapter.BindingViewHolder) viewHolder;
        MediaInfo mediaInfo = (MediaInfo) o;
        Intrinsics.checkNotNullParameter(bindingViewHolder, "holder");
        View view = bindingViewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        ItemImgListBinding itemImgListBinding = (ItemImgListBinding) ToastHolder.getBinding(view, ItemImgListBinding.class);
        TextView textView = itemImgListBinding.tvFormat;
        Intrinsics.checkNotNull(mediaInfo);
        String substring = mediaInfo.getPath().substring(StringExt.lastIndexOf(mediaInfo.getPath(), ".", 6) + 1, mediaInfo.getPath().length());
        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
        textView.setText(substring);
        // mode is read once into a local, and the nested checks pick one of the four detail
        // formats.
        int currentMode = this.mode;
        if (currentMode != 1) {
            if (currentMode != 2) {
                if (currentMode != 3) {
                    // Any mode outside 1 to 4 sets no text, so a recycled tile keeps the detail it
                    // showed before.
                    if (currentMode == 4) {
                        itemImgListBinding.tvDuration.setText(CoroutineBuilders.formatDuration(mediaInfo.getDuration()));
                    }
                } else {
                    itemImgListBinding.tvDuration.setText(Formatter.formatFileSize(context, mediaInfo.getSize()));
                }
            } else {
                itemImgListBinding.tvDuration.setText(mediaInfo.getDisplayName());
            }
        } else {
            // Seconds are multiplied by 1000 to get the milliseconds Date expects, so 5 s becomes
            // 5,000 ms.
            itemImgListBinding.tvDuration.setText(new SimpleDateFormat("yyyy/MM/dd").format(new Date(mediaInfo.getLastModified() * 1000)));
        }
        // The path is the image source, cropped and then rounded at radius 16, with one resource
        // used for both error and placeholder.
        Glide.with(context).load(mediaInfo.getPath()).apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(16))).error(2131624129).placeholder(2131624129).into(itemImgListBinding.imgShow);
    }
}
