/*
 * Handles two toolbar actions of ImgListActivity, chosen by mode. Mode 0 is the close control of
 * the search bar; any other mode opens the sort dialog. Mode 0 restores the title bar views that
 * ImgListSearchClickListener hides, but only once the search text is empty. A non-empty field is
 * cleared first, so a second tap is needed to leave search mode.
 */
package app.ui.listener2;

import android.view.View;
import android.widget.Toast;

import app.dialog.SortDialog;

import com.brameza.formatconver.databinding.ActivityImgListBinding;
import com.brameza.formatconver.ui.activity.image.ImgListActivity;

public final class ImgListActionClickListener implements android.view.View.OnClickListener {
    public final ImgListActivity activity;
    /**
     * 0 selects the search-close branch; any other value selects the sort branch.
     */
    public final int mode;

    public ImgListActionClickListener(ImgListActivity imgListActivity, int i) {
        this.mode = i;
        this.activity = imgListActivity;
    }

    @Override
    public final void onClick(View v) {
        ImgListActivity activity = this.activity;
        switch (this.mode) {
            case 0: {
                CharSequence text = ((ActivityImgListBinding) activity.getBinding()).etSearch.getText();
                // Leave search mode when the field is empty, otherwise just clear it
                if (text.length() == 0) {
                    ((ActivityImgListBinding) activity.getBinding()).etSearch.setVisibility(8);
                    ((ActivityImgListBinding) activity.getBinding()).btnClose.setVisibility(8);
                    ((ActivityImgListBinding) activity.getBinding()).tvTitle.setVisibility(0);
                    ((ActivityImgListBinding) activity.getBinding()).btnSearch.setVisibility(0);
                    ((ActivityImgListBinding) activity.getBinding()).btnHelp.setVisibility(8);
                    ((ActivityImgListBinding) activity.getBinding()).sortImgLay.setVisibility(0);
                } else {
                    ((ActivityImgListBinding) activity.getBinding()).etSearch.setText("");
                }
                return;
            }
            default:
                // Sorting is offered only when allMedia has items. An empty list shows a short
                // toast instead of the dialog.
                if (activity.allMedia.size() <= 0) {
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(activity, "无作品数据", 0).show();
                } else {
                    ((SortDialog) activity.sortDialog.getValue()).show();
                }
                return;
        }
    }
}
