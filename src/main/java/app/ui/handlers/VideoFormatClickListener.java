/*
 * One click handler class serves two buttons of the video format screen, told apart by the mode
 * given at construction.
 */
package app.ui.handlers;

import android.view.View;

import com.brameza.formatconver.bean.FormatBean;
import com.brameza.formatconver.ui.activity.video.VideoFormatActivity;
import com.brameza.formatconver.ui.activity.video.VideoFormatActivity.RewardAdCallback;

import java.util.ArrayList;

import app.dialog.CommentDialog;
import app.dialog.FrameRateDialog;
import app.util.CoroutineBuilders;

public final class VideoFormatClickListener implements View.OnClickListener {
   public final VideoFormatActivity activity;
   public final int mode;

   public VideoFormatClickListener(final VideoFormatActivity activity, final int mode) {
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public final void onClick(final View view) {
      int mode = this.mode;
      VideoFormatActivity activity = this.activity;
      // Mode 0 starts the conversion. When the VIDEO_TAG_FORMAT flag is set, it first shows a
      // CommentDialog with a RewardAdCallback; without the flag it calls runFormatFFmpeg directly.
      switch (mode) {
         case 0:
            if (CoroutineBuilders.hasFlag("VIDEO_TAG_FORMAT")) {
               new CommentDialog(activity, "WATCH_TV_VIDEO_FORMAT", new RewardAdCallback(activity)).show();
            } else {
               activity.runFormatFFmpeg();
            }
            return;
         // Every other mode rebuilds the activity's formatList in place with eight fixed values
         // from 15 to 115. It then hands that same list to the FrameRateDialog held by
         // resolutionPresenter. Clearing first keeps repeated clicks from adding duplicates.
         default:
            ArrayList<FormatBean> list = activity.formatList;
            list.clear();
            list.add(new FormatBean("15"));
            list.add(new FormatBean("25"));
            list.add(new FormatBean("35"));
            list.add(new FormatBean("50"));
            list.add(new FormatBean("75"));
            list.add(new FormatBean("85"));
            list.add(new FormatBean("100"));
            list.add(new FormatBean("115"));
            ((FrameRateDialog) activity.resolutionPresenter.getValue()).setFormatList(list);
            return;
      }
   }
}
