/*
 * Shows the MediaSortDialog obtained from moreMenu.getValue() when the fragment's audioList has
 * entries. With an empty list it only shows a short toast (duration 0, Toast.LENGTH_SHORT).
 */
package app.audio;

import android.view.View;
import android.widget.Toast;

import app.dialog.MediaSortDialog;

public final class EmptyCheckDialogClick implements View.OnClickListener {
    public final MediaListFragment fragment;

    public EmptyCheckDialogClick(MediaListFragment mediaListFragment) {
        this.fragment = mediaListFragment;
    }

    @Override
    public void onClick(View view) {
        MediaListFragment fragment = this.fragment;
        if (fragment.audioList.size() <= 0) {
            Toast.makeText(fragment.requireContext(), "", 0).show();
        } else {
            ((MediaSortDialog) fragment.moreMenu.getValue()).show();
        }
    }
}
