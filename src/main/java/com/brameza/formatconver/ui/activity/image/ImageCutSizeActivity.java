/*
 * Lets the user crop the image passed in the "type" extra. Glide loads it into viewImage, and a
 * LayoutChangeListener on that view adjusts the CutView. The radio group hands the activity to
 * AspectCheckListener with selector 0, and the save button hands it to ViewClickHandler with
 * selector 15.
 */
package com.brameza.formatconver.ui.activity.image;

import android.view.Window;

import androidx.appcompat.widget.Toolbar;

import app.base.BaseBindingActivity;
import app.click.ViewClickHandler;
import app.dialog.ToastHelper;
import app.ui.listener2.AspectCheckListener;
import app.ui.listener2.LayoutChangeListener;
import com.brameza.formatconver.view.CutView;
import util.ToastHolder;

import com.bumptech.glide.Glide;
import com.brameza.formatconver.databinding.ActivityImagCutSizeBinding;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class ImageCutSizeActivity extends BaseBindingActivity<ActivityImagCutSizeBinding> {
   public static final int DEFAULT_FLAG;
   public final Lazy helper$delegate = ToastHolder.lazyInit(new Function0<ToastHelper>() {
      @Override
      public ToastHelper invoke() {
         return new ToastHelper(ImageCutSizeActivity.this);
      }
   });
   public String sourcePath = "";
   public int imageHeight;
   public int imageWidth;

   static {
      DEFAULT_FLAG = 0;
   }

   @Override
   public final void initListeners() {
      ((ActivityImagCutSizeBinding)this.getBinding()).radioGroup.setOnCheckedChangeListener(new AspectCheckListener(this, 0));
      ((ActivityImagCutSizeBinding)this.getBinding()).saveVideo.setOnClickListener(new ViewClickHandler(this, 15));
   }

   @Override
   public final void initView() {
      Window window = this.getWindow();
      // The second setSystemUiVisibility call replaces these flags rather than adding to them.
      // Status bar color 0 is fully transparent.
      window.getDecorView().setSystemUiVisibility(1280);
      this.getWindow().setStatusBarColor(0);
      this.getWindow().getDecorView().setSystemUiVisibility(9216);
      this.sourcePath = this.getIntent().getStringExtra("type");
      // Glide loads off the main thread, so the image, and any layout change it causes, arrive
      // after initView returns.
      Glide.with(this).load(this.sourcePath).into(((ActivityImagCutSizeBinding)this.getBinding()).viewImage);
   }

   @Override
   public final void refreshTaskStatus() {
      Toolbar toolbar = ((ActivityImagCutSizeBinding)this.getBinding()).toolbar;
      this.setupToolbar(toolbar, "");
      ((ActivityImagCutSizeBinding)this.getBinding()).tvTitle.setText("图片裁剪");
      ((ActivityImagCutSizeBinding)this.getBinding()).viewImage.addOnLayoutChangeListener(new LayoutChangeListener(this, 0));
      // The layout listener changes cvVideo's margins in place; a new layout pass applies them and
      // onMeasure rebuilds the crop box inside the image.
      CutView cutView = ((ActivityImagCutSizeBinding)this.getBinding()).cvVideo;
      // The method reference is bound to this cvVideo instance, so exactly one layout pass is
      // requested, 200 ms after setup.
      cutView.postDelayed(cutView::requestLayout, 200L);
   }

}
