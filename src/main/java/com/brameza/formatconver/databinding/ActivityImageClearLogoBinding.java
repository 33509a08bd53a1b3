/*
 * Binds the activity_image_clear_logo layout to typed fields: seven views under a
 * CoordinatorLayout root. inflate builds the layout, optionally adds it to a parent, and passes
 * its root to bind. bind searches for each view by id in constructor order and casts it to its
 * field type. It returns an instance only when all seven are present; otherwise it throws
 * NullPointerException naming the first missing id.
 */
package com.brameza.formatconver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.brameza.formatconver.R;
import com.brameza.formatconver.view.CutView02;

import util.ToastHolder;

public final class ActivityImageClearLogoBinding implements ViewBinding {
  /**
   * Cast to CoordinatorLayout in bind; the layout's top-level element must match that class.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CutView02 cvVideo;

  @NonNull
  public final ImageView mImageView;

  @NonNull
  public final RelativeLayout rlAction;

  @NonNull
  public final TextView saveVideo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle02;

  /**
   * Private, so instances come only from bind, and only after all seven lookups are non-null.
   */
  private ActivityImageClearLogoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CutView02 cvVideo, @NonNull ImageView mImageView, @NonNull RelativeLayout rlAction,
      @NonNull TextView saveVideo, @NonNull Toolbar toolbar, @NonNull TextView tvTitle,
      @NonNull TextView tvTitle02) {
    this.rootView = rootView;
    this.cvVideo = cvVideo;
    this.mImageView = mImageView;
    this.rlAction = rlAction;
    this.saveVideo = saveVideo;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.tvTitle02 = tvTitle02;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageClearLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is optional, and when it is given it only shapes the root's layout params during
   * inflation. Attaching happens only through addView when attachToParent is true, which then
   * requires a non-null parent.
   */
  @NonNull
  public static ActivityImageClearLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_image_clear_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageClearLogoBinding bind(@NonNull View rootView) {
    // Looks up each required view; the id of the first missing one is reported.
    int id;
    // Each break exits to the throw below while id still holds the id being searched. If
    // tv_title_02 is the only absent view, all six earlier lookups succeed and R.id.tv_title_02 is
    // what gets reported.
    missingId: {
      id = R.id.cvVideo;
      // Cast to CutView02, which differs from the CutView used by the image-cut binding. The
      // layout must declare this exact class, or a subclass, for cvVideo.
      CutView02 cvVideo = (CutView02) ToastHolder.findChildViewById(id, rootView);
      if (cvVideo == null) {
        break missingId;
      }

      id = R.id.mImageView;
      ImageView mImageView = (ImageView) ToastHolder.findChildViewById(id, rootView);
      if (mImageView == null) {
        break missingId;
      }

      id = R.id.rl_action;
      RelativeLayout rlAction = (RelativeLayout) ToastHolder.findChildViewById(id, rootView);
      if (rlAction == null) {
        break missingId;
      }

      id = R.id.save_video;
      TextView saveVideo = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (saveVideo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ToastHolder.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_02;
      TextView tvTitle02 = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvTitle02 == null) {
        break missingId;
      }

      // Runs only after all seven checks pass, with arguments in the constructor's order.
      return new ActivityImageClearLogoBinding((CoordinatorLayout) rootView, cvVideo, mImageView,
          rlAction, saveVideo, toolbar, tvTitle, tvTitle02);
    }
    // Maps the failing int id to its resource name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
