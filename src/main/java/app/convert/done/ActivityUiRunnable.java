/*
 * Carries one int to an activity and applies it there, with a type tag set by the constructor
 * choosing how. Type 0 shows download progress as a percentage on the file list screen. Type 1
 * logs the value as a failure and hides the loading view on the noise reduction screen.
 */
package app.convert.done;

import android.util.Log;

import app.base.BaseBindingActivity;
import com.brameza.formatconver.ui.activity.FileListActivity;
import com.brameza.formatconver.ui.activity.audio.AudioNoiseReductionActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityUiRunnable implements Runnable {
   public final int type;
   public final int value;
   public final BaseBindingActivity target;

   public ActivityUiRunnable(int value, AudioNoiseReductionActivity target) {
      this.type = 1;
      this.value = value;
      this.target = (BaseBindingActivity)target;
   }

   public ActivityUiRunnable(FileListActivity target, int value) {
      this.type = 0;
      this.target = target;
      this.value = value;
   }

   @Override
   public final void run() {
      // Any type other than 0 takes the failure path, and each cast relies on the constructor
      // having paired the type with the matching activity.
      switch (this.type) {
         case 0:
            FileListActivity fileListActivity = (FileListActivity)this.target;
            Intrinsics.checkNotNullParameter(fileListActivity, "this$0");
            fileListActivity.showLoading("正在下载中..." + this.value + '%');
            break;
         default:
            AudioNoiseReductionActivity act = (AudioNoiseReductionActivity)this.target;
            Intrinsics.checkNotNullParameter(act, "this$0");
            Log.e("onFail", String.valueOf(this.value));
            act.dismissLoading();
      }

   }
}
