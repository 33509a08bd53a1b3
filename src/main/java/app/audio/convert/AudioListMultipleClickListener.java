/*
 * Dispatches the click handlers of the multi-select audio list screen, with the handler chosen by
 * an action code fixed at construction. Code 0 confirms the selection: with nothing selected it
 * shows a shared bottom toast, otherwise it routes on the activity's audioTag to a single-file or
 * batch screen for volume, compression or format conversion. Code 1 opens the phone audio file
 * list, code 2 opens a choice dialog, and any other code opens a bottom popup over the selected
 * items. The selection is read from the activity at click time, not captured when the listener is
 * built.
 */
package app.audio.convert;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Toast;

import com.brameza.formatconver.bean.MediaInfo;
import com.brameza.formatconver.ui.activity.PhoneAudioFileListActivity;
import com.brameza.formatconver.ui.activity.audio.AudioBatchFormatActivity;
import com.brameza.formatconver.ui.activity.audio.AudioBatchVolumeActivity;
import com.brameza.formatconver.ui.activity.audio.AudioBatchZipActivity;
import com.brameza.formatconver.ui.activity.audio.AudioFormatActivity;
import com.brameza.formatconver.ui.activity.audio.AudioListMultipleActivity;
import com.brameza.formatconver.ui.activity.audio.AudioVolumeActivity;
import com.brameza.formatconver.ui.activity.audio.AudioZipActivity;
import com.brameza.formatconver.view.BottomPopup;

import java.util.ArrayList;

import app.dialog.ChooseDialog;
import kotlin.jvm.internal.Intrinsics;
import com.lxj.xpopup.core.PopupInfo;
import util.ToastHolder;

