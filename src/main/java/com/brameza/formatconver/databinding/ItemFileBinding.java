/*
 * Gives typed access to the item_file layout: a ConstraintLayout root holding a RelativeLayout
 * content area, a convert TextView, two further TextViews and an ImageView. Both inflate overloads
 * funnel into bind. bind resolves all five children before any binding object exists, so a
 * half-built binding is never returned.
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

public final class ItemFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout contentLay;

  @NonNull
  public final TextView convertBtn;

  @NonNull
  public final TextView viewElse;

  @NonNull
  public final ImageView viewImg;

  @NonNull
  public final TextView viewName;

  /**
   * Only bind calls this private constructor, and only once every view is non-null, so the fields
   * never hold null.
   */
  private ItemFileBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout contentLay,
      @NonNull TextView convertBtn, @NonNull TextView viewElse, @NonNull ImageView viewImg,
      @NonNull TextView viewName) {
    this.rootView = rootView;
    this.contentLay = contentLay;
    this.convertBtn = convertBtn;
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
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater) {
    // The row is built without a parent, so layout params from the layout's root attributes stay
    // unresolved until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to produce layout params that match it. Attaching happens afterwards
    // when requested, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its id.
    int id;
    missingId: {
      // The five lookups run in a fixed order starting with content_lay. When several views are
      // missing, the exception reports the earliest one in that order.
      id = R.id.content_lay;
      RelativeLayout contentLay = (RelativeLayout) ToastHolder.findChildViewById(R.id.content_lay, rootView);
      if (contentLay == null) {
        break missingId;
      }

      id = R.id.convert_btn;
      TextView convertBtn = (TextView) ToastHolder.findChildViewById(R.id.convert_btn, rootView);
      if (convertBtn == null) {
        break missingId;
      }

      id = R.id.view_else;
      TextView viewElse = (TextView) ToastHolder.findChildViewById(R.id.view_else, rootView);
      if (viewElse == null) {
        break missingId;
      }

      id = R.id.view_img;
      ImageView viewImg = (ImageView) ToastHolder.findChildViewById(R.id.view_img, rootView);
      if (viewImg == null) {
        break missingId;
      }

      id = R.id.view_name;
      TextView viewName = (TextView) ToastHolder.findChildViewById(R.id.view_name, rootView);
      if (viewName == null) {
        break missingId;
      }

      // The ConstraintLayout cast of the root happens last. A root of another type throws
      // ClassCastException even though every child was found.
      return new ItemFileBinding((ConstraintLayout) rootView, contentLay, convertBtn, viewElse,
          viewImg, viewName);
    }
    // id names the lookup that returned null. For example, a missing view_img leaves id at
    // R.id.view_img, and getResourceName turns it into a package:id/view_img style string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
