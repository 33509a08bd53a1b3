/*
 * Binds the item_folder layout, whose LinearLayout root holds a single TextView, tvBackFile. The
 * inflate overloads build the tree and pass it to bind. bind either returns a binding holding both
 * views or throws a NullPointerException naming tv_back_file.
 */
package com.brameza.formatconver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brameza.formatconver.R;

import util.ToastHolder;

public final class ItemFolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBackFile;

  private ItemFolderBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBackFile) {
    this.rootView = rootView;
    this.tvBackFile = tvBackFile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFolderBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the root's layout_* attributes produce no layout params, and the
    // caller must attach the returned view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to create suitable layout params. The view is added to it afterwards
    // only on request, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFolderBinding bind(@NonNull View rootView) {
    // Look up the required child; if it is missing, report its id.
    int id;
    missingId: {
      id = R.id.tv_back_file;
      TextView tvBackFile = (TextView) ToastHolder.findChildViewById(R.id.tv_back_file, rootView);
      if (tvBackFile == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the child was found. Any other root type
      // throws ClassCastException here.
      return new ItemFolderBinding((LinearLayout) rootView, tvBackFile);
    }
    // Only one id is ever tried, so a failure here always reports tv_back_file, in its full
    // resource-name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
