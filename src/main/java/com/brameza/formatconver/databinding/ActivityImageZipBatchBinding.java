/*
 * Holds typed references to the eleven child views of the activity_image_zip_batch layout, among
 * them four RadioButtons and a RadioGroup, together with the CoordinatorLayout root. The inflate
 * overloads build the view tree and hand it to bind, which can also be used on a root inflated
 * elsewhere. bind resolves each child in a fixed order and either returns a complete holder or
 * throws, naming the first view that is missing. getRoot returns the root passed to bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brameza.formatconver.R;

import util.ToastHolder;

public final class ActivityImageZipBatchBinding implements ViewBinding {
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
  public final ImageView imgView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RecyclerView rlVideo;

  @NonNull
  public final TextView saveVideo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FrameLayout viewAd;

  /**
   * Private, so the only path to an instance is bind, after all eleven lookups have returned a
   * non-null view.
   */
  private ActivityImageZipBatchBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RadioButton btn11, @NonNull RadioButton btn169, @NonNull RadioButton btn43,
      @NonNull RadioButton btn916, @NonNull ImageView imgView, @NonNull RadioGroup radioGroup,
      @NonNull RecyclerView rlVideo, @NonNull TextView saveVideo, @NonNull Toolbar toolbar,
      @NonNull TextView tvTitle, @NonNull FrameLayout viewAd) {
    this.rootView = rootView;
    this.btn11 = btn11;
    this.btn169 = btn169;
    this.btn43 = btn43;
    this.btn916 = btn916;
    this.imgView = imgView;
    this.radioGroup = radioGroup;
    this.rlVideo = rlVideo;
    this.saveVideo = saveVideo;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.viewAd = viewAd;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageZipBatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageZipBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater while attachToRoot is false, so the returned view is the
    // layout root, not the parent. Attaching happens by addView, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_image_zip_batch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageZipBatchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Leaving this block by break bypasses the return, so only a null lookup reaches the exception
    // after it.
    missingId: {
      // Each RadioButton is looked up on its own and only checked for null; bind does not check
      // whether the buttons belong to radioGroup.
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

      id = R.id.imgView;
      ImageView imgView = (ImageView) ToastHolder.findView(R.id.imgView, rootView);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = (RadioGroup) ToastHolder.findView(R.id.radioGroup, rootView);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rl_video;
      RecyclerView rlVideo = (RecyclerView) ToastHolder.findView(R.id.rl_video, rootView);
      if (rlVideo == null) {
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

      // The cast to CoordinatorLayout comes after all lookups, so a root of another type fails
      // here with ClassCastException rather than with the missing-view message.
      return new ActivityImageZipBatchBinding((CoordinatorLayout) rootView, btn11, btn169, btn43,
          btn916, imgView, radioGroup, rlVideo, saveVideo, toolbar, tvTitle, viewAd);
    }
    // The id is the first one in lookup order that was null. For example, if btn_1_1 and btn_16_9
    // resolve but btn_4_3 does not, the message names btn_4_3, and btn_9_16 is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
