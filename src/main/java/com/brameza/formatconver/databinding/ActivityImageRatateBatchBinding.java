/*
 * Holds typed references to the ten child views of the activity_image_ratate_batch layout, plus
 * its root, which must be a CoordinatorLayout. Both inflate overloads end in bind, and callers
 * that already hold an inflated root can call bind directly. bind looks up each required child in
 * a fixed order and either returns a fully populated holder or throws, so no caller ever sees an
 * instance with a missing view. getRoot returns the same root object that bind received.
 */
package com.brameza.formatconver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brameza.formatconver.R;

import util.ToastHolder;

public final class ActivityImageRatateBatchBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView btClockwise;

  @NonNull
  public final TextView btInverse;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final RecyclerView rlVideo;

  @NonNull
  public final TextView saveVideo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvRatate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FrameLayout viewAd;

  /**
   * Private so that an instance can only be created by bind, after every lookup has returned a
   * non-null view.
   */
  private ActivityImageRatateBatchBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView btClockwise, @NonNull TextView btInverse, @NonNull ImageView imgView,
      @NonNull LinearLayout llBtn, @NonNull RecyclerView rlVideo, @NonNull TextView saveVideo,
      @NonNull Toolbar toolbar, @NonNull TextView tvRatate, @NonNull TextView tvTitle,
      @NonNull FrameLayout viewAd) {
    this.rootView = rootView;
    this.btClockwise = btClockwise;
    this.btInverse = btInverse;
    this.imgView = imgView;
    this.llBtn = llBtn;
    this.rlVideo = rlVideo;
    this.saveVideo = saveVideo;
    this.toolbar = toolbar;
    this.tvRatate = tvRatate;
    this.tvTitle = tvTitle;
    this.viewAd = viewAd;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageRatateBatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the returned root has no parent and the caller is
    // responsible for placing it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageRatateBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater while attachToRoot stays false, so inflate returns the
    // layout's own root rather than the parent. Attaching is done separately by addView, which
    // requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_image_ratate_batch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageRatateBatchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A break out of this block skips the return below, so the code after the block is reached
    // only when some lookup came back null.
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

      id = R.id.imgView;
      ImageView imgView = (ImageView) ToastHolder.findView(R.id.imgView, rootView);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = (LinearLayout) ToastHolder.findView(R.id.ll_btn, rootView);
      if (llBtn == null) {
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

      id = R.id.tv_ratate;
      TextView tvRatate = (TextView) ToastHolder.findView(R.id.tv_ratate, rootView);
      if (tvRatate == null) {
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

      // The cast requires the layout root to be a CoordinatorLayout; a root of any other type
      // fails here with ClassCastException even when all ten children were found.
      return new ActivityImageRatateBatchBinding((CoordinatorLayout) rootView, btClockwise,
          btInverse, imgView, llBtn, rlVideo, saveVideo, toolbar, tvRatate, tvTitle, viewAd);
    }
    // The id holds the first lookup that failed. For example, if btClockwise is found but
    // btInverse is null, the message names btInverse's resource and no later lookups run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
