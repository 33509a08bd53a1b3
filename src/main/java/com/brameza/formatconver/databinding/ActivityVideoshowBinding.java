/*
 * Binds the views of the activity_videoshow layout to typed final fields so callers can reach them
 * without repeated lookups. Either inflate overload creates the layout and hands its root to bind.
 * bind resolves sixteen child ids in a fixed order, then calls the private constructor with the
 * root and every view it found. If a lookup returns null, bind stops at that id and throws a
 * NullPointerException naming it, so a successful binding holds only non-null views. The root
 * itself must be a CoordinatorLayout, because bind casts it before constructing the object.
 */
package com.brameza.formatconver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * Instances come only from bind, since the constructor is private, and no field is reassigned
 * after construction.
 */
public final class ActivityVideoshowBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with its concrete CoordinatorLayout type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final AppCompatSeekBar prossBar;

  @NonNull
  public final LinearLayout rlBottm;

  @NonNull
  public final LinearLayout rlTime;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout topLay;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final LinearLayout viewConfirm;

  @NonNull
  public final ImageView viewHt;

  @NonNull
  public final ImageView viewKj;

  @NonNull
  public final ImageView viewPlays;

  @NonNull
  public final LinearLayout viewRename;

  @NonNull
  public final LinearLayout viewShare;

  /**
   * Stores the references as given, without checks; bind is the only caller and has already
   * verified that each argument is non-null.
   */
  private ActivityVideoshowBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView endTime,
      @NonNull LinearLayout llTime, @NonNull AppCompatSeekBar prossBar,
      @NonNull LinearLayout rlBottm, @NonNull LinearLayout rlTime, @NonNull TextView startTime,
      @NonNull Toolbar toolbar, @NonNull LinearLayout topLay, @NonNull TextView tvTitle,
      @NonNull VideoView videoView, @NonNull LinearLayout viewConfirm, @NonNull ImageView viewHt,
      @NonNull ImageView viewKj, @NonNull ImageView viewPlays, @NonNull LinearLayout viewRename,
      @NonNull LinearLayout viewShare) {
    this.rootView = rootView;
    this.endTime = endTime;
    this.llTime = llTime;
    this.prossBar = prossBar;
    this.rlBottm = rlBottm;
    this.rlTime = rlTime;
    this.startTime = startTime;
    this.toolbar = toolbar;
    this.topLay = topLay;
    this.tvTitle = tvTitle;
    this.videoView = videoView;
    this.viewConfirm = viewConfirm;
    this.viewHt = viewHt;
    this.viewKj = viewKj;
    this.viewPlays = viewPlays;
    this.viewRename = viewRename;
    this.viewShare = viewShare;
  }

  /**
   * Returns the root this binding was built from, narrowed from View to CoordinatorLayout.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so no parent's layout params are applied to the
   * root.
   */
  @NonNull
  public static ActivityVideoshowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which bind
    // needs for its cast. A supplied parent still provides layout params.
    View root = inflater.inflate(R.layout.activity_videoshow, parent, false);
    // attachToParent set to true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoshowBinding bind(@NonNull View rootView) {
    // After a break, id still holds the last id tried, so it names the view that was not found.
    int id;
    // In this labeled block, each failed lookup breaks out to the error path below instead of
    // returning.
    missingId: {
      id = R.id.end_time;
      // The lookup goes through ToastHolder.findView, and a null result counts as a missing view
      // that ends binding at this id.
      TextView endTime = (TextView) ToastHolder.findView(id, rootView);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = (LinearLayout) ToastHolder.findView(id, rootView);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.pross_bar;
      AppCompatSeekBar prossBar = (AppCompatSeekBar) ToastHolder.findView(id, rootView);
      if (prossBar == null) {
        break missingId;
      }

      id = R.id.rl_bottm;
      LinearLayout rlBottm = (LinearLayout) ToastHolder.findView(id, rootView);
      if (rlBottm == null) {
        break missingId;
      }

      id = R.id.rl_time;
      LinearLayout rlTime = (LinearLayout) ToastHolder.findView(id, rootView);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = (TextView) ToastHolder.findView(id, rootView);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ToastHolder.findView(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_lay;
      LinearLayout topLay = (LinearLayout) ToastHolder.findView(id, rootView);
      if (topLay == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ToastHolder.findView(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = (VideoView) ToastHolder.findView(id, rootView);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.view_confirm;
      LinearLayout viewConfirm = (LinearLayout) ToastHolder.findView(id, rootView);
      if (viewConfirm == null) {
        break missingId;
      }

      id = R.id.view_ht;
      ImageView viewHt = (ImageView) ToastHolder.findView(id, rootView);
      if (viewHt == null) {
        break missingId;
      }

      id = R.id.view_kj;
      ImageView viewKj = (ImageView) ToastHolder.findView(id, rootView);
      if (viewKj == null) {
        break missingId;
      }

      id = R.id.view_plays;
      ImageView viewPlays = (ImageView) ToastHolder.findView(id, rootView);
      if (viewPlays == null) {
        break missingId;
      }

      id = R.id.view_rename;
      LinearLayout viewRename = (LinearLayout) ToastHolder.findView(id, rootView);
      if (viewRename == null) {
        break missingId;
      }

      id = R.id.view_share;
      LinearLayout viewShare = (LinearLayout) ToastHolder.findView(id, rootView);
      if (viewShare == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast throws ClassCastException if the
      // layout root is not a CoordinatorLayout.
      return new ActivityVideoshowBinding((CoordinatorLayout) rootView, endTime, llTime, prossBar,
          rlBottm, rlTime, startTime, toolbar, topLay, tvTitle, videoView, viewConfirm, viewHt,
          viewKj, viewPlays, viewRename, viewShare);
    }
    // Converts the numeric id to its resource name. For example, if end_time is found but ll_time
    // is not, id is R.id.ll_time and the message ends with the name of ll_time.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported, even if later ids are also missing,
    // and no binding object is produced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
