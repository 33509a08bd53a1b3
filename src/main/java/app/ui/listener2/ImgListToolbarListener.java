/*
 * Handles the toolbar of the multi-select image list; kind chooses between entering search mode,
 * closing the screen and opening the sort dialog. Search mode is left again through
 * ImgListClickListener, which reverses the visibility changes made here.
 */
package app.ui.listener2;

import android.view.View;
import android.widget.Toast;

import com.brameza.formatconver.ui.activity.image.ImgListMultipleActivity;

import app.dialog.SortDialog;

// ── ImgListToolbarListener ────────────────────────────────────────────────────
// kind 0 = switch to search mode
// kind 1 = finish the activity
// other  = show the SortDialog

/**
 * Toolbar click listener for ImgListMultipleActivity.
 */
public final class ImgListToolbarListener implements View.OnClickListener {
    public final int kind;
    public final ImgListMultipleActivity activity;

    public ImgListToolbarListener(ImgListMultipleActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0 -> {
                // Shows the search field and its close button and hides the title, search, help
                // and sort controls.
                activity.getBinding().etSearch.setVisibility(View.VISIBLE);
                activity.getBinding().btnClose.setVisibility(View.VISIBLE);
                activity.getBinding().tvTitle.setVisibility(View.GONE);
                activity.getBinding().btnSearch.setVisibility(View.GONE);
                activity.getBinding().btnHelp.setVisibility(View.GONE);
                activity.getBinding().sortImgLay.setVisibility(View.GONE);
            }
            case 1 -> {
                activity.finish();
            }
            default -> {
                // An empty mediaList shows a short toast instead, so the sort dialog opens only
                // when the list has at least one entry.
                if (activity.mediaList.size() <= 0) {
                    Toast.makeText(activity, "无作品数据", Toast.LENGTH_SHORT).show();
                } else {
                    activity.getSortDialog().show();
                }
            }
        }
    }
}
