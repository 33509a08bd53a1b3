/*
 * Routes each posted value to one reaction on the owning screen, picked by the type fixed at
 * construction: values 0 to 13 have numbered branches and every other value takes the
 * VideoListFragment branch. Each instance pairs one owner with one type, and onChanged casts the
 * owner to the class that branch expects, so the two must match or a ClassCastException is thrown.
 * Every branch casts the value to String but acts only on the owner. Depending on the branch it
 * finishes the activity, starts a payment, clears a saved selection, pauses playback, shows a sort
 * dialog or reloads a fragment's list.
 */
package app.convert.done;

import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brameza.formatconver.bean.LoginBean;
import com.brameza.formatconver.bean.MediaInfo;
import com.brameza.formatconver.ui.activity.FileConversionTypeActivity;
import com.brameza.formatconver.ui.activity.M3u8FileListActivity;
import com.brameza.formatconver.ui.activity.PayVipActivity;
import com.brameza.formatconver.ui.activity.PhoneAudioFileListActivity;
import com.brameza.formatconver.ui.activity.audio.AudioListActivity;
import com.brameza.formatconver.ui.activity.audio.AudioMergeActivity;
import com.brameza.formatconver.ui.activity.image.ImgListMultipleActivity;
import com.brameza.formatconver.ui.activity.video.VideoMultiListActivity;
import com.brameza.formatconver.ui.fragment.FileListFragment;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import app.audio.AudioLocalFragment;
import app.audio.AudioPhoneMemoryFragment;
import app.audio.AudioSearchFragment;
import app.audio.ImgListFragment;
import app.audio.MediaListFragment;
import app.audio.VideoListFragment;
import app.common.MmkvStore;
import app.common.RecentFiles;
import app.dialog.MediaSortDialog;
import app.dialog.SortDialog;
import app.dialog.PhoneMemorySortDialog;

/**
 * Shared observer; {@code type} selects how the owning screen reacts to the posted value.
 */
public final class ConverObserver implements Observer {
   /**
    * Branch selector fixed at construction; 0 to 13 pick a numbered case, and any other value,
    * negatives included, reaches the default branch.
    */
   public final int type;
   /**
    * Screen the reaction runs on; its runtime class must be the one that the branch for type casts
    * to.
    */
   public final Object owner;

