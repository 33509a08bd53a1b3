/*
 * Binds the activity_audio_noise_reduction layout, whose root is a CoordinatorLayout, to eight
 * typed child fields. Those fields are time labels, a seek bar, a save label, a toolbar, a
 * CustomVideoView, a FrameLayout and a play image. The inflate methods build the tree and forward
 * its root to bind, which looks each child up by id in a fixed order. Construction happens only if
 * every lookup succeeds; otherwise an exception names the first id that was not found. The root is
 * exposed through getRoot.
 */
package com.brameza.formatconver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

public final class ActivityAudioNoiseReductionBinding implements ViewBinding {
  /**
   * Private root, typed as CoordinatorLayout so getRoot returns it without a cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final AppCompatSeekBar prossBar;

  @NonNull
  public final TextView saveVideo;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Uses the project's CustomVideoView type, so the layout must declare that class for this id.
   */
  @NonNull
  public final CustomVideoView videoView;

  @NonNull
  public final FrameLayout viewAd;

  @NonNull
  public final ImageView viewPlay;

  /**
   * Private, so instances come only from bind, after all eight views have been found and cast.
   */
  private ActivityAudioNoiseReductionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView endTime, @NonNull AppCompatSeekBar prossBar, @NonNull TextView saveVideo,
      @NonNull TextView startTime, @NonNull Toolbar toolbar, @NonNull CustomVideoView videoView,
      @NonNull FrameLayout viewAd, @NonNull ImageView viewPlay) {
    this.rootView = rootView;
    this.endTime = endTime;
    this.prossBar = prossBar;
    this.saveVideo = saveVideo;
    this.startTime = startTime;
    this.toolbar = toolbar;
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
  public static ActivityAudioNoiseReductionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller is responsible for adding the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioNoiseReductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attachToRoot is false. When attachToParent is
    // true, the parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_audio_noise_reduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioNoiseReductionBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.end_time;
      TextView endTime = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.prossBar;
      // Casting to AppCompatSeekBar requires the prossBar id to point to that class or a subclass;
      // any other type throws ClassCastException.
      AppCompatSeekBar prossBar = (AppCompatSeekBar) ToastHolder.findChildViewById(id, rootView);
      if (prossBar == null) {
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

      id = R.id.videoView;
      CustomVideoView videoView = (CustomVideoView) ToastHolder.findChildViewById(id, rootView);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.viewAd;
      FrameLayout viewAd = (FrameLayout) ToastHolder.findChildViewById(id, rootView);
      if (viewAd == null) {
        break missingId;
      }

      id = R.id.view_play;
      ImageView viewPlay = (ImageView) ToastHolder.findChildViewById(id, rootView);
      if (viewPlay == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a CoordinatorLayout.
      return new ActivityAudioNoiseReductionBinding((CoordinatorLayout) rootView, endTime,
          prossBar, saveVideo, startTime, toolbar, videoView, viewAd, viewPlay);
    }
    // For example, with view_play missing, the seven earlier lookups pass, id ends as
    // R.id.view_play, and the message ends in ":id/view_play".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
