/*
 * Handles two kinds of click on the phone-memory audio list, chosen by the action number given at
 * construction. Action 0 toggles the check of every listed item, and any other action opens a tool
 * screen for the checked files. Both branches read and change state held by
 * AudioPhoneMemoryFragment: its items list, its loaded flag (used here as "all items are
 * checked"), its fileAdapter and its view binding. The tool is chosen by the fragment's tagType.
 * More than one selected path opens a batch screen with the FileInfo list in a Bundle; otherwise
 * the first selected path goes to the single-file screen.
 */
package app.audio;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brameza.formatconver.bean.FileInfo;
import com.brameza.formatconver.bean.MultipleItem;
import com.brameza.formatconver.databinding.FragmentAudioPhoneMemoryBinding;
import com.brameza.formatconver.ui.activity.audio.AudioBatchFormatActivity;
import com.brameza.formatconver.ui.activity.audio.AudioBatchVolumeActivity;
import com.brameza.formatconver.ui.activity.audio.AudioBatchZipActivity;
import com.brameza.formatconver.ui.activity.audio.AudioFormatActivity;
import com.brameza.formatconver.ui.activity.audio.AudioStepActivity;
import com.brameza.formatconver.ui.activity.audio.AudioStepBatchActivity;
import com.brameza.formatconver.ui.activity.audio.AudioVolumeActivity;
import com.brameza.formatconver.ui.activity.audio.AudioZipActivity;

import app.util.ListUtils;
import util.ToastHolder;

import java.util.ArrayList;
import java.util.List;

public final class AudioActionListener implements View.OnClickListener {
    /**
     * Picks the onClick branch: 0 is the select-all toggle, and every other value is the open-tool
     * branch.
     */
    public final int action;
    /**
     * Fragment whose items, flags, adapter and binding this listener reads and changes on every
     * click.
     */
    public final AudioPhoneMemoryFragment fragment;

