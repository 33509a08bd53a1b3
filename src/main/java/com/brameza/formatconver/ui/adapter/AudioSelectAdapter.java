/*
 * Binds MediaInfo rows in a selectable audio list. Each row shows the name, the extension, the
 * duration, the modification time and the size, with a check image that follows the item's select
 * flag and an animation view that follows its play flag. Unlike the Object-typed audio adapters,
 * its items are typed as MediaInfo, so the cast inside the bind is always valid.
 */
package com.brameza.formatconver.ui.adapter;

import android.content.Context;
import android.text.format.Formatter;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brameza.formatconver.base.BaseBindingQuickAdapter;
import com.brameza.formatconver.bean.MediaInfo;
import com.brameza.formatconver.databinding.ItemAudioMergeBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import util.ToastHolder;

import app.util.CoroutineBuilders;

public final class AudioSelectAdapter extends BaseBindingQuickAdapter<MediaInfo, ItemAudioMergeBinding> {
    /**
     * Held only so Formatter.formatFileSize can choose locale units.
     */
    public final Context context;

    public AudioSelectAdapter(Context context) {
        super(0);
        Intrinsics.checkNotNullParameter(context, "mContext");
        this.context = context;
    }

    @Override
    public final void onBindViewHolder(BaseBindingQuickAdapter.BindingViewHolder viewHolder, int position, MediaInfo obj) {
        BaseBindingQuickAdapter.BindingViewHolder bindingViewHolder = (BaseBindingQuickAdapter.BindingViewHolder) viewHolder;
        MediaInfo mediaInfo = (MediaInfo) obj;
        Intrinsics.checkNotNullParameter(bindingViewHolder, "holder");
        View view = bindingViewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        ItemAudioMergeBinding binding = (ItemAudioMergeBinding) ToastHolder.getBinding(view, ItemAudioMergeBinding.class);
        // A null item throws NullPointerException here.
        Intrinsics.checkNotNull(mediaInfo);
        binding.tvName.setText(mediaInfo.getDisplayName());
        TextView textView = binding.tvFormat;
        // file extension: everything after the last dot of the path
        int dotIndex = mediaInfo.getPath().lastIndexOf(".");
        // For "/rec/voice.m4a" this gives "m4a". With no dot in the path, the index is -1 and the
        // full path is shown.
        String substring = mediaInfo.getPath().substring(dotIndex + 1, mediaInfo.getPath().length());
        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
        textView.setText(substring);
        binding.tvDuration.setText(CoroutineBuilders.formatDuration(mediaInfo.getDuration()));
        // The modification value is scaled by 1000 before formatting, e.g. 3,000 becomes
        // 3,000,000.
        binding.tvTime.setText(CoroutineBuilders.formatTime(mediaInfo.getLastModified() * 1000));
        binding.tvSize.setText(Formatter.formatFileSize(this.context, mediaInfo.getSize()));
        // Both branches set an image, so a recycled row always shows its current item's selection
        // rather than a previous one.
        if (mediaInfo.getSelect()) {
            binding.ivCheck.setImageDrawable(getContext().getDrawable(2131623955));
        } else {
            binding.ivCheck.setImageDrawable(getContext().getDrawable(2131623953));
        }
        // Only the animation view follows the play flag (VISIBLE 0, GONE 8). The play icon is left
        // as the layout set it.
        if (mediaInfo.getPlay()) {
            binding.avi.setVisibility(0);
        } else {
            binding.avi.setVisibility(8);
        }
    }
}
