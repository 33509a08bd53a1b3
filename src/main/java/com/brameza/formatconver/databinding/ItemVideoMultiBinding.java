/*
 * Binds the item_video_multi layout, exposing a ConstraintLayout root with three ImageViews and
 * two TextViews as public final fields. inflate builds the tree unattached, optionally adds it to
 * the parent, and passes the root to bind. bind checks the required ids in the order in_check,
 * iv_play, tv_duration, tv_format, view_img and constructs the binding only when all five are
 * found. The first missing id ends binding with a NullPointerException that carries its resource
 * name.
 */
package com.brameza.formatconver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brameza.formatconver.R;

import util.ToastHolder;

public final class ItemVideoMultiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Non-null by construction: bind returns an instance only after the lookup for in_check has
   * succeeded, and the same holds for the other four fields.
   */
  @NonNull
  public final ImageView inCheck;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvFormat;

  @NonNull
  public final ImageView viewImg;

  private ItemVideoMultiBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView inCheck,
      @NonNull ImageView ivPlay, @NonNull TextView tvDuration, @NonNull TextView tvFormat,
      @NonNull ImageView viewImg) {
    this.rootView = rootView;
    this.inCheck = inCheck;
    this.ivPlay = ivPlay;
    this.tvDuration = tvDuration;
    this.tvFormat = tvFormat;
    this.viewImg = viewImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoMultiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes layout params here. The add happens below and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_video_multi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoMultiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order decides what gets reported: if in_check and iv_play were both missing,
      // only in_check would appear in the exception.
      id = R.id.in_check;
      ImageView inCheck = (ImageView) ToastHolder.findChildViewById(id, rootView);
      if (inCheck == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = (ImageView) ToastHolder.findChildViewById(id, rootView);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_format;
      TextView tvFormat = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvFormat == null) {
        break missingId;
      }

      id = R.id.view_img;
      ImageView viewImg = (ImageView) ToastHolder.findChildViewById(id, rootView);
      if (viewImg == null) {
        break missingId;
      }

      // This cast of the root, like each view cast above, throws ClassCastException if the layout
      // declares a different view type for that root or id.
      return new ItemVideoMultiBinding((ConstraintLayout) rootView, inCheck, ivPlay, tvDuration,
          tvFormat, viewImg);
    }
    // getResourceName throws Resources.NotFoundException for an id these resources do not know,
    // and that exception would then surface instead of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
