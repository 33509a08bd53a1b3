/*
 * Gives typed access to the item_clips layout: a RelativeLayout root with a close ImageView and
 * two TextViews, tvName and tvNumber. Each inflate overload creates the tree and passes its root
 * to bind. bind resolves all children once and fails fast, naming the first id it cannot find.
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

public final class ItemClipsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imClose;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  private ItemClipsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imClose,
      @NonNull RelativeLayout rlItem, @NonNull TextView tvName, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.imClose = imClose;
    this.rlItem = rlItem;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClipsBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is inflated without a parent, so its root layout_* attributes are not turned into
    // layout params until something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so fitting layout params are made. Adding is done separately below,
    // and that step assumes parent is non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_clips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClipsBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its id.
    int id;
    missingId: {
      id = R.id.im_close;
      ImageView imClose = (ImageView) ToastHolder.findChildViewById(R.id.im_close, rootView);
      if (imClose == null) {
        break missingId;
      }

      // The item container is the root view, cast rather than looked up. The root is cast a second
      // time for the constructor, so both fields refer to one object.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = (TextView) ToastHolder.findChildViewById(R.id.tv_name, rootView);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = (TextView) ToastHolder.findChildViewById(R.id.tv_number, rootView);
      if (tvNumber == null) {
        break missingId;
      }

      // The constructor is reached only after every lookup returned non-null, so each @NonNull
      // field is really set.
      return new ItemClipsBinding((RelativeLayout) rootView, imClose, rlItem, tvName, tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
