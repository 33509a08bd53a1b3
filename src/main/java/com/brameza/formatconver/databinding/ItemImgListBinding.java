/*
 * Binds the item_img_list layout: a RelativeLayout root with a preview ImageView and duration and
 * format TextViews. Each inflate overload creates the tree and hands it to bind. bind checks the
 * three children in order and returns a binding only when none is missing, so every field can be
 * used without a null check.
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
import androidx.viewbinding.ViewBinding;

import com.brameza.formatconver.R;

import util.ToastHolder;

public final class ItemImgListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgShow;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvFormat;

  private ItemImgListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgShow,
      @NonNull TextView tvDuration, @NonNull TextView tvFormat) {
    this.rootView = rootView;
    this.imgShow = imgShow;
    this.tvDuration = tvDuration;
    this.tvFormat = tvFormat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImgListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes are not applied, and the view comes
    // back detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only guides which layout params the inflater creates. The add happens below when
    // attachToParent is true and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_img_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImgListBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its id.
    int id;
    missingId: {
      // The lookups run img_show, tv_duration and then tv_format. The first missing id in that
      // order ends the search and is reported.
      id = R.id.img_show;
      ImageView imgShow = (ImageView) ToastHolder.findChildViewById(R.id.img_show, rootView);
      if (imgShow == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = (TextView) ToastHolder.findChildViewById(R.id.tv_duration, rootView);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_format;
      TextView tvFormat = (TextView) ToastHolder.findChildViewById(R.id.tv_format, rootView);
      if (tvFormat == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout after all three children were found. A root of another
      // class throws ClassCastException at this point.
      return new ItemImgListBinding((RelativeLayout) rootView, imgShow, tvDuration, tvFormat);
    }
    // id keeps the value from the failed step. A missing tv_format, for example, leaves
    // R.id.tv_format, which getResourceName expands to a package:id/tv_format style name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
