/*
 * Gives typed access to the dialog_selected_bottom layout's LinearLayout root and its children:
 * the ivClose image, the rlList RecyclerView and the tvClear and tvTitle TextViews. bind locates
 * each child and constructs the object only when all are present, so callers can use the fields
 * without null checks. The inflate overloads feed bind a freshly inflated root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brameza.formatconver.R;

import util.ToastHolder;

public final class DialogSelectedBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rlList;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvTitle;

  private DialogSelectedBottomBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView rlList, @NonNull TextView tvClear, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rlList = rlList;
    this.tvClear = tvClear;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectedBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectedBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the layout root, not parent, reaches bind.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_selected_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectedBottomBinding bind(@NonNull View rootView) {
    // Each required child view is looked up; the first missing one is reported by name.
    int id;
    // When a lookup returns null, control skips the return and reaches the throw with id set to
    // that view. For example, if iv_close was found but rl_list was not, the message names
    // rl_list.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ToastHolder.findView(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rl_list;
      RecyclerView rlList = (RecyclerView) ToastHolder.findView(id, rootView);
      if (rlList == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = (TextView) ToastHolder.findView(id, rootView);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ToastHolder.findView(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout root. Any other root type throws ClassCastException
      // here rather than the missing-view error.
      return new DialogSelectedBottomBinding((LinearLayout) rootView, ivClose, rlList, tvClear,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
