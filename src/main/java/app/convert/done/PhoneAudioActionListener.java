/*
 * Drives the buttons of the phone audio file list, with the behaviour picked by the kind passed to
 * the constructor. Kind 0 opens a SortDialog02, kind 1 flips every item's check flag and the
 * select-all label, and any other kind sends the current selection to the screen named by the
 * activity's actionTag. All branches read and write state held by the activity: its fileList, the
 * check flag on each FileInfo, the allChecked flag and the adapter. Single-file actions pass one
 * path to a per-file screen, several files go to a batch screen, and the two combining tags need
 * at least two checked files.
 */
package app.convert.done;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.brameza.formatconver.bean.FileInfo;
import com.brameza.formatconver.bean.MultipleItem;
import com.brameza.formatconver.databinding.ActivityPhoneFileListBinding;
import com.brameza.formatconver.ui.activity.PhoneAudioFileListActivity;
import com.brameza.formatconver.ui.activity.PhoneAudioFileListActivity.MergeListener;
import com.brameza.formatconver.ui.activity.PhoneAudioFileListActivity.MixListener;
import com.brameza.formatconver.ui.activity.PhoneAudioFileListActivity.SortListener;
import com.brameza.formatconver.ui.activity.audio.AudioBatchFormatActivity;
import com.brameza.formatconver.ui.activity.audio.AudioBatchVolumeActivity;
import com.brameza.formatconver.ui.activity.audio.AudioBatchZipActivity;
import com.brameza.formatconver.ui.activity.audio.AudioFormatActivity;
import com.brameza.formatconver.ui.activity.audio.AudioVolumeActivity;
import com.brameza.formatconver.ui.activity.audio.AudioZipActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.util.CoroutineBuilders;
import app.util.ListUtils;
import app.dialog.CommentDialog;
import app.dialog.SortDialog02;
import kotlin.jvm.internal.Intrinsics;
import util.ToastHolder;

/**
 * Holds no state beyond its kind and activity, and each tap re-reads the activity's lists, so the
 * outcome depends on the selection at the moment of the tap.
 */
public final class PhoneAudioActionListener implements View.OnClickListener {
    // 0: sort dialog, 1: toggle select all, otherwise: run the chosen action on the selection
    public final int kind;
    public final PhoneAudioFileListActivity activity;

