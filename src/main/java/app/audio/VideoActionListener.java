/*
 * Handles two clicks on the video extract-audio screen, chosen by the action number. Action 0
 * toggles selection of every video in the adapter, and any other action opens a bottom popup for
 * the selected videos. The toggle uses the fragment's selectAll flag, swaps the check button's
 * background drawable, sets each MediaInfo's select flag and updates the count label through
 * StrConcat.setCountText. The popup gets the selected count as text, the selected list and a
 * BottomPopupListener bound to the same fragment, and it is anchored at the bottom layout.
 */
package app.audio;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brameza.formatconver.bean.MediaInfo;
import com.brameza.formatconver.databinding.FragmentVideoExtractAudioBinding;
import com.brameza.formatconver.view.BottomPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;

import app.audio.convert.StrConcat;

import java.util.ArrayList;
import java.util.List;

public final class VideoActionListener implements View.OnClickListener {
    /**
     * 0 picks the select-all toggle; any other value picks the popup branch.
     */
    public final int action;
    public final VideoExtractAudioFragment fragment;

    @Override
    public final void onClick(View view) {
        VideoExtractAudioFragment f = fragment;
        switch (action) {
            case 0: {
                // Toggles the check-all state
                BaseQuickAdapter videoAdapter = f.videoAdapter;
                // The select flags are set on the adapter's own item list, not on a separate
                // fragment list.
                List items = videoAdapter.getItems();
                if (f.selectAll) {
                    f.selectAll = false;
                    ((FragmentVideoExtractAudioBinding) f.getBinding()).tvCheck
                            .setBackgroundDrawable(f.getResources().getDrawable(2131230828));
                    // The size is read once, so the items must not change length during the loop.
                    int size = items.size();
                    for (int i = 0; i < size; i++) {
                        ((MediaInfo) items.get(i)).setSelect(false);
                    }
                    RecyclerView.Adapter adapter = f.videoAdapter;
                    adapter.notifyDataSetChanged();
                    TextView tvNumber = ((FragmentVideoExtractAudioBinding) f.getBinding()).tvNumber;
                    // The count is computed after the flags change, so the label shows the new
                    // selection.
                    StrConcat.setCountText(f.getSelectedMedia().size(), "", tvNumber);
                } else {
                    f.selectAll = true;
                    ((FragmentVideoExtractAudioBinding) f.getBinding()).tvCheck
                            .setBackgroundDrawable(f.getResources().getDrawable(2131230827));
                    int size = items.size();
                    for (int i = 0; i < size; i++) {
                        ((MediaInfo) items.get(i)).setSelect(true);
                    }
                    // Same refresh as in the other branch, done through the local adapter
                    // reference.
                    videoAdapter.notifyDataSetChanged();
                    StrConcat.setCountText(f.getSelectedMedia().size(), "", ((FragmentVideoExtractAudioBinding) f.getBinding()).tvNumber);
                }
                return;
            }
            default: {
                // Shows the bottom popup for the selected videos
                if (f.getSelectedMedia().size() != 0) {
                    f.requireActivity();
                    PopupInfo popupInfo = new PopupInfo();
                    // atView anchors the popup to the bottom layout. The PopupInfo is assigned to
                    // the view before show() so the popup has it when it appears.
                    popupInfo.atView = ((FragmentVideoExtractAudioBinding) f.getBinding()).llBottom;
                    FragmentActivity activity = f.requireActivity();
                    String count = String.valueOf(f.getSelectedMedia().size());
                    // The cast needs getSelectedMedia to return an ArrayList at runtime.
                    ArrayList<MediaInfo> list = (ArrayList<MediaInfo>) f.getSelectedMedia();
                    BottomPopupListener callback = new BottomPopupListener(f);
                    BasePopupView popupView = new BottomPopup(activity, count, list, callback);
                    popupView.popupInfo = popupInfo;
                    popupView.show();
                }
                return;
            }
        }
    }

    /**
     * The int picks the onClick branch, so one class serves both the toggle and the popup button.
     */
    public VideoActionListener(VideoExtractAudioFragment videoExtractAudioFragment, int n) {
        action = n;
        fragment = videoExtractAudioFragment;
    }
}
