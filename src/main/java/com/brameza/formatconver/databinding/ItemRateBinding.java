/*
 * Wraps the item_rate layout: its RelativeLayout root, which also serves as the rlItem field, and
 * two TextViews. Each inflate path goes through bind. bind either returns a binding with every
 * view set or throws, naming the child it could not find.
 */
package com.brameza.formatconver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brameza.formatconver.R;

import util.ToastHolder;

public final class ItemRateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as the root, since bind assigns both from the one rootView.
   */
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSzie;

  private ItemRateBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlItem,
      @NonNull TextView tvNumber, @NonNull TextView tvSzie) {
    this.rootView = rootView;
    this.rlItem = rlItem;
    this.tvNumber = tvNumber;
    this.tvSzie = tvSzie;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout parameters only; when attaching, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRateBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The root itself is taken as rlItem, so there is no lookup and no failure path for it; a
      // root of another type throws ClassCastException here, before any child is searched.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      // These lookups use numeric literal IDs, not R.id constants; the failure path still resolves
      // whichever value id holds into a resource name.
      id = 2131297258;
      TextView tvNumber = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvNumber == null) {
        break missingId;
      }

      id = 2131297283;
      TextView tvSzie = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvSzie == null) {
        break missingId;
      }

      return new ItemRateBinding((RelativeLayout) rootView, rlItem, tvNumber, tvSzie);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