    @Override
    public final void onClick(View view) {
        // Only 0 and 1 have their own branches; every other value, not just 2, falls through to
        // the selection action.
        switch (this.kind) {
            case 0:
                PhoneAudioFileListActivity activity1 = this.activity;
                int i = PhoneAudioFileListActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity1, "this$0");
                // The dialog gets a SortListener bound to this activity, and applying the chosen
                // order is left to that listener.
                new SortDialog02(activity1, new SortListener(activity1)).show();
                return;
            case 1:
                PhoneAudioFileListActivity activity2 = this.activity;
                int i2 = PhoneAudioFileListActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                // Both branches below change the FileInfo objects inside this list rather than
                // building a new list, so the adapter sees the new flags on the same items.
                ArrayList<MultipleItem> fileList = activity2.fileList;
                // allChecked describes the state before this tap. True means this tap clears every
                // check; false means it checks every item.
                if (activity2.allChecked) {
                    // A null or empty list skips the loop, but the counter is still reset to zero
                    // and the bottom bar is still hidden.
                    if (!(fileList == null || fileList.size() == 0)) {
                        Iterator<MultipleItem> it = fileList.iterator();
                        while (it.hasNext()) {
                            MultipleItem next = it.next();
                            Intrinsics.checkNotNull(next);
                            FileInfo fileInfo = next.getData();
                            Intrinsics.checkNotNull(fileInfo);
                            fileInfo.setCheck(false);
                        }
                    }
                    ((ActivityPhoneFileListBinding) activity2.getBinding()).imageNumber.setText("已选(0)");
                    ((ActivityPhoneFileListBinding) activity2.getBinding()).all.setText("全选");
                    ((ActivityPhoneFileListBinding) activity2.getBinding()).llbom.setVisibility(View.GONE);
                } else {
                    // A null or empty list skips the loop here too.
                    if (!(fileList == null || fileList.size() == 0)) {
                        Iterator<MultipleItem> it2 = fileList.iterator();
                        while (it2.hasNext()) {
                            MultipleItem next2 = it2.next();
                            Intrinsics.checkNotNull(next2);
                            FileInfo fileInfo2 = next2.getData();
                            Intrinsics.checkNotNull(fileInfo2);
                            fileInfo2.setCheck(true);
                        }
                    }
                    // This branch needs a list: a null fileList makes this check throw before the
                    // counter is written. The count shown is the full list size, e.g. 7 items
                    // gives 已选(7), since every item was just checked.
                    Intrinsics.checkNotNull(fileList);
                    ((ActivityPhoneFileListBinding) activity2.getBinding()).imageNumber.setText("已选(" + fileList.size() + ")");
                    ((ActivityPhoneFileListBinding) activity2.getBinding()).all.setText("取消全选");
                    ((ActivityPhoneFileListBinding) activity2.getBinding()).llbom.setVisibility(View.VISIBLE);
                }
                // A full refresh is used because any number of rows may have changed their check
                // mark.
                RecyclerView.Adapter<?> adapter = activity2.adapter;
                Intrinsics.checkNotNull(adapter);
                adapter.notifyDataSetChanged();
                // The flag is flipped only after the views match the new state, so the next tap
                // takes the other branch. For example, false before the tap becomes true, and the
                // next tap clears every check.
                activity2.allChecked ^= true;
                return;
            default:
                PhoneAudioFileListActivity activity3 = this.activity;
                int i3 = PhoneAudioFileListActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity3, "this$0");
                // The activity computes the selection. An empty selection stops here with a toast,
                // so the tag handlers below run only when getSelectedFiles returned at least one
                // file.
                List<FileInfo> selectedFiles = activity3.getSelectedFiles();
                Intrinsics.checkNotNull(selectedFiles);
                if (selectedFiles.size() <= 0) {
                    // ToastHolder keeps one shared Toast: the first call creates it with a long
                    // duration, and later calls only replace its text, so repeated taps update
                    // that one toast rather than making new ones.
                    Toast toast = ToastHolder.toast;
                    if (toast == null) {
                        ToastHolder.toast = Toast.makeText(activity3, "请选择文件！", 1);
                    } else {
                        toast.setText("请选择文件！");
                    }
                    Toast toast2 = ToastHolder.toast;
                    Intrinsics.checkNotNull(toast2);
                    // Gravity 80 is Gravity.BOTTOM. The y offset turns 64dp into pixels rounded to
                    // the nearest whole number; e.g. density 2.75 gives 176.0 + 0.5, which the
                    // cast turns into 176 px.
                    toast2.setGravity(80, 0, (int) ((activity3.getResources().getDisplayMetrics().density * 64.0f) + 0.5f));
                    Toast toast3 = ToastHolder.toast;
                    Intrinsics.checkNotNull(toast3);
                    toast3.show();
                    return;
                }
                // The tag decides which action the button runs. A null tag makes the tap do
                // nothing after the selection check has passed.
                String actionTag = activity3.actionTag;
                if (actionTag != null) {
                    ArrayList<MultipleItem> items = activity3.fileList;
                    // The hash only narrows the candidates; each case still compares the exact tag
                    // with equals. A tag that matches no case, or shares a hash without being
                    // equal, returns without any effect.
                    switch (actionTag.hashCode()) {
                        case -1804272728:
                            if (actionTag.equals("AUDIO_TAG_VOLUME")) {
                                // Paths of checked items come from ListUtils. One path opens the
                                // single-file volume screen; more than one opens the batch screen.
                                ArrayList checkedPaths = ListUtils.getCheckedFilePaths(items);
                                Intrinsics.checkNotNull(checkedPaths);
                                if (checkedPaths.size() <= 1) {
                                    ArrayList checkedPaths2 = ListUtils.getCheckedFilePaths(items);
                                    Intrinsics.checkNotNull(checkedPaths2);
                                    // Reached only after the selection check above, and takes the
                                    // first checked path as the file to edit.
                                    String filePath = (String) checkedPaths2.get(0);
                                    Bundle bundle = new Bundle();
                                    Intent intent = new Intent(activity3, AudioVolumeActivity.class);
                                    // The single-file volume screen gets the file path under the
                                    // key "type", whereas the batch branch below puts the marker
                                    // "-1" under that same key.
                                    bundle.putString("type", filePath);
                                    intent.putExtras(bundle);
                                    activity3.startActivity(intent);
                                    return;
                                }
                                List<FileInfo> selectedFiles2 = activity3.getSelectedFiles();
                                Bundle bundle2 = new Bundle();
                                Intent intent2 = new Intent(activity3, AudioBatchVolumeActivity.class);
                                // The batch screen receives whole FileInfo objects as a parcelable
                                // list. The cast needs getSelectedFiles to return an ArrayList at
                                // run time.
                                bundle2.putParcelableArrayList("INTENT_KER", (ArrayList) selectedFiles2);
                                // "-1" goes with every batch launch in this listener: volume, zip
                                // and format.
                                bundle2.putString("type", "-1");
                                intent2.putExtras(bundle2);
                                activity3.startActivity(intent2);
                                return;
                            }
                            return;
                        case -1221236035:
                            if (actionTag.equals("hebing")) {
                                // Gathers the checked paths inline rather than through ListUtils.
                                // The list stays null when items is null or empty.
                                ArrayList<String> arrayList = null;
                                if (!(items == null || items.size() == 0)) {
                                    arrayList = new ArrayList<>();
                                    Iterator<MultipleItem> it3 = items.iterator();
                                    while (it3.hasNext()) {
                                        MultipleItem next3 = it3.next();
                                        Intrinsics.checkNotNull(next3);
                                        FileInfo fileInfo3 = next3.getData();
                                        Intrinsics.checkNotNull(fileInfo3);
                                        if (fileInfo3.isCheck()) {
                                            FileInfo fileInfo5 = next3.getData();
                                            Intrinsics.checkNotNull(fileInfo5);
                                            String filePath2 = fileInfo5.getFilePath();
                                            Intrinsics.checkNotNull(filePath2);
                                            arrayList.add(filePath2);
                                        }
                                    }
                                }
                                Intrinsics.checkNotNull(arrayList);
                                // Combining needs at least two checked files. For example, one
                                // checked file shows the toast and returns; two or more go on to
                                // the merge step.
                                if (arrayList.size() < 2) {
                                    Toast toast4 = ToastHolder.toast;
                                    if (toast4 == null) {
                                        ToastHolder.toast = Toast.makeText(activity3, "至少选择两个文件合并！", 1);
                                    } else {
                                        toast4.setText("至少选择两个文件合并！");
                                    }
                                    Toast toast5 = ToastHolder.toast;
                                    Intrinsics.checkNotNull(toast5);
                                    toast5.setGravity(80, 0, (int) ((activity3.getResources().getDisplayMetrics().density * 64.0f) + 0.5f));
                                    Toast toast6 = ToastHolder.toast;
                                    Intrinsics.checkNotNull(toast6);
                                    toast6.show();
                                    return;
                                } else if (CoroutineBuilders.isFeatureEnabled("AUDIO_TAG_MERGE")) {
                                    new CommentDialog(activity3, "WATCH_TV_AUDIO_MERGE", new MergeListener(activity3)).show();
                                    return;
                                } else {
                                    activity3.startMerge();
                                    return;
                                }
                            } else {
                                return;
                            }
                        case -1206086979:
                            // Uses the same path gathering and the same two-file rule as the merge
                            // case, but ends in the mix dialog or startMix.
                            if (actionTag.equals("hunyin")) {
                                ArrayList<String> arrayList2 = null;
                                if (!(items == null || items.size() == 0)) {
                                    arrayList2 = new ArrayList<>();
                                    Iterator<MultipleItem> it4 = items.iterator();
                                    while (it4.hasNext()) {
                                        MultipleItem next5 = it4.next();
                                        Intrinsics.checkNotNull(next5);
                                        FileInfo fileInfo4 = next5.getData();
                                        Intrinsics.checkNotNull(fileInfo4);
                                        if (fileInfo4.isCheck()) {
                                            FileInfo fileInfo6 = next5.getData();
                                            Intrinsics.checkNotNull(fileInfo6);
                                            String filePath3 = fileInfo6.getFilePath();
                                            Intrinsics.checkNotNull(filePath3);
                                            arrayList2.add(filePath3);
                                        }
                                    }
                                }
                                Intrinsics.checkNotNull(arrayList2);
                                if (arrayList2.size() < 2) {
                                    Toast toast7 = ToastHolder.toast;
                                    if (toast7 == null) {
                                        ToastHolder.toast = Toast.makeText(activity3, "至少选择两个文件混合！", 1);
                                    } else {
                                        toast7.setText("至少选择两个文件混合！");
                                    }
                                    Toast toast8 = ToastHolder.toast;
                                    Intrinsics.checkNotNull(toast8);
                                    toast8.setGravity(80, 0, (int) ((activity3.getResources().getDisplayMetrics().density * 64.0f) + 0.5f));
                                    Toast toast9 = ToastHolder.toast;
                                    Intrinsics.checkNotNull(toast9);
                                    toast9.show();
                                    return;
                                } else if (CoroutineBuilders.isFeatureEnabled("AUDIO_TAG_MIXAUDIO")) {
                                    new CommentDialog(activity3, "WATCH_TV_AUDIO_MIX", new MixListener(activity3)).show();
                                    return;
                                } else {
                                    activity3.startMix();
                                    return;
                                }
                            } else {
                                return;
                            }
                        // Zip follows the volume pattern: one checked path goes to
                        // AudioZipActivity, several selected files go to AudioBatchZipActivity.
                        case 1865069875:
                            if (actionTag.equals("AUDIO_TAG_ZIP")) {
                                ArrayList checkedPaths3 = ListUtils.getCheckedFilePaths(items);
                                Intrinsics.checkNotNull(checkedPaths3);
                                if (checkedPaths3.size() <= 1) {
                                    ArrayList checkedPaths4 = ListUtils.getCheckedFilePaths(items);
                                    Intrinsics.checkNotNull(checkedPaths4);
                                    String filePath4 = (String) checkedPaths4.get(0);
                                    Bundle bundle3 = new Bundle();
                                    Intent intent3 = new Intent(activity3, AudioZipActivity.class);
                                    bundle3.putString("type", filePath4);
                                    intent3.putExtras(bundle3);
                                    activity3.startActivity(intent3);
                                    return;
                                }
                                List<FileInfo> selectedFiles3 = activity3.getSelectedFiles();
                                Bundle bundle4 = new Bundle();
                                Intent intent4 = new Intent(activity3, AudioBatchZipActivity.class);
                                bundle4.putParcelableArrayList("INTENT_KER", (ArrayList) selectedFiles3);
                                bundle4.putString("type", "-1");
                                intent4.putExtras(bundle4);
                                activity3.startActivity(intent4);
                                return;
                            }
                            return;
                        // Format also splits single from batch, but its single-file screen reads
                        // the path from INTENT_KER and gets "type" set to "0". Volume and zip
                        // instead put the path under "type".
                        case 2032798853:
                            if (actionTag.equals("AUDIO_TAG_FORMAT")) {
                                ArrayList checkedPaths5 = ListUtils.getCheckedFilePaths(items);
                                Intrinsics.checkNotNull(checkedPaths5);
                                if (checkedPaths5.size() <= 1) {
                                    ArrayList checkedPaths6 = ListUtils.getCheckedFilePaths(items);
                                    Intrinsics.checkNotNull(checkedPaths6);
                                    String filePath5 = (String) checkedPaths6.get(0);
                                    Bundle bundle5 = new Bundle();
                                    Intent intent5 = new Intent(activity3, AudioFormatActivity.class);
                                    bundle5.putString("INTENT_KER", filePath5);
                                    bundle5.putString("type", "0");
                                    intent5.putExtras(bundle5);
                                    activity3.startActivity(intent5);
                                    return;
                                }
                                List<FileInfo> selectedFiles4 = activity3.getSelectedFiles();
                                Bundle bundle6 = new Bundle();
                                Intent intent6 = new Intent(activity3, AudioBatchFormatActivity.class);
                                bundle6.putParcelableArrayList("INTENT_KER", (ArrayList) selectedFiles4);
                                bundle6.putString("type", "-1");
                                intent6.putExtras(bundle6);
                                activity3.startActivity(intent6);
                                return;
                            }
                            return;
                        // Any other tag leaves the tap without effect.
                        default:
                            return;
                    }
                } else {
                    return;
                }
        }
    }

    /**
     * kind picks the onClick branch and activity is the screen it acts on. Both fields are final,
     * so they stay fixed for the life of the listener.
     */
    public PhoneAudioActionListener(PhoneAudioFileListActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }
}
