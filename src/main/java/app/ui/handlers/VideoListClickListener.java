/*
 * Handles clicks on the video list screen, with one listener class serving three buttons chosen by
 * the action code passed in at construction: 0 opens the sort dialog, 1 clears or closes the
 * search bar, and any other value checks the current selection and launches a processing screen.
 * The launch path reads the activity's tagType and multiSelect flag to pick the target activity.
 * It uses the selection count to choose between a single-file screen, given one path, and a batch
 * screen, given the whole Parcelable list. State is shared only through the held activity (its
 * media list, selected items, binding views and tag fields) and the static ToastHolder toast.
 */
package app.ui.handlers;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import app.dialog.MediaSortDialog;
import app.common.MmkvStore;
import util.ToastHolder;
import com.brameza.formatconver.bean.MediaInfo;
import com.brameza.formatconver.databinding.ActivityVideoListBinding;
import com.brameza.formatconver.ui.activity.audio.AudioVideoSeparationActivity;
import com.brameza.formatconver.ui.activity.audio.AudioVideoSeparationBatchActivity;
import com.brameza.formatconver.ui.activity.video.VideoBatchExtractAudioActivity;
import com.brameza.formatconver.ui.activity.video.VideoBatchFormatActivity;
import com.brameza.formatconver.ui.activity.video.VideoClearAudioActivity;
import com.brameza.formatconver.ui.activity.video.VideoClearAudioBatchActivity;
import com.brameza.formatconver.ui.activity.video.VideoExtractAudioActivity;
import com.brameza.formatconver.ui.activity.video.VideoFormatActivity;
import com.brameza.formatconver.ui.activity.video.VideoMultiListActivity;
import com.brameza.formatconver.ui.activity.video.VideoRatateActivity;
import com.brameza.formatconver.ui.activity.video.VideoRatateBatchActivity;
import com.brameza.formatconver.ui.activity.video.VideoVolumeActivity;
import com.brameza.formatconver.ui.activity.video.VideoVolumeBatchActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Each instance is bound to one activity and one fixed action code, and both fields are final, so
 * a listener never changes which branch it runs.
 */
public final class VideoListClickListener implements View.OnClickListener {
    /**
     * Host screen whose list, selection, binding and tag fields every branch reads; it is also the
     * Context used for toasts and intents.
     */
    public final VideoMultiListActivity activity;
    public final int action;

