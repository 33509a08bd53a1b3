/*
 * Handles a click on the video list: with an empty list it shows a short toast (duration 0 is
 * Toast.LENGTH_SHORT), otherwise it shows the activity's sort dialog, taken from its lazy
 * delegate.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.Toast;

import app.dialog.MediaSortDialog;
import com.brameza.formatconver.ui.activity.video.VideoListActivity;

public final class VideoListClickListener2 implements View.OnClickListener {
   public final VideoListActivity target;

   public VideoListClickListener2(VideoListActivity activity) {
      this.target = activity;
   }

   @Override
   public void onClick(View view) {
      VideoListActivity activity = this.target;
      if (activity.list.size() <= 0) {
         Toast.makeText(activity, "", 0).show();
      } else {
         ((MediaSortDialog) activity.loadingDialog$delegate.getValue()).show();
      }
   }
}
