/*
 * Binds the activity_audio_accompany layout to its CoordinatorLayout root and fourteen typed child
 * views, among them a CustomVideoView, a seek bar, start and end time labels and two check boxes.
 * Callers either use an inflate overload or call bind on a root that is already inflated. Both
 * paths end in bind, which resolves every child in a fixed order and only then calls the private
 * constructor, so a returned binding never holds a null field.
 */
package com.brameza.formatconver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.brameza.formatconver.R;
import com.brameza.formatconver.view.CustomVideoView;

import util.ToastHolder;

public final class ActivityAudioAccompanyBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView activityBg;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final AppCompatSeekBar prossBar;

  @NonNull
  public final TextView saveVideo;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * This is a project view class, and bind casts the found view to it, so the layout must declare
   * this class or a subclass of it under videoView.
   */
  @NonNull
  public final CustomVideoView videoView;

  @NonNull
  public final FrameLayout viewAd;

  @NonNull
  public final CheckBox viewBan;

  @NonNull
  public final ImageView viewPlays;

  @NonNull
  public final CheckBox viewRen;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private ActivityAudioAccompanyBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView activityBg, @NonNull TextView endTime, @NonNull LinearLayout llCheck,
      @NonNull LinearLayout llTime, @NonNull AppCompatSeekBar prossBar, @NonNull TextView saveVideo,
      @NonNull TextView startTime, @NonNull Toolbar toolbar, @NonNull TextView tvTitle,
      @NonNull CustomVideoView videoView, @NonNull FrameLayout viewAd, @NonNull CheckBox viewBan,
      @NonNull ImageView viewPlays, @NonNull CheckBox viewRen) {
    this.rootView = rootView;
    this.activityBg = activityBg;
    this.endTime = endTime;
    this.llCheck = llCheck;
    this.llTime = llTime;
    this.prossBar = prossBar;
    this.saveVideo = saveVideo;
    this.startTime = startTime;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.videoView = videoView;
    this.viewAd = viewAd;
    this.viewBan = viewBan;
    this.viewPlays = viewPlays;
    this.viewRen = viewRen;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioAccompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates without a parent, so the root gets no parent-derived
    // layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioAccompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so a given parent only supplies layout params. The
    // manual addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_audio_accompany, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioAccompanyBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that it still holds the failing lookup's id when
    // control leaves the block.
    int id;
    // Lookups run in this order and stop at the first null, so only one missing view is reported
    // even if several are absent. For example, if both ll_time and view_ren are missing, the error
    // names ll_time.
    missingId: {
      id = R.id.activity_bg;
      ImageView activityBg = (ImageView) ToastHolder.findChildViewById(id, rootView);
      if (activityBg == null) {
        break missingId;
      }

      id = R.id.endTime;
      TextView endTime = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.ll_check;
      LinearLayout llCheck = (LinearLayout) ToastHolder.findChildViewById(id, rootView);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = (LinearLayout) ToastHolder.findChildViewById(id, rootView);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.pross_bar;
      // Each cast throws ClassCastException if the view found under the id has an incompatible
      // type, so that case never reaches the missing-view path.
      AppCompatSeekBar prossBar = (AppCompatSeekBar) ToastHolder.findChildViewById(id, rootView);
      if (prossBar == null) {
        break missingId;
      }

      id = R.id.save_video;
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

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.videoView;
      CustomVideoView videoView = (CustomVideoView) ToastHolder.findChildViewById(id, rootView);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.view_ad;
      FrameLayout viewAd = (FrameLayout) ToastHolder.findChildViewById(id, rootView);
      if (viewAd == null) {
        break missingId;
      }

      id = R.id.view_ban;
      CheckBox viewBan = (CheckBox) ToastHolder.findChildViewById(id, rootView);
      if (viewBan == null) {
        break missingId;
      }

      id = R.id.view_plays;
      ImageView viewPlays = (ImageView) ToastHolder.findChildViewById(id, rootView);
      if (viewPlays == null) {
        break missingId;
      }

      id = R.id.view_ren;
      CheckBox viewRen = (CheckBox) ToastHolder.findChildViewById(id, rootView);
      if (viewRen == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned views. The root cast throws
      // ClassCastException if the layout root is not a CoordinatorLayout.
      return new ActivityAudioAccompanyBinding((CoordinatorLayout) rootView, activityBg, endTime,
          llCheck, llTime, prossBar, saveVideo, startTime, toolbar, tvTitle, videoView, viewAd,
          viewBan, viewPlays, viewRen);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and the
    // failure is reported as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
