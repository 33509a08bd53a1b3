/*
 * Binds the item_video layout, a ConstraintLayout root holding a RelativeLayout, two ImageViews
 * and two TextViews, to typed fields. The inflate overloads create the root and pass it to bind.
 * bind looks up the five children in a fixed order, casting each to its field type. The private
 * constructor runs only after every lookup has returned a view, so the fields are never null. A
 * missing child makes bind throw with that child's resource name.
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

public final class ItemVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout contentLay;

  /**
   * Typed ImageView, so the view under line_edit must be an image view or the cast in bind throws.
   */
  @NonNull
  public final ImageView lineEdit;

  @NonNull
  public final TextView viewElse;

  @NonNull
  public final ImageView viewImg;

  @NonNull
  public final TextView viewName;

  /**
   * Only bind calls this, after confirming all five children exist.
   */
  private ItemVideoBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout contentLay,
      @NonNull ImageView lineEdit, @NonNull TextView viewElse, @NonNull ImageView viewImg,
      @NonNull TextView viewName) {
    this.rootView = rootView;
    this.contentLay = contentLay;
    this.lineEdit = lineEdit;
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
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the caller gets a detached root with no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the decision with attachToParent; if that flag is
    // true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // The block exits at the first null lookup with id set to that child's ID. For example, if
    // content_lay is found but line_edit is not, the later three lookups are skipped and the
    // message names line_edit.
    missingId: {
      id = R.id.content_lay;
      RelativeLayout contentLay = (RelativeLayout) ToastHolder.findChildViewById(id, rootView);
      if (contentLay == null) {
        break missingId;
      }

      id = R.id.line_edit;
      ImageView lineEdit = (ImageView) ToastHolder.findChildViewById(id, rootView);
      if (lineEdit == null) {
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

      // Casts the root to ConstraintLayout; another root type throws ClassCastException here.
      return new ItemVideoBinding((ConstraintLayout) rootView, contentLay, lineEdit, viewElse,
          viewImg, viewName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
