/*
 * Compresses the image from the "type" extra at a quality that starts at 80. compressAndSave
 * builds an output path and hands a command to FfmpegRunner. It runs when onRewardResult gets a
 * verified reward, when ShareCallbackLambda receives a value on WX_CODE_SHARE, and when
 * ShareListenerImpl sees a completed QQ share, which onActivityResult forwards. A banner ad loads
 * unless the stored status marks the user as VIP or showAdvert is off.
 */
package com.brameza.formatconver.ui.activity.image;

import android.content.Intent;
import android.util.Log;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import app.ad.AdLoader;
import ads.AdManager;
import app.audio2.FileNameUtil;
import app.base.BaseBindingActivity;
import app.click.ViewClickHandler;
import app.common.LiveEventBus;
import app.common.MmkvStore;
import app.dialog.ToastHelper;
import app.format.bracket.FfmpegRunner;
import text.StringCheck;
import app.ui.CommonUtils;
import app.ui.listener2.AspectCheckListener;
import util.ToastHolder;

import com.bumptech.glide.Glide;
import com.brameza.formatconver.databinding.ActivityImageZipBinding;
import com.tencent.mmkv.MMKV;

import java.util.Objects;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import tencent.openapi.ShareResultHandler;

public final class ImageZipActivity extends BaseBindingActivity<ActivityImageZipBinding> implements AdManager.RangeChangeListener {

   public static final int DEFAULT_FLAG;
   public final Lazy helper$delegate = ToastHolder.lazyInit(new Function0<ToastHelper>() {
      @Override
      public ToastHelper invoke() {
         return new ToastHelper(ImageZipActivity.this);
      }
   });
   public String imagePath = "";
   /**
    * The value is turned into text only inside compressAndSave, so any change made before that
    * call applies to the next compression.
    */
   public int quality = 80;
   /**
    * This is built with the field initializers, so it exists before initView. The same instance
    * goes to the QQ share calls and to ShareResultHandler.
    */
   public final ShareListenerImpl shareListener = new ShareListenerImpl(this);

   static {
      DEFAULT_FLAG = 0;
   }

   @Override
   public final void initListeners() {
      ((ActivityImageZipBinding)this.getBinding()).saveVideo.setOnClickListener(new ViewClickHandler(this, 16));
      ((ActivityImageZipBinding)this.getBinding()).radioGroup.setOnCheckedChangeListener(new AspectCheckListener(this, 1));
   }

   @Override
   public final void initView() {
      Window window = this.getWindow();
      window.getDecorView().setSystemUiVisibility(1280);
      this.getWindow().setStatusBarColor(0);
      this.getWindow().getDecorView().setSystemUiVisibility(9216);
      this.imagePath = this.getIntent().getStringExtra("type");
      Glide.with(this).load(this.imagePath).into(((ActivityImageZipBinding)this.getBinding()).viewImage);
      // The activity is passed as the first argument to observeSticky. Each value delivered on
      // WX_CODE_SHARE runs ShareCallbackLambda, which starts a compression.
      LiveEventBus.EventChannel channel = LiveEventBus.getOrCreate("WX_CODE_SHARE");
      ShareCallbackLambda shareCallback = new ShareCallbackLambda(this);
      channel.observeSticky(this, new FunctionObserver(shareCallback));
      MMKV store = MmkvStore.store;
      Objects.requireNonNull(store);
      boolean showAdvert = store.a("showAdvert");

      if (!StringCheck.contains(MmkvStore.getStringOrDefault("LoginSatus", "UserNotLogin"), "UserIsVip", false)) {
         if (showAdvert) {
            FrameLayout viewAd = ((ActivityImageZipBinding)this.getBinding()).viewAd;
            AdLoader.loadAd(this, this, viewAd);
         }
      }
   }

   @Override
   public final void refreshTaskStatus() {
      Toolbar toolbar = ((ActivityImageZipBinding)this.getBinding()).toolbar;
      this.setupToolbar(toolbar, "");
      ((ActivityImageZipBinding)this.getBinding()).tvTitle.setText("图片压缩");
   }

   public final void compressAndSave() {
      showLoading("图片正在处理中...");
      String path = this.imagePath;
      Objects.requireNonNull(path);
      String extension;

      // webp output is written as png
      if ("webp".equals(FileNameUtil.getExtension(path))) {
         extension = "png";
      } else {
         String currentPath = this.imagePath;
         Objects.requireNonNull(currentPath);
         extension = String.valueOf(FileNameUtil.getExtension(currentPath));
      }

      // If getExtension gives "jpg", the suffix is ".jpg", while a "webp" result becomes ".png".
      // The base name gets 图片压缩 appended before createOutputPath builds the path.
      String suffix = ".".concat(extension);
      String basePath = this.imagePath;
      Objects.requireNonNull(basePath);
      String outputPath = FileNameUtil.createOutputPath(this, suffix, FileNameUtil.getBaseName(basePath).concat("图片压缩"));
      String qualityText = String.valueOf(quality);
      String inputPath = this.imagePath;
      Objects.requireNonNull(inputPath);
      // The same outputPath goes into the command and into ImageZipCallback, so the callback
      // refers to the file the command writes.
      FfmpegRunner.runCommand("IMAGE_TAG_ZIP", 0L, ToastHolder.buildCommand(qualityText, inputPath, outputPath), new ImageZipCallback(this, outputPath));
   }

   @Override
   public final void onRewardResult(boolean verify, String errorMsg, Integer rewardAmount) {
      if (verify) {
         // Compression starts before the counter update. Each verified reward raises
         // WATCH_TV_IMAGE_ZIP by one, so a stored 2 is saved back as 3.
         compressAndSave();
         Integer current = MmkvStore.getIntOrZero("WATCH_TV_IMAGE_ZIP");
         Objects.requireNonNull(current);
         int counter = current.intValue() + 1;
         CommonUtils.logAndSave("WATCH_TV_IMAGE_ZIP：", counter, "=======", counter, "WATCH_TV_IMAGE_ZIP");

      } else {
         // An unverified reward only logs errorMsg, and nothing is compressed.
         Log.i("=====", "ImageZip:" + errorMsg);
      }
   }

   @Override
   public final void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      CommonUtils.logTwice("requestCode:", requestCode, "===", "resultCode:", resultCode, "===");
      // The result goes to the same shareListener given to the QQ share calls, whose onComplete
      // starts compressAndSave.
      ShareResultHandler.handleActivityResult(requestCode, resultCode, data, this.shareListener);
   }
}
