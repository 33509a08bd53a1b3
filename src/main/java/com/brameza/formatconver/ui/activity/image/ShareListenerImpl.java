/*
 * Receives QQ share outcomes for ImageZipActivity. Only onComplete acts: it logs the response,
 * records share_type_qq as 1 and starts compressAndSave. Error, warning and cancel only log.
 */
package com.brameza.formatconver.ui.activity.image;

import android.util.Log;

import command.CommandListBuilder;
import app.ui.CommonUtils;

import tencent.openapi.ShareError;
import tencent.openapi.ShareListener;

public final class ShareListenerImpl implements ShareListener {
   public final ImageZipActivity activity;

   public ShareListenerImpl(ImageZipActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onError(ShareError shareError) {
      // The error's code, message and detail are logged, and the activity is not called.
      CommonUtils.appendAndLog(new StringBuilder("-----").append(shareError.code).append("-----").append(shareError.message), shareError.detail, "===44onError");
   }

   @Override
   public final void onWarning() {
      Log.d("====444onWarning", String.valueOf(-19));
   }

   @Override
   public final void onComplete(Object response) {
      CommandListBuilder.logResponse(response, "response", "====444onComplete", "onComplete", "share_type_qq", 1, "share_type_qq");
      int flag = ImageZipActivity.DEFAULT_FLAG;
      // Each completed share starts one compression run, after the share type is recorded.
      this.activity.compressAndSave();
   }

   @Override
   public final void onCancel() {
      Log.d("====44onCancel", "onCancel");
   }
}
