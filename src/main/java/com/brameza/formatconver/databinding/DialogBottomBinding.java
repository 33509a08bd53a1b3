/*
 * Binds the dialog_bottom layout, exposing a RecyclerView and a delete text view under a
 * LinearLayout root. inflate creates the layout, and bind looks up recyclerview and then
 * tv_delete. The binding is built only if both resolve; otherwise bind throws a
 * NullPointerException with the missing id's resource name.
 */
package com.brameza.formatconver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brameza.formatconver.R;

import util.ToastHolder;

public final class DialogBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvDelete;

  private DialogBottomBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerview,
      @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the view handed to bind. Pass a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = (RecyclerView) ToastHolder.findView(id, rootView);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = (TextView) ToastHolder.findView(id, rootView);
      if (tvDelete == null) {
        break missingId;
      }

      // Both lookups succeeded here, and the cast requires a LinearLayout root.
      return new DialogBottomBinding((LinearLayout) rootView, recyclerview, tvDelete);
    }
    // If recyclerview is missing, tv_delete is never checked and only recyclerview is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
