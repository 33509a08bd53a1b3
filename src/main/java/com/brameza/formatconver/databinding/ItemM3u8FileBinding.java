/*
 * Binds the item_m3u8_file layout, a ConstraintLayout root with a RelativeLayout, two ImageViews
 * and two TextViews, to typed public fields. Both inflate overloads end in bind. bind resolves
 * every child by ID and either builds the binding or throws, so a returned instance always holds
 * all five child views. Callers read the fields directly, and getRoot returns the same root view
 * that was passed to bind.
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

public final class ItemM3u8FileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout contentLay;

  @NonNull
  public final ImageView convertBtn;

  @NonNull
  public final TextView viewElse;

  @NonNull
  public final ImageView viewImg;

  @NonNull
  public final TextView viewName;

  /**
   * Private, so bind is the only way to get an instance; the references are stored without checks
   * because bind has already rejected every null lookup.
   */
  private ItemM3u8FileBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout contentLay, @NonNull ImageView convertBtn, @NonNull TextView viewElse,
      @NonNull ImageView viewImg, @NonNull TextView viewName) {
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
  public static ItemM3u8FileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemM3u8FileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can supply layout parameters to the root, but attaching is left
    // to the next step; when attachToParent is true the parent must be non-null, or addView throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.item_m3u8_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemM3u8FileBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // A failed lookup breaks out of this block and skips the return; id still holds the ID that
    // failed. For example, if content_lay and convert_btn are found but view_else is not, id
    // equals R.id.view_else when the throw below runs.
    missingId: {
      id = R.id.content_lay;
      RelativeLayout contentLay = (RelativeLayout) ToastHolder.findChildViewById(id, rootView);
      if (contentLay == null) {
        break missingId;
      }

      id = R.id.convert_btn;
      ImageView convertBtn = (ImageView) ToastHolder.findChildViewById(id, rootView);
      if (convertBtn == null) {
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

      // The root cast throws ClassCastException if the view passed to bind is not a
      // ConstraintLayout; each child cast above fails the same way on a type mismatch.
      return new ItemM3u8FileBinding((ConstraintLayout) rootView, contentLay, convertBtn,
          viewElse, viewImg, viewName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