public final class AudioListMultipleClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0, 1 and 2 have their own cases, and every other value falls
     * to the default popup branch.
     */
    public final int action;
    public final AudioListMultipleActivity activity;

    public AudioListMultipleClickListener(AudioListMultipleActivity audioListMultipleActivity, int action) {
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
                // An empty selection takes this path; a list size can't be negative, so <= 0 is
                // the same as size 0.
                if (audioListMultipleActivity.getSelectedList().size() <= 0) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("请选择文件！");
                    String message = sb.toString();
                    // ToastHolder.toast is one shared Toast: it is created on first use with
                    // duration 1 (long) and afterwards only has its text replaced, so repeated
                    // taps reuse a single toast instead of queuing new ones.
                    if (ToastHolder.toast == null) {
                        ToastHolder.toast = Toast.makeText(audioListMultipleActivity, message, 1);
                    } else {
                        Toast existing = ToastHolder.toast;
                        Intrinsics.checkNotNull(existing);
                        existing.setText(message);
                    }
                    Toast toast = ToastHolder.toast;
                    Intrinsics.checkNotNull(toast);
                    Resources resources = audioListMultipleActivity.getResources();
                    DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                    // Gravity 80 is Gravity.BOTTOM, and the y offset turns 64dp into pixels
                    // rounded to nearest; for example, density 2.75 gives 64 * 2.75 + 0.5 = 176.5,
                    // which the int cast makes 176.
                    toast.setGravity(80, 0, (int) ((displayMetrics.density * 64.0f) + 0.5f));
                    Toast toastToShow = ToastHolder.toast;
                    Intrinsics.checkNotNull(toastToShow);
                    toastToShow.show();
                } else {
                    // A null audioTag, or one matching none of the three tags, leaves the click
                    // with no effect.
                    String tag = audioListMultipleActivity.audioTag;
                    if (tag != null) {
                        // The hash picks a candidate case and equals confirms it, so only the
                        // exact strings AUDIO_TAG_VOLUME, AUDIO_TAG_ZIP and AUDIO_TAG_FORMAT start
                        // a screen; a different string with a colliding hash just breaks out.
                        switch (tag.hashCode()) {
                            case -1804272728:
                                if (tag.equals("AUDIO_TAG_VOLUME")) {
                                    // The list is non-empty here, so <= 1 means exactly one file,
                                    // which goes to the single-file screen; two or more go to the
                                    // batch screen as a parcelable list.
                                    if (audioListMultipleActivity.getSelectedList().size() <= 1) {
                                        String path = audioListMultipleActivity.getSelectedList().get(0).getPath();
                                        Bundle bundle = new Bundle();
                                        Intent intent = new Intent(audioListMultipleActivity, AudioVolumeActivity.class);
                                        // The single-file volume screen receives the file path
                                        // itself under the "type" key; the compression screen
                                        // below uses the same layout.
                                        bundle.putString("type", path);
                                        intent.putExtras(bundle);
                                        audioListMultipleActivity.startActivity(intent);
                                        break;
                                    } else {
                                        // The cast requires getSelectedList to return an
                                        // ArrayList, because putParcelableArrayList takes that
                                        // type; any other List implementation would throw
                                        // ClassCastException here.
                                        ArrayList<MediaInfo> list = (ArrayList<MediaInfo>) audioListMultipleActivity.getSelectedList();
                                        Bundle bundle = new Bundle();
                                        Intent intent = new Intent(audioListMultipleActivity, AudioBatchVolumeActivity.class);
                                        // Batch screens all get the list under INTENT_KER and
                                        // their own tag string under "type".
                                        bundle.putParcelableArrayList("INTENT_KER", list);
                                        bundle.putString("type", "AUDIO_TAG_VOLUME");
                                        intent.putExtras(bundle);
                                        audioListMultipleActivity.startActivity(intent);
                                        break;
                                    }
                                }
                                break;
                            case 1865069875:
                                if (tag.equals("AUDIO_TAG_ZIP")) {
                                    if (audioListMultipleActivity.getSelectedList().size() <= 1) {
                                        String path = audioListMultipleActivity.getSelectedList().get(0).getPath();
                                        Bundle bundle = new Bundle();
                                        Intent intent = new Intent(audioListMultipleActivity, AudioZipActivity.class);
                                        bundle.putString("type", path);
                                        intent.putExtras(bundle);
                                        audioListMultipleActivity.startActivity(intent);
                                        break;
                                    } else {
                                        ArrayList<MediaInfo> list = (ArrayList<MediaInfo>) audioListMultipleActivity.getSelectedList();
                                        Bundle bundle = new Bundle();
                                        Intent intent = new Intent(audioListMultipleActivity, AudioBatchZipActivity.class);
                                        bundle.putParcelableArrayList("INTENT_KER", list);
                                        bundle.putString("type", "AUDIO_TAG_ZIP");
                                        intent.putExtras(bundle);
                                        audioListMultipleActivity.startActivity(intent);
                                        break;
                                    }
                                }
                                break;
                            case 2032798853:
                                if (tag.equals("AUDIO_TAG_FORMAT")) {
                                    if (audioListMultipleActivity.getSelectedList().size() <= 1) {
                                        String path = audioListMultipleActivity.getSelectedList().get(0).getPath();
                                        Bundle bundle = new Bundle();
                                        Intent intent = new Intent(audioListMultipleActivity, AudioFormatActivity.class);
                                        // Unlike the volume and compression single-file screens,
                                        // the format screen takes the path under INTENT_KER and
                                        // the literal "0" under "type".
                                        bundle.putString("INTENT_KER", path);
                                        bundle.putString("type", "0");
                                        intent.putExtras(bundle);
                                        audioListMultipleActivity.startActivity(intent);
                                        break;
                                    } else {
                                        ArrayList<MediaInfo> list = (ArrayList<MediaInfo>) audioListMultipleActivity.getSelectedList();
                                        Bundle bundle = new Bundle();
                                        Intent intent = new Intent(audioListMultipleActivity, AudioBatchFormatActivity.class);
                                        bundle.putParcelableArrayList("INTENT_KER", list);
                                        bundle.putString("type", "AUDIO_TAG_FORMAT");
                                        intent.putExtras(bundle);
                                        audioListMultipleActivity.startActivity(intent);
                                        break;
                                    }
                                }
                                break;
                        }
                    }
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(audioListMultipleActivity, "this$0");
                Bundle bundle = new Bundle();
                Intent intent = new Intent(audioListMultipleActivity, PhoneAudioFileListActivity.class);
                // The file list is always opened with the format tag, whatever the activity's own
                // audioTag is.
                bundle.putString("INTENT_KER", "AUDIO_TAG_FORMAT");
                intent.putExtras(bundle);
                audioListMultipleActivity.startActivity(intent);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(audioListMultipleActivity, "this$0");
                // The dialog's callback is built around this same activity instance.
                ChooseDialog actionDialog = new ChooseDialog(audioListMultipleActivity, new AudioListMultipleActivity.ActionDialogCallback(audioListMultipleActivity));
                actionDialog.show();
                return;
            default:
                Intrinsics.checkNotNullParameter(audioListMultipleActivity, "this$0");
                // With nothing selected this branch does nothing at all, unlike code 0, which
                // shows a message.
                if (audioListMultipleActivity.getSelectedList().size() != 0) {
                    PopupInfo popupSettings = new PopupInfo();
                    // The popup is anchored to the activity's bottom bar view through PopupInfo.
                    popupSettings.atView = audioListMultipleActivity.getBinding().llBottom;
                    // The popup gets the selection count as a string plus the list itself; for
                    // example, three selected items give the label "3". The same ArrayList cast as
                    // in code 0 applies.
                    BottomPopup bottomPopup = new BottomPopup(audioListMultipleActivity, String.valueOf(audioListMultipleActivity.getSelectedList().size()), (ArrayList) audioListMultipleActivity.getSelectedList(), new AudioListMultipleActivity.BottomPopupCallback(audioListMultipleActivity));
                    bottomPopup.popupInfo = popupSettings;
                    bottomPopup.show();
                    return;
                }
                return;
        }
    }
}
