/*
 * Binds the activity_video_dao layout, whose root is a CoordinatorLayout, to typed fields: three
 * RadioButtons, a RadioGroup, several layouts, a save label, time labels, a seek bar, a toolbar, a
 * VideoView and image views. Callers inflate through either inflate overload or pass an existing
 * tree to bind. bind looks up each child by id in a fixed order and constructs the binding only if
 * every one is present; otherwise it throws an exception naming the first missing id. All
 * references are final and set exactly once.
 */
package com.brameza.formatconver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.brameza.formatconver.R;

import util.ToastHolder;

/**
 * Each public field refers to a child of the root, is non-null, and stays fixed for the life of
 * the instance.
 */
public final class ActivityVideoDaoBinding implements ViewBinding {
  /**
   * Set from the view given to bind after a cast to CoordinatorLayout; a root of another type
   * makes bind throw ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RadioButton btn01;

  @NonNull
  public final RadioButton btn02;

  @NonNull
  public final RadioButton btn03;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final AppCompatSeekBar prossBar;

  @NonNull
  public final RadioGroup radioGroup;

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

  @NonNull
  public final VideoView videoPlayer;

  @NonNull
  public final TextView view;

  @NonNull
  public final ImageView viewHt;

  @NonNull
  public final ImageView viewPlays;

  /**
   * Private so that every instance comes from bind, which has already confirmed that each argument
   * is non-null.
   */
  private ActivityVideoDaoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RadioButton btn01, @NonNull RadioButton btn02, @NonNull RadioButton btn03,
      @NonNull TextView endTime, @NonNull LinearLayout llBtn, @NonNull LinearLayout llTime,
      @NonNull AppCompatSeekBar prossBar, @NonNull RadioGroup radioGroup,
      @NonNull RelativeLayout rlTime, @NonNull RelativeLayout rlVideoPlayer,
      @NonNull TextView saveVideo, @NonNull TextView startTime, @NonNull Toolbar toolbar,
      @NonNull TextView tvTitle, @NonNull VideoView videoPlayer, @NonNull TextView view,
      @NonNull ImageView viewHt, @NonNull ImageView viewPlays) {
    this.rootView = rootView;
    this.btn01 = btn01;
    this.btn02 = btn02;
    this.btn03 = btn03;
    this.endTime = endTime;
    this.llBtn = llBtn;
    this.llTime = llTime;
    this.prossBar = prossBar;
    this.radioGroup = radioGroup;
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

  /**
   * Returns the root that was passed to bind, typed as CoordinatorLayout.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument inflate with a null parent and no attaching.
   */
  @NonNull
  public static ActivityVideoDaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityVideoDaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the result is the layout's own root, which bind expects;
    // parent, if given, only supplies layout parameters here.
    View root = inflater.inflate(R.layout.activity_video_dao, parent, false);
    // The root is attached before bind runs, so a missing child still leaves the new view inside
    // parent when the exception escapes.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any inflated tree whose root is a CoordinatorLayout containing all eighteen ids;
   * otherwise it throws NullPointerException or ClassCastException.
   */
  @NonNull
  public static ActivityVideoDaoBinding bind(@NonNull View rootView) {
    // Look up every required child; on the first missing one, report its resource name.
    int id;
    // Each step stores the id before its lookup, so a break from the block carries the failing id
    // to the error path below.
    missingId: {
      // The three RadioButtons are checked first, so a layout missing btn02 reports btn02 even if
      // later views are also absent.
      id = R.id.btn01;
      RadioButton btn01 = (RadioButton) ToastHolder.findChildViewById(id, rootView);
      if (btn01 == null) {
        break missingId;
      }

      id = R.id.btn02;
      RadioButton btn02 = (RadioButton) ToastHolder.findChildViewById(id, rootView);
      if (btn02 == null) {
        break missingId;
      }

      id = R.id.btn03;
      RadioButton btn03 = (RadioButton) ToastHolder.findChildViewById(id, rootView);
      if (btn03 == null) {
        break missingId;
      }

      id = R.id.endTime;
      TextView endTime = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.llBtn;
      LinearLayout llBtn = (LinearLayout) ToastHolder.findChildViewById(id, rootView);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = (LinearLayout) ToastHolder.findChildViewById(id, rootView);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.prossBar;
      AppCompatSeekBar prossBar = (AppCompatSeekBar) ToastHolder.findChildViewById(id, rootView);
      if (prossBar == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = (RadioGroup) ToastHolder.findChildViewById(id, rootView);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rlTime;
      RelativeLayout rlTime = (RelativeLayout) ToastHolder.findChildViewById(id, rootView);
      if (rlTime == null) {
        break missingId;
      }

      // Both RelativeLayouts are required; rlTime is checked before rlVideoPlayer, so if both are
      // missing, rlTime is the one reported.
      id = R.id.rlVideoPlayer;
      RelativeLayout rlVideoPlayer = (RelativeLayout) ToastHolder.findChildViewById(id, rootView);
      if (rlVideoPlayer == null) {
        break missingId;
      }

      // saveVideo is cast to TextView, so a view of an incompatible class under this id throws
      // ClassCastException instead of being reported as missing.
      id = R.id.saveVideo;
      TextView saveVideo = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (saveVideo == null) {
        break missingId;
      }

      id = R.id.startTime;
      TextView startTime = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ToastHolder.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      VideoView videoPlayer = (VideoView) ToastHolder.findChildViewById(id, rootView);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.view;
      TextView view = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewHt;
      ImageView viewHt = (ImageView) ToastHolder.findChildViewById(id, rootView);
      if (viewHt == null) {
        break missingId;
      }

      id = R.id.viewPlays;
      ImageView viewPlays = (ImageView) ToastHolder.findChildViewById(id, rootView);
      if (viewPlays == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast to CoordinatorLayout is the only check
      // on the root's type.
      return new ActivityVideoDaoBinding((CoordinatorLayout) rootView, btn01, btn02, btn03, endTime,
          llBtn, llTime, prossBar, radioGroup, rlTime, rlVideoPlayer, saveVideo, startTime, toolbar,
          tvTitle, videoPlayer, view, viewHt, viewPlays);
    }
    // getResourceName turns the failing id into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if the resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if btn01 through llBtn exist but llTime does not, the message ends with the
    // llTime resource name and no later lookup runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
