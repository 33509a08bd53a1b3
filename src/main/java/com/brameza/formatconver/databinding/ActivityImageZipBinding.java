/*
 * Holds typed references to the ten child views of the activity_image_zip layout, including four
 * RadioButtons, a RadioGroup and viewImage, along with the CoordinatorLayout root. Both inflate
 * overloads delegate to bind, which can also be called directly on an existing root. bind checks
 * each child in a fixed order and returns a holder only when all ten children are present;
 * otherwise it throws, naming the first view that is missing.
 */
package com.brameza.formatconver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.brameza.formatconver.R;

import util.ToastHolder;

public final class ActivityImageZipBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, while the children are public final fields.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RadioButton btn11;

  @NonNull
  public final RadioButton btn169;

  @NonNull
  public final RadioButton btn43;

  @NonNull
  public final RadioButton btn916;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView saveVideo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FrameLayout viewAd;

  @NonNull
  public final ImageView viewImage;

  /**
   * Reached only from bind, once each of the ten lookups has produced a non-null view.
   */
  private ActivityImageZipBinding(@NonNull CoordinatorLayout rootView, @NonNull RadioButton btn11,
      @NonNull RadioButton btn169, @NonNull RadioButton btn43, @NonNull RadioButton btn916,
      @NonNull RadioGroup radioGroup, @NonNull TextView saveVideo, @NonNull Toolbar toolbar,
      @NonNull TextView tvTitle, @NonNull FrameLayout viewAd, @NonNull ImageView viewImage) {
    this.rootView = rootView;
    this.btn11 = btn11;
    this.btn169 = btn169;
    this.btn43 = btn43;
    this.btn916 = btn916;
    this.radioGroup = radioGroup;
    this.saveVideo = saveVideo;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.viewAd = viewAd;
    this.viewImage = viewImage;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageZipBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageZipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees the parent but does not attach to it, so the view returned is the layout
    // root that bind expects. Attaching is then done by addView, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_image_zip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageZipBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out of this labelled block past the return, and control falls through
    // to the exception code below.
    missingId: {
      id = R.id.btn_1_1;
      RadioButton btn11 = (RadioButton) ToastHolder.findView(R.id.btn_1_1, rootView);
      if (btn11 == null) {
        break missingId;
      }

      id = R.id.btn_16_9;
      RadioButton btn169 = (RadioButton) ToastHolder.findView(R.id.btn_16_9, rootView);
      if (btn169 == null) {
        break missingId;
      }

      id = R.id.btn_4_3;
      RadioButton btn43 = (RadioButton) ToastHolder.findView(R.id.btn_4_3, rootView);
      if (btn43 == null) {
        break missingId;
      }

      id = R.id.btn_9_16;
      RadioButton btn916 = (RadioButton) ToastHolder.findView(R.id.btn_9_16, rootView);
      if (btn916 == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = (RadioGroup) ToastHolder.findView(R.id.radioGroup, rootView);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.save_video;
      TextView saveVideo = (TextView) ToastHolder.findView(R.id.save_video, rootView);
      if (saveVideo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ToastHolder.findView(R.id.toolbar, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ToastHolder.findView(R.id.tvTitle, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_ad;
      FrameLayout viewAd = (FrameLayout) ToastHolder.findView(R.id.view_ad, rootView);
      if (viewAd == null) {
        break missingId;
      }

      id = R.id.view_image;
      ImageView viewImage = (ImageView) ToastHolder.findView(R.id.view_image, rootView);
      if (viewImage == null) {
        break missingId;
      }

      // The cast runs only after every child is found, so a root that is not a CoordinatorLayout
      // fails here with ClassCastException.
      return new ActivityImageZipBinding((CoordinatorLayout) rootView, btn11, btn169, btn43, btn916,
          radioGroup, saveVideo, toolbar, tvTitle, viewAd, viewImage);
    }
    // The message reports just one id: the first that came back null. For example, a missing
    // radioGroup is reported even if save_video and view_image are also missing, because the later
    // lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
