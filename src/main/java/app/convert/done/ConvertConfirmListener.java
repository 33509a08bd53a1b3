/*
 * Dialog listener that, on confirm, opens VideoFormatActivity for the file at a stored list
 * position of PhoneVideoFileListActivity; cancel does nothing.
 */
package app.convert.done;

import com.brameza.formatconver.bean.FileInfo;
import com.brameza.formatconver.ui.activity.PhoneVideoFileListActivity;
import com.brameza.formatconver.ui.activity.video.VideoFormatActivity;

import app.dialog.ConfirmDialog;
import kotlin.jvm.internal.Intrinsics;

/**
 * 转换确认对话框监听器
 */
public final class ConvertConfirmListener implements ConfirmDialog.ConfirmDialogListener {

    public final PhoneVideoFileListActivity activity;
    /**
     * Index into activity.items captured when the dialog was built; it is read against the list as
     * it stands when the user confirms.
     */
    public final int position;

    public ConvertConfirmListener(PhoneVideoFileListActivity phoneVideoFileListActivity, int position) {
        this.activity = phoneVideoFileListActivity;
        this.position = position;
    }

    @Override
    public void onCancel() {
    }

    /**
     * Format conversion is started from onConfirm, while onCancel does nothing.
     */
    @Override
    public void onConfirm() {
        int code = VideoFormatActivity.DEFAULT_CODE;
        FileInfo data = activity.items.get(position).getData();
        // Item data must be present; null throws before the launch.
        Intrinsics.checkNotNull(data);
        VideoFormatActivity.VideoFormatLauncher.start(activity, data.getFilePath());
    }
}
