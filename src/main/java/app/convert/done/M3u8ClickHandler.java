/*
 * Handles the button actions of the m3u8 file list screen, picked by the type fixed at
 * construction: 0 opens the sort dialog, 1 switches the header into search mode, and any other
 * value closes the screen.
 */
package app.convert.done;

import android.view.View;
import android.widget.Toast;

import com.brameza.formatconver.databinding.ActivityFileListBinding;
import com.brameza.formatconver.ui.activity.M3u8FileListActivity;

import app.dialog.SortDialog;

/**
 * Click listener for the m3u8 file list screen; {@code type} selects the button action.
 */
public final class M3u8ClickHandler implements View.OnClickListener {
   public final int type;
   public final M3u8FileListActivity activity;

   @Override
   public final void onClick(View view) {
      int type = this.type;
      M3u8FileListActivity listActivity = this.activity;
      switch (type) {
         case 0:
            type = M3u8FileListActivity.DEFAULT_POSITION;
            // With no files loaded only a short toast appears, so the sort dialog never opens on
            // an empty list.
            if(listActivity.fileList.size() <= 0) {
               Toast.makeText(listActivity, "无作品数据", 0).show();
               return;
            }

            ((SortDialog)listActivity.sortDialog.getValue()).show();
            return;
         case 1:
            type = M3u8FileListActivity.DEFAULT_POSITION;
            // Search mode: the search field and close button become View.VISIBLE (0), and the
            // title, search, help and sort controls become View.GONE (8). The binding is fetched
            // again before each change.
            ActivityFileListBinding binding = (ActivityFileListBinding)listActivity.getBinding();
            binding.etSearch.setVisibility(0);
            binding = (ActivityFileListBinding)listActivity.getBinding();
            binding.btnClose.setVisibility(0);
            binding = (ActivityFileListBinding)listActivity.getBinding();
            binding.tvTitle.setVisibility(8);
            binding = (ActivityFileListBinding)listActivity.getBinding();
            binding.btnSearch.setVisibility(8);
            binding = (ActivityFileListBinding)listActivity.getBinding();
            binding.btnHelp.setVisibility(8);
            binding = (ActivityFileListBinding)listActivity.getBinding();
            binding.sortImgLay.setVisibility(8);
            return;
         default:
            // Every type other than 0 or 1 finishes the activity.
            type = M3u8FileListActivity.DEFAULT_POSITION;
            listActivity.finish();
      }
   }

   /**
    * Takes the activity first and the type second.
    */
   public M3u8ClickHandler(M3u8FileListActivity activity, int type) {
      this.type = type;
      this.activity = activity;
   }
}
