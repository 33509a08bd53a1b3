/*
 * Handles two clicks on the multi-select image list: one opens the next step for the selected
 * images according to the activity's convertTag, the other backs out of search. The tag decides
 * both the target screen and how the selection is packed. Batch screens get the whole MediaInfo
 * list, single-image screens get one path string, and the PDF tags first ask CoroutineBuilders
 * whether a reward step is needed. The search branch undoes what ImgListToolbarListener's kind 0
 * shows, taking two clicks when the field holds text.
 */
package app.ui.listener2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.brameza.formatconver.bean.MediaInfo;
import com.brameza.formatconver.ui.activity.image.ImageRatateActivity;
import com.brameza.formatconver.ui.activity.image.ImageRatateBatchActivity;
import com.brameza.formatconver.ui.activity.image.ImageZipActivity;
import com.brameza.formatconver.ui.activity.image.ImageZipBatchActivity;
import com.brameza.formatconver.ui.activity.image.ImgBatchActivity;
import com.brameza.formatconver.ui.activity.image.ImgFormatActivity;
import com.brameza.formatconver.ui.activity.image.ImgGifActivity;
import com.brameza.formatconver.ui.activity.image.ImgListMultipleActivity;
import com.brameza.formatconver.ui.activity.image.RewardCallbackFile;
import com.brameza.formatconver.ui.activity.image.RewardCallbackImage;

import java.util.ArrayList;

import app.dialog.CommentDialog;
import app.util.CoroutineBuilders;

// ── ImgListClickListener ──────────────────────────────────────────────────────
// kind 0 = opens the chosen tool for the selected images
// other  = clears the search text, or leaves search mode when it is already empty

/**
 * Click listener for ImgListMultipleActivity.
 */
public final class ImgListClickListener implements View.OnClickListener {
    /**
     * 0 for the confirm action; any other value for the search close button.
     */
    public final int kind;
    public final ImgListMultipleActivity activity;

