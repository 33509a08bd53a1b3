package com.brameza.formatconver.ui.adapter;

import android.content.Context;
import android.text.TextPaint;
import android.text.format.Formatter;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.brameza.formatconver.base.BaseBindingQuickAdapter;
import com.brameza.formatconver.bean.MediaInfo;
import com.brameza.formatconver.databinding.ItemFileWorkBinding;

import app.convert.done.ViewClickHandler;
import app.gallery.adapter.FileDeleteClickListener;
import util.ToastHolder;

import java.io.File;
import java.io.FileInputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * 处理文件类型工作任务的适配器，提供编辑功能。
 */
public final class WorkFileAdapter extends BaseBindingQuickAdapter<MediaInfo, ItemFileWorkBinding> {

    public static final int VIEW_TYPE = 0;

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
     * Interface for handling selection and deselection of file items.
     */
    public interface FileSelectionListener {
        /**
         * Called when an file item is selected.
         *
         * @param index The index of the selected item.
         */
        void onSelect(int index);

        /**
         * Called when an file item is unselected.
         *
         * @param index The index of the unselected item.
         */
        void onUnselect(int index);
    }

    /**
     * Listener for handling selection of file items.
     */
    public FileSelectionListener selectionListener;

    public interface FileEditListener {
        void onEdit(MediaInfo item);
    }

    public FileEditListener editListener;

    /**
     * Scratch values overwritten on every bind; they only hold the row being bound at that moment.
     * lastModified is in seconds.
     */
    public long fileSize;
    public long lastModified = 1L;

    public WorkFileAdapter(FragmentActivity context) {
        super(0);
        this.context = context;
    }

    @Override
    public final void onBindViewHolder(BindingViewHolder holder, int position, final MediaInfo item) {
        View itemView;
        try {
            itemView = holder.itemView;

            final ItemFileWorkBinding bind = (ItemFileWorkBinding) ToastHolder.bindView(itemView, ItemFileWorkBinding.class);

            bind.viewName.setText(item.getDisplayName());
            // Selection is not kept per item, so each rebind resets the box to allSelected.
            bind.deletleCb.setSelected(allSelected);

            // A size of zero or less means unknown; it is then taken from the file on disk.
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
                // File.lastModified is in milliseconds and gives 0 for a missing file; divided by
                // 1000 to match the item's seconds.
                lastModified = new File(item.getPath()).lastModified() / 1000;
            } else {
                lastModified = item.getLastModified();
            }

            TextView textView = bind.viewElse;
            String path = item.getPath();
            // Extension after the last dot; with no dot lastIndexOf gives -1 and the whole path is
            // shown.
            String substring = item.getPath().substring(path.lastIndexOf(".") + 1, item.getPath().length());
            String formatFileSize = Formatter.formatFileSize(this.context, fileSize);
            // Seconds back to milliseconds, e.g. 1700000000 becomes 1700000000000; a lastModified
            // of 0 prints the epoch day.
            String format = new SimpleDateFormat("yyyy/MM/dd").format(new Date(lastModified * 1000));
            // Extension, size and date joined by two spaces each.
            textView.setText(substring + "  " + formatFileSize + "  " + format);

            TextPaint paint = bind.viewName.getPaint();
            paint.setFakeBoldText(true);

            if (editMode) {
                bind.videoEdit.setVisibility(View.GONE);
                bind.deletleCb.setVisibility(View.VISIBLE);
            } else {
                bind.videoEdit.setVisibility(View.GONE);
                bind.deletleCb.setVisibility(View.GONE);
            }

            Log.i("===VideoAdapter", "item=" + item.getPath());

            // Handle item editing
            bind.videoEdit.setOnClickListener(new ViewClickHandler(3, item, this));

            // Handle item selection
            bind.deletleCb.setOnClickListener(new FileDeleteClickListener(bind, this, item));

        } catch (Throwable thrown) {
            // A checked IOException from opening the file leaves here unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked I/O errors unchanged from the bind callback.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is; the return type only
        // lets callers write throw.
        throw (T) thrown;
    }

}
