/*
 * Binds the activity_video_clear_logo layout to eighteen typed fields, among them three
 * DragScaleView instances, a VideoView with a seek bar and time labels, and a toolbar. The
 * no-parent inflate delegates to the three-argument overload, which inflates the layout, attaches
 * it if asked, and passes the root to bind. bind looks up each ID in declaration order. The first
 * null lookup ends the search and throws a NullPointerException with that ID's resource name;
 * otherwise the private constructor stores every view.
 */
package com.brameza.formatconver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.brameza.formatconver.view.DragScaleView;

import util.ToastHolder;

public final class ActivityVideoClearLogoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout btnJia;

  @NonNull
  public final LinearLayout btnJian;

  /**
   * The three DragScaleView fields are separate and all required, so the layout must declare
   * cvVideo01, cvVideo02 and cvVideo03.
   */
  @NonNull
  public final DragScaleView cvVideo01;

  @NonNull
  public final DragScaleView cvVideo02;

  @NonNull
  public final DragScaleView cvVideo03;

  @NonNull
  public final TextView endTime;

  /**
   * Typed as RelativeLayout, unlike llNum and llTime, and bind casts the R.id.llCe element to
   * RelativeLayout to match.
   */
  @NonNull
  public final RelativeLayout llCe;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final AppCompatSeekBar prossBar;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final VideoView videoPlayer;

  @NonNull
  public final TextView view;

  @NonNull
  public final ImageView viewPlays;

  @NonNull
  public final TextView viewSave;

  /**
   * Private, so instances are created only in bind, after all eighteen lookups have returned
   * non-null views.
   */
  private ActivityVideoClearLogoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout btnJia, @NonNull LinearLayout btnJian,
      @NonNull DragScaleView cvVideo01, @NonNull DragScaleView cvVideo02,
      @NonNull DragScaleView cvVideo03, @NonNull TextView endTime,
      @NonNull RelativeLayout llCe, @NonNull LinearLayout llNum,
      @NonNull LinearLayout llTime, @NonNull AppCompatSeekBar prossBar,
      @NonNull TextView startTime, @NonNull Toolbar toolbar, @NonNull TextView tvNumber,
      @NonNull TextView tvTitle, @NonNull VideoView videoPlayer, @NonNull TextView view,
      @NonNull ImageView viewPlays, @NonNull TextView viewSave) {
    this.rootView = rootView;
    this.btnJia = btnJia;
    this.btnJian = btnJian;
    this.cvVideo01 = cvVideo01;
    this.cvVideo02 = cvVideo02;
    this.cvVideo03 = cvVideo03;
    this.endTime = endTime;
    this.llCe = llCe;
    this.llNum = llNum;
    this.llTime = llTime;
    this.prossBar = prossBar;
    this.startTime = startTime;
    this.toolbar = toolbar;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
    this.videoPlayer = videoPlayer;
    this.view = view;
    this.viewPlays = viewPlays;
    this.viewSave = viewSave;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attachment; the caller places the returned root itself,
   * for example with setContentView.
   */
  @NonNull
  public static ActivityVideoClearLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoClearLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the inflater's LayoutParams; the third argument is fixed to false,
    // and attaching happens in the branch below.
    View root = inflater.inflate(R.layout.activity_video_clear_logo, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoClearLogoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block makes any break skip the constructor. For example, if cvVideo02 is absent,
    // btnJia, btnJian and cvVideo01 are found, id is set to R.id.cvVideo02, the lookup returns
    // null, and the break leaves cvVideo03 and every later ID unchecked.
    missingId: {
      id = R.id.btnJia;
      LinearLayout btnJia = (LinearLayout) ToastHolder.findChildViewById(id, rootView);
      if (btnJia == null) {
        break missingId;
      }

      id = R.id.btnJian;
      LinearLayout btnJian = (LinearLayout) ToastHolder.findChildViewById(id, rootView);
      if (btnJian == null) {
        break missingId;
      }

      id = R.id.cvVideo01;
      // A view with this ID that is not a DragScaleView fails here with a ClassCastException, not
      // with the missing-ID exception.
      DragScaleView cvVideo01 = (DragScaleView) ToastHolder.findChildViewById(id, rootView);
      if (cvVideo01 == null) {
        break missingId;
      }

      id = R.id.cvVideo02;
      DragScaleView cvVideo02 = (DragScaleView) ToastHolder.findChildViewById(id, rootView);
      if (cvVideo02 == null) {
        break missingId;
      }

      id = R.id.cvVideo03;
      DragScaleView cvVideo03 = (DragScaleView) ToastHolder.findChildViewById(id, rootView);
      if (cvVideo03 == null) {
        break missingId;
      }

      id = R.id.endTime;
      TextView endTime = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.llCe;
      RelativeLayout llCe = (RelativeLayout) ToastHolder.findChildViewById(id, rootView);
      if (llCe == null) {
        break missingId;
      }

      id = R.id.llNum;
      LinearLayout llNum = (LinearLayout) ToastHolder.findChildViewById(id, rootView);
      if (llNum == null) {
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

      id = R.id.tvNumber;
      TextView tvNumber = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvNumber == null) {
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

      id = R.id.viewPlays;
      ImageView viewPlays = (ImageView) ToastHolder.findChildViewById(id, rootView);
      if (viewPlays == null) {
        break missingId;
      }

      id = R.id.viewSave;
      TextView viewSave = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (viewSave == null) {
        break missingId;
      }

      // Only this path returns. The root cast to CoordinatorLayout comes last, after all child
      // views are resolved.
      return new ActivityVideoClearLogoBinding((CoordinatorLayout) rootView, btnJia, btnJian,
          cvVideo01, cvVideo02, cvVideo03, endTime, llCe, llNum, llTime, prossBar, startTime,
          toolbar, tvNumber, tvTitle, videoPlayer, view, viewPlays, viewSave);
    }
    // getResourceName is called only after a failed lookup, turning the stored id into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is used so that bind never returns null despite its @NonNull
    // annotation.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
