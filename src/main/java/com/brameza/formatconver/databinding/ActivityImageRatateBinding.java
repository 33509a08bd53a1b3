/*
 * Holds typed references to the eight child views of the activity_image_ratate layout and to its
 * CoordinatorLayout root. The inflate overloads create the view tree and pass it to bind, and bind
 * can also be called directly on an existing root. bind fetches the children in a fixed order and
 * either builds the holder in one step or throws for the first missing view, so a returned
 * instance never has a null field.
 */
package com.brameza.formatconver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.brameza.formatconver.R;

import util.ToastHolder;

public final class ActivityImageRatateBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView btClockwise;

  @NonNull
  public final TextView btInverse;

  @NonNull
  public final RelativeLayout rlVideoPlayer;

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
   * Only bind calls this, and only once all eight lookups have succeeded.
   */
  private ActivityImageRatateBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView btClockwise, @NonNull TextView btInverse,
      @NonNull RelativeLayout rlVideoPlayer, @NonNull TextView saveVideo,
      @NonNull Toolbar toolbar, @NonNull TextView tvTitle, @NonNull FrameLayout viewAd,
      @NonNull ImageView viewImage) {
    this.rootView = rootView;
    this.btClockwise = btClockwise;
    this.btInverse = btInverse;
    this.rlVideoPlayer = rlVideoPlayer;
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
  public static ActivityImageRatateBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent with attachToParent false; the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageRatateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater use it while attachToRoot is false, so the returned view is
    // the layout root that bind expects. If attachToParent is true, parent must not be null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_image_ratate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageRatateBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Every failed check leaves through this label, which skips the constructor call and reaches
    // the throw below.
    missingId: {
      id = R.id.btClockwise;
      TextView btClockwise = (TextView) ToastHolder.findView(R.id.btClockwise, rootView);
      if (btClockwise == null) {
        break missingId;
      }

      id = R.id.btInverse;
      TextView btInverse = (TextView) ToastHolder.findView(R.id.btInverse, rootView);
      if (btInverse == null) {
        break missingId;
      }

      id = R.id.rlVideoPlayer;
      RelativeLayout rlVideoPlayer = (RelativeLayout) ToastHolder.findView(R.id.rlVideoPlayer, rootView);
      if (rlVideoPlayer == null) {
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

      // The root is cast to CoordinatorLayout here, after the lookups, so a root of the wrong type
      // is only detected once all children exist.
      return new ActivityImageRatateBinding((CoordinatorLayout) rootView, btClockwise, btInverse,
          rlVideoPlayer, saveVideo, toolbar, tvTitle, viewAd, viewImage);
    }
    // Lookup stops at the first null, so if save_video is missing, the message names save_video
    // even when toolbar or view_image are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
