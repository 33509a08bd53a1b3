/*
 * Runs when ImageZipActivity's WX_CODE_SHARE channel delivers a value. It records share type 1
 * through CommonUtils.saveShareType, then calls compressAndSave on the held activity.
 */
package com.brameza.formatconver.ui.activity.image;

import app.ui.CommonUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShareCallbackLambda extends Lambda implements Function1 {
   public final ImageZipActivity activity;

   @Override
   public final Object invoke(Object arg) {
      CommonUtils.saveShareType((String) arg, "it", "share_type", 1, "share_type");
      int flag = ImageZipActivity.DEFAULT_FLAG;
      this.activity.compressAndSave();
      return Unit.INSTANCE;
   }

   public ShareCallbackLambda(ImageZipActivity activity) {
      // Arity 1 matches Function1.
      super(1);
      this.activity = activity;
   }
}