    @Override
    public final void onClick(View view) {
        int i = this.action;
        VideoMultiListActivity videoMultiListActivity = this.activity;
        // Dispatches on the action code; default covers every value except 0 and 1, so an
        // unexpected code also runs the launch path.
        switch (i) {
            case 0:
                int i2 = VideoMultiListActivity.PAGE_SIZE;
                // Fails fast if the listener was built with a null activity, before any of its
                // fields are read.
                Intrinsics.checkNotNullParameter(videoMultiListActivity, "this$0");
                // With an empty media list there is nothing to sort, so a short toast (duration 0
                // is Toast.LENGTH_SHORT) is shown instead of the MediaSortDialog held in the
                // activity's loadingDialog field.
                if (videoMultiListActivity.mediaList.size() <= 0) {
                    Toast.makeText(videoMultiListActivity, "无作品数据", 0).show();
                    return;
                } else {
                    ((MediaSortDialog) videoMultiListActivity.loadingDialog.getValue()).show();
                    return;
                }
            case 1:
                int i3 = VideoMultiListActivity.PAGE_SIZE;
                Intrinsics.checkNotNullParameter(videoMultiListActivity, "this$0");
                // Reads the search field's current text; the not-null check guards the length test
                // that follows.
                CharSequence text = ((ActivityVideoListBinding) videoMultiListActivity.getBinding()).etSearch.getText();
                Intrinsics.checkNotNullExpressionValue(text, "binding.etSearch.text");
                // z ends up true only when the text is empty.
                boolean z = true;
                if (text.length() != 0) {
                    z = false;
                }
                // An empty field closes the search: the field, close button and help button are
                // hidden (8 is View.GONE), and the title, search button, sort layout and file
                // button are shown again (0 is View.VISIBLE). When text is present, only the text
                // is cleared and the bar stays open, so a first tap clears and a second tap
                // closes.
                if (z) {
                    ((ActivityVideoListBinding) videoMultiListActivity.getBinding()).etSearch.setVisibility(8);
                    ((ActivityVideoListBinding) videoMultiListActivity.getBinding()).btnClose.setVisibility(8);
                    ((ActivityVideoListBinding) videoMultiListActivity.getBinding()).tvTitle.setVisibility(0);
                    ((ActivityVideoListBinding) videoMultiListActivity.getBinding()).btnSearch.setVisibility(0);
                    ((ActivityVideoListBinding) videoMultiListActivity.getBinding()).btnHelp.setVisibility(8);
                    ((ActivityVideoListBinding) videoMultiListActivity.getBinding()).sortImgLay.setVisibility(0);
                    ((ActivityVideoListBinding) videoMultiListActivity.getBinding()).btnFile.setVisibility(0);
                    return;
                }
                ((ActivityVideoListBinding) videoMultiListActivity.getBinding()).etSearch.setText("");
                return;
            default:
                int i4 = VideoMultiListActivity.PAGE_SIZE;
                Intrinsics.checkNotNullParameter(videoMultiListActivity, "this$0");
                // Nothing selected: show the shared toast and stop. getSelectedItems is cast to
                // ArrayList here and below, so it must return an ArrayList or a ClassCastException
                // is thrown.
                if (((ArrayList) videoMultiListActivity.getSelectedItems()).size() < 1) {
                    // ToastHolder keeps one static Toast; it is created on first use (duration 1
                    // is Toast.LENGTH_LONG), and afterwards only its text is replaced, so repeated
                    // taps update a single Toast object.
                    Toast toast = ToastHolder.toast;
                    if (toast == null) {
                        ToastHolder.toast = Toast.makeText(videoMultiListActivity, "请选择视频！", 1);
                    } else {
                        toast.setText("请选择视频！");
                    }
                    Toast toast2 = ToastHolder.toast;
                    Intrinsics.checkNotNull(toast2);
                    // Anchors the toast to the bottom (80 is Gravity.BOTTOM) with a 64dp offset
                    // converted to pixels and rounded: at density 2.0, 64 * 2.0 + 0.5 = 128.5,
                    // which is cast to 128 px; at density 2.75, 176.5 becomes 176.
                    toast2.setGravity(80, 0, (int) (((videoMultiListActivity.getResources().getDisplayMetrics().density * 64.0f) + 0.5f) + 0.0f));
                    Toast toast3 = ToastHolder.toast;
                    Intrinsics.checkNotNull(toast3);
                    toast3.show();
                    return;
                } else if (videoMultiListActivity.multiSelect) {
                    // In multi-select mode each tag checks the count: more than one item goes to a
                    // batch screen, and exactly one falls through to that tag's single-file
                    // screen.
                    if (Intrinsics.areEqual(videoMultiListActivity.tagType, "VIDEO_TAG_XUANZ")) {
                        if (((ArrayList) videoMultiListActivity.getSelectedItems()).size() > 1) {
                            ArrayList<MediaInfo> selectedItems = (ArrayList) videoMultiListActivity.getSelectedItems();
                            Bundle bundle = new Bundle();
                            Intent intent = new Intent(videoMultiListActivity, VideoRatateBatchActivity.class);
                            ArrayList<MediaInfo> arrayList = selectedItems;
                            // Batch screens receive the full selection as a Parcelable list under
                            // INTENT_KER, plus a fixed type value of "0".
                            bundle.putParcelableArrayList("INTENT_KER", arrayList);
                            bundle.putString("type", "0");
                            intent.putExtras(bundle);
                            videoMultiListActivity.startActivity(intent);
                            return;
                        }
                        // The single rotate screen gets the first item's path under the key type,
                        // not INTENT_KER, so the receiving activity must read that same key.
                        String key = ((MediaInfo) ((ArrayList) videoMultiListActivity.getSelectedItems()).get(0)).getPath();
                        Bundle bundle2 = new Bundle();
                        Intent intent2 = new Intent(videoMultiListActivity, VideoRatateActivity.class);
                        bundle2.putString("type", key);
                        intent2.putExtras(bundle2);
                        videoMultiListActivity.startActivity(intent2);
                    } else if (Intrinsics.areEqual(videoMultiListActivity.tagType, "VIDEO_TAG_CLEARAUDIO")) {
                        if (((ArrayList) videoMultiListActivity.getSelectedItems()).size() > 1) {
                            ArrayList<MediaInfo> selectedItems2 = (ArrayList) videoMultiListActivity.getSelectedItems();
                            Bundle bundle3 = new Bundle();
                            Intent intent3 = new Intent(videoMultiListActivity, VideoClearAudioBatchActivity.class);
                            ArrayList<MediaInfo> arrayList2 = selectedItems2;
                            bundle3.putParcelableArrayList("INTENT_KER", arrayList2);
                            bundle3.putString("type", "0");
                            intent3.putExtras(bundle3);
                            videoMultiListActivity.startActivity(intent3);
                            return;
                        }
                        String key2 = ((MediaInfo) ((ArrayList) videoMultiListActivity.getSelectedItems()).get(0)).getPath();
                        Bundle bundle4 = new Bundle();
                        Intent intent4 = new Intent(videoMultiListActivity, VideoClearAudioActivity.class);
                        // Unlike the rotate, volume and separation screens, the single clear-audio
                        // screen takes the path under INTENT_KER.
                        bundle4.putString("INTENT_KER", key2);
                        intent4.putExtras(bundle4);
                        videoMultiListActivity.startActivity(intent4);
                    } else if (Intrinsics.areEqual(videoMultiListActivity.tagType, "AUDIO_TAG_SEPARATION")) {
                        if (((ArrayList) videoMultiListActivity.getSelectedItems()).size() > 1) {
                            ArrayList<MediaInfo> selectedItems3 = (ArrayList) videoMultiListActivity.getSelectedItems();
                            Bundle bundle5 = new Bundle();
                            Intent intent5 = new Intent(videoMultiListActivity, AudioVideoSeparationBatchActivity.class);
                            ArrayList<MediaInfo> arrayList3 = selectedItems3;
                            bundle5.putParcelableArrayList("INTENT_KER", arrayList3);
                            bundle5.putString("type", "0");
                            intent5.putExtras(bundle5);
                            videoMultiListActivity.startActivity(intent5);
                            return;
                        }
                        String key3 = ((MediaInfo) ((ArrayList) videoMultiListActivity.getSelectedItems()).get(0)).getPath();
                        Bundle bundle6 = new Bundle();
                        Intent intent6 = new Intent(videoMultiListActivity, AudioVideoSeparationActivity.class);
                        bundle6.putString("type", key3);
                        intent6.putExtras(bundle6);
                        videoMultiListActivity.startActivity(intent6);
                    } else if (Intrinsics.areEqual(videoMultiListActivity.tagType, "VIDEO_TAG_VOLUME")) {
                        if (((ArrayList) videoMultiListActivity.getSelectedItems()).size() > 1) {
                            ArrayList<MediaInfo> selectedItems4 = (ArrayList) videoMultiListActivity.getSelectedItems();
                            Bundle bundle7 = new Bundle();
                            Intent intent7 = new Intent(videoMultiListActivity, VideoVolumeBatchActivity.class);
                            ArrayList<MediaInfo> arrayList4 = selectedItems4;
                            bundle7.putParcelableArrayList("INTENT_KER", arrayList4);
                            bundle7.putString("type", "0");
                            intent7.putExtras(bundle7);
                            videoMultiListActivity.startActivity(intent7);
                            return;
                        }
                        String key4 = ((MediaInfo) ((ArrayList) videoMultiListActivity.getSelectedItems()).get(0)).getPath();
                        Bundle bundle8 = new Bundle();
                        Intent intent8 = new Intent(videoMultiListActivity, VideoVolumeActivity.class);
                        bundle8.putString("type", key4);
                        intent8.putExtras(bundle8);
                        videoMultiListActivity.startActivity(intent8);
                    } else if (Intrinsics.areEqual(videoMultiListActivity.tagType, "VIDEO_TAG_EXTRACTAUDIO")) {
                        // Writes the extract-audio tag to MmkvStore before launching. The
                        // ZHUAN_AUDIO branch below opens the same two activities with the same
                        // extras, so this stored value is the only difference in what the two
                        // branches pass on.
                        MmkvStore.put("VIDEO_TAG_EXTRACTAUDIO", "VIDEO_TAG_TYPE");
                        if (((ArrayList) videoMultiListActivity.getSelectedItems()).size() > 1) {
                            ArrayList<MediaInfo> selectedItems5 = (ArrayList) videoMultiListActivity.getSelectedItems();
                            Bundle bundle9 = new Bundle();
                            Intent intent9 = new Intent(videoMultiListActivity, VideoBatchExtractAudioActivity.class);
                            ArrayList<MediaInfo> arrayList5 = selectedItems5;
                            bundle9.putParcelableArrayList("INTENT_KER", arrayList5);
                            bundle9.putString("type", "0");
                            intent9.putExtras(bundle9);
                            videoMultiListActivity.startActivity(intent9);
                            return;
                        }
                        String key5 = ((MediaInfo) ((ArrayList) videoMultiListActivity.getSelectedItems()).get(0)).getPath();
                        Bundle bundle10 = new Bundle();
                        Intent intent10 = new Intent(videoMultiListActivity, VideoExtractAudioActivity.class);
                        bundle10.putString("type", key5);
                        intent10.putExtras(bundle10);
                        videoMultiListActivity.startActivity(intent10);
                    } else if (Intrinsics.areEqual(videoMultiListActivity.tagType, "VIDEO_TAG_ZHUAN_AUDIO")) {
                        // Stores the convert-to-audio tag, then reaches the same batch and single
                        // extract activities as the branch above.
                        MmkvStore.put("VIDEO_TAG_ZHUAN_AUDIO", "VIDEO_TAG_TYPE");
                        if (((ArrayList) videoMultiListActivity.getSelectedItems()).size() > 1) {
                            ArrayList<MediaInfo> selectedItems6 = (ArrayList) videoMultiListActivity.getSelectedItems();
                            Bundle bundle11 = new Bundle();
                            Intent intent11 = new Intent(videoMultiListActivity, VideoBatchExtractAudioActivity.class);
                            ArrayList<MediaInfo> arrayList6 = selectedItems6;
                            bundle11.putParcelableArrayList("INTENT_KER", arrayList6);
                            bundle11.putString("type", "0");
                            intent11.putExtras(bundle11);
                            videoMultiListActivity.startActivity(intent11);
                            return;
                        }
                        String key6 = ((MediaInfo) ((ArrayList) videoMultiListActivity.getSelectedItems()).get(0)).getPath();
                        Bundle bundle12 = new Bundle();
                        Intent intent12 = new Intent(videoMultiListActivity, VideoExtractAudioActivity.class);
                        bundle12.putString("type", key6);
                        intent12.putExtras(bundle12);
                        videoMultiListActivity.startActivity(intent12);
                    } else if (((ArrayList) videoMultiListActivity.getSelectedItems()).size() > 1) {
                        ArrayList<MediaInfo> selectedItems7 = (ArrayList) videoMultiListActivity.getSelectedItems();
                        Bundle bundle13 = new Bundle();
                        Intent intent13 = new Intent(videoMultiListActivity, VideoBatchFormatActivity.class);
                        ArrayList<MediaInfo> arrayList7 = selectedItems7;
                        bundle13.putParcelableArrayList("INTENT_KER", arrayList7);
                        bundle13.putString("type", "0");
                        intent13.putExtras(bundle13);
                        videoMultiListActivity.startActivity(intent13);
                    } else {
                        String key7 = ((MediaInfo) ((ArrayList) videoMultiListActivity.getSelectedItems()).get(0)).getPath();
                        Bundle bundle14 = new Bundle();
                        Intent intent14 = new Intent(videoMultiListActivity, VideoFormatActivity.class);
                        // The single format screen also takes the path under INTENT_KER.
                        bundle14.putString("INTENT_KER", key7);
                        intent14.putExtras(bundle14);
                        videoMultiListActivity.startActivity(intent14);
                    }
                } else if (!videoMultiListActivity.multiSelect) {
                    // Single-select mode always uses the first selected item, whatever the count,
                    // and never opens a batch screen.
                    if (Intrinsics.areEqual(videoMultiListActivity.tagType, "VIDEO_TAG_XUANZ")) {
                        String key8 = ((MediaInfo) ((ArrayList) videoMultiListActivity.getSelectedItems()).get(0)).getPath();
                        Bundle bundle15 = new Bundle();
                        Intent intent15 = new Intent(videoMultiListActivity, VideoRatateActivity.class);
                        bundle15.putString("type", key8);
                        intent15.putExtras(bundle15);
                        videoMultiListActivity.startActivity(intent15);
                    } else if (Intrinsics.areEqual(videoMultiListActivity.tagType, "VIDEO_TAG_CLEARAUDIO")) {
                        String key9 = ((MediaInfo) ((ArrayList) videoMultiListActivity.getSelectedItems()).get(0)).getPath();
                        Bundle bundle16 = new Bundle();
                        Intent intent16 = new Intent(videoMultiListActivity, VideoClearAudioActivity.class);
                        bundle16.putString("INTENT_KER", key9);
                        intent16.putExtras(bundle16);
                        videoMultiListActivity.startActivity(intent16);
                    } else if (Intrinsics.areEqual(videoMultiListActivity.tagType, "VIDEO_TAG_VOLUME")) {
                        String key10 = ((MediaInfo) ((ArrayList) videoMultiListActivity.getSelectedItems()).get(0)).getPath();
                        Bundle bundle17 = new Bundle();
                        Intent intent17 = new Intent(videoMultiListActivity, VideoVolumeActivity.class);
                        bundle17.putString("type", key10);
                        intent17.putExtras(bundle17);
                        videoMultiListActivity.startActivity(intent17);
                    } else if (Intrinsics.areEqual(videoMultiListActivity.tagType, "AUDIO_TAG_SEPARATION")) {
                        MmkvStore.put("VIDEO_TAG_EXTRACTAUDIO", "VIDEO_TAG_TYPE");
                        String key11 = ((MediaInfo) ((ArrayList) videoMultiListActivity.getSelectedItems()).get(0)).getPath();
                        Bundle bundle18 = new Bundle();
                        Intent intent18 = new Intent(videoMultiListActivity, AudioVideoSeparationActivity.class);
                        bundle18.putString("type", key11);
                        intent18.putExtras(bundle18);
                        videoMultiListActivity.startActivity(intent18);
                    } else if (Intrinsics.areEqual(videoMultiListActivity.tagType, "VIDEO_TAG_EXTRACTAUDIO")) {
                        // These are the same MmkvStore writes as in the multi-select branches, so
                        // the single extract screen finds the same stored tag in either mode.
                        MmkvStore.put("VIDEO_TAG_EXTRACTAUDIO", "VIDEO_TAG_TYPE");
                        String key12 = ((MediaInfo) ((ArrayList) videoMultiListActivity.getSelectedItems()).get(0)).getPath();
                        Bundle bundle19 = new Bundle();
                        Intent intent19 = new Intent(videoMultiListActivity, VideoExtractAudioActivity.class);
                        bundle19.putString("type", key12);
                        intent19.putExtras(bundle19);
                        videoMultiListActivity.startActivity(intent19);
                    } else if (Intrinsics.areEqual(videoMultiListActivity.tagType, "VIDEO_TAG_ZHUAN_AUDIO")) {
                        MmkvStore.put("VIDEO_TAG_ZHUAN_AUDIO", "VIDEO_TAG_TYPE");
                        String key13 = ((MediaInfo) ((ArrayList) videoMultiListActivity.getSelectedItems()).get(0)).getPath();
                        Bundle bundle20 = new Bundle();
                        Intent intent20 = new Intent(videoMultiListActivity, VideoExtractAudioActivity.class);
                        bundle20.putString("type", key13);
                        intent20.putExtras(bundle20);
                        videoMultiListActivity.startActivity(intent20);
                    } else {
                        // Fallback for any unmatched tagType, including null: single-file format
                        // conversion with the path under INTENT_KER.
                        String key14 = ((MediaInfo) ((ArrayList) videoMultiListActivity.getSelectedItems()).get(0)).getPath();
                        Bundle bundle21 = new Bundle();
                        Intent intent21 = new Intent(videoMultiListActivity, VideoFormatActivity.class);
                        bundle21.putString("INTENT_KER", key14);
                        intent21.putExtras(bundle21);
                        videoMultiListActivity.startActivity(intent21);
                    }
                }
                // Every launch branch ends here; the list activity itself is not finished by this
                // listener.
                return;
        }
    }

    /**
     * Stores the action code and activity; one activity can own several listeners with different
     * codes.
     */
    public VideoListClickListener(VideoMultiListActivity videoMultiListActivity, int i) {
        this.action = i;
        this.activity = videoMultiListActivity;
    }
}
