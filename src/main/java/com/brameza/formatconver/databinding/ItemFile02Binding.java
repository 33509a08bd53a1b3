/*
 * Binds the item_file_02 row layout: a LinearLayout root with a check image, an icon image and
 * name and time TextViews. The inflate overloads create the tree and forward its root to bind.
 * bind looks up the four children in a fixed order and returns a binding only when all are
 * present.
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

public final class ItemFile02Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemFile02Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck,
      @NonNull ImageView ivIcon, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFile02Binding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the row's root layout_* attributes are not applied, and the
    // result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFile02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent to the inflater only shapes the layout params. Attaching is a separate
    // explicit step, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.item_file_02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFile02Binding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its id.
    int id;
    missingId: {
      // Lookups run iv_check, iv_icon, tv_name and then tv_time. If two are missing, the error
      // names the first of them in this order.
      id = R.id.iv_check;
      ImageView ivCheck = (ImageView) ToastHolder.findChildViewById(R.id.iv_check, rootView);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) ToastHolder.findChildViewById(R.id.iv_icon, rootView);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ToastHolder.findChildViewById(R.id.tv_name, rootView);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ToastHolder.findChildViewById(R.id.tv_time, rootView);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all children were found. A wrong root
      // type therefore surfaces as ClassCastException, not as a missing view.
      return new ItemFile02Binding((LinearLayout) rootView, ivCheck, ivIcon, tvName, tvTime);
    }
    // id was last set just before the lookup that failed. For instance, a missing tv_time leaves
    // id as R.id.tv_time, which is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