    @Override
    public final void onClick(View view) {
        AudioPhoneMemoryFragment f = fragment;
        switch (action) {
            case 0: {
                // Toggles the selection of all items
                boolean loaded = f.loaded;
                ArrayList<MultipleItem> items = f.items;
                // When loaded is true every item counts as checked, so this branch unchecks them
                // all and hides the bottom bar (visibility 8 is View.GONE).
                if (loaded) {
                    // The null and empty test guards only the loop; the label and bar updates
                    // after it run whatever the list holds.
                    if (items != null && items.size() != 0) {
                        for (MultipleItem item : items) {
                            FileInfo data = item.getData();
                            data.setCheck(false);
                        }
                    }
                    ((FragmentAudioPhoneMemoryBinding) f.getBinding()).imageNumber.setText("");
                    ((FragmentAudioPhoneMemoryBinding) f.getBinding()).all.setText("");
                    ((FragmentAudioPhoneMemoryBinding) f.getBinding()).llbom.setVisibility(8);
                } else {
                    // Otherwise every item is checked, and the count label becomes the list size
                    // followed by ')'. For example, 7 items gives "7)".
                    if (items != null && items.size() != 0) {
                        for (MultipleItem item : items) {
                            FileInfo data = item.getData();
                            data.setCheck(true);
                        }
                    }
                    TextView imageNumber = ((FragmentAudioPhoneMemoryBinding) f.getBinding()).imageNumber;
                    imageNumber.setText("" + items.size() + ")");
                    ((FragmentAudioPhoneMemoryBinding) f.getBinding()).all.setText("");
                }
                RecyclerView.Adapter fileAdapter = f.fileAdapter;
                // A full refresh is needed because every row's check state may have changed.
                fileAdapter.notifyDataSetChanged();
                // XOR flips loaded to match the branch just taken, so the next click does the
                // opposite. AudioItemCheckHandler also sets this flag when single checks come to
                // cover the whole list.
                f.loaded ^= true;
                return;
            }
            default: {
                // Opens the tool screen for the selected files
                List<FileInfo> selectedFiles = f.getSelectedFiles();
                // With nothing selected, a toast is shown and no screen opens.
                if (selectedFiles.size() <= 0) {
                    Context context = f.requireActivity();
                    if (context != null) {
                        // ToastHolder keeps one shared Toast. It is created on first use with
                        // duration 1 (Toast.LENGTH_LONG) and later only given new text, so
                        // repeated clicks reuse a single toast.
                        Toast toast = ToastHolder.toast;
                        if (toast == null) {
                            ToastHolder.toast = Toast.makeText(context, "请选择文件！", 1);
                        } else {
                            toast.setText("请选择文件！");
                        }
                        Toast toast2 = ToastHolder.toast;
                        // Gravity 80 is Gravity.BOTTOM. The y offset turns 64dp into pixels and
                        // rounds by adding 0.5: density 2.75 gives 176 + 0.5 = 176.5, which the
                        // cast makes 176.
                        toast2.setGravity(80, 0,
                                (int) (context.getResources().getDisplayMetrics().density * 64.0F + 0.5F));
                        Toast toast3 = ToastHolder.toast;
                        toast3.show();
                    }
                } else {
                    String tagType = f.tagType;
                    // A null tagType, or one that matches no case, makes the click do nothing.
                    if (tagType != null) {
                        ArrayList<MultipleItem> items = f.items;
                        switch (tagType) {
                            case "AUDIO_TAG_VOLUME": {
                                // The choice between batch and single screen uses the count of
                                // paths from ListUtils, not the size of selectedFiles checked
                                // above.
                                ArrayList paths = ListUtils.selectedPaths(items);
                                if (paths.size() > 1) {
                                    Context context = f.requireActivity();
                                    // The cast needs getSelectedFiles to return an ArrayList at
                                    // runtime, because putParcelableArrayList takes only that
                                    // type.
                                    ArrayList<FileInfo> files = (ArrayList<FileInfo>) f.getSelectedFiles();
                                    Bundle bundle = new Bundle();
                                    Intent intent = new Intent(context, AudioBatchVolumeActivity.class);
                                    // Batch screens get the file list under the key INTENT_KER and
                                    // type "-1". Every batch branch below builds this same Bundle.
                                    bundle.putParcelableArrayList("INTENT_KER", files);
                                    bundle.putString("type", "-1");
                                    intent.putExtras(bundle);
                                    context.startActivity(intent);
                                    break;
                                }
                                FragmentActivity activity = f.requireActivity();
                                ArrayList firstPaths = ListUtils.selectedPaths(items);
                                // Single-file path: only the first selected path is passed on.
                                AudioVolumeActivity.Launcher.start(activity, (String) firstPaths.get(0));
                                break;
                            }
                            case "AUDIO_TAG_ZIP": {
                                ArrayList paths = ListUtils.selectedPaths(items);
                                if (paths.size() > 1) {
                                    Context context = f.requireActivity();
                                    ArrayList<FileInfo> files = (ArrayList<FileInfo>) f.getSelectedFiles();
                                    Bundle bundle = new Bundle();
                                    Intent intent = new Intent(context, AudioBatchZipActivity.class);
                                    bundle.putParcelableArrayList("INTENT_KER", files);
                                    bundle.putString("type", "-1");
                                    intent.putExtras(bundle);
                                    context.startActivity(intent);
                                    break;
                                }
                                FragmentActivity activity = f.requireActivity();
                                ArrayList firstPaths = ListUtils.selectedPaths(items);
                                AudioZipActivity.Launcher.start(activity, (String) firstPaths.get(0));
                                break;
                            }
                            case "AUDIO_TAG_STEP": {
                                ArrayList paths = ListUtils.selectedPaths(items);
                                if (paths.size() > 1) {
                                    Context context = f.requireActivity();
                                    ArrayList<FileInfo> files = (ArrayList<FileInfo>) f.getSelectedFiles();
                                    Bundle bundle = new Bundle();
                                    Intent intent = new Intent(context, AudioStepBatchActivity.class);
                                    bundle.putParcelableArrayList("INTENT_KER", files);
                                    bundle.putString("type", "-1");
                                    intent.putExtras(bundle);
                                    context.startActivity(intent);
                                    break;
                                }
                                FragmentActivity activity = f.requireActivity();
                                ArrayList firstPaths = ListUtils.selectedPaths(items);
                                AudioStepActivity.StepLauncher.start(activity, (String) firstPaths.get(0));
                                break;
                            }
                            case "AUDIO_TAG_FORMAT": {
                                ArrayList paths = ListUtils.selectedPaths(items);
                                if (paths.size() > 1) {
                                    Context context = f.requireActivity();
                                    ArrayList<FileInfo> files = (ArrayList<FileInfo>) f.getSelectedFiles();
                                    Bundle bundle = new Bundle();
                                    Intent intent = new Intent(context, AudioBatchFormatActivity.class);
                                    bundle.putParcelableArrayList("INTENT_KER", files);
                                    bundle.putString("type", "-1");
                                    intent.putExtras(bundle);
                                    context.startActivity(intent);
                                    break;
                                }
                                FragmentActivity activity = f.requireActivity();
                                ArrayList firstPaths = ListUtils.selectedPaths(items);
                                // The format screen's launcher takes a third argument, unlike the
                                // other single-file launchers.
                                AudioFormatActivity.Launcher.launch(activity, (String) firstPaths.get(0), "");
                                break;
                            }
                            default:
                                break;
                        }
                    }
                }
                return;
            }
        }
    }

    /**
     * The int picks the onClick branch, so one class serves both buttons.
     */
    public AudioActionListener(AudioPhoneMemoryFragment audioPhoneMemoryFragment, int n) {
        action = n;
        fragment = audioPhoneMemoryFragment;
    }
}
