/*
 * Binds image work items into ItemVideoWorkBinding rows. Each row has a Glide thumbnail, the
 * display name in fake bold, and one line joining extension, size and a yyyy/MM/dd date. A missing
 * size or time is filled in from the file on disk. deletleCb shows only in edit mode, and its
 * clicks go through ImgsDeleteClickListener to selectionListener. Clicks on the edit button go
 * through ImgsEditClickListener to editListener.
 */
package com.brameza.formatconver.ui.adapter;

import android.content.Context;
import android.text.TextPaint;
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
import com.brameza.formatconver.databinding.ItemVideoWorkBinding;

import util.ToastHolder;

import java.io.File;
import java.io.FileInputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * 用于显示视频和图片作品的适配器，支持编辑和选中状态管理
 */
public final class WorkImgsAdapter extends BaseBindingQuickAdapter<MediaInfo, ItemVideoWorkBinding> {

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
     * Interface for handling selection and deselection of image and video items.
     */
    public interface ImgsSelectionListener {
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
     * Listener for handling selection and deselection of images and videos.
     */
    public ImgsSelectionListener selectionListener;

    /**
     * Receives the item whose edit button was clicked. ImgsEditClickListener reads editListener
     * only at click time.
     */
    public interface ImgsEditListener {
        void onEdit(MediaInfo item);
    }

    public ImgsEditListener editListener;

    /**
     * These are per-bind scratch values, overwritten for each row before they are shown. After
     * binding they hold the figures of the last row.
     */
    public long fileSize;
    public long lastModified = 1L;

    public WorkImgsAdapter(Context mContext) {
        super(0);
        this.context = mContext;
    }

    @Override
    public final void onBindViewHolder(BindingViewHolder holder, int position, final MediaInfo item) {
        View itemView;
        try {
            itemView = holder.itemView;

            final ItemVideoWorkBinding bind = (ItemVideoWorkBinding) ToastHolder.bindView(itemView, ItemVideoWorkBinding.class);

            // 当前列表处于全选状态时显示为已选中
            if (allSelected) {
                bind.deletleCb.setSelected(true);
            } else {
                bind.deletleCb.setSelected(false);
            }

            // A size of 0 or below counts as unknown. An existing file gives its input stream's
            // available() count, and a missing one gives 0. Try-with-resources closes the stream.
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
            Log.i("ImgaDA", "lastTime=" + item.getLastModified());
            // The stored timestamp is read as seconds. A value of 0 or below falls back to
            // File.lastModified() in milliseconds divided by 1000, which is 0 for a missing file.
            if (item.getLastModified() <= 0) {
                lastModified = new File(item.getPath()).lastModified() / 1000;
            } else {
                lastModified = item.getLastModified();
            }

            bind.viewName.setText(item.getDisplayName());

            TextView textView = bind.viewElse;
            String path = item.getPath();
            // This takes the text after the last dot, so "/p/photo.jpg" gives "jpg". With no dot,
            // lastIndexOf is -1 and the whole path is kept.
            String substring = item.getPath().substring(path.lastIndexOf(".") + 1, item.getPath().length());
            String formatFileSize = Formatter.formatFileSize(this.context, fileSize);
            // Seconds are scaled back to the milliseconds Date takes. The two-space separators
            // produce text such as "jpg  <size>  <yyyy/MM/dd>".
            String format = new SimpleDateFormat("yyyy/MM/dd").format(new Date(lastModified * 1000));
            textView.setText(substring + "  " + formatFileSize + "  " + format);

            TextPaint paint = bind.viewName.getPaint();
            paint.setFakeBoldText(true);

            // videoEdit is set to GONE in both branches, so only deletleCb depends on editMode.
            if (editMode) {
                // 列表处于编辑状态时 显示编辑选择按钮
                bind.videoEdit.setVisibility(View.GONE);
                bind.deletleCb.setVisibility(View.VISIBLE);
            } else {
                bind.videoEdit.setVisibility(View.GONE);
                bind.deletleCb.setVisibility(View.GONE);
            }

            // Handle item editing
            bind.videoEdit.setOnClickListener(new ImgsEditClickListener(this, item));

            // Handle item selection
            bind.deletleCb.setOnClickListener(new ImgsDeleteClickListener(bind, this, item));

            // Glide center-crops the image, then rounds its corners with a 16-pixel radius. The
            // launcher icon shows while loading and if the load fails.
            Log.i("VideoAdapter", "item=" + item.getPath());
            ((RequestBuilder) ((RequestBuilder) Glide.with(this.context)
                    .load(item.getPath())
                    .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(16))).error(R.mipmap.ic_launcher))
                    .placeholder(R.mipmap.ic_launcher))
                    .into(bind.viewImg);

        } catch (Throwable thrown) {
            // Checked exceptions, such as an IOException from opening the stream, leave unwrapped,
            // so callers see the original type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked I/O errors unchanged from the bind callback.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the original Throwable is thrown unchanged.
        throw (T) thrown;
    }

}
