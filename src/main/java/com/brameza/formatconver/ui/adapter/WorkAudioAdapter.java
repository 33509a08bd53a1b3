/*
 * Binds audio work items into rows and shows extension, name, duration, time and size. When the
 * MediaInfo holds no size, time or duration, it reads them from the file itself. In edit mode each
 * row shows deletleCb, whose click AudioDeleteClickListener handles and reports through
 * selectionListener. allSelected sets every bound box's selected state.
 */
package com.brameza.formatconver.ui.adapter;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.text.format.Formatter;
import android.view.View;
import android.widget.TextView;

import com.brameza.formatconver.base.BaseBindingQuickAdapter;
import com.brameza.formatconver.bean.MediaInfo;
import com.brameza.formatconver.databinding.ItemAudioWorkBinding;

import util.ToastHolder;
import app.util.CoroutineBuilders;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;

/**
 * 对工作列表中的音频文件进行显示和控制的适配器。
 */
public final class WorkAudioAdapter extends BaseBindingQuickAdapter<MediaInfo, ItemAudioWorkBinding> {

    public final Context context;
    public final ArrayList<MediaInfo> mediaList = new ArrayList<>();

    /**
     * 是否进入编辑模式。
     */
    public boolean editMode;

    /**
     * 是否选中所有项。
     */
    public boolean allSelected;

    /**
     * 接口：处理音频项的选择和取消选择。
     */
    public interface AudioSelectionListener {
        /**
         * 当音频被选中时调用。
         *
         * @param index 选中项的索引。
         */
        void onSelect(int index);

        /**
         * 当音频被取消选中时调用。
         *
         * @param index 取消选中项的索引。
         */
        void onUnselect(int index);
    }

    /**
     * 选择监听器。
     */
    public AudioSelectionListener selectionListener;

    /**
     * These are scratch values shared across binds. Each bind overwrites them before use, so they
     * hold only the numbers of the last row bound.
     */
    public long fileSize;
    public long lastModified = 1L;

    public WorkAudioAdapter(Context mContext) {
        super(0);
        this.context = mContext;
    }

    @Override
    public final void onBindViewHolder(BindingViewHolder holder, int position, final MediaInfo item) {
        View itemView;
        try {
            itemView = holder.itemView;

            final ItemAudioWorkBinding bind = (ItemAudioWorkBinding) ToastHolder.bindView(itemView, ItemAudioWorkBinding.class);

            // Rebinding resets the box to allSelected, so a per-row toggle made by a click is lost
            // once the row is bound again.
            if (allSelected) {
                bind.deletleCb.setSelected(true);
            } else {
                bind.deletleCb.setSelected(false);
            }

            // A size of 0 or less means unknown. The fallback uses the stream's available() count,
            // and a missing file shows as 0.
            if (item.getSize() <= 0) {
                File file = new File(item.getPath());
                if (file.exists()) {
                    try (FileInputStream fis = new FileInputStream(file)) {
                        fileSize = fis.available();
                    }
                } else {
                    fileSize = 0L;
                }
            } else {
                fileSize = item.getSize();
            }

            if (item.getLastModified() <= 0) {
                // File.lastModified is in milliseconds and is 0 for a missing file. Dividing by
                // 1000 stores seconds, and the later * 1000 scales back, so 5432 ms becomes 5 s
                // and is shown as 5000 ms.
                lastModified = new File(item.getPath()).lastModified() / 1000;
            } else {
                lastModified = item.getLastModified();
            }

            long duration = 0L;
            if (item.getDuration() <= 0) {
                try {
                    MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                    mmr.setDataSource(item.getPath());
                    // A null or non-numeric result makes parseLong throw, and the catch leaves the
                    // duration at 0.
                    String value = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                    duration = Long.parseLong(value);
                } catch (Exception e) {
                    // duration stays 0 when it can't be read
                }
                // The duration is written back into the item, so a readable value is probed only
                // once. A 0 result keeps the condition true, and the file is probed again on the
                // next bind.
                item.setDuration(duration);
            }

            TextView textView = bind.tvFormat;
            String path = item.getPath();
            textView.setText(item.getPath().substring(path.lastIndexOf(".") + 1, item.getPath().length()));

            bind.tvName.setText(item.getDisplayName());
            bind.tvDuration.setText(CoroutineBuilders.formatDuration(item.getDuration()));
            bind.tvTime.setText(CoroutineBuilders.formatTime(lastModified * 1000));

            bind.tvSize.setText(Formatter.formatFileSize(context, fileSize));

            if (editMode) {
                bind.deletleCb.setVisibility(View.VISIBLE);
            } else {
                bind.deletleCb.setVisibility(View.GONE);
            }

            // Handle item selection
            bind.deletleCb.setOnClickListener(new AudioDeleteClickListener(bind, this, item));
        } catch (Throwable thrown) {
            // A checked IOException from opening the file leaves here unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked I/O errors unchanged from the bind callback.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable is thrown as is. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
