/*
 * Handles two title-bar clicks in ImgListActivity, chosen by mode. Mode 0 switches to search mode:
 * it shows the search field and close button and hides the title, search, help and sort views.
 * ImgListActionClickListener reverses this on close. Any other mode finishes the activity.
 */
package app.ui.listener2;

import android.view.View;

import com.brameza.formatconver.databinding.ActivityImgListBinding;
import com.brameza.formatconver.ui.activity.image.ImgListActivity;

public final class ImgListSearchClickListener implements android.view.View.OnClickListener {
    public final ImgListActivity activity;
    public final int mode;

    public ImgListSearchClickListener(ImgListActivity imgListActivity, int i) {
        this.mode = i;
        this.activity = imgListActivity;
    }

    @Override
    public final void onClick(View v) {
        ImgListActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                // Switch the title bar into search mode
                ((ActivityImgListBinding) activity.getBinding()).etSearch.setVisibility(0);
                ((ActivityImgListBinding) activity.getBinding()).btnClose.setVisibility(0);
                ((ActivityImgListBinding) activity.getBinding()).tvTitle.setVisibility(8);
                ((ActivityImgListBinding) activity.getBinding()).btnSearch.setVisibility(8);
                ((ActivityImgListBinding) activity.getBinding()).btnHelp.setVisibility(8);
                ((ActivityImgListBinding) activity.getBinding()).sortImgLay.setVisibility(8);
                return;
            // Every mode except 0 closes the list screen.
            default:
                activity.finish();
                return;
        }
    }
}
