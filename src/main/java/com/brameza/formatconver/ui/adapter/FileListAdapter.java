/*
 * Lists MediaInfo items as file rows. Each row shows the display name in bold and one detail line
 * made of the extension, the size and the modification date. Each bind first copies the item's
 * size and time into the adapter's own fields, then formats the detail line from those fields. The
 * shared fields therefore always hold the values of whichever item was bound last.
 */
package com.brameza.formatconver.ui.adapter;

import android.content.Context;
import android.text.format.Formatter;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brameza.formatconver.base.BaseBindingQuickAdapter;
import com.brameza.formatconver.bean.MediaInfo;
import com.brameza.formatconver.databinding.ItemFileBinding;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Date;

import text.StringExt;

import util.ToastHolder;

public final class FileListAdapter extends BaseBindingQuickAdapter<Object, ItemFileBinding> {
    public final Context context;
    /**
     * Overwritten on every bind, so these fields hold the last bound item's values. The 1 set in
     * the constructor lasts only until the first bind.
     */
    public long lastModified;
    public long size;
    
    public FileListAdapter(Context mContext) {
        super(0);
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        context = mContext;
        lastModified = 1;
    }
    
    @Override
    public final void onBindViewHolder(BaseBindingQuickAdapter.BindingViewHolder viewHolder, int i, Object o) {
        BaseBindingQuickAdapter.BindingViewHolder bindingViewHolder = (BaseBindingQuickAdapter.BindingViewHolder) viewHolder;
        MediaInfo mediaInfo = (MediaInfo) o;
        Intrinsics.checkNotNullParameter(bindingViewHolder, "holder");
        View view = bindingViewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        ItemFileBinding itemFileBinding = (ItemFileBinding) ToastHolder.getBinding(view, ItemFileBinding.class);
        Intrinsics.checkNotNull(mediaInfo);
        size = mediaInfo.getSize();
        this.lastModified = mediaInfo.getLastModified();
        itemFileBinding.viewName.setText(mediaInfo.getDisplayName());
        TextView textView = itemFileBinding.viewElse;
        String path = mediaInfo.getPath();
        String path2 = mediaInfo.getPath();
        // Extension after the last "." found by StringExt.lastIndexOf. A -1 result starts the
        // substring at 0, so the full path shows.
        String substring = path.substring(StringExt.lastIndexOf(path2, ".", 6) + 1, mediaInfo.getPath().length());
        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
        String formatFileSize = Formatter.formatFileSize(context, size);
        // lastModified is in seconds, and Date needs milliseconds: 1,000 s becomes 1,000,000 ms.
        // The pattern uses the default time zone.
        String formate = new SimpleDateFormat("yyyy/MM/dd").format(new Date(lastModified * 1000));
        // The detail line has the shape "mp4  2.0 MB  yyyy/MM/dd", with two spaces between parts.
        textView.setText(substring + "  " + formatFileSize + "  " + formate);
        // Fake bold is set on the name's Paint, so every row draws its name bold, whatever the
        // layout's style.
        itemFileBinding.viewName.getPaint().setFakeBoldText(true);
        Log.i("VideoAdapter", "item=" + mediaInfo.getPath());
    }
}
