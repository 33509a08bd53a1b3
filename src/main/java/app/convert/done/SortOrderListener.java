/*
 * Maps the two choices of PdfTypeDialog onto FileListActivity.autoDownload and then starts
 * conversion: onKaisu sets the flag to false and onOcr sets it to true.
 */
package app.convert.done;

import app.dialog.PdfTypeDialog;
import com.brameza.formatconver.ui.activity.FileListActivity;

/**
 * 类型选择对话框监听器
 */
public final class SortOrderListener implements PdfTypeDialog.PdfTypeDialogListener {

    public final FileListActivity activity;

    public SortOrderListener(FileListActivity fileListActivity) {
        this.activity = fileListActivity;
    }

    @Override
    public void onKaisu() {
        FileListActivity activity = this.activity;
        // The flag is written before onConvertClick so the conversion started there sees the
        // chosen value.
        activity.autoDownload = false;
        activity.onConvertClick();
    }

    @Override
    public void onOcr() {
        FileListActivity activity = this.activity;
        activity.autoDownload = true;
        activity.onConvertClick();
    }
}
