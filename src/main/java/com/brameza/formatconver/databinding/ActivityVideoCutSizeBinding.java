/*
 * Gives typed access to the views of the activity_video_cut_size layout. Callers either inflate
 * the layout with one of the two inflate methods, which both end in bind, or call bind on a view
 * tree they already have. bind looks up each required child by id in a fixed order and casts it to
 * its widget type. Only when every lookup succeeds does it hand them all to the private
 * constructor. The object holds only final references, so it never changes after creation.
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
import com.brameza.formatconver.view.CutView;

import util.ToastHolder;

/**
 * Each public field is assigned exactly once in the constructor, and none can be null once bind
 * has returned an instance.
 */
public final class ActivityVideoCutSizeBinding implements ViewBinding {
  /**
   * bind casts the view it receives to CoordinatorLayout, so a root of any other type fails with
   * ClassCastException before any instance exists.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView actionExport;

  @NonNull
  public final RadioButton btn11;

  @NonNull
  public final RadioButton btn169;

  @NonNull
  public final RadioButton btn34;

  @NonNull
  public final RadioButton btn43;

  @NonNull
  public final RadioButton btn916;

  @NonNull
  public final RadioButton btnFree;

  /**
   * Typed as the project's CutView, so the cast in bind throws ClassCastException if a view of
   * another class sits under that id.
   */
  @NonNull
  public final CutView cvVideo;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final AppCompatSeekBar prossBar;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RelativeLayout rlTime;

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
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor itself only stores the references.
   */
  private ActivityVideoCutSizeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView actionExport, @NonNull RadioButton btn11, @NonNull RadioButton btn169,
      @NonNull RadioButton btn34, @NonNull RadioButton btn43, @NonNull RadioButton btn916,
      @NonNull RadioButton btnFree, @NonNull CutView cvVideo, @NonNull TextView endTime,
      @NonNull LinearLayout llTime, @NonNull AppCompatSeekBar prossBar,
      @NonNull RadioGroup radioGroup, @NonNull RelativeLayout rlTime, @NonNull TextView startTime,
      @NonNull Toolbar toolbar, @NonNull TextView tvTitle, @NonNull VideoView videoPlayer,
      @NonNull TextView view, @NonNull ImageView viewHt, @NonNull ImageView viewPlays) {
    this.rootView = rootView;
    this.actionExport = actionExport;
    this.btn11 = btn11;
    this.btn169 = btn169;
    this.btn34 = btn34;
    this.btn43 = btn43;
    this.btn916 = btn916;
    this.btnFree = btnFree;
    this.cvVideo = cvVideo;
    this.endTime = endTime;
    this.llTime = llTime;
    this.prossBar = prossBar;
    this.radioGroup = radioGroup;
    this.rlTime = rlTime;
    this.startTime = startTime;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.videoPlayer = videoPlayer;
    this.view = view;
    this.viewHt = viewHt;
    this.viewPlays = viewPlays;
  }

  /**
   * Returns the same view object that was passed to bind, already cast to CoordinatorLayout.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ActivityVideoCutSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because parent.addView is called on it
   * directly; a null parent with true ends in NullPointerException.
   */
  @NonNull
  public static ActivityVideoCutSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned root is the layout's own top view rather
    // than parent, while a non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_video_cut_size, parent, false);
    // Attaching happens before bind runs, so if bind then throws, the new view stays added to
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first absent child, or ClassCastException if the root
   * or any child has another type.
   */
  @NonNull
  public static ActivityVideoCutSizeBinding bind(@NonNull View rootView) {
    // Look up every required child; on the first missing one, report its resource name.
    int id;
    // The labelled block lets a failed lookup jump straight to the error path with id still
    // holding the id that was not found; reaching the return means every view was present.
    missingId: {
      id = R.id.actionExport;
      TextView actionExport = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (actionExport == null) {
        break missingId;
      }

      // This and the next four lookups use literal integers instead of R.id constants; the error
      // path reports whatever value id holds at the break.
      id = 2131296419;
      RadioButton btn11 = (RadioButton) ToastHolder.findChildViewById(id, rootView);
      if (btn11 == null) {
        break missingId;
      }

      id = 2131296418;
      RadioButton btn169 = (RadioButton) ToastHolder.findChildViewById(id, rootView);
      if (btn169 == null) {
        break missingId;
      }

      id = 2131296420;
      RadioButton btn34 = (RadioButton) ToastHolder.findChildViewById(id, rootView);
      if (btn34 == null) {
        break missingId;
      }

      id = 2131296421;
      RadioButton btn43 = (RadioButton) ToastHolder.findChildViewById(id, rootView);
      if (btn43 == null) {
        break missingId;
      }

      id = 2131296422;
      RadioButton btn916 = (RadioButton) ToastHolder.findChildViewById(id, rootView);
      if (btn916 == null) {
        break missingId;
      }

      id = R.id.btnFree;
      RadioButton btnFree = (RadioButton) ToastHolder.findChildViewById(id, rootView);
      if (btnFree == null) {
        break missingId;
      }

      id = R.id.cvVideo;
      CutView cvVideo = (CutView) ToastHolder.findChildViewById(id, rootView);
      if (cvVideo == null) {
        break missingId;
      }

      id = R.id.endTime;
      TextView endTime = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (endTime == null) {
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

      // At this point every argument is non-null; the root cast is the only type check applied to
      // rootView itself.
      return new ActivityVideoCutSizeBinding((CoordinatorLayout) rootView, actionExport, btn11,
          btn169, btn34, btn43, btn916, btnFree, cvVideo, endTime, llTime, prossBar, radioGroup,
          rlTime, startTime, toolbar, tvTitle, videoPlayer, view, viewHt, viewPlays);
    }
    // Reached only through a break. getResourceName turns the failing id into its full
    // package:type/entry name, and it throws Resources.NotFoundException instead if the id is
    // unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if actionExport through cvVideo are found but endTime is not, the message is
    // built from the endTime resource name and no later lookup runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
