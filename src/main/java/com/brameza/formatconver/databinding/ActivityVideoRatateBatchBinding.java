/*
 * Binds the activity_video_ratate_batch layout: a LinearLayout root with seven required children
 * held in final fields. Inflating goes through the inflate overloads, and either way the root
 * reaches bind. bind fetches the children by id in a fixed order and throws a NullPointerException
 * naming the first one that is missing, so callers only ever receive a fully populated object.
 */
package com.brameza.formatconver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brameza.formatconver.R;

import util.ToastHolder;

public final class ActivityVideoRatateBatchBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the top view to LinearLayout, which fails with
   * ClassCastException for any other root class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btClockwise;

  @NonNull
  public final TextView btInverse;

  @NonNull
  public final RecyclerView rlVideo;

  @NonNull
  public final TextView saveVideo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvRatate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind has checked all seven children for null before this stores them.
   */
  private ActivityVideoRatateBatchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btClockwise, @NonNull TextView btInverse, @NonNull RecyclerView rlVideo,
      @NonNull TextView saveVideo, @NonNull Toolbar toolbar, @NonNull TextView tvRatate,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btClockwise = btClockwise;
    this.btInverse = btInverse;
    this.rlVideo = rlVideo;
    this.saveVideo = saveVideo;
    this.toolbar = toolbar;
    this.tvRatate = tvRatate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoRatateBatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoRatateBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching is manual, and passing true
    // with a null parent throws on addView.
    View root = inflater.inflate(R.layout.activity_video_ratate_batch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoRatateBatchBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so a break leaves it pointing at the missing view
    // for the message below.
    missingId: {
      id = R.id.bt_clockwise;
      // Order matters for reporting: if both bt_clockwise and save_video are absent, only
      // bt_clockwise is named, because the search stops at the first null.
      TextView btClockwise = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (btClockwise == null) {
        break missingId;
      }

      id = R.id.bt_inverse;
      TextView btInverse = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (btInverse == null) {
        break missingId;
      }

      id = R.id.rl_video;
      RecyclerView rlVideo = (RecyclerView) ToastHolder.findChildViewById(id, rootView);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.save_video;
      TextView saveVideo = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (saveVideo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ToastHolder.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_ratate;
      TextView tvRatate = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvRatate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // btClockwise, btInverse, saveVideo, tvRatate and tvTitle are all TextViews, so their
      // positions must match the constructor's parameters.
      return new ActivityVideoRatateBatchBinding((LinearLayout) rootView, btClockwise, btInverse,
          rlVideo, saveVideo, toolbar, tvRatate, tvTitle);
    }
    // Turns the int id into its resource name, of the form package:id/entry, for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
