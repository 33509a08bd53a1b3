/*
 * Holds the fifteen required views of the activity_video_ratate layout under a CoordinatorLayout
 * root. inflate builds the tree from that layout and passes the root to bind, which looks up each
 * child by id in declaration order, casts it and stops with a NullPointerException at the first
 * one not found. Many of the ids, such as pross_bar, video_player and view_plays, are resource id
 * names also used by the other layouts bound in these files.
 */
package com.brameza.formatconver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.brameza.formatconver.R;
import com.brameza.formatconver.utils.JZVideoPlayerStandardLoopVideo;

import util.ToastHolder;

public final class ActivityVideoRatateBinding implements ViewBinding {
  /**
   * Accessible only through getRoot; bind's cast means the layout's top view must be a
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView btClockwise;

  @NonNull
  public final TextView btInverse;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final AppCompatSeekBar prossBar;

  /**
   * A RelativeLayout, distinct from llTime, which is cast to LinearLayout; both are required and
   * looked up separately.
   */
  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final RelativeLayout rlVideoPlayer;

  @NonNull
  public final TextView saveVideo;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as JZVideoPlayerStandardLoopVideo; bind casts the view with id video_player to this
   * class, so a layout that uses a different player view there makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final JZVideoPlayerStandardLoopVideo videoPlayer;

  @NonNull
  public final TextView view;

  @NonNull
  public final ImageView viewHt;

  @NonNull
  public final ImageView viewPlays;

  /**
   * Private so bind is the sole creator, and bind calls it only after all fifteen lookups returned
   * a view.
   */
  private ActivityVideoRatateBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView btClockwise, @NonNull TextView btInverse, @NonNull TextView endTime,
      @NonNull LinearLayout llTime, @NonNull AppCompatSeekBar prossBar,
      @NonNull RelativeLayout rlTime, @NonNull RelativeLayout rlVideoPlayer,
      @NonNull TextView saveVideo, @NonNull TextView startTime, @NonNull Toolbar toolbar,
      @NonNull TextView tvTitle, @NonNull JZVideoPlayerStandardLoopVideo videoPlayer,
      @NonNull TextView view, @NonNull ImageView viewHt, @NonNull ImageView viewPlays) {
    this.rootView = rootView;
    this.btClockwise = btClockwise;
    this.btInverse = btInverse;
    this.endTime = endTime;
    this.llTime = llTime;
    this.prossBar = prossBar;
    this.rlTime = rlTime;
    this.rlVideoPlayer = rlVideoPlayer;
    this.saveVideo = saveVideo;
    this.startTime = startTime;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.videoPlayer = videoPlayer;
    this.view = view;
    this.viewHt = viewHt;
    this.viewPlays = viewPlays;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoRatateBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and false, leaving the caller to
    // place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoRatateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed on; the inflater gets false and the parent only supplies
    // layout params, while attaching is done by hand next.
    View root = inflater.inflate(R.layout.activity_video_ratate, parent, false);
    if (attachToParent) {
      // Only in this branch is parent dereferenced, so a null parent is allowed exactly when
      // attachToParent is false.
      parent.addView(root);
    }
    // Runs after attaching; a missing child therefore throws while the root stays in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityVideoRatateBinding bind(@NonNull View rootView) {
    int id;
    // A single labeled block collects every failure. Breaking out leaves id set to the lookup that
    // returned null, and only full success returns from inside.
    missingId: {
      id = R.id.bt_clockwise;
      // The first null ends the search. With both bt_clockwise and view_plays missing, the message
      // names bt_clockwise and the later ids are never looked up.
      TextView btClockwise = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (btClockwise == null) {
        break missingId;
      }

      id = R.id.bt_inverse;
      TextView btInverse = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (btInverse == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = (LinearLayout) ToastHolder.findChildViewById(id, rootView);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.pross_bar;
      AppCompatSeekBar prossBar = (AppCompatSeekBar) ToastHolder.findChildViewById(id, rootView);
      if (prossBar == null) {
        break missingId;
      }

      id = R.id.rl_time;
      RelativeLayout rlTime = (RelativeLayout) ToastHolder.findChildViewById(id, rootView);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.rl_video_player;
      RelativeLayout rlVideoPlayer = (RelativeLayout) ToastHolder.findChildViewById(id, rootView);
      if (rlVideoPlayer == null) {
        break missingId;
      }

      id = R.id.save_video;
      TextView saveVideo = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (saveVideo == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (startTime == null) {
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

      id = R.id.video_player;
      JZVideoPlayerStandardLoopVideo videoPlayer =
          (JZVideoPlayerStandardLoopVideo) ToastHolder.findChildViewById(id, rootView);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.view;
      TextView view = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_Ht;
      ImageView viewHt = (ImageView) ToastHolder.findChildViewById(id, rootView);
      if (viewHt == null) {
        break missingId;
      }

      id = R.id.view_plays;
      ImageView viewPlays = (ImageView) ToastHolder.findChildViewById(id, rootView);
      if (viewPlays == null) {
        break missingId;
      }

      // Positional arguments must follow the constructor's order; swapping two TextViews such as
      // startTime and endTime would still compile but bind them the wrong way round.
      return new ActivityVideoRatateBinding((CoordinatorLayout) rootView, btClockwise, btInverse,
          endTime, llTime, prossBar, rlTime, rlVideoPlayer, saveVideo, startTime, toolbar, tvTitle,
          videoPlayer, view, viewHt, viewPlays);
    }
    // Reached only by a break. The resource name, of the form package:id/entry, makes the message
    // show which id the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
