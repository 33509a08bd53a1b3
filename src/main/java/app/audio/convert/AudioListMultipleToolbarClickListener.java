/*
 * Handles the toolbar actions of the multi-select audio list, with the action chosen by a code
 * fixed at construction. Code 0 toggles select-all: it flips the activity's allSelected flag,
 * swaps the check icon, sets every adapter item's selection to match, refreshes the list and
 * rewrites the count label from the selected list. Code 1 opens the MediaSortDialog obtained from
 * loadingDialog when mediaList has entries, else shows a short toast. Any other code opens an
 * audio-type popup anchored to the toolbar.
 */
package app.audio.convert;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brameza.formatconver.bean.MediaInfo;
import com.brameza.formatconver.ui.activity.audio.AudioListMultipleActivity;
import com.brameza.formatconver.view.BottomAudioTypePopup;

import java.util.List;

import app.dialog.MediaSortDialog;
import kotlin.jvm.internal.Intrinsics;
import com.lxj.xpopup.core.PopupInfo;

public final class AudioListMultipleToolbarClickListener implements View.OnClickListener {
    public final int action;
    public final AudioListMultipleActivity activity;

    public AudioListMultipleToolbarClickListener(AudioListMultipleActivity audioListMultipleActivity, int action) {
        this.action = action;
        this.activity = audioListMultipleActivity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        AudioListMultipleActivity audioListMultipleActivity = this.activity;
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(audioListMultipleActivity, "this$0");
                BaseQuickAdapter adapter = audioListMultipleActivity.adapter;
                Intrinsics.checkNotNull(adapter);
                List items = adapter.getItems();
                // allSelected sets the direction: when true this tap clears every item, otherwise
                // the code below marks every item.
                if (audioListMultipleActivity.allSelected) {
                    audioListMultipleActivity.allSelected = false;
                    audioListMultipleActivity.getBinding().tvCheck.setBackgroundDrawable(audioListMultipleActivity.getResources().getDrawable(2131230828));
                    int size = items.size();
                    // Only items currently held by the adapter are changed; each one's select flag
                    // is set to false.
                    for (int index = 0; index < size; index++) {
                        ((MediaInfo) items.get(index)).setSelect(false);
                    }
                    RecyclerView.Adapter recyclerAdapter = audioListMultipleActivity.adapter;
                    Intrinsics.checkNotNull(recyclerAdapter);
                    // One full refresh after the loop redraws every row with its cleared state;
                    // the adapter is read again from the same activity field.
                    recyclerAdapter.notifyDataSetChanged();
                    TextView textView = audioListMultipleActivity.getBinding().tvNumber;
                    // The count is taken after the flags change, so the label reflects the new
                    // selection size with the "个" suffix.
                    StrConcat.setCountText(audioListMultipleActivity.getSelectedList().size(), "个", textView);
                    return;
                }
                // Turning select-all on sets the flag and icon, marks every item selected,
                // refreshes the list and recounts the selection.
                audioListMultipleActivity.allSelected = true;
                audioListMultipleActivity.getBinding().tvCheck.setBackgroundDrawable(audioListMultipleActivity.getResources().getDrawable(2131230827));
                int count = items.size();
                for (int index = 0; index < count; index++) {
                    ((MediaInfo) items.get(index)).setSelect(true);
                }
                adapter.notifyDataSetChanged();
                StrConcat.setCountText(audioListMultipleActivity.getSelectedList().size(), "个", audioListMultipleActivity.getBinding().tvNumber);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(audioListMultipleActivity, "this$0");
                // An empty mediaList shows a short toast (duration 0) instead of the sort dialog.
                if (audioListMultipleActivity.mediaList.size() <= 0) {
                    Toast.makeText(audioListMultipleActivity, "无作品数据", 0).show();
                    return;
                } else {
                    ((MediaSortDialog) audioListMultipleActivity.loadingDialog.getValue()).show();
                    return;
                }
            default:
                Intrinsics.checkNotNullParameter(audioListMultipleActivity, "this$0");
                PopupInfo popupSettings = new PopupInfo();
                popupSettings.atView = audioListMultipleActivity.getBinding().toolbar;
                // The popup callback is built around this activity and passed through PopupInfo,
                // while the type listener handed to the popup is created without it.
                popupSettings.xPopupCallback = new AudioListMultipleActivity.TypePopupCallback(audioListMultipleActivity);
                BottomAudioTypePopup bottomAudioTypePopup = new BottomAudioTypePopup(audioListMultipleActivity, new AudioListMultipleActivity.AudioTypeListener());
                bottomAudioTypePopup.popupInfo = popupSettings;
                bottomAudioTypePopup.show();
                return;
        }
    }
}
