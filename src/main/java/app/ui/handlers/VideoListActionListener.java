/*
 * Handles three header controls on the video list screen, chosen by the mode given at
 * construction. Mode 0 switches the header into search mode. Mode 1 closes the screen. Any other
 * mode opens PhoneVideoFileListActivity and passes along the list's tag string.
 */
package app.ui.handlers;

import android.content.Intent;
import android.os.Bundle;

import com.brameza.formatconver.databinding.ActivityVideoListBinding;
import com.brameza.formatconver.ui.activity.PhoneVideoFileListActivity;
import com.brameza.formatconver.ui.activity.video.VideoListActivity;

import kotlin.jvm.internal.Intrinsics;

public final class VideoListActionListener implements android.view.View.OnClickListener {
    public final int mode;
    public final VideoListActivity activity;

    @Override
    public final void onClick(android.view.View v) {
        switch (mode) {
            case 0: {
                VideoListActivity this$0 = activity;
                // 8 ^ 8 evaluates to 0, which is View.VISIBLE, so the search field appears.
                // Visibility 8 is View.GONE, so the title, search, help, sort and file controls
                // are removed from the layout, while the close button becomes visible.
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ((ActivityVideoListBinding)this$0.getBinding()).etSearch.setVisibility(8 ^ 8);
                ((ActivityVideoListBinding)this$0.getBinding()).btnClose.setVisibility(0);
                ((ActivityVideoListBinding)this$0.getBinding()).tvTitle.setVisibility(8);
                ((ActivityVideoListBinding)this$0.getBinding()).btnSearch.setVisibility(8);
                ((ActivityVideoListBinding)this$0.getBinding()).btnHelp.setVisibility(8);
                ((ActivityVideoListBinding)this$0.getBinding()).sortImgLay.setVisibility(8);
                ((ActivityVideoListBinding)this$0.getBinding()).btnFile.setVisibility(8);
                break;
            }
            case 1: {
                VideoListActivity this$0 = activity;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // finish ends this screen and returns to whatever started it.
                this$0.finish();
                break;
            }
            default: {
                VideoListActivity this$0 = activity;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The list's tag is passed as it stands and may be empty. The receiver must
                // read it back under the same "INTENT_KER" key.
                String tacker = this$0.getIntentKer();
                Bundle b = new Bundle();
                Intent intent = new Intent((android.content.Context) this$0, PhoneVideoFileListActivity.class);
                b.putString("INTENT_KER", tacker);
                intent.putExtras(b);
                // The new screen starts on top of this one, which stays open.
                this$0.startActivity(intent);
                break;
            }
        }
    }

    /**
     * The mode is fixed for the listener's life. Only 0 and 1 are matched, and any other value
     * opens the phone file list.
     */
    public VideoListActionListener(VideoListActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
