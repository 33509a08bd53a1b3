/*
 * Shows one FileInfo per row in the audio-work item layout: the name, the extension cut from the
 * path, a formatted duration, the time text and a readable size, with the edit line hidden. Items
 * arrive typed as Object and are cast to FileInfo, so any other item type throws
 * ClassCastException during binding.
 */
package com.brameza.formatconver.ui.adapter;

import android.content.Context;
import android.text.format.Formatter;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brameza.formatconver.base.BaseBindingQuickAdapter;
import com.brameza.formatconver.bean.FileInfo;
import com.brameza.formatconver.databinding.ItemAudioWorkBinding;

import kotlin.jvm.internal.Intrinsics;

import text.StringExt;

import util.ToastHolder;

import app.util.CoroutineBuilders;

public final class FileInfoAdapter extends BaseBindingQuickAdapter<Object, ItemAudioWorkBinding> {
    public final Context context;

    public FileInfoAdapter(Context mContext) {
        super(0);
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        this.context = mContext;
    }

    @Override
    public final void onBindViewHolder(BaseBindingQuickAdapter.BindingViewHolder viewHolder, int i, Object o) {
        BaseBindingQuickAdapter.BindingViewHolder bindingViewHolder = (BaseBindingQuickAdapter.BindingViewHolder) viewHolder;
        FileInfo fileInfo = (FileInfo) o;
        Intrinsics.checkNotNullParameter(bindingViewHolder, "holder");
        View view = bindingViewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        ItemAudioWorkBinding itemAudioWorkBinding = (ItemAudioWorkBinding) ToastHolder.getBinding(view, ItemAudioWorkBinding.class);
        TextView textView = itemAudioWorkBinding.tvName;
        Intrinsics.checkNotNull(fileInfo);
        textView.setText(fileInfo.getFileName());
        TextView textView2 = itemAudioWorkBinding.tvFormat;
        String filePath = fileInfo.getFilePath();
        // A null path fails these checks with a NullPointerException before any of the extension
        // text is set.
        Intrinsics.checkNotNull(filePath);
        String filePath2 = fileInfo.getFilePath();
        Intrinsics.checkNotNull(filePath2);
        String filePath3 = fileInfo.getFilePath();
        Intrinsics.checkNotNull(filePath3);
        // Takes the text after the position StringExt.lastIndexOf finds for "." up to the end, so
        // "/a/song.mp3" gives "mp3". If the lookup returns -1, the +1 makes the start 0 and the
        // whole path is shown.
        String substring = filePath.substring(StringExt.lastIndexOf(filePath2, ".", 6) + 1, filePath3.length());
        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
        textView2.setText(substring);
        // getALongTime() is passed to CoroutineBuilders.formatDuration, and the returned text
        // fills the duration view.
        itemAudioWorkBinding.tvDuration.setText(CoroutineBuilders.formatDuration(fileInfo.getALongTime()));
        itemAudioWorkBinding.tvTime.setText(fileInfo.getTime());
        // formatFileSize turns the byte count into a localized string with a unit, such as kB or
        // MB.
        itemAudioWorkBinding.tvSize.setText(Formatter.formatFileSize(context, fileInfo.getFileSize()));
        // GONE removes the edit line from the layout, so it takes no space in these rows.
        itemAudioWorkBinding.lineEdit.setVisibility(8);
    }
}
