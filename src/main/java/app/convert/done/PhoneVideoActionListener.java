/*
 * Handles the action buttons of the phone video file list, with the action id fixed at
 * construction choosing the behaviour. Id 0 opens a sort dialog. Id 1 toggles checking every
 * listed item, using the activity's isBusy flag as the toggle state. Any other id validates the
 * checked files and starts the tool screen named by the activity's intentTag. Each tag maps to a
 * single-file activity or a batch activity, chosen by the size of the list derived from the
 * activity's items.
 */
package app.convert.done;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog.SortDialog02;

import com.brameza.formatconver.bean.FileInfo;
import com.brameza.formatconver.bean.MultipleItem;
import com.brameza.formatconver.databinding.ActivityPhoneFileListBinding;
import com.brameza.formatconver.ui.activity.PhoneVideoFileListActivity;
import com.brameza.formatconver.ui.activity.audio.AudioVideoSeparationActivity;
import com.brameza.formatconver.ui.activity.audio.AudioVideoSeparationBatchActivity;
import com.brameza.formatconver.ui.activity.video.VideoBatchExtractAudioActivity;
import com.brameza.formatconver.ui.activity.video.VideoBatchFormatActivity;
import com.brameza.formatconver.ui.activity.video.VideoClearAudioActivity;
import com.brameza.formatconver.ui.activity.video.VideoClearAudioBatchActivity;
import com.brameza.formatconver.ui.activity.video.VideoExtractAudioActivity;
import com.brameza.formatconver.ui.activity.video.VideoFormatActivity;
import com.brameza.formatconver.ui.activity.video.VideoRatateActivity;
import com.brameza.formatconver.ui.activity.video.VideoRatateBatchActivity;
import com.brameza.formatconver.ui.activity.video.VideoVolumeActivity;
import com.brameza.formatconver.ui.activity.video.VideoVolumeBatchActivity;

import java.util.ArrayList;
import java.util.List;

import util.ToastHolder;
import app.util.ListUtils;

public final class PhoneVideoActionListener implements View.OnClickListener {
    /**
     * 0 is sort, 1 is the select-all toggle, and any other value takes the default branch that
     * launches a tool screen.
     */
    public final int actionId;
    /**
     * The activity holds all state read and written here: items, fileAdapter, isBusy, intentTag
     * and the view binding.
     */
    public final PhoneVideoFileListActivity activity;

