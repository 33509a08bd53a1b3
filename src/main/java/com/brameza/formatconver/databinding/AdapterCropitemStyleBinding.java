/*
 * Binds the adapter_cropitem_style layout's image view, text view and root to typed fields.
 * inflate creates the layout and passes its root to bind, which looks up item_image_view and then
 * style. A null lookup counts as a missing view and makes bind throw with that id's resource name.
 * The root must be a ConstraintLayout, and it is stored twice: as the private rootView returned by
 * getRoot and as the public rootview field.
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

public final class AdapterCropitemStyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemImageView;

  @NonNull
  public final ConstraintLayout rootview;

  @NonNull
  public final TextView style;

  private AdapterCropitemStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemImageView, @NonNull ConstraintLayout rootview, @NonNull TextView style) {
    this.rootView = rootView;
    this.itemImageView = itemImageView;
    this.rootview = rootview;
    this.style = style;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCropitemStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCropitemStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_cropitem_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCropitemStyleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_image_view;
      ImageView itemImageView = (ImageView) ToastHolder.findView(id, rootView);
      if (itemImageView == null) {
        break missingId;
      }

      // There is no lookup here, because rootview is the root itself; rootview and getRoot()
      // therefore return the same object.
      ConstraintLayout rootview = (ConstraintLayout) rootView;

      id = R.id.style;
      TextView style = (TextView) ToastHolder.findView(id, rootView);
      if (style == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded, and the root cast requires a ConstraintLayout.
      return new AdapterCropitemStyleBinding((ConstraintLayout) rootView, itemImageView, rootview,
          style);
    }
    // If item_image_view is missing, the break skips the style lookup entirely and the message
    // names item_image_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
