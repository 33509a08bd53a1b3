package com.brameza.formatconver.ui.adapter;

import android.content.Context;
import android.text.format.Formatter;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.brameza.formatconver.R;
import com.brameza.formatconver.base.BaseBindingQuickAdapter;
import com.brameza.formatconver.bean.MediaInfo;
import com.brameza.formatconver.databinding.ItemVideoMultiBinding;

import util.ToastHolder;
import app.util.CoroutineBuilders;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 用于显示视频文件列表的适配器。
 */
public final class VideoMultiAdapter extends BaseBindingQuickAdapter<MediaInfo, ItemVideoMultiBinding> {
    public final Context context;
    /**
     * Chooses what tvDuration shows: 1 date, 2 display name, 3 file size, 4 duration. Starts at 1.
     */
    public int mediaType;

    public VideoMultiAdapter(Context mContext) {
        super(0);
        this.context = mContext;
        this.mediaType = 1;
    }

    @Override
    public final void onBindViewHolder(BindingViewHolder holder, int position, final MediaInfo item) {
        View itemView = holder.itemView;
        final ItemVideoMultiBinding bind = (ItemVideoMultiBinding) ToastHolder.bindView(itemView, ItemVideoMultiBinding.class);
        TextView textView = bind.tvFormat;
        String path = item.getPath();
        // Text after the last dot; with no dot lastIndexOf gives -1, so the whole path is shown.
        String substring = item.getPath().substring(path.lastIndexOf(".") + 1, item.getPath().length());
        textView.setText(substring);
        // Any other mode leaves tvDuration untouched, so a recycled row keeps its previous text.
        int i = this.mediaType;
        if (i == 1) {
            // getLastModified is in seconds; times 1000 gives the milliseconds Date expects, e.g.
            // 1700000000 becomes 1700000000000.
            bind.tvDuration.setText(new SimpleDateFormat("yyyy/MM/dd").format(new Date(item.getLastModified() * 1000)));
        } else if (i == 2) {
            bind.tvDuration.setText(item.getDisplayName());
        } else if (i == 3) {
            bind.tvDuration.setText(Formatter.formatFileSize(this.context, item.getSize()));
        } else if (i == 4) {
            bind.tvDuration.setText(CoroutineBuilders.formatDuration(item.getDuration()));
        }

        if (item.getSelect()) {
            bind.inCheck.setImageDrawable(getContext().getDrawable(R.mipmap.ic_fm_check));
        } else {
            bind.inCheck.setImageDrawable(getContext().getDrawable(R.mipmap.ic_fm_uncheck));
        }
        // In the Glide call, CenterCrop runs before RoundedCorners, so the 16 px corners are cut
        // from the cropped thumbnail.
        Log.i("VideoAdapter", "item=" + item.getPath());
        ((RequestBuilder) ((RequestBuilder) Glide.with(this.context).load(item.getPath()).apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(16))).error(R.mipmap.ic_launcher)).placeholder(R.mipmap.ic_launcher)).into(bind.viewImg);
    }
}