   /**
    * Called with each posted value; the value must be a String or null in every branch, because
    * each branch casts it before acting.
    */
   @Override
   public final void onChanged(Object data) {
      int type = this.type;
      Object owner = this.owner;
      switch (type) {
         case 0:
            FileConversionTypeActivity conversionActivity = (FileConversionTypeActivity)owner;
            String conversionEvent = (String)data;
            type = FileConversionTypeActivity.DEFAULT_POSITION;
            // Closes the conversion-type screen; cases 1, 3, 4, 6 and 7 do the same for their own
            // activities.
            conversionActivity.finish();
            return;
         case 1:
            M3u8FileListActivity m3u8Activity = (M3u8FileListActivity)owner;
            String m3u8Event = (String)data;
            type = M3u8FileListActivity.DEFAULT_POSITION;
            m3u8Activity.finish();
            return;
         case 2:
            PayVipActivity payActivity = (PayVipActivity)owner;
            String payEvent = (String)data;
            type = PayVipActivity.DEFAULT_FLAG;
            MMKV mmkv = MmkvStore.mmkv;
            // The object read from the shared MMKV store is taken as the logged-in user's record,
            // and its member id is copied onto the activity before either payment method is
            // called.
            LoginBean loginBean = (LoginBean)(mmkv != null ? mmkv.d() : null);
            payActivity.memberId = loginBean.getMemberId();
            // optionFlag false leads to wechatPay and true leads to aliPay.
            Boolean isWechatPay = !payActivity.optionFlag;
            if(isWechatPay.booleanValue()) {
               payActivity.wechatPay();
               return;
            }

            payActivity.aliPay();
            return;
         case 3:
            PhoneAudioFileListActivity phoneAudioActivity = (PhoneAudioFileListActivity)owner;
            String phoneAudioEvent = (String)data;
            type = PhoneAudioFileListActivity.DEFAULT_POSITION;
            phoneAudioActivity.finish();
            return;
         case 4:
            AudioListActivity audioListActivity = (AudioListActivity)owner;
            String audioListEvent = (String)data;
            type = AudioListActivity.DEFAULT_FLAG;
            audioListActivity.finish();
            return;
         case 5:
            AudioMergeActivity mergeActivity = (AudioMergeActivity)owner;
            String mergeEvent = (String)data;
            type = AudioMergeActivity.DEFAULT_POSITION;
            ArrayList<String> selectedPaths = mergeActivity.selectedPaths;
            // The list is emptied in place, so the activity's own field sees the change, and the
            // empty list is then written under the saveListAudio key, overwriting any stored
            // selection.
            selectedPaths.clear();
            MmkvStore.putList("saveListAudio", selectedPaths);
            return;
         case 6:
            ImgListMultipleActivity imgActivity = (ImgListMultipleActivity)owner;
            String imgEvent = (String)data;
            type = ImgListMultipleActivity.DEFAULT_POSITION;
            imgActivity.finish();
            return;
         case 7:
            VideoMultiListActivity videoActivity = (VideoMultiListActivity)owner;
            String videoEvent = (String)data;
            type = VideoMultiListActivity.PAGE_SIZE;
            videoActivity.finish();
            return;
         case 8:
            AudioLocalFragment localFragment = (AudioLocalFragment)owner;
            String localEvent = (String)data;
            type = AudioLocalFragment.DEFAULT_POSITION;
            BaseQuickAdapter quickAdapter = localFragment.adapter;
            List items = quickAdapter.getItems();
            // -1 means no row is playing. With playingPosition 3, playback is paused, item 3 has
            // its play flag cleared, only row 3 is redrawn, and the position drops back to -1 so a
            // second event does nothing.
            if(localFragment.playingPosition > -1) {
               RecentFiles.pause();
               ((MediaInfo)items.get(localFragment.playingPosition)).setPlay(false);
               RecyclerView.Adapter recyclerAdapter = localFragment.adapter;
               recyclerAdapter.notifyItemChanged(localFragment.playingPosition);
               localFragment.playingPosition = -1;
               return;
            }

            return;
         case 9:
            AudioPhoneMemoryFragment phoneFragment = (AudioPhoneMemoryFragment)owner;
            String phoneEvent = (String)data;
            type = AudioPhoneMemoryFragment.DEFAULT_TYPE;
            ((PhoneMemorySortDialog)phoneFragment.audioHelper.getValue()).show();
            return;
         case 10:
            AudioSearchFragment searchFragment = (AudioSearchFragment)owner;
            String searchEvent = (String)data;
            // An empty search result gets a short toast instead of the sort dialog, so sorting is
            // offered only when foundMedia has items.
            if(searchFragment.foundMedia.size() <= 0) {
               Toast.makeText(searchFragment.requireActivity(), "无作品数据", 0).show();
               return;
            }

            ((MediaSortDialog)searchFragment.helper.getValue()).show();
            return;
         case 11:
            FileListFragment fileListFragment = (FileListFragment)owner;
            String fileListEvent = (String)data;
            // Logs a marker and then reloads the file list; case 13 does the same with its own tag
            // for MediaListFragment.
            Log.i("====", "=====1111");
            fileListFragment.loadMediaList();
            return;
         case 12:
            ImgListFragment imgListFragment = (ImgListFragment)owner;
            String imgListEvent = (String)data;
            type = ImgListFragment.DEFAULT_INDEX;
            imgListFragment.loadMediaList();
            return;
         case 13:
            MediaListFragment mediaListFragment = (MediaListFragment)owner;
            String mediaListEvent = (String)data;
            Log.i("====1MediaListFragment", "getLiveDataBus");
            mediaListFragment.loadAudioList();
            return;
         default:
            // Reached for every type outside 0 to 13, so the owner must then be a
            // VideoListFragment.
            VideoListFragment videoListFragment = (VideoListFragment)owner;
            String videoListEvent = (String)data;
            type = VideoListFragment.INITIAL_POSITION;
            videoListFragment.loadMediaList();
      }
   }

   /**
    * Takes owner first and type second, the reverse of ViewClickHandler's argument order.
    */
   public ConverObserver(Object owner, int type) {
      this.type = type;
      this.owner = owner;
   }
}
