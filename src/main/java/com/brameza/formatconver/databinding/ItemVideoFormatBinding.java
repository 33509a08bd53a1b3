/*
 * Gives typed, non-null references to the five child views of the item_video_format layout and to
 * its ConstraintLayout root. Both inflate overloads build the view tree without attaching it, add
 * it to the parent only when asked, and then pass the root to bind. bind looks up each required id
 * in a fixed order and calls the private constructor only after every lookup has returned a view.
 * A missing id ends binding with a NullPointerException that names it, so an instance that is
 * returned always has every field set.
 */
package com.brameza.formatconver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brameza.formatconver.R;

import util.ToastHolder;

public final class ItemVideoFormatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout contentLay;

  @NonNull
  public final TextView tvZhuanhua;

  @NonNull
  public final TextView viewElse;

  @NonNull
  public final ImageView viewImg;

  @NonNull
  public final TextView viewName;

  private ItemVideoFormatBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout contentLay, @NonNull TextView tvZhuanhua,
      @NonNull TextView viewElse, @NonNull ImageView viewImg, @NonNull TextView viewName) {
    this.rootView = rootView;
    this.contentLay = contentLay;
    this.tvZhuanhua = tvZhuanhua;
    this.viewElse = viewElse;
    this.viewImg = viewImg;
    this.viewName = viewName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoFormatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets a given parent supply the root's layout params while the attach
    // decision stays with attachToParent below. Passing true for attachToParent therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_video_format, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoFormatBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, not after it, so that when the block is left early it still
    // holds the id whose lookup came back null.
    int id;
    missingId: {
      id = R.id.content_lay;
      RelativeLayout contentLay = (RelativeLayout) ToastHolder.findChildViewById(id, rootView);
      if (contentLay == null) {
        break missingId;
      }

      id = R.id.tv_zhuanhua;
      TextView tvZhuanhua = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvZhuanhua == null) {
        break missingId;
      }

      id = R.id.view_else;
      TextView viewElse = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (viewElse == null) {
        break missingId;
      }

      id = R.id.view_img;
      ImageView viewImg = (ImageView) ToastHolder.findChildViewById(id, rootView);
      if (viewImg == null) {
        break missingId;
      }

      id = R.id.view_name;
      TextView viewName = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (viewName == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null. The cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new ItemVideoFormatBinding((ConstraintLayout) rootView, contentLay, tvZhuanhua,
          viewElse, viewImg, viewName);
    }
    // Turns the failing id into its resource name for the message, so a null for tv_zhuanhua
    // reports a name ending in id/tv_zhuanhua rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
