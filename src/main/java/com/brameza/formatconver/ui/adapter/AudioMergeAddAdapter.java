/*
 * Binds MediaInfo rows in the list of tracks added for merging. Each row gets the name, the
 * path-derived extension, the duration, the modification time, the size and a fixed check image.
 * The play flag swaps the play icon for the animation view. Rows arrive as Object and are cast to
 * MediaInfo, so any other item type throws ClassCastException.
 */
package com.brameza.formatconver.ui.adapter;

import android.content.Context;
import android.text.format.Formatter;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brameza.formatconver.base.BaseBindingQuickAdapter;
import com.brameza.formatconver.bean.MediaInfo;
import com.brameza.formatconver.databinding.ItemAudioMerge02Binding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import util.ToastHolder;

import app.util.CoroutineBuilders;

public final class AudioMergeAddAdapter extends BaseBindingQuickAdapter<Object, ItemAudioMerge02Binding> {
    /**
     * Used only for Formatter.formatFileSize, which formats sizes with the locale's units.
     */
    public final Context context;

    public AudioMergeAddAdapter(Context context) {
        super(0);
        Intrinsics.checkNotNullParameter(context, "mContext");
        this.context = context;
    }

    @Override
    public final void onBindViewHolder(BaseBindingQuickAdapter.BindingViewHolder viewHolder, int position, Object obj) {
        BaseBindingQuickAdapter.BindingViewHolder bindingViewHolder = (BaseBindingQuickAdapter.BindingViewHolder) viewHolder;
        MediaInfo mediaInfo = (MediaInfo) obj;
        Intrinsics.checkNotNullParameter(bindingViewHolder, "holder");
        View view = bindingViewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        ItemAudioMerge02Binding binding = (ItemAudioMerge02Binding) ToastHolder.getBinding(view, ItemAudioMerge02Binding.class);
        // A null entry stops the bind here with NullPointerException.
        Intrinsics.checkNotNull(mediaInfo);
        binding.tvName.setText(mediaInfo.getDisplayName());
        TextView textView = binding.tvFormat;
        // file extension: everything after the last dot of the path
        int dotIndex = mediaInfo.getPath().lastIndexOf(".");
        // "/a/b.flac" yields "flac". A path with no dot yields the whole path, because lastIndexOf
        // returns -1 and the substring starts at 0.
        String substring = mediaInfo.getPath().substring(dotIndex + 1, mediaInfo.getPath().length());
        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
        textView.setText(substring);
        binding.tvDuration.setText(CoroutineBuilders.formatDuration(mediaInfo.getDuration()));
        // Multiplies the stored modification value by 1000, e.g. 2,000 becomes 2,000,000, before
        // formatTime.
        binding.tvTime.setText(CoroutineBuilders.formatTime(mediaInfo.getLastModified() * 1000));
        binding.tvSize.setText(Formatter.formatFileSize(this.context, mediaInfo.getSize()));
        // Every row gets the same check drawable, whatever the item's state.
        binding.ivCheck.setImageDrawable(getContext().getDrawable(2131623981));
        // GONE (8) and VISIBLE (0) are assigned in both branches, so recycled rows drop the
        // previous item's play state.
        if (mediaInfo.getPlay()) {
            binding.ivPlay.setVisibility(8);
            binding.avi.setVisibility(0);
            return;
        }
        binding.ivPlay.setVisibility(0);
        binding.avi.setVisibility(8);
    }
}
