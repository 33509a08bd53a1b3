/*
 * Handles clicks on two buttons of the phone video file list, with the action id given at
 * construction choosing which one. Id 0 returns the browser to the root folder, reloads it, and
 * clears the selection display. Any other id gathers the paths of checked items. If none are
 * checked it warns that nothing is selected; otherwise it opens a confirmation dialog that asks
 * whether to delete the selected files.
 */
package app.convert.done;

import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import app.dialog.ConfirmDialog;

import com.brameza.formatconver.bean.FileInfo;
import com.brameza.formatconver.bean.MultipleItem;
import com.brameza.formatconver.databinding.ActivityPhoneFileListBinding;
import com.brameza.formatconver.ui.activity.PhoneVideoFileListActivity;

import java.io.File;
import java.util.ArrayList;

import util.ToastHolder;

public final class PhoneFileDeleteListener implements View.OnClickListener {
    public final int actionId;
    public final PhoneVideoFileListActivity activity;

    public PhoneFileDeleteListener(PhoneVideoFileListActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionId;
        PhoneVideoFileListActivity phoneVideoFileListActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = PhoneVideoFileListActivity.DEFAULT_INDEX;
                // rootFolder is dereferenced directly, so it must be set before this button is
                // clicked; its path goes to navigateTo, and the same File is then reloaded.
                File file = phoneVideoFileListActivity.rootFolder;
                String path = file.getPath();
                phoneVideoFileListActivity.navigateTo(path);
                File file2 = phoneVideoFileListActivity.rootFolder;
                phoneVideoFileListActivity.loadFolder(file2);
                ((ActivityPhoneFileListBinding) phoneVideoFileListActivity.getBinding()).imageNumber.setText("已选(0)");
                ((ActivityPhoneFileListBinding) phoneVideoFileListActivity.getBinding()).llbom.setVisibility(8);
                return;
            default:
                int i3 = PhoneVideoFileListActivity.DEFAULT_INDEX;
                ArrayList arrayList = phoneVideoFileListActivity.items;
                ArrayList arrayList2 = new ArrayList();
                // A null or empty item list leaves the path list empty, which leads to the warning
                // below instead of the dialog.
                if (arrayList != null && arrayList.size() != 0) {
                    for (Object obj : arrayList) {
                        Object data = ((MultipleItem) obj).getData();
                        // Each item's data is cast to FileInfo; an item holding any other type
                        // throws ClassCastException.
                        if (((FileInfo) data).isCheck()) {
                            Object data2 = ((MultipleItem) obj).getData();
                            String filePath = ((FileInfo) data2).getFilePath();
                            arrayList2.add(filePath);
                        }
                    }
                }
                // Only whether any path was collected matters here; the list itself is not handed
                // to the dialog, which receives a SelectionListener bound to the activity.
                if (arrayList2.isEmpty()) {
                    Toast toast = ToastHolder.toast;
                    if (toast == null) {
                        ToastHolder.toast = Toast.makeText(phoneVideoFileListActivity, "请选择文件！", Toast.LENGTH_LONG);
                    } else {
                        toast.setText("请选择文件！");
                    }
                    Toast toast2 = ToastHolder.toast;
                    // The toast sits 64 dp above the bottom, converted to pixels and rounded: at
                    // density 2.0 that is 128 + 0.5, truncated to 128 px.
                    toast2.setGravity(Gravity.BOTTOM, 0, (int) ((phoneVideoFileListActivity.getResources().getDisplayMetrics().density * 64.0f) + 0.5f));
                    Toast toast3 = ToastHolder.toast;
                    toast3.show();
                } else {
                    new ConfirmDialog(phoneVideoFileListActivity, new PhoneVideoFileListActivity.SelectionListener(phoneVideoFileListActivity)).showConfirm("提示", "确定删除已选文件？", "确定");
                }
                return;
        }
    }
}
