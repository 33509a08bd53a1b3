/*
 * Handles two kinds of tap on the file list screen, chosen by the kind passed to the constructor.
 * One shows the MediaSortDialog returned by the activity's shareDialog value, but only when media
 * items exist. The other clears the search text, or, when the text is already empty, swaps the
 * search bar back to the title bar.
 */
package app.convert.done;

import android.view.View;
import android.widget.Toast;

import com.brameza.formatconver.ui.activity.FileListActivity;

import app.dialog.MediaSortDialog;
import kotlin.jvm.internal.Intrinsics;

public final class FileListClickListener implements View.OnClickListener {
    // 0: open the dialog for the listed works, otherwise: close or clear the search box
    public final int kind;
    public final FileListActivity activity;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                FileListActivity activity1 = this.activity;
                int i = FileListActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity1, "this$0");
                // An empty mediaList shows a short toast and returns, so the dialog is never shown
                // with nothing to list.
                if (activity1.mediaList.size() <= 0) {
                    Toast.makeText(activity1, "无作品数据", 0).show();
                    return;
                } else {
                    ((MediaSortDialog) activity1.shareDialog.getValue()).show();
                    return;
                }
            default:
                FileListActivity activity2 = this.activity;
                int i2 = FileListActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                CharSequence text = activity2.getBinding().etSearch.getText();
                Intrinsics.checkNotNullExpressionValue(text, "binding.etSearch.text");
                // The first tap on a non-empty field only clears it. A second tap, with the field
                // now empty, hides the search field, the close button and the help button, and
                // shows the title, search button and sort row again.
                if (text.length() == 0) {
                    activity2.getBinding().etSearch.setVisibility(View.GONE);
                    activity2.getBinding().btnClose.setVisibility(View.GONE);
                    activity2.getBinding().tvTitle.setVisibility(View.VISIBLE);
                    activity2.getBinding().btnSearch.setVisibility(View.VISIBLE);
                    activity2.getBinding().btnHelp.setVisibility(View.GONE);
                    activity2.getBinding().sortImgLay.setVisibility(View.VISIBLE);
                    return;
                }
                activity2.getBinding().etSearch.setText("");
                return;
        }
    }

    public FileListClickListener(FileListActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }
}
