/*
 * Collects the views of the activity_audio_segmentation layout, including the AudioEditView and
 * CustomVideoView, into one holder of typed final fields. The inflate overloads inflate the layout
 * and pass its root to bind. bind looks up thirteen children in a fixed order and hands them, with
 * the root cast to CoordinatorLayout, to the private constructor. A missing child makes bind throw
 * a NullPointerException carrying the resource name of the first id that failed, so a returned
 * binding never holds null.
 */
package com.brameza.formatconver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.brameza.formatconver.view.AudioEditView;
import com.brameza.formatconver.view.CustomVideoView;

import util.ToastHolder;

public final class ActivityAudioSegmentationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AudioEditView cutView;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final AppCompatSeekBar prossBar;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final LinearLayout rlTs;

  @NonNull
  public final TextView saveVideo;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCurrentPositionTime;

  @NonNull
  public final CustomVideoView videoView;

  @NonNull
  public final FrameLayout viewAd;

  @NonNull
  public final ImageView viewIm;

  @NonNull
  public final ImageView viewPlay;

  /**
   * Private: instances come only from bind, which passes only views it has checked against null.
   */
  private ActivityAudioSegmentationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AudioEditView cutView, @NonNull TextView endTime,
      @NonNull AppCompatSeekBar prossBar, @NonNull RelativeLayout rlTime,
      @NonNull LinearLayout rlTs, @NonNull TextView saveVideo, @NonNull TextView startTime,
      @NonNull Toolbar toolbar, @NonNull TextView tvCurrentPositionTime,
      @NonNull CustomVideoView videoView, @NonNull FrameLayout viewAd, @NonNull ImageView viewIm,
      @NonNull ImageView viewPlay) {
    this.rootView = rootView;
    this.cutView = cutView;
    this.endTime = endTime;
    this.prossBar = prossBar;
    this.rlTime = rlTime;
    this.rlTs = rlTs;
    this.saveVideo = saveVideo;
    this.startTime = startTime;
    this.toolbar = toolbar;
    this.tvCurrentPositionTime = tvCurrentPositionTime;
    this.videoView = videoView;
    this.viewAd = viewAd;
    this.viewIm = viewIm;
    this.viewPlay = viewPlay;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioSegmentationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root keeps no parent-derived layout params
    // and the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioSegmentationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so the inflater returns the layout root that bind needs; with attach
    // true it would return the parent instead.
    View root = inflater.inflate(R.layout.activity_audio_segmentation, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioSegmentationBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before the lookup, so when a null result breaks out of this block,
    // id still names the view that was missing and the constructor call is skipped.
    missingId: {
      id = R.id.cutView;
      AudioEditView cutView = ToastHolder.findView(R.id.cutView, rootView);
      if (cutView == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = ToastHolder.findView(R.id.end_time, rootView);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.pross_bar;
      AppCompatSeekBar prossBar = ToastHolder.findView(R.id.pross_bar, rootView);
      if (prossBar == null) {
        break missingId;
      }

      id = R.id.rl_time;
      RelativeLayout rlTime = ToastHolder.findView(R.id.rl_time, rootView);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.rl_ts;
      LinearLayout rlTs = ToastHolder.findView(R.id.rl_ts, rootView);
      if (rlTs == null) {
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

      id = R.id.tv_current_position_time;
      TextView tvCurrentPositionTime = ToastHolder.findView(R.id.tv_current_position_time, rootView);
      if (tvCurrentPositionTime == null) {
        break missingId;
      }

      // Example: with cutView through tv_current_position_time all present but videoView absent,
      // the break fires with id equal to R.id.videoView, and view_ad, view_im and view_play are
      // never looked up.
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

      id = R.id.view_im;
      ImageView viewIm = ToastHolder.findView(R.id.view_im, rootView);
      if (viewIm == null) {
        break missingId;
      }

      // Last required lookup; passing it is the only route to the constructor below.
      id = R.id.view_play;
      ImageView viewPlay = ToastHolder.findView(R.id.view_play, rootView);
      if (viewPlay == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind was given a view that is not a
      // CoordinatorLayout.
      return new ActivityAudioSegmentationBinding((CoordinatorLayout) rootView, cutView, endTime,
          prossBar, rlTime, rlTs, saveVideo, startTime, toolbar, tvCurrentPositionTime, videoView,
          viewAd, viewIm, viewPlay);
    }
    // Resolves the numeric id to its full resource name so the message says which layout entry is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
