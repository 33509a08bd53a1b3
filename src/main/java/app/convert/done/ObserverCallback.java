/*
 * Single LiveData observer reused by many screens: the constructor's type selects a branch, and
 * owner is cast to the screen class that branch expects, so a type paired with the wrong owner
 * ends in a ClassCastException. Every branch first rejects a null value and then reacts by
 * finishing the activity, reloading a list, refreshing a label, stopping playback, opening a sort
 * dialog or switching a page. Only the payment branch reads the string itself; the others use its
 * arrival as the signal. Any type above 16 is handled by the WorkFragment branch.
 */
package app.convert.done;

import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brameza.formatconver.bean.MediaInfo;
import com.brameza.formatconver.databinding.ActivityAudioMergeBinding;
import com.brameza.formatconver.databinding.FragmentWorkBinding;
import com.brameza.formatconver.net.ApiManager;
import com.brameza.formatconver.ui.activity.FileListActivity;
import com.brameza.formatconver.ui.activity.PayVipActivity;
import com.brameza.formatconver.ui.activity.PhoneAudioFileListActivity02;
import com.brameza.formatconver.ui.activity.PhoneVideoFileListActivity;
import com.brameza.formatconver.ui.activity.audio.AudioListMultipleActivity;
import com.brameza.formatconver.ui.activity.audio.AudioMergeActivity;
import com.brameza.formatconver.ui.activity.audio.AudioMultiTypeActivity;
import com.brameza.formatconver.ui.activity.image.ImgListActivity;
import com.brameza.formatconver.ui.activity.video.VideoListActivity;
import com.brameza.formatconver.ui.activity.video.VideoMultiListActivity;
import com.brameza.formatconver.ui.fragment.FileListFragment;

import java.util.List;

