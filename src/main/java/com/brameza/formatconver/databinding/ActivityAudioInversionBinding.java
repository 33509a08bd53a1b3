/*
 * Gives typed access to the views of the activity_audio_inversion layout. inflate builds the
 * layout and passes its root to bind, which looks up each child ID in a fixed order through
 * ToastHolder.findChildViewById. A binding is constructed only when all eight lookups return a
 * view. The first null ends the search and throws a NullPointerException naming that ID.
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

public final class ActivityAudioInversionBinding implements ViewBinding {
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

  @NonNull
  public final CustomVideoView videoView;

  @NonNull
  public final FrameLayout viewAd;

  @NonNull
  public final ImageView viewPlay;

  /**
   * Private, so instances exist only after bind's null checks. The argument order in bind's return
   * statement must match this parameter list, because several parameters share a type and a swap
   * would still compile.
   */
  private ActivityAudioInversionBinding(@NonNull CoordinatorLayout rootView,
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
  public static ActivityAudioInversionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioInversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so LayoutInflater returns the layout root itself, which bind expects,
    // while parent can still supply layout params. Attaching is then done by hand, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_audio_inversion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioInversionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id naming the missing view. The code after this
    // labeled block runs only when a lookup fails.
    missingId: {
      id = R.id.endTime;
      TextView endTime = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.prossBar;
      AppCompatSeekBar prossBar = (AppCompatSeekBar) ToastHolder.findChildViewById(id, rootView);
      if (prossBar == null) {
        break missingId;
      }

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

      id = R.id.videoView;
      CustomVideoView videoView = (CustomVideoView) ToastHolder.findChildViewById(id, rootView);
      if (videoView == null) {
        break missingId;
      }

      // The view under R.id.viewAd is cast to FrameLayout, so a different view type there fails
      // with a ClassCastException rather than a null check.
      id = R.id.viewAd;
      FrameLayout viewAd = (FrameLayout) ToastHolder.findChildViewById(id, rootView);
      if (viewAd == null) {
        break missingId;
      }

      id = R.id.viewPlay;
      ImageView viewPlay = (ImageView) ToastHolder.findChildViewById(id, rootView);
      if (viewPlay == null) {
        break missingId;
      }

      // rootView is cast to CoordinatorLayout only here, after every child view has been found.
      return new ActivityAudioInversionBinding((CoordinatorLayout) rootView, endTime, prossBar,
          saveVideo, startTime, toolbar, videoView, viewAd, viewPlay);
    }
    // Turns the integer id of the failed lookup into its resource name, so the exception message
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
