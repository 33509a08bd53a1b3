/*
 * Shared callback that does one of several follow-up jobs chosen by kind, with target and extra
 * holding kind-specific objects that each branch casts back. As a permission callback it records
 * the grant result and starts loading local audio. As a folder-picker callback, onScanned either
 * opens the saved video for a single-file screen or counts finished files of a batch volume job
 * and reacts to the last one.
 */
package app.ui.handlers;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import app.audio.AudioLocalFragment;
import app.audio.LoadAudioCoroutineKt;
import app.common.LiveEventBus;
import app.common.MmkvStore;
import app.format.bracket.FfmpegRunner;
import com.permissionx.guolindev.callback.RequestCallback;
import com.brameza.formatconver.bean.MediaInfo;
import com.brameza.formatconver.ui.activity.video.VideoShowActivity;
import com.brameza.formatconver.ui.activity.video.VideoVolumeActivity;
import com.brameza.formatconver.ui.activity.video.VideoVolumeBatchActivity;
import com.brameza.formatconver.ui.activity.video.VideoZipActivity;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import media2.FolderPickerDialog;

import java.util.ArrayList;
import java.util.List;

public final class ResultCallbackDispatcher implements FolderPickerDialog.ActionCallback, RequestCallback {
   /**
    * Selects the onScanned branch: 0 for the volume screen, 1 for the batch volume counter,
    * anything else for the compression screen.
    */
   public final int kind;
   public final Object target;
   public final Object extra;

   public ResultCallbackDispatcher(int kind, Object target, Object extra) {
      this.kind = kind;
      this.target = target;
      this.extra = extra;
   }

   @Override
   public final void onResult(boolean granted, List grantedPermissions, List deniedPermissions) {
      // On this path target must be a BooleanRef and extra an AudioLocalFragment, or the casts
      // throw ClassCastException.
      Ref.BooleanRef hasPermission = (Ref.BooleanRef) this.target;
      AudioLocalFragment fragment = (AudioLocalFragment) this.extra;
      if (granted) {
         hasPermission.element = true;
         MmkvStore.putValue(Boolean.TRUE, "TAG_PERMISSION");
         // Loading runs in the fragment's lifecycle scope, so it is cancelled when that lifecycle
         // is destroyed.
         BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> LoadAudioCoroutineKt.loadAudioCoroutine(fragment, continuation));
      } else {
         // A denial is persisted, but the shared flag is left unchanged.
         MmkvStore.putValue(Boolean.FALSE, "TAG_PERMISSION");
      }
   }

   @Override
   public final void onScanned() {
      int kind = this.kind;
      String fallbackName = "";
      Object extra = this.extra;
      Object target = this.target;
      switch (kind) {
         case 0: {
            VideoVolumeActivity activity = (VideoVolumeActivity) target;
            String path = (String) extra;
            activity.dismissLoading();
            int slashIndex = path.lastIndexOf("/");
            int dotIndex = path.lastIndexOf(".");
            // Takes the text between the last slash and the last dot as the display name, so
            // /storage/out/clip.mp4 gives clip; without a slash or a dot it uses fallbackName.
            String name = slashIndex != -1 && dotIndex != -1 ? path.substring(slashIndex + 1, dotIndex) : fallbackName;
            VideoShowActivity.Launcher.start(activity, path, name, "");
            LiveEventBus.getOrCreate("REFRESH_VIDEO_CONVER").postValue("REFRESH_VIDEO_CONVER");
            activity.finish();
            return;
         }
         case 1: {
            Ref.IntRef successCount = (Ref.IntRef) target;
            VideoVolumeBatchActivity activity = (VideoVolumeBatchActivity) extra;
            // Pre-increments the shared counter, so with three media items only the third report
            // reaches the finishing branch.
            int count = ++successCount.element;
            ArrayList<MediaInfo> mediaList = activity.mediaList;
            Intrinsics.checkNotNull(mediaList);
            if (count == mediaList.size()) {
               activity.dismissLoading();
               LiveEventBus.getOrCreate("REFRESH_VIDEO_CONVER").postValue("REFRESH_VIDEO_CONVER");
               LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(activity);
               // The finish dialog is launched on the main dispatcher within the activity's
               // lifecycle scope.
               BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new FinishDialogTask(activity, null));
            }
            return;
         }
         default: {
            VideoZipActivity activity = (VideoZipActivity) target;
            String path = (String) extra;
            activity.dismissLoading();
            int slashIndex = path.lastIndexOf("/");
            int dotIndex = path.lastIndexOf(".");
            String name = slashIndex != -1 && dotIndex != -1 ? path.substring(slashIndex + 1, dotIndex) : fallbackName;
            VideoShowActivity.Launcher.start(activity, path, name, "");
            LiveEventBus.getOrCreate("REFRESH_VIDEO_CONVER").postValue("REFRESH_VIDEO_CONVER");
            activity.finish();
            return;
         }
      }
   }

   public ResultCallbackDispatcher(String extra, FfmpegRunner.ConvertListener target) {
      this.kind = 4;
      this.extra = extra;
      this.target = target;
   }
}
