/*
 * Shows the image from the "type" extra with buttons for rotation. The inverse and save buttons
 * use ImageRatateClickListener with selectors 0 and 1, and the clockwise button uses
 * ClickDispatcher with 16. initView also loads a banner ad into viewAd, depending on the stored
 * login status and the showAdvert flag.
 */
package com.brameza.formatconver.ui.activity.image;

import android.view.Window;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import app.ad.AdLoader;
import app.base.BaseBindingActivity;
import app.click.ClickDispatcher;
import app.common.MmkvStore;
import app.dialog.ToastHelper;
import text.StringCheck;
import app.ui.listener2.ImageRatateClickListener;
import util.ToastHolder;

import com.bumptech.glide.Glide;
import com.brameza.formatconver.databinding.ActivityImageRatateBinding;
import com.tencent.mmkv.MMKV;

import java.util.Objects;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class ImageRatateActivity extends BaseBindingActivity<ActivityImageRatateBinding> {
   public static final int DEFAULT_FLAG;
   public final Lazy helper$delegate = ToastHolder.lazyInit(new Function0<ToastHelper>() {
      @Override
      public ToastHelper invoke() {
         return new ToastHelper(ImageRatateActivity.this);
      }
   });
   public String imagePath = "";
   public int rotation;

   static {
      DEFAULT_FLAG = 0;
   }

   @Override
   public final void initListeners() {
      ((ActivityImageRatateBinding)this.getBinding()).btInverse.setOnClickListener(new ImageRatateClickListener(this, 0));
      ((ActivityImageRatateBinding)this.getBinding()).btClockwise.setOnClickListener(new ClickDispatcher(this, 16));
      ((ActivityImageRatateBinding)this.getBinding()).saveVideo.setOnClickListener(new ImageRatateClickListener(this, 1));
   }

   @Override
   public final void initView() {
      Window window = this.getWindow();
      // The setSystemUiVisibility call below replaces this flag set rather than adding to it.
      // Status bar color 0 is transparent.
      window.getDecorView().setSystemUiVisibility(1280);
      this.getWindow().setStatusBarColor(0);
      this.getWindow().getDecorView().setSystemUiVisibility(9216);
      this.imagePath = this.getIntent().getStringExtra("type");
      Glide.with(this).load(this.imagePath).into(((ActivityImageRatateBinding)this.getBinding()).viewImage);
      MMKV store = MmkvStore.store;
      // This throws if MmkvStore.store has not been set before the screen opens.
      Objects.requireNonNull(store);
      boolean showAdvert = store.a("showAdvert");
      // The ad loads only when both conditions hold: the stored LoginSatus value, which defaults
      // to UserNotLogin, does not contain UserIsVip, and showAdvert is true. For example, a status
      // containing UserIsVip skips the ad even when showAdvert is true.
      if (!StringCheck.contains(MmkvStore.getStringOrDefault("LoginSatus", "UserNotLogin"), "UserIsVip", false)) {
         if (showAdvert) {
            FrameLayout viewAd = ((ActivityImageRatateBinding)this.getBinding()).viewAd;
            AdLoader.loadAd(this, this, viewAd);
         }
      }
   }

   @Override
   public final void refreshTaskStatus() {
      Toolbar toolbar = ((ActivityImageRatateBinding)this.getBinding()).toolbar;
      this.setupToolbar(toolbar, "");
      ((ActivityImageRatateBinding)this.getBinding()).tvTitle.setText("图片旋转");
   }

}