    public ImgListClickListener(ImgListMultipleActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0 -> {
                String str = activity.convertTag;
                // A null tag does nothing, and so does a tag matching none of the cases below.
                if (str != null) {
                    // Each case matches on the string's hashCode and then confirms with equals, so
                    // a different string that shares a hash falls through without effect.
                    switch (str.hashCode()) {
                        case -414332448 -> {
                            if (str.equals("IMAGE_TAG_FORMAT")) {
                                // With more than one selected item the batch screen gets the whole
                                // list; otherwise only the first item's path is sent. The else
                                // branch calls get(0), so it expects at least one selected item,
                                // and an empty list throws IndexOutOfBoundsException.
                                if (activity.selectedItems.size() > 1) {
                                    Bundle bundle = new Bundle();
                                    Intent intent2 = new Intent(activity, ImgBatchActivity.class);
                                    bundle.putParcelableArrayList("INTENT_KER", activity.selectedItems);
                                    intent2.putExtras(bundle);
                                    activity.startActivity(intent2);
                                } else {
                                    String path = activity.selectedItems.get(0).getPath();
                                    Bundle bundle2 = new Bundle();
                                    Intent intent3 = new Intent(activity, ImgFormatActivity.class);
                                    // The single-image format screen receives its path under
                                    // INTENT_KER, the same key the batch branch uses for the list.
                                    bundle2.putString("INTENT_KER", path);
                                    intent3.putExtras(bundle2);
                                    activity.startActivity(intent3);
                                }
                            }
                        }
                        case -70734012 -> {
                            if (str.equals("IMAGE_TAG_ROTATE")) {
                                if (activity.selectedItems.size() > 1) {
                                    Bundle bundle3 = new Bundle();
                                    Intent intent4 = new Intent(activity, ImageRatateBatchActivity.class);
                                    bundle3.putParcelableArrayList("INTENT_KER", activity.selectedItems);
                                    intent4.putExtras(bundle3);
                                    activity.startActivity(intent4);
                                } else {
                                    String path2 = activity.selectedItems.get(0).getPath();
                                    Bundle bundle4 = new Bundle();
                                    Intent intent5 = new Intent(activity, ImageRatateActivity.class);
                                    // Unlike the format branch, the single path goes under the key
                                    // "type"; the zip branch below uses the same key.
                                    bundle4.putString("type", path2);
                                    intent5.putExtras(bundle4);
                                    activity.startActivity(intent5);
                                }
                            }
                        }
                        case 868755035 -> {
                            if (str.equals("IMAGE_TAG_GIF")) {
                                // GIF has no single-image path: the whole selection is always sent
                                // under IMAGE_LIST, even for one image, with the tag itself under
                                // INTENT_KER.
                                ArrayList<MediaInfo> list = activity.selectedItems;
                                Bundle bundle5 = new Bundle();
                                Intent intent6 = new Intent(activity, ImgGifActivity.class);
                                bundle5.putString("INTENT_KER", "IMAGE_TAG_GIF");
                                bundle5.putParcelableArrayList("IMAGE_LIST", list);
                                intent6.putExtras(bundle5);
                                activity.startActivity(intent6);
                            }
                        }
                        case 868763529 -> {
                            if (str.equals("IMAGE_TAG_PDF")) {
                                // When a reward is required, a CommentDialog with its own key and
                                // a callback bound to this activity is shown instead; otherwise
                                // the share dialog gets the selection right away.
                                if (CoroutineBuilders.isRewardRequired("IMAGE_TAG_PDF")) {
                                    new CommentDialog(activity, "WATCH_TV_IMAGE_PDF", new RewardCallbackImage(activity)).show();
                                } else {
                                    activity.showShareDialog(activity.selectedItems);
                                }
                            }
                        }
                        case 868773304 -> {
                            if (str.equals("IMAGE_TAG_ZIP")) {
                                if (activity.selectedItems.size() > 1) {
                                    Bundle bundle6 = new Bundle();
                                    Intent intent7 = new Intent(activity, ImageZipBatchActivity.class);
                                    bundle6.putParcelableArrayList("INTENT_KER", activity.selectedItems);
                                    intent7.putExtras(bundle6);
                                    activity.startActivity(intent7);
                                } else {
                                    String path3 = activity.selectedItems.get(0).getPath();
                                    Bundle bundle7 = new Bundle();
                                    Intent intent8 = new Intent(activity, ImageZipActivity.class);
                                    bundle7.putString("type", path3);
                                    intent8.putExtras(bundle7);
                                    activity.startActivity(intent8);
                                }
                            }
                        }
                        case 1554981830 -> {
                            if (str.equals("FILE_TAG_IMAGE_PDF")) {
                                // Same flow as IMAGE_TAG_PDF, but with its own tag for the reward
                                // check, its own dialog key and RewardCallbackFile as the
                                // callback.
                                if (CoroutineBuilders.isRewardRequired("FILE_TAG_IMAGE_PDF")) {
                                    new CommentDialog(activity, "WATCH_TV_FILE_IMAGE_PDF", new RewardCallbackFile(activity)).show();
                                } else {
                                    activity.showShareDialog(activity.selectedItems);
                                }
                            }
                        }
                    }
                }
            }
            default -> {
                CharSequence text = activity.getBinding().etSearch.getText();
                // The first click on a field with text only clears it and returns, so search mode
                // stays open; a click on an empty field leaves search mode.
                if (text.length() != 0) {
                    activity.getBinding().etSearch.setText("");
                    return;
                }
                // Restores the title, search button and sort layout. btnHelp stays GONE, as
                // ImgListToolbarListener's search mode also leaves it hidden.
                activity.getBinding().etSearch.setVisibility(View.GONE);
                activity.getBinding().btnClose.setVisibility(View.GONE);
                activity.getBinding().tvTitle.setVisibility(View.VISIBLE);
                activity.getBinding().btnSearch.setVisibility(View.VISIBLE);
                activity.getBinding().btnHelp.setVisibility(View.GONE);
                activity.getBinding().sortImgLay.setVisibility(View.VISIBLE);
            }
        }
    }
}