    public PhoneVideoActionListener(PhoneVideoFileListActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionId;
        PhoneVideoFileListActivity phoneVideoFileListActivity = this.activity;
        /**
         * 0：选择排序
         */
        switch (i) {
            case 0:
                int i2 = PhoneVideoFileListActivity.DEFAULT_INDEX;
                // The dialog is given a SortListener bound to this activity; this branch itself
                // changes no list state.
                SortDialog02 sortDialog02 = new SortDialog02(phoneVideoFileListActivity, new PhoneVideoFileListActivity.SortListener(phoneVideoFileListActivity));
                // The dialog is shown at once and not kept in a field, so each tap builds a new
                // one.
                sortDialog02.show();
                return;
            case 1:
                int i3 = PhoneVideoFileListActivity.DEFAULT_INDEX;
                /**
                 * isBusy = false ,执行全选按钮
                 */
                if (!phoneVideoFileListActivity.isBusy) {
                    // Checks are written straight into the FileInfo held by each list item, so the
                    // adapter picks them up once it is notified below.
                    ArrayList arrayList = phoneVideoFileListActivity.items;
                    // With an empty list the loop is skipped and the label reads 已选(0); with five
                    // items it reads 已选(5), because it counts every listed item rather than a
                    // separate tally.
                    if (arrayList != null && arrayList.size() != 0) {
                        // The size is read once before the loop; the loop only sets flags and
                        // never adds or removes items.
                        int size = arrayList.size();
                        for (int i4 = 0; i4 < size; i4++) {
                            Object obj = arrayList.get(i4);
                            Object data = ((MultipleItem) obj).getData();
                            ((FileInfo) data).setCheck(true);
                        }
                    }
                    ((ActivityPhoneFileListBinding) phoneVideoFileListActivity.getBinding()).imageNumber.setText("已选(" + arrayList.size() + ")");
                    ((ActivityPhoneFileListBinding) phoneVideoFileListActivity.getBinding()).all.setText("取消全选");
                    ((ActivityPhoneFileListBinding) phoneVideoFileListActivity.getBinding()).llbom.setVisibility(0);
                } else {
                    /**
                     * isBusy = true ，执行取消全选按钮
                     */
                    ArrayList arrayList2 = phoneVideoFileListActivity.items;
                    // Clearing mirrors the branch above: every FileInfo is unchecked, the label
                    // resets to zero, and the button text returns to select-all. The bottom bar is
                    // hidden with GONE (8), whereas selecting shows it with VISIBLE (0).
                    if (arrayList2 != null && arrayList2.size() != 0) {
                        int size2 = arrayList2.size();
                        for (int i5 = 0; i5 < size2; i5++) {
                            Object obj2 = arrayList2.get(i5);
                            Object data2 = ((MultipleItem) obj2).getData();
                            ((FileInfo) data2).setCheck(false);
                        }
                    }
                    ((ActivityPhoneFileListBinding) phoneVideoFileListActivity.getBinding()).imageNumber.setText("已选(0)");
                    ((ActivityPhoneFileListBinding) phoneVideoFileListActivity.getBinding()).all.setText("全选");
                    ((ActivityPhoneFileListBinding) phoneVideoFileListActivity.getBinding()).llbom.setVisibility(8);
                }
                // Both branches only change data objects and view text, so the whole adapter is
                // notified to redraw every row's check state.
                RecyclerView.Adapter adapter = phoneVideoFileListActivity.fileAdapter;
                adapter.notifyDataSetChanged();
                // The flag flips after either branch, so taps alternate: false selects all and
                // becomes true, and the next tap clears everything and sets it back to false.
                phoneVideoFileListActivity.isBusy = !phoneVideoFileListActivity.isBusy;
                return;
            // Reached by every id other than 0 and 1.
            default:
                int i6 = PhoneVideoFileListActivity.DEFAULT_INDEX;
                /**
                 * 判断视频是否选中
                 */
                List<FileInfo> checkedFiles = phoneVideoFileListActivity.getCheckedFiles();
                // The result of getCheckedFiles is cast to ArrayList, so the activity must return
                // an ArrayList or the cast fails; a null or empty result shows the warning and
                // ends the click.
                ArrayList arrayList3 = (ArrayList) checkedFiles;
                if (arrayList3 == null || arrayList3.size() <= 0) {
                    Toast toast = ToastHolder.toast;
                    if (toast == null) {
                        ToastHolder.toast = Toast.makeText(phoneVideoFileListActivity, "请选择文件！", Toast.LENGTH_LONG);
                    } else {
                        toast.setText("请选择文件！");
                    }
                    Toast toast2 = ToastHolder.toast;
                    // The warning toast is offset 64 dp from the bottom; at density 3.0 the offset
                    // is 192.5, truncated to 192 px.
                    toast2.setGravity(Gravity.BOTTOM, 0, (int) ((phoneVideoFileListActivity.getResources().getDisplayMetrics().density * 64.0f) + 0.5f));
                    Toast toast3 = ToastHolder.toast;
                    toast3.show();
                    return;
                }
                // A null tag ends the click with nothing started, as does any tag not listed among
                // the cases.
                String str5 = phoneVideoFileListActivity.intentTag;
                if (str5 != null) {
                    // Cases compare the tag's hash first and then confirm with equals, so a string
                    // whose hash matches a case but whose text differs returns without launching
                    // anything.
                    switch (str5.hashCode()) {
                        case -1053977630:
                            // This tag shares its targets with VIDEO_TAG_EXTRACTAUDIO and
                            // VIDEO_TAG_FRAME_EXTRACTION: all three start
                            // VideoExtractAudioActivity for one file and
                            // VideoBatchExtractAudioActivity for several.
                            if (!str5.equals("VIDEO_TAG_ZHUAN_AUDIO")) {
                                return;
                            }
                            ArrayList arrayList4 = ListUtils.toArrayList(phoneVideoFileListActivity.items);
                            // Single versus batch is decided by the size of the list built from
                            // items, not by how many files are checked. With three listed items
                            // and one checked, the batch screen opens with a one-element list.
                            if (arrayList4.size() <= 1) {
                                // The list is rebuilt from items a second time instead of reusing
                                // the one whose size was just checked.
                                ArrayList arrayList5 = ListUtils.toArrayList(phoneVideoFileListActivity.items);
                                // get(0) requires that list to hold an element, because an empty
                                // list throws IndexOutOfBoundsException; the element is cast to
                                // String and passed under the key type.
                                String str6 = (String) arrayList5.get(0);
                                Bundle bundle = new Bundle();
                                Intent intent = new Intent(phoneVideoFileListActivity, VideoExtractAudioActivity.class);
                                bundle.putString("type", str6);
                                intent.putExtras(bundle);
                                // Each launch ends the click with return, so only one screen is
                                // started per tap.
                                phoneVideoFileListActivity.startActivity(intent);
                                return;
                            }
                            // getCheckedFiles is called again, and its result, cast to ArrayList,
                            // replaces the list validated above.
                            arrayList3 = (ArrayList) phoneVideoFileListActivity.getCheckedFiles();
                            Bundle bundle2 = new Bundle();
                            // The Bundle is filled first and attached with putExtras before
                            // startActivity, so the target screen finds both keys among its intent
                            // extras.
                            Intent intent2 = new Intent(phoneVideoFileListActivity, VideoBatchExtractAudioActivity.class);
                            // putParcelableArrayList stores the checked files under INTENT_KER for
                            // the batch screen.
                            bundle2.putParcelableArrayList("INTENT_KER", arrayList3);
                            // Every batch launch sets type to the literal -1, while single
                            // launches put the chosen element under type or INTENT_KER.
                            bundle2.putString("type", "-1");
                            intent2.putExtras(bundle2);
                            phoneVideoFileListActivity.startActivity(intent2);
                            return;
                        case -214599468:
                            // Audio separation follows the same single-or-batch rule, going to
                            // AudioVideoSeparationActivity or AudioVideoSeparationBatchActivity.
                            if (!str5.equals("AUDIO_TAG_SEPARATION")) {
                                return;
                            }
                            ArrayList arrayList6 = ListUtils.toArrayList(phoneVideoFileListActivity.items);
                            if (arrayList6.size() <= 1) {
                                ArrayList arrayList7 = ListUtils.toArrayList(phoneVideoFileListActivity.items);
                                String str7 = (String) arrayList7.get(0);
                                Bundle bundle3 = new Bundle();
                                Intent intent3 = new Intent(phoneVideoFileListActivity, AudioVideoSeparationActivity.class);
                                bundle3.putString("type", str7);
                                intent3.putExtras(bundle3);
                                phoneVideoFileListActivity.startActivity(intent3);
                                return;
                            }
                            // As in the other branches, the checked list is fetched fresh before
                            // being bundled for AudioVideoSeparationBatchActivity.
                            arrayList3 = (ArrayList) phoneVideoFileListActivity.getCheckedFiles();
                            Bundle bundle4 = new Bundle();
                            Intent intent4 = new Intent(phoneVideoFileListActivity, AudioVideoSeparationBatchActivity.class);
                            bundle4.putParcelableArrayList("INTENT_KER", arrayList3);
                            bundle4.putString("type", "-1");
                            intent4.putExtras(bundle4);
                            phoneVideoFileListActivity.startActivity(intent4);
                            return;
                        case -116459065:
                            // This tag opens VideoRatateActivity for one file and
                            // VideoRatateBatchActivity for several, with the same extras as the
                            // other single and batch branches.
                            if (!str5.equals("VIDEO_TAG_XUANZ")) {
                                return;
                            }
                            ArrayList arrayList8 = ListUtils.toArrayList(phoneVideoFileListActivity.items);
                            if (arrayList8.size() <= 1) {
                                ArrayList arrayList9 = ListUtils.toArrayList(phoneVideoFileListActivity.items);
                                String str8 = (String) arrayList9.get(0);
                                Bundle bundle5 = new Bundle();
                                Intent intent5 = new Intent(phoneVideoFileListActivity, VideoRatateActivity.class);
                                bundle5.putString("type", str8);
                                intent5.putExtras(bundle5);
                                phoneVideoFileListActivity.startActivity(intent5);
                                return;
                            }
                            // The rotate batch screen gets a freshly fetched checked list, just
                            // like the extraction and separation branches.
                            arrayList3 = (ArrayList) phoneVideoFileListActivity.getCheckedFiles();
                            Bundle bundle6 = new Bundle();
                            Intent intent6 = new Intent(phoneVideoFileListActivity, VideoRatateBatchActivity.class);
                            bundle6.putParcelableArrayList("INTENT_KER", arrayList3);
                            bundle6.putString("type", "-1");
                            intent6.putExtras(bundle6);
                            phoneVideoFileListActivity.startActivity(intent6);
                            return;
                        case 87790590:
                            // Identical in every step to the VIDEO_TAG_ZHUAN_AUDIO branch,
                            // including its target activities and extras.
                            if (!str5.equals("VIDEO_TAG_EXTRACTAUDIO")) {
                                return;
                            }
                            ArrayList arrayList10 = ListUtils.toArrayList(phoneVideoFileListActivity.items);
                            if (arrayList10.size() <= 1) {
                                ArrayList arrayList11 = ListUtils.toArrayList(phoneVideoFileListActivity.items);
                                String str9 = (String) arrayList11.get(0);
                                Bundle bundle7 = new Bundle();
                                Intent intent7 = new Intent(phoneVideoFileListActivity, VideoExtractAudioActivity.class);
                                bundle7.putString("type", str9);
                                intent7.putExtras(bundle7);
                                phoneVideoFileListActivity.startActivity(intent7);
                                return;
                            }
                            arrayList3 = (ArrayList) phoneVideoFileListActivity.getCheckedFiles();
                            Bundle bundle8 = new Bundle();
                            Intent intent8 = new Intent(phoneVideoFileListActivity, VideoBatchExtractAudioActivity.class);
                            bundle8.putParcelableArrayList("INTENT_KER", arrayList3);
                            bundle8.putString("type", "-1");
                            intent8.putExtras(bundle8);
                            phoneVideoFileListActivity.startActivity(intent8);
                            return;
                        case 164375232:
                            // Format conversion differs from most branches in its single-file
                            // extra: the element goes under INTENT_KER instead of type.
                            if (!str5.equals("VIDEO_TAG_FORMAT")) {
                                return;
                            }
                            ArrayList arrayList12 = ListUtils.toArrayList(phoneVideoFileListActivity.items);
                            if (arrayList12.size() <= 1) {
                                ArrayList arrayList13 = ListUtils.toArrayList(phoneVideoFileListActivity.items);
                                String str10 = (String) arrayList13.get(0);
                                Bundle bundle9 = new Bundle();
                                Intent intent9 = new Intent(phoneVideoFileListActivity, VideoFormatActivity.class);
                                bundle9.putString("INTENT_KER", str10);
                                intent9.putExtras(bundle9);
                                phoneVideoFileListActivity.startActivity(intent9);
                                return;
                            }
                            arrayList3 = (ArrayList) phoneVideoFileListActivity.getCheckedFiles();
                            Bundle bundle10 = new Bundle();
                            // VideoBatchFormatActivity gets the same list and type -1 as every
                            // other batch screen, so only this tag's single-file branch differs.
                            Intent intent10 = new Intent(phoneVideoFileListActivity, VideoBatchFormatActivity.class);
                            bundle10.putParcelableArrayList("INTENT_KER", arrayList3);
                            bundle10.putString("type", "-1");
                            intent10.putExtras(bundle10);
                            phoneVideoFileListActivity.startActivity(intent10);
                            return;
                        case 622270947:
                            // Volume adjustment opens VideoVolumeActivity or
                            // VideoVolumeBatchActivity by the same size rule.
                            if (!str5.equals("VIDEO_TAG_VOLUME")) {
                                return;
                            }
                            ArrayList arrayList14 = ListUtils.toArrayList(phoneVideoFileListActivity.items);
                            if (arrayList14.size() <= 1) {
                                ArrayList arrayList15 = ListUtils.toArrayList(phoneVideoFileListActivity.items);
                                String str11 = (String) arrayList15.get(0);
                                Bundle bundle11 = new Bundle();
                                Intent intent11 = new Intent(phoneVideoFileListActivity, VideoVolumeActivity.class);
                                bundle11.putString("type", str11);
                                intent11.putExtras(bundle11);
                                phoneVideoFileListActivity.startActivity(intent11);
                                return;
                            }
                            arrayList3 = (ArrayList) phoneVideoFileListActivity.getCheckedFiles();
                            Bundle bundle12 = new Bundle();
                            Intent intent12 = new Intent(phoneVideoFileListActivity, VideoVolumeBatchActivity.class);
                            bundle12.putParcelableArrayList("INTENT_KER", arrayList3);
                            bundle12.putString("type", "-1");
                            intent12.putExtras(bundle12);
                            phoneVideoFileListActivity.startActivity(intent12);
                            return;
                        case 1204659618:
                            // Frame extraction starts the same audio-extraction activities as the
                            // two other extraction tags, with type carrying the single element.
                            if (!str5.equals("VIDEO_TAG_FRAME_EXTRACTION")) {
                                return;
                            }
                            ArrayList arrayList16 = ListUtils.toArrayList(phoneVideoFileListActivity.items);
                            if (arrayList16.size() <= 1) {
                                ArrayList arrayList17 = ListUtils.toArrayList(phoneVideoFileListActivity.items);
                                String str12 = (String) arrayList17.get(0);
                                Bundle bundle13 = new Bundle();
                                Intent intent13 = new Intent(phoneVideoFileListActivity, VideoExtractAudioActivity.class);
                                bundle13.putString("type", str12);
                                intent13.putExtras(bundle13);
                                phoneVideoFileListActivity.startActivity(intent13);
                                return;
                            }
                            arrayList3 = (ArrayList) phoneVideoFileListActivity.getCheckedFiles();
                            Bundle bundle14 = new Bundle();
                            // In this branch too, a multi-file selection goes to
                            // VideoBatchExtractAudioActivity.
                            Intent intent14 = new Intent(phoneVideoFileListActivity, VideoBatchExtractAudioActivity.class);
                            bundle14.putParcelableArrayList("INTENT_KER", arrayList3);
                            bundle14.putString("type", "-1");
                            intent14.putExtras(bundle14);
                            phoneVideoFileListActivity.startActivity(intent14);
                            return;
                        case 1601399794:
                            // Clearing audio, like format conversion, passes the single element
                            // under INTENT_KER; its batch branch matches the others.
                            if (!str5.equals("VIDEO_TAG_CLEARAUDIO")) {
                                return;
                            }
                            ArrayList arrayList18 = ListUtils.toArrayList(phoneVideoFileListActivity.items);
                            if (arrayList18.size() <= 1) {
                                ArrayList arrayList19 = ListUtils.toArrayList(phoneVideoFileListActivity.items);
                                String str13 = (String) arrayList19.get(0);
                                Bundle bundle15 = new Bundle();
                                Intent intent15 = new Intent(phoneVideoFileListActivity, VideoClearAudioActivity.class);
                                bundle15.putString("INTENT_KER", str13);
                                intent15.putExtras(bundle15);
                                phoneVideoFileListActivity.startActivity(intent15);
                                return;
                            }
                            arrayList3 = (ArrayList) phoneVideoFileListActivity.getCheckedFiles();
                            Bundle bundle16 = new Bundle();
                            Intent intent16 = new Intent(phoneVideoFileListActivity, VideoClearAudioBatchActivity.class);
                            bundle16.putParcelableArrayList("INTENT_KER", arrayList3);
                            bundle16.putString("type", "-1");
                            intent16.putExtras(bundle16);
                            phoneVideoFileListActivity.startActivity(intent16);
                            return;
                        // Any other tag hash leaves without any feedback to the user, even though
                        // files were checked.
                        default:
                            return;
                    }
                } else {
                    return;
                }
        }
    }
}
