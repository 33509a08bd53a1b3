/*
 * Turns edit mode on the video list on or off with one tap handler. It keeps
 * VideoListFragment.editMode and the WorkVideoAdapter's editMode in step, and switches the bottom
 * delete bar, the select-all control and the sort row between their two layouts. Turning edit mode
 * on is refused with a long toast when the fragment's mediaList is empty.
 */
package app.audio;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import util.ToastHolder;
import com.brameza.formatconver.R;
import com.brameza.formatconver.databinding.FragmentFolderListBinding;
import com.brameza.formatconver.ui.adapter.WorkVideoAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class EditModeToggleClick implements View.OnClickListener {
    public final VideoListFragment fragment;

    public EditModeToggleClick(VideoListFragment videoListFragment) {
        this.fragment = videoListFragment;
    }

    @Override
    public void onClick(View view) {
        VideoListFragment fragment = this.fragment;
        boolean editMode = fragment.editMode;
        // Turning edit mode off empties the adapter's own mediaList and sets both editMode flags
        // to false. The fragment's allSelected and the adapter's allSelected are reset too, so the
        // next time edit mode opens, nothing is selected.
        if (editMode) {
            WorkVideoAdapter workVideoAdapter = fragment.adapter;
            Intrinsics.checkNotNull(workVideoAdapter);
            workVideoAdapter.mediaList.clear();
            workVideoAdapter.editMode = false;
            workVideoAdapter.notifyDataSetChanged();
            fragment.editMode = false;
            // In the lines that follow, visibility 8 (View.GONE) hides the delete layout and the
            // select-all control, and 0 (View.VISIBLE) brings back the sort row, the reverse of
            // the branch that turns edit mode on.
            fragment.allSelected = false;
            ((FragmentFolderListBinding) fragment.getBinding()).deletleLayout.setVisibility(8);
            ((FragmentFolderListBinding) fragment.getBinding()).allEdit.setVisibility(8);
            ((FragmentFolderListBinding) fragment.getBinding()).sortAllLay.setVisibility(0);
            WorkVideoAdapter resetAdapter = fragment.adapter;
            Intrinsics.checkNotNull(resetAdapter);
            resetAdapter.allSelected = false;
            resetAdapter.notifyDataSetChanged();
            ((FragmentFolderListBinding) fragment.getBinding()).editText.setVisibility(8);
            ((FragmentFolderListBinding) fragment.getBinding()).ivEdt.setVisibility(0);
        } else {
            // Edit mode needs at least one video in the fragment's mediaList. The adapter's own
            // mediaList is still cleared first, so entries from an earlier session do not carry
            // over.
            if (fragment.mediaList.size() > 0) {
                WorkVideoAdapter editAdapter = fragment.adapter;
                Intrinsics.checkNotNull(editAdapter);
                editAdapter.mediaList.clear();
                editAdapter.editMode = true;
                editAdapter.notifyDataSetChanged();
                fragment.editMode = true;
                ((FragmentFolderListBinding) fragment.getBinding()).deletleLayout.setVisibility(0);
                ((FragmentFolderListBinding) fragment.getBinding()).editText.setTextColor(fragment.getContext().getColor(R.color.colorBlackText));
                ((FragmentFolderListBinding) fragment.getBinding()).editText.setText("");
                ((FragmentFolderListBinding) fragment.getBinding()).allEdit.setVisibility(0);
                ((FragmentFolderListBinding) fragment.getBinding()).sortAllLay.setVisibility(8);
                ((FragmentFolderListBinding) fragment.getBinding()).editText.setVisibility(0);
                ((FragmentFolderListBinding) fragment.getBinding()).ivEdt.setVisibility(8);
                return;
            }
            // For an empty list, the static ToastHolder toast shared with the other handlers is
            // reused and placed 64dp above the bottom, and edit mode stays off.
            Context context = fragment.requireActivity();
            if (context != null) {
                String message = "当前没有可编辑文件！";
                if (ToastHolder.toast == null) {
                    ToastHolder.toast = Toast.makeText(context, message, 1);
                } else {
                    ToastHolder.toast.setText(message);
                }
                Intrinsics.checkNotNull(ToastHolder.toast);
                // bottom gravity, lifted 64dp
                int yOffset = (int) ((64.0f * context.getResources().getDisplayMetrics().density) + 0.5f);
                ToastHolder.toast.setGravity(80, 0, yOffset);
                Intrinsics.checkNotNull(ToastHolder.toast);
                ToastHolder.toast.show();
            }
        }
    }
}
