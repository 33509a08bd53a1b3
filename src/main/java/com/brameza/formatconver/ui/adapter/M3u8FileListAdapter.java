/*
 * Lists MediaInfo items as file rows showing the name in bold and "extension  size  date". When
 * the media data has no positive size or time, the values are read from the file on disk instead.
 * Both values pass through the adapter's size and lastModified fields, so those fields hold the
 * last bound item's values. Any throwable raised while binding is rethrown unchanged through
 * rethrowUnchecked.
 */
package com.brameza.formatconver.ui.adapter;

import android.text.format.Formatter;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brameza.formatconver.base.BaseBindingQuickAdapter;
import com.brameza.formatconver.bean.MediaInfo;
import com.brameza.formatconver.databinding.ItemFileBinding;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FileInputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import text.StringExt;

import util.ToastHolder;

public final class M3u8FileListAdapter extends BaseBindingQuickAdapter<Object, ItemFileBinding> {

    /**
     * Scratch values for each bind, in seconds and bytes, overwritten on every row.
     */
    public long lastModified;
    public long size;

    @Override
    public final void onBindViewHolder(BaseBindingQuickAdapter.BindingViewHolder viewHolder, int i, Object o) {
        // The whole bind is wrapped so any throwable reaches rethrowUnchecked and leaves with its
        // original type.
        try {
            BaseBindingQuickAdapter.BindingViewHolder bindingViewHolder = (BaseBindingQuickAdapter.BindingViewHolder) viewHolder;
            MediaInfo mediaInfo = (MediaInfo) o;
            Intrinsics.checkNotNullParameter(bindingViewHolder, "holder");
            View view = bindingViewHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "itemView");
            ItemFileBinding itemFileBinding = (ItemFileBinding) ToastHolder.getBinding(view, ItemFileBinding.class);
            Intrinsics.checkNotNull(mediaInfo);
            // A non-positive size from the media data triggers a fallback of reading the file's
            // length. That fallback yields 0 when the file is absent.
            if (mediaInfo.getSize() <= 0) {
                File file = new File(mediaInfo.getPath());
                size = file.exists() ? file.length() : 0;
            } else {
                size = mediaInfo.getSize();
            }
            // File.lastModified() returns milliseconds, or 0 for a missing file, and dividing by
            // 1000 gives seconds like getLastModified(). So 1,234,567 ms becomes 1,234 s, then
            // 1,234,000 ms below: the sub-second part is dropped. A missing file shows the epoch.
            if (mediaInfo.getLastModified() <= 0) {
                lastModified = new File(mediaInfo.getPath()).lastModified() / 1000;
            } else {
                lastModified = mediaInfo.getLastModified();
            }
            itemFileBinding.viewName.setText(mediaInfo.getDisplayName());
            TextView textView = itemFileBinding.viewElse;
            String path = mediaInfo.getPath();
            String path2 = mediaInfo.getPath();
            // Extension after the last "." from StringExt.lastIndexOf. A -1 result shows the full
            // path.
            String substring = path.substring(StringExt.lastIndexOf(path2, ".", 6) + 1, mediaInfo.getPath().length());
            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            String formatFileSize = Formatter.formatFileSize(view.getContext(), size);
            // Seconds back to milliseconds for Date, formatted with the default time zone.
            String formate = new SimpleDateFormat("yyyy/MM/dd").format(new Date(lastModified * 1000));
            textView.setText(substring + "  " + formatFileSize + "  " + formate);
            itemFileBinding.viewName.getPaint().setFakeBoldText(true);
            Log.i("VideoAdapter", "item=" + mediaInfo.getPath());
        } catch (Throwable thrown) {
            // rethrowUnchecked always throws, so this throw only satisfies the compiler and never
            // runs with a returned value.
            throw rethrowUnchecked(thrown);
        }
    }

    // Lets checked I/O exceptions pass through a method that cannot declare them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable, checked or
        // not, propagates with its own type and stack trace.
        throw (T) thrown;
    }
}
