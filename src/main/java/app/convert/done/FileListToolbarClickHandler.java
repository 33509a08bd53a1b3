/*
 * Shared click listener for two controls of the file-list toolbar, told apart by the type given to
 * the constructor: type 0 switches the toolbar into search mode, and any other type closes the
 * screen.
 */
package app.convert.done;

import android.view.View;

import com.brameza.formatconver.databinding.ActivityFileListBinding;
import com.brameza.formatconver.ui.activity.FileListActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FileListToolbarClickHandler implements View.OnClickListener {
    public final int type;
    public final FileListActivity activity;

    public FileListToolbarClickHandler(FileListActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }


    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                int classInit = FileListActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Search mode shows the search field and its close button and hides the title,
                // search, help and sort controls; this listener never restores them.
                activity.getBinding().etSearch.setVisibility(View.VISIBLE);
                activity.getBinding().btnClose.setVisibility(View.VISIBLE);
                activity.getBinding().tvTitle.setVisibility(View.GONE);
                activity.getBinding().btnSearch.setVisibility(View.GONE);
                activity.getBinding().btnHelp.setVisibility(View.GONE);
                activity.getBinding().sortImgLay.setVisibility(View.GONE);
                return;
            }
            // Every type except 0 lands here, so the activity is finished.
            default: {
                FileListActivity this$0 = activity;
                int classInit = FileListActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.finish();
                return;
            }
        }
    }
}
