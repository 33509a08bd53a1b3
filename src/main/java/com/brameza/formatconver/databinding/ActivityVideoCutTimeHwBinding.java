/*
 * Binds the activity_video_cut_time_hw layout, whose root is a LinearLayout, to typed fields that
 * include a VideoCropView, a VideoTrackView, a seek bar, time labels, a toolbar and a confirm
 * label. The inflate overloads produce the view tree and pass it to bind. bind resolves each child
 * by id in a fixed order and builds the instance only if all are present; otherwise it throws an
 * exception with the first missing resource name. Fields are final and never reassigned.
 */
package com.brameza.formatconver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.brameza.formatconver.R;
import com.brameza.formatconver.ui.huawei.util.VideoCropView;
import com.brameza.formatconver.ui.huawei.util.VideoTrackView;

import util.ToastHolder;

/**
 * Unlike the CoordinatorLayout-rooted bindings, this one requires a LinearLayout root; every other
 * field is a child view found inside it.
 */
public final class ActivityVideoCutTimeHwBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final LinearLayout llTime;

  /**
   * Cast in bind to VideoCropView, so the id must belong to a view of that class or a
   * ClassCastException follows.
   */
  @NonNull
  public final VideoCropView mVideoCropView;

  @NonNull
  public final AppCompatSeekBar prossBar;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout videoPlay;

  /**
   * Cast in bind to VideoTrackView; a view of a different class under this id causes
   * ClassCastException.
   */
  @NonNull
  public final VideoTrackView videoTrackView;

  @NonNull
  public final TextView view;

  @NonNull
  public final TextView viewConfirm;

  @NonNull
  public final ImageView viewPlays;

  /**
   * Private, so bind is the only way to get an instance; it receives only references already
   * checked for null.
   */
  private ActivityVideoCutTimeHwBinding(@NonNull LinearLayout rootView, @NonNull TextView endTime,
      @NonNull LinearLayout llTime, @NonNull VideoCropView mVideoCropView,
      @NonNull AppCompatSeekBar prossBar, @NonNull TextView startTime, @NonNull Toolbar toolbar,
      @NonNull TextView tvTitle, @NonNull LinearLayout videoPlay,
      @NonNull VideoTrackView videoTrackView, @NonNull TextView view, @NonNull TextView viewConfirm,
      @NonNull ImageView viewPlays) {
    this.rootView = rootView;
    this.endTime = endTime;
    this.llTime = llTime;
    this.mVideoCropView = mVideoCropView;
    this.prossBar = prossBar;
    this.startTime = startTime;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.videoPlay = videoPlay;
    this.videoTrackView = videoTrackView;
    this.view = view;
    this.viewConfirm = viewConfirm;
    this.viewPlays = viewPlays;
  }

  /**
   * Returns the LinearLayout root that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the root gets no container layout
   * parameters.
   */
  @NonNull
  public static ActivityVideoCutTimeHwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent with attachToParent true throws NullPointerException at parent.addView.
   */
  @NonNull
  public static ActivityVideoCutTimeHwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root, which bind must receive;
    // attaching is handled by the next step.
    View root = inflater.inflate(R.layout.activity_video_cut_time_hw, parent, false);
    // The root is added to parent before bind validates it, so a bind failure still leaves it
    // attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for the first absent child in lookup order, or ClassCastException
   * if the root is not a LinearLayout or a child has another type.
   */
  @NonNull
  public static ActivityVideoCutTimeHwBinding bind(@NonNull View rootView) {
    // Look up every required child; on the first missing one, report its resource name.
    int id;
    // Breaking out of the labelled block skips the return and keeps the current id for the error
    // message.
    missingId: {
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

      // Because the checks run in order, this lookup runs only after endTime and llTime were both
      // found.
      id = R.id.mVideoCropView;
      VideoCropView mVideoCropView = (VideoCropView) ToastHolder.findChildViewById(id, rootView);
      if (mVideoCropView == null) {
        break missingId;
      }

      id = R.id.prossBar;
      AppCompatSeekBar prossBar = (AppCompatSeekBar) ToastHolder.findChildViewById(id, rootView);
      if (prossBar == null) {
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

      id = R.id.videoPlay;
      LinearLayout videoPlay = (LinearLayout) ToastHolder.findChildViewById(id, rootView);
      if (videoPlay == null) {
        break missingId;
      }

      id = R.id.videoTrackView;
      VideoTrackView videoTrackView = (VideoTrackView) ToastHolder.findChildViewById(id, rootView);
      if (videoTrackView == null) {
        break missingId;
      }

      id = R.id.view;
      TextView view = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewConfirm;
      TextView viewConfirm = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (viewConfirm == null) {
        break missingId;
      }

      id = R.id.viewPlays;
      ImageView viewPlays = (ImageView) ToastHolder.findChildViewById(id, rootView);
      if (viewPlays == null) {
        break missingId;
      }

      // The root cast to LinearLayout is applied only here, after all twelve children were found.
      return new ActivityVideoCutTimeHwBinding((LinearLayout) rootView, endTime, llTime,
          mVideoCropView, prossBar, startTime, toolbar, tvTitle, videoPlay, videoTrackView, view,
          viewConfirm, viewPlays);
    }
    // Reached only by a break; getResourceName resolves the stored id to its package:type/entry
    // name, or throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absence as NullPointerException whose message ends with the resolved resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
