/*
 * Shows the image whose path comes in the "type" intent extra and lays a CutView02 selection box
 * over it. The box is recomputed from the image view's bounds every time that view lays out.
 * initView reads the path and refreshTaskStatus decodes it, so refreshTaskStatus depends on
 * initView having run first. The save button hands the activity to a ClickDispatcher with selector
 * 15.
 */
package com.brameza.formatconver.ui.activity.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;

import app.audio2.FileNameUtil;
import app.base.BaseBindingActivity;
import app.click.ClickDispatcher;
import app.dialog.ToastHelper;
import util.ToastHolder;

import com.brameza.formatconver.databinding.ActivityImageClearLogoBinding;
import com.brameza.formatconver.view.CutView02;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class ImageClearLogoActivity extends BaseBindingActivity<ActivityImageClearLogoBinding> {
   public static final int DEFAULT_FLAG;
   public final Lazy helper$delegate = ToastHolder.lazyInit(new Function0<ToastHelper>() {
      @Override
      public ToastHelper invoke() {
         return new ToastHelper(ImageClearLogoActivity.this);
      }
   });
   public Bitmap bitmap;
   public int imageWidth;
   public int imageHeight;
   public String imagePath = "";

   static {
      DEFAULT_FLAG = 0;
   }

   @Override
   public final void initListeners() {
      ((ActivityImageClearLogoBinding)this.getBinding()).saveVideo.setOnClickListener(new ClickDispatcher(this, 15));
   }

   @Override
   public final void initView() {
      Window window = this.getWindow();
      // setSystemUiVisibility replaces the whole flag set rather than adding to it, so the call
      // two lines down overrides this one. Status bar color 0 is fully transparent.
      window.getDecorView().setSystemUiVisibility(1280);
      this.getWindow().setStatusBarColor(0);
      this.getWindow().getDecorView().setSystemUiVisibility(9216);
      this.imagePath = this.getIntent().getStringExtra("type");
   }

   @Override
   public final void refreshTaskStatus() {
      Toolbar toolbar = ((ActivityImageClearLogoBinding)this.getBinding()).toolbar;
      this.setupToolbar(toolbar, "");
      ((ActivityImageClearLogoBinding)this.getBinding()).tvTitle.setText("图片去水印");
      ((ActivityImageClearLogoBinding)this.getBinding())
         .mImageView
         .addOnLayoutChangeListener(
            (v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
               // This runs on every layout change of the image view, so the box's origin and
               // default size are reset each time the view is laid out.
               Log.i("===", "p1:" + left + "  p2:" + top);
               // The array is read as left, top, width and height. Only left and top place the box
               // origin; width and height are only logged.
               int[] viewBounds = FileNameUtil.getViewBounds(((ActivityImageClearLogoBinding)getBinding()).mImageView);
               int boundLeft = viewBounds[0];
               int boundTop = viewBounds[1];
               int boundWidth = viewBounds[2];
               int boundHeight = viewBounds[3];
               StringBuilder builder = new StringBuilder("  left");
               builder.append(boundLeft);
               builder.append("  top:");
               builder.append(boundTop);
               builder.append("w:");
               builder.append(boundWidth);
               builder.append("  h:");
               builder.append(boundHeight);
               Log.i("===", builder.toString());
               CutView02 cutView = ((ActivityImageClearLogoBinding)getBinding()).cvVideo;
               float startX = (float)viewBounds[0];
               float startY = (float)viewBounds[1];
               cutView.originX = startX;
               cutView.originY = startY;
               cutView.currentX = startX;
               cutView.currentY = startY;
               cutView.cutType = "c_logo";
               cutView.updateBounds();
               cutView.invalidate();
               // The default box covers the middle half of the width and the bottom 40% of the
               // height. For a 1080x1000 view, marginLeft is 1080/4 = 270 (integer division),
               // marginRight is 810, cropHeight is 1000/2.5 = 400 and cropY is 600.
               cutView = ((ActivityImageClearLogoBinding)getBinding()).cvVideo;
               cutView.viewWidth = cutView.getMeasuredWidth();
               cutView.viewHeight = cutView.getMeasuredHeight();
               cutView.marginLeft = cutView.viewWidth / 4;
               cutView.marginRight = cutView.viewWidth - cutView.marginLeft;
               cutView.cropHeight = (float)cutView.viewHeight / 2.5F;
               cutView.cropY = (float)cutView.viewHeight - cutView.cropHeight;
               cutView.invalidate();
            });
      // decodeFile returns null when the path cannot be decoded, and the image view is then shown
      // empty.
      bitmap = BitmapFactory.decodeFile(imagePath);
      ((ActivityImageClearLogoBinding)getBinding()).mImageView.setImageBitmap(this.bitmap);
   }

}
