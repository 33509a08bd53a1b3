/*
 * Handles two taps on the local-audio screen, chosen by actionId: 0 turns the fragment's selection
 * mode on or off, and any other value opens a bottom popup for the files already checked. Both
 * branches read and write state held by AudioLocalFragment: its isInitialized flag, the adapter's
 * items, selectedPosition and the checkedItems list. The fragment must be attached before either
 * click fires, and its adapter must exist before a mode toggle.
 */
package app.audio;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brameza.formatconver.R;
import com.brameza.formatconver.bean.MediaInfo;
import com.brameza.formatconver.databinding.FragmentAudioLocalBinding;
import com.brameza.formatconver.view.BottomPopup;
import com.lxj.xpopup.core.PopupInfo;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class AudioSelectModeClick implements View.OnClickListener {
    public final int actionId;
    public final AudioLocalFragment fragment;

    public AudioSelectModeClick(AudioLocalFragment audioLocalFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = audioLocalFragment;
    }

    @Override
    public final void onClick(View view) {
        int actionId = this.actionId;
        AudioLocalFragment audioLocalFragment = this.fragment;
        switch (actionId) {
            case 0:
                int togglePosition = AudioLocalFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(audioLocalFragment, "");
                // When isInitialized is true, selection mode is on, and this tap turns it off: the
                // icon goes back to blue_check and every trace of the selection is wiped. When it
                // is false, the lines after this block only set the flag and show
                // blue_check_circle, and no item is touched.
                if (audioLocalFragment.isInitialized) {
                    audioLocalFragment.isInitialized = false;
                    ((FragmentAudioLocalBinding) audioLocalFragment.getBinding()).tvCheck.setBackgroundDrawable(audioLocalFragment.getResources().getDrawable(R.mipmap.blue_check));
                    BaseQuickAdapter baseQuickAdapter = audioLocalFragment.adapter;
                    Intrinsics.checkNotNull(baseQuickAdapter);
                    // Clears isSelect on every MediaInfo in the adapter's list so that no row
                    // keeps its checked state after the redraw below.
                    for (MediaInfo mediaInfo : (List<MediaInfo>) baseQuickAdapter.getItems()) {
                        mediaInfo.setSelect(false);
                    }
                    RecyclerView.Adapter recyclerAdapter = audioLocalFragment.adapter;
                    Intrinsics.checkNotNull(recyclerAdapter);
                    recyclerAdapter.notifyDataSetChanged();
                    // selectedPosition returns to -1 and checkedItems is emptied. After this, the
                    // popup branch below sees an empty list and ignores taps until files are
                    // checked again.
                    audioLocalFragment.selectedPosition = -1;
                    audioLocalFragment.checkedItems.clear();
                    ((FragmentAudioLocalBinding) audioLocalFragment.getBinding()).tvNumber.setText("");
                    return;
                }
                audioLocalFragment.isInitialized = true;
                ((FragmentAudioLocalBinding) audioLocalFragment.getBinding()).tvCheck.setBackgroundDrawable(audioLocalFragment.getResources().getDrawable(R.mipmap.blue_check_circle));
                return;
            default:
                int popupPosition = AudioLocalFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(audioLocalFragment, "");
                ArrayList<MediaInfo> checkedItems = audioLocalFragment.checkedItems;
                Intrinsics.checkNotNull(checkedItems);
                // An empty checkedItems list means the tap is ignored without any message. With 3
                // checked files, for example, the popup gets countText "3", the same list instance
                // and a SelectPopupCallback bound to this fragment.
                if (checkedItems.size() != 0) {
                    // The result is discarded. requireActivity throws IllegalStateException when
                    // the fragment is detached, so no popup is built in that state.
                    audioLocalFragment.requireActivity();
                    PopupInfo popupInfo = new PopupInfo();
                    popupInfo.atView = ((FragmentAudioLocalBinding) audioLocalFragment.getBinding()).llBottom;
                    FragmentActivity activity = audioLocalFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                    String countText = String.valueOf(checkedItems.size());
                    SelectPopupCallback selectPopupCallback = new SelectPopupCallback(audioLocalFragment);
                    BottomPopup bottomPopup = new BottomPopup(activity, countText, checkedItems, selectPopupCallback);
                    // The PopupInfo whose atView is llBottom is assigned before show(), so the
                    // popup is anchored to that bottom view when it appears.
                    bottomPopup.popupInfo = popupInfo;
                    bottomPopup.show();
                    return;
                }
                return;
        }
    }
}
