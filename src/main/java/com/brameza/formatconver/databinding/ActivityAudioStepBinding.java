/*
 * Collects the views of the activity_audio_step layout, among them two AppCompatSeekBar fields and
 * a CustomVideoView, into one holder of typed final fields. The inflate overloads inflate the
 * layout and pass its root to bind. bind looks up twelve children in a fixed order and, if all are
 * found, passes them with the root cast to CoordinatorLayout to the private constructor. Any
 * missing child makes bind throw a NullPointerException naming the first id that failed.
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
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.brameza.formatconver.R;
import com.brameza.formatconver.view.CustomVideoView;

import util.ToastHolder;

public final class ActivityAudioStepBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView activityBg;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final LinearLayout llTime;

  /**
   * prossBar and prossStep are separate seek bars found under the distinct ids pross_bar and
   * pross_step, and both must exist.
   */
  @NonNull
  public final AppCompatSeekBar prossBar;

  @NonNull
  public final AppCompatSeekBar prossStep;

  @NonNull
  public final TextView saveVideo;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final CustomVideoView videoView;

  @NonNull
  public final FrameLayout viewAd;

  @NonNull
  public final ImageView viewPlay;

  /**
   * Private, so only bind creates instances, and it does so only after every lookup returned
   * non-null.
   */
  private ActivityAudioStepBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView activityBg, @NonNull TextView endTime, @NonNull LinearLayout llTime,
      @NonNull AppCompatSeekBar prossBar, @NonNull AppCompatSeekBar prossStep,
      @NonNull TextView saveVideo, @NonNull TextView startTime, @NonNull Toolbar toolbar,
      @NonNull TextView tvStep, @NonNull CustomVideoView videoView, @NonNull FrameLayout viewAd,
      @NonNull ImageView viewPlay) {
    this.rootView = rootView;
    this.activityBg = activityBg;
    this.endTime = endTime;
    this.llTime = llTime;
    this.prossBar = prossBar;
    this.prossStep = prossStep;
    this.saveVideo = saveVideo;
    this.startTime = startTime;
    this.toolbar = toolbar;
    this.tvStep = tvStep;
    this.videoView = videoView;
    this.viewAd = viewAd;
    this.viewPlay = viewPlay;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no parent-derived layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root that bind needs rather than the
    // parent; attaching happens below.
    View root = inflater.inflate(R.layout.activity_audio_step, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is invoked on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioStepBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to that view's id; a null result breaks to the throw after
    // this block, so the constructor is skipped and no later lookup runs.
    missingId: {
      id = R.id.activity_bg;
      ImageView activityBg = ToastHolder.findView(R.id.activity_bg, rootView);
      if (activityBg == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = ToastHolder.findView(R.id.end_time, rootView);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ToastHolder.findView(R.id.ll_time, rootView);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.pross_bar;
      AppCompatSeekBar prossBar = ToastHolder.findView(R.id.pross_bar, rootView);
      if (prossBar == null) {
        break missingId;
      }

      // Example: if pross_step is absent, the first four lookups pass, id equals R.id.pross_step
      // at the break, and the message names pross_step.
      id = R.id.pross_step;
      AppCompatSeekBar prossStep = ToastHolder.findView(R.id.pross_step, rootView);
      if (prossStep == null) {
        break missingId;
      }

      id = R.id.saveVideo;
      TextView saveVideo = ToastHolder.findView(R.id.saveVideo, rootView);
      if (saveVideo == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = ToastHolder.findView(R.id.start_time, rootView);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ToastHolder.findView(R.id.toolbar, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_step;
      TextView tvStep = ToastHolder.findView(R.id.tv_step, rootView);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.videoView;
      CustomVideoView videoView = ToastHolder.findView(R.id.videoView, rootView);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.view_ad;
      FrameLayout viewAd = ToastHolder.findView(R.id.view_ad, rootView);
      if (viewAd == null) {
        break missingId;
      }

      id = R.id.view_play;
      ImageView viewPlay = ToastHolder.findView(R.id.view_play, rootView);
      if (viewPlay == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the root cast throws ClassCastException if
      // bind got a view that is not a CoordinatorLayout.
      return new ActivityAudioStepBinding((CoordinatorLayout) rootView, activityBg, endTime, llTime,
          prossBar, prossStep, saveVideo, startTime, toolbar, tvStep, videoView, viewAd, viewPlay);
    }
    // Turns the failing numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
