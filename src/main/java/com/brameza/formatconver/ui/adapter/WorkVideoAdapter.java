/*
 * Binds video work items into rows with a Glide thumbnail, a fake-bold display name and a detail
 * line whose layout depends on whether a duration is known. When the MediaInfo lacks size,
 * modification time or duration, they are read from the file, and the probed duration is saved
 * back into the item. Selection goes through an inline click handler on deletleCb to
 * selectionListener. The edit button goes through VideoEditClickListener to editListener.
 */
package com.brameza.formatconver.ui.adapter;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.text.TextPaint;
import android.text.format.Formatter;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.brameza.formatconver.R;
import com.brameza.formatconver.base.BaseBindingQuickAdapter;
import com.brameza.formatconver.bean.MediaInfo;
import com.brameza.formatconver.databinding.ItemVideoWorkBinding;

import util.ToastHolder;
import app.util.CoroutineBuilders;

import java.io.File;
import java.io.FileInputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * 用于管理视频作品的适配器，支持编辑和选择功能。
 */
public final class WorkVideoAdapter extends BaseBindingQuickAdapter<MediaInfo, ItemVideoWorkBinding> {

    public final Context context;
    public final ArrayList<MediaInfo> mediaList = new ArrayList<>();

    /**
     * Flag to indicate if edit mode is active.
     */
    public boolean editMode;

    /**
     * Flag to indicate if all items are selected.
     */
    public boolean allSelected;

    /**
     * Interface for handling selection and deselection of video items.
     */
    public interface OnItemSelectionListener {
        /**
         * Called when an item is selected.
         *
         * @param index The index of the selected item.
         */
        void onSelect(int index);

        /**
         * Called when an item is unselected.
         *
         * @param index The index of the unselected item.
         */
        void onUnselect(int index);
    }

    /**
     * Listener for handling selection of video items.
     */
    public OnItemSelectionListener selectionListener;

    /**
     * Called with the item whose edit button was clicked. VideoEditClickListener reads
     * editListener only at click time.
     */
    public interface VideoEditListener {
        void onEdit(MediaInfo item);
    }

    /**
     * Listener for handling editing of video items.
     */
    public VideoEditListener editListener;

    /**
     * These are scratch values overwritten on every bind before use, and they belong to whichever
     * row was bound last.
     */
    public long fileSize;
    public long lastModified = 1L;

    public WorkVideoAdapter(FragmentActivity context) {
        super(0);
        this.context = context;
    }

    @Override
    public final void onBindViewHolder(BindingViewHolder holder, int position, final MediaInfo item) {
        View itemView;
        try {
            itemView = holder.itemView;

            final ItemVideoWorkBinding bind = (ItemVideoWorkBinding) ToastHolder.bindView(itemView, ItemVideoWorkBinding.class);

            TextView textView = bind.viewName;
            textView.setText(item.getDisplayName());

            // allSelected is applied again on each bind, replacing any per-row toggle when the row
            // is rebound.
            if (allSelected) {
                bind.deletleCb.setSelected(true);
            } else {
                bind.deletleCb.setSelected(false);
            }

            // A size of 0 or less is treated as unknown. An existing file yields its stream's
            // available() count, and a missing file yields 0.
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

            // Falls back to File.lastModified() / 1000, which turns milliseconds into the seconds
            // the rest of the method assumes. A missing file gives 0.
            if (item.getLastModified() <= 0) {
                lastModified = new File(item.getPath()).lastModified() / 1000;
            } else {
                lastModified = item.getLastModified();
            }

            long duration = 0L;
            // Only an unknown duration is probed. METADATA_KEY_DURATION comes back as a string of
            // milliseconds, and a null or bad value makes parseLong throw, leaving 0.
            if (item.getDuration() <= 0) {
                try {
                    MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                    mmr.setDataSource(item.getPath());
                    String value = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                    duration = Long.parseLong(value);
                } catch (Exception e) {
                    // duration stays 0 when it can't be read
                }
                // Saving the result stops a second probe for this item. A 0 result keeps the
                // condition true, though, so that file is probed on every bind.
                item.setDuration(duration);
            }

            Log.i("====", "时长：" + item.getDuration());

            // Comparing the text with "0" is true only for exactly zero, so a negative duration
            // takes the else branch.
            boolean noDuration = String.valueOf(item.getDuration()).equals("0");
            if (noDuration) {
                TextView viewElse = bind.viewElse;
                String path = item.getPath();
                // A zero duration gives "ext  size  yyyy/MM/dd", for example "mp4  <size>  <date>"
                // for "/v/a.mp4". A path with no dot shows the whole path as the extension.
                String substring = item.getPath().substring(path.lastIndexOf(".") + 1, item.getPath().length());
                String formatFileSize = Formatter.formatFileSize(this.context, fileSize);
                String format = new SimpleDateFormat("yyyy/MM/dd").format(new Date(lastModified * 1000));
                viewElse.setText(substring + "  " + formatFileSize + "  " + format);

            } else {
                TextView viewElse = bind.viewElse;
                String path = item.getPath();
                String substring = item.getPath().substring(path.lastIndexOf(".") + 1, item.getPath().length());
                // A known duration adds the formatDuration text and uses formatTime in place of
                // the yyyy/MM/dd pattern, again scaling seconds to milliseconds.
                viewElse.setText(substring + "  " + Formatter.formatFileSize(this.context, fileSize) + "  "
                        + CoroutineBuilders.formatDuration(item.getDuration()) + "  "
                        + CoroutineBuilders.formatTime(lastModified * 1000));
            }

            TextPaint paint = bind.viewName.getPaint();
            paint.setFakeBoldText(true);

            // 切换到编辑模式 隐藏 编辑 按钮
            if (editMode) {
                bind.videoEdit.setVisibility(View.GONE);
                bind.deletleCb.setVisibility(View.VISIBLE);
            } else {
                // videoEdit stays GONE outside edit mode as well, so only deletleCb follows
                // editMode.
                bind.videoEdit.setVisibility(View.GONE);
                bind.deletleCb.setVisibility(View.GONE);
            }

            // The next line has Glide center-crop the image and round its corners with a 16-pixel
            // radius, showing the launcher icon while loading and on failure.
            Log.i("===VideoAdapter", "item=" + item.getPath());
            ((RequestBuilder) ((RequestBuilder) Glide.with(this.context)
                    .load(item.getPath()).apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(16))).error(R.mipmap.ic_launcher))
                    .placeholder(R.mipmap.ic_launcher))
                    .into(bind.viewImg);


            // Handle item editing
            bind.videoEdit.setOnClickListener(new VideoEditClickListener(item, this));

            // Handle item selection
            bind.deletleCb.setOnClickListener(v -> {
                // The box's own selected flag is the toggle. The position is looked up from the
                // item at click time, and selectionListener must be non-null by then.
                if (bind.deletleCb.isSelected()) {
                    bind.deletleCb.setSelected(false);
                    selectionListener.onUnselect(getItemPosition(item));  // Unselect item
                } else {
                    bind.deletleCb.setSelected(true);
                    selectionListener.onSelect(getItemPosition(item));  // Select item
                }
            });

        } catch (Throwable thrown) {
            // A checked IOException from opening the file leaves here unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked I/O errors unchanged from the bind callback.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original Throwable leaves unchanged. The return
        // type only lets the caller write throw.
        throw (T) thrown;
    }


}
