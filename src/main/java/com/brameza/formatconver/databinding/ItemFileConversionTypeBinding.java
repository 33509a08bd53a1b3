/*
 * Binds the item_file_conversion_type layout: a LinearLayout root holding ivHot, which is a
 * TextView, an ImageView ivTitle and a name TextView. Each inflate overload inflates the tree and
 * passes it to bind. bind collects the three children once so callers use fields instead of
 * repeated searches.
 */
package com.brameza.formatconver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brameza.formatconver.R;

import util.ToastHolder;

public final class ItemFileConversionTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ivHot;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView tvName;

  private ItemFileConversionTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView ivHot,
      @NonNull ImageView ivTitle, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivHot = ivHot;
    this.ivTitle = ivTitle;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileConversionTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout params from its XML attributes and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileConversionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while leaving attach false lets the inflater choose layout params for that
    // parent. The add itself happens next, and only when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_file_conversion_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileConversionTypeBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its id.
    int id;
    missingId: {
      // Each lookup's result is cast to the type declared in the layout. A view with the right id
      // but a different class would throw ClassCastException instead of the missing-id error.
      id = R.id.iv_hot;
      TextView ivHot = (TextView) ToastHolder.findChildViewById(R.id.iv_hot, rootView);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = (ImageView) ToastHolder.findChildViewById(R.id.iv_title, rootView);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ToastHolder.findChildViewById(R.id.tv_name, rootView);
      if (tvName == null) {
        break missingId;
      }

      // All three children were found, so the binding is built. The root's cast to LinearLayout is
      // the last thing that can fail.
      return new ItemFileConversionTypeBinding((LinearLayout) rootView, ivHot, ivTitle, tvName);
    }
    // The message uses the full resource name of the failed id rather than its integer. A missing
    // iv_title, for example, reports something of the form package:id/iv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
