/*
 * Handles a click on one breadcrumb segment. It rebuilds the path from the root through the
 * clicked segment, shows that path and loads its directory.
 */
package app.convert.done;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brameza.formatconver.ui.activity.PhoneAudioFileListActivity02;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.io.File;

public final class AudioPathClickHandler extends Lambda implements Function3 {
   public final PhoneAudioFileListActivity02 activity;

   public AudioPathClickHandler(PhoneAudioFileListActivity02 activity) {
      super(3);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object adapter, Object view, Object position) {
      return this.invoke((BaseQuickAdapter)adapter, (View)view, (Number)position);
   }

   public final Unit invoke(BaseQuickAdapter adapter, View view, Number position) {
      Intrinsics.checkNotNullParameter(adapter, "adapter");
      Intrinsics.checkNotNullParameter(view, "view");
      // The position is 0-based, so index+1 segments are joined. Segments [Music, Rock] at
      // position 1 give "/Music/Rock", and a rootPath of "/sdcard" makes it "/sdcard/Music/Rock".
      int index = position.intValue();
      String path = "";

      PhoneAudioFileListActivity02 act;
      // 拼接从根目录到所点层级的路径
      for(int i = 0; i < index + 1; ++i) {
         act = this.activity;
         path = path + '/' + act.pathSegments.get(i);
      }

      act = this.activity;
      StringBuilder builder = new StringBuilder();
      builder.append(act.rootPath);
      builder.append(path);
      path = builder.toString();
      // The label and the directory load use the same full path, and the label is updated first.
      act.updatePath(path);
      act.loadDirectory(new File(path));
      return Unit.INSTANCE;
   }
}
