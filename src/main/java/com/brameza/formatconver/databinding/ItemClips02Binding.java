/*
 * Wraps the item_clips_02 layout in one object whose typed fields hold its views. Both inflate
 * overloads build the view tree and hand its root to bind. bind looks up the close image, the
 * tvName image and the number text once, so callers read fields instead of searching the tree
 * again. The root is a RelativeLayout, and rlItem and getRoot return that same root object.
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

public final class ItemClips02Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imClose;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final ImageView tvName;

  @NonNull
  public final TextView tvNumber;

  private ItemClips02Binding(@NonNull RelativeLayout rootView, @NonNull ImageView imClose,
      @NonNull RelativeLayout rlItem, @NonNull ImageView tvName, @NonNull TextView tvNumber) {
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
  public static ItemClips02Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to resolve the layout's root layout_* attributes
    // against. The returned tree is detached, and the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClips02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params that suit
    // parent without adding the view. The add happens just below, and only when asked, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_clips_02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClips02Binding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its id.
    int id;
    missingId: {
      id = R.id.im_close;
      ImageView imClose = (ImageView) ToastHolder.findChildViewById(R.id.im_close, rootView);
      if (imClose == null) {
        break missingId;
      }

      // rlItem is not searched for. It is the root itself cast to RelativeLayout, so it can never
      // be missing, and a root of another type fails here with ClassCastException instead of the
      // missing-id message.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      id = R.id.tv_name;
      ImageView tvName = (ImageView) ToastHolder.findChildViewById(R.id.tv_name, rootView);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = (TextView) ToastHolder.findChildViewById(R.id.tv_number, rootView);
      if (tvNumber == null) {
        break missingId;
      }

      return new ItemClips02Binding((RelativeLayout) rootView, imClose, rlItem, tvName, tvNumber);
    }
    // id still holds the id tried last, which is the one that came back null. For example, if
    // im_close is found and tv_name is not, id is R.id.tv_name, and getResourceName gives a name
    // of the form package:id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
