/*
 * Inflates the activity_video_daohw layout and collects twelve of its child views into one object
 * whose fields are typed, final references to those views. Callers use either inflate overload,
 * which builds the view tree and hands its root to bind. bind finds each child by id in a fixed
 * order and only then calls the private constructor, so a returned instance never holds a null
 * view. If any child is absent, no instance is made and a NullPointerException names the first
 * missing id instead. getRoot returns the top view, a LinearLayout, for use as the activity's
 * content.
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
import androidx.viewbinding.ViewBinding;

import com.brameza.formatconver.R;

import util.ToastHolder;

/**
 * Implementing ViewBinding lets code that knows only the interface reach the root view through
 * getRoot.
 */
public final class ActivityVideoDaohwBinding implements ViewBinding {
  /**
   * The root view that bind received. It stays private and is exposed only through getRoot. bind
   * casts it to LinearLayout in its final constructor call, so a layout with another top element
   * type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final LinearLayout llTime;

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

  @NonNull
  public final TextView view;

  @NonNull
  public final FrameLayout viewAd;

  @NonNull
  public final TextView viewConfirm;

  @NonNull
  public final TextView viewDao;

  @NonNull
  public final ImageView viewPlays;

  /**
   * Private, so bind is the only way to build an instance. It stores the views without checks
   * because bind has already rejected nulls.
   */
  private ActivityVideoDaohwBinding(@NonNull LinearLayout rootView, @NonNull TextView endTime,
      @NonNull LinearLayout llTime, @NonNull AppCompatSeekBar prossBar,
      @NonNull TextView startTime, @NonNull Toolbar toolbar, @NonNull TextView tvTitle,
      @NonNull LinearLayout videoPlay, @NonNull TextView view, @NonNull FrameLayout viewAd,
      @NonNull TextView viewConfirm, @NonNull TextView viewDao, @NonNull ImageView viewPlays) {
    this.rootView = rootView;
    this.endTime = endTime;
    this.llTime = llTime;
    this.prossBar = prossBar;
    this.startTime = startTime;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.videoPlay = videoPlay;
    this.view = view;
    this.viewAd = viewAd;
    this.viewConfirm = viewConfirm;
    this.viewDao = viewDao;
    this.viewPlays = viewPlays;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoDaohwBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attaching, so the root gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoDaohwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params from the
    // parent while leaving the view detached. The explicit addView below then attaches it, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_video_daohw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoDaohwBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block acts as a jump target: each failed lookup breaks out past the return, so
    // control reaches the throw with id still holding the id that failed. For example, if endTime
    // is found but llTime is not, id equals R.id.llTime when the block is left.
    missingId: {
      id = R.id.endTime;
      // The cast assumes the view under this id is a TextView; a view of another type would throw
      // ClassCastException before the null check is reached.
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

      id = R.id.view;
      TextView view = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewAd;
      FrameLayout viewAd = (FrameLayout) ToastHolder.findChildViewById(id, rootView);
      if (viewAd == null) {
        break missingId;
      }

      id = R.id.viewConfirm;
      TextView viewConfirm = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (viewConfirm == null) {
        break missingId;
      }

      id = R.id.viewDao;
      TextView viewDao = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (viewDao == null) {
        break missingId;
      }

      id = R.id.viewPlays;
      ImageView viewPlays = (ImageView) ToastHolder.findChildViewById(id, rootView);
      if (viewPlays == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null, which is what makes the @NonNull
      // field annotations hold.
      return new ActivityVideoDaohwBinding((LinearLayout) rootView, endTime, llTime, prossBar,
          startTime, toolbar, tvTitle, videoPlay, view, viewAd, viewConfirm, viewDao, viewPlays);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