import app.audio.AudioLocalFragment;
import app.audio.AudioSearchFragment;
import app.audio.ImgListFragment;
import app.audio.MediaListFragment;
import app.audio.PageSwitchTask;
import app.audio.VideoExtractAudioFragment;
import app.audio.VideoListFragment;
import com.brameza.formatconver.ui.fragment.WorkFragment;
import app.dialog.MediaSortDialog;
import app.common.RecentFiles;
import util.ToastHolder;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverCallback implements Observer {
    /**
     * Branch selector fixed at construction: 0 FileListActivity, 1 PayVipActivity, 2
     * PhoneAudioFileListActivity02, 3 PhoneVideoFileListActivity, 4 AudioListMultipleActivity, 5
     * AudioMergeActivity, 6 AudioMultiTypeActivity, 7 ImgListActivity, 8 VideoListActivity, 9
     * VideoMultiListActivity, 10 to 16 the fragments, anything else WorkFragment.
     */
    public final int type;
    /**
     * The activity or fragment the branch acts on; kept as Object and cast inside each branch.
     */
    public final Object owner;

    public ObserverCallback(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        switch (type) {
            // Types 0, 2, 3, 4, 6, 7, 8 and 9 all close their activity as soon as any non-null
            // value is posted; the string's content is not looked at.
            case 0: {
                FileListActivity this$0 = (FileListActivity) owner;
                int classInit = FileListActivity.CLASS_INIT;
                String it = (String) value;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // checkNotNullParameter throws if the posted value is null, so a null event stops
                // here instead of reaching finish().
                Intrinsics.checkNotNullParameter(it, "it");
                this$0.finish();
                return;
            }
            case 1: {
                PayVipActivity this$0 = (PayVipActivity) owner;
                int classInit = PayVipActivity.CLASS_INIT;
                String it = (String) value;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                Log.i("====", "it:" + it);
                // Only the exact string "1" counts as success and triggers an order query; any
                // other value, including an empty string, shows the failure toast.
                if (Intrinsics.areEqual(it, "1")) {
                    // 调用API查询订单
                    ApiManager apiManager = ApiManager.INSTANCE;

                    // QueryOrder gets the member id and the order number as strings, and its
                    // result is observed with the activity as lifecycle owner by a
                    // PayResultObserver bound to the same activity.
                    apiManager.QueryOrder(this$0, String.valueOf(this$0.memberId), String.valueOf(this$0.getOrderNo())).observe(this$0, new PayResultObserver(this$0));
                } else {
                    // 显示支付失败提示
                    Toast toast = ToastHolder.toast;
                    // One toast is shared through ToastHolder.toast: it is created once with
                    // duration 1 (Toast.LENGTH_LONG), and later failures only replace its text, so
                    // repeated failures reuse the same toast instead of queuing new ones.
                    if (toast == null) {
                        ToastHolder.toast = Toast.makeText(this$0, "支付失败！", 1);
                    } else {
                        toast.setText("支付失败！");
                    }
                    Toast toast2 = ToastHolder.toast;
                    Intrinsics.checkNotNull(toast2);
                    // 64 dp converted to pixels with rounding, e.g. density 2.75 gives 64 × 2.75 +
                    // 0.5 = 176.5, truncated to 176 px.
                    int displayDensity = (int) (this$0.getResources().getDisplayMetrics().density * 64.0f + 0.5f);
                    // Gravity 80 is Gravity.BOTTOM, so the toast sits that many pixels above the
                    // bottom edge.
                    toast2.setGravity(80, 0, displayDensity);
                    Toast toast3 = ToastHolder.toast;
                    Intrinsics.checkNotNull(toast3);
                    toast3.show();
                }
                return;
            }
            case 2: {
                PhoneAudioFileListActivity02 this$0 = (PhoneAudioFileListActivity02) owner;
                int classInit = PhoneAudioFileListActivity02.CLASS_INIT;
                String it = (String) value;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                this$0.finish();
                return;
            }
            case 3: {
                PhoneVideoFileListActivity this$0 = (PhoneVideoFileListActivity) owner;
                int classInit = PhoneVideoFileListActivity.CLASS_INIT;
                String it = (String) value;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                this$0.finish();
                return;
            }
            case 4: {
                AudioListMultipleActivity this$0  = (AudioListMultipleActivity) owner;
                String it = (String) value;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                this$0.finish();
                return;
            }
            case 5: {
                // Type 5 does not close the screen; it refreshes the selected-count label, e.g.
                // three saved entries give 查看已选(3).
                AudioMergeActivity this$0 = (AudioMergeActivity) owner;
                int classInit = AudioMergeActivity.DEFAULT_POSITION;
                String it = (String) value;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                ActivityAudioMergeBinding binding = this$0.getBinding();

                StringBuilder sb = new StringBuilder("查看已选(");
                sb.append(this$0.getSavedList().size());
                sb.append(')');
                binding.lookAudio.setText(sb.toString());
                return;
            }
            case 6: {
                AudioMultiTypeActivity this$0 = (AudioMultiTypeActivity) owner;
                int classInit = AudioMultiTypeActivity.CLASS_INIT;
                String it = (String) value;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                this$0.finish();
                return;
            }
            case 7: {
                ImgListActivity this$0 = (ImgListActivity) owner;
                String it = (String) value;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                this$0.finish();
                return;
            }
            case 8: {
                VideoListActivity this$0  = (VideoListActivity) owner;
                int classInit = VideoListActivity.CLASS_INIT;
                String it = (String) value;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                this$0.finish();
                return;
            }
            case 9: {
                VideoMultiListActivity this$0 = (VideoMultiListActivity) owner;
                int classInit = VideoMultiListActivity.CLASS_INIT;
                String it = (String) value;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                this$0.finish();
                return;
            }
            case 10: {
                AudioLocalFragment this$0  = (AudioLocalFragment) owner;
                int classInit = AudioLocalFragment.DEFAULT_POSITION;
                String it = (String) value;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                // With no items a short toast (duration 0, Toast.LENGTH_SHORT) reports 无作品数据;
                // otherwise the MediaSortDialog from helper is shown, so sorting is only offered
                // when there is something to sort.
                if (this$0.mediaList.size() <= 0) {
                    Toast.makeText(this$0.requireActivity(), "无作品数据", 0).show();
                } else {
                    ((MediaSortDialog) this$0.helper.getValue()).show();
                }
                return;
            }
            case 11: {
                // Type 11 stops whatever row is playing: it pauses through RecentFiles.pause(),
                // clears that item's play flag, redraws just that row and resets playingIndex to
                // -1, so a later event with nothing playing does nothing.
                AudioSearchFragment this$0 = (AudioSearchFragment) owner;
                String it = (String) value;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                BaseQuickAdapter baseQuickAdapter = this$0.adapter;
                // The adapter must already be set; checkNotNull throws otherwise, even when
                // nothing is playing.
                Intrinsics.checkNotNull(baseQuickAdapter);
                List<MediaInfo> items = baseQuickAdapter.getItems();
                if (this$0.playingIndex > -1) {
                    Object mediaPlayer = this$0.player;
                    Intrinsics.checkNotNull(mediaPlayer);
                    RecentFiles.pause();
                    items.get(this$0.playingIndex).setPlay(false);
                    RecyclerView.Adapter adapter = this$0.adapter;
                    Intrinsics.checkNotNull(adapter);
                    adapter.notifyItemChanged(this$0.playingIndex);
                    // Resetting must come after notifyItemChanged, which still needs the old index
                    // to find the row.
                    this$0.playingIndex = -1;
                }
                return;
            }
            case 12: {
                // Types 12, 13 and 16 reload their media list on every event, and type 14 reloads
                // its audio list; 12 and 14 also write a log line first.
                FileListFragment this$0  = (FileListFragment) owner;
                String it = (String) value;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                Log.i("====", "=====2222");
                this$0.loadMediaList();
                return;
            }
            case 13: {
                ImgListFragment this$0  = (ImgListFragment) owner;
                int classInit = ImgListFragment.DEFAULT_INDEX;
                String it = (String) value;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                this$0.loadMediaList();
                return;
            }
            case 14: {
                MediaListFragment this$0 = (MediaListFragment) owner;
                String it = (String) value;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                Log.i("====2MediaListFragment", "getLiveDataBus");
                this$0.loadAudioList();
                return;
            }
            case 15: {
                // Same rule as type 10, using mediaItems and the MediaSortDialog from
                // videoSelector.
                VideoExtractAudioFragment this$0 = (VideoExtractAudioFragment) owner;
                int classInit = VideoExtractAudioFragment.ZERO_INDEX;
                String it = (String) value;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                if (this$0.mediaItems.size() <= 0) {
                    Toast.makeText(this$0.requireActivity(), "无作品数据", 0).show();
                } else {
                    ((MediaSortDialog) this$0.videoSelector.getValue()).show();
                }
                return;
            }
            case 16: {
                VideoListFragment this$0 = (VideoListFragment) owner;
                int classInit = VideoListFragment.INITIAL_POSITION;
                String it = (String) value;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                this$0.loadMediaList();
                return;
            }

            default: {
                // Default branch for type 17 and above: the page switch is posted to the view
                // pager's message queue rather than run inline, so it runs on the main thread
                // after the current callback returns.
                WorkFragment this$0  = (WorkFragment) owner;
                int classInit = WorkFragment.CLASS_INIT;
                String it = (String) value;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                FragmentWorkBinding bindingVar = (FragmentWorkBinding) this$0.getBinding();
                PageSwitchTask task = new PageSwitchTask(this$0, 0);
                bindingVar.fg1viewPager.post(task);
                return;
            }
        }
    }
}
