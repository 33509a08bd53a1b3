/*
 * Inflates item_edit_view straight into a container the caller supplies, and then binds that
 * container. The container itself becomes the root, and the image, the RangeSlider and the tip
 * text are found beneath it. There is no parentless inflate, because the layout's views only exist
 * inside a parent.
 */
package com.brameza.formatconver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.brameza.formatconver.R;
import com.brameza.formatconver.view.RangeSlider;

import util.ToastHolder;

public final class ItemEditViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imB;

  @NonNull
  public final RangeSlider rangeSlider;

  @NonNull
  public final TextView tvTip;

  private ItemEditViewBinding(@NonNull View rootView, @NonNull ImageView imB,
      @NonNull RangeSlider rangeSlider, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.imB = imB;
    this.rangeSlider = rangeSlider;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory: the layout's views are added into it and it serves as the binding
    // root. A null parent fails at once with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater adds the inflated content to parent.
    // The returned view is dropped because bind searches from parent itself.
    inflater.inflate(R.layout.item_edit_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemEditViewBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its id.
    int id;
    missingId: {
      id = R.id.im_b;
      ImageView imB = (ImageView) ToastHolder.findChildViewById(R.id.im_b, rootView);
      if (imB == null) {
        break missingId;
      }

      id = R.id.range_slider;
      RangeSlider rangeSlider = (RangeSlider) ToastHolder.findChildViewById(R.id.range_slider, rootView);
      if (rangeSlider == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = (TextView) ToastHolder.findChildViewById(R.id.tv_tip, rootView);
      if (tvTip == null) {
        break missingId;
      }

      // rootView is stored as a plain View with no cast, so any container type works. getRoot then
      // returns the parent the caller passed in, not the inflated content.
      return new ItemEditViewBinding(rootView, imB, rangeSlider, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
