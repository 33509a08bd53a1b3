/*
 * Gives typed access to the dialog_secrecy layout's FrameLayout root and four children: the agreen
 * MaterialButton and the tvTitle, tvYs and unagreen TextViews. bind constructs the object only
 * once all four are found, and both inflate overloads route through it.
 */
package com.brameza.formatconver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.brameza.formatconver.R;

import util.ToastHolder;

public final class DialogSecrecyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton agreen;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYs;

  @NonNull
  public final TextView unagreen;

  private DialogSecrecyBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton agreen,
      @NonNull TextView tvTitle, @NonNull TextView tvYs, @NonNull TextView unagreen) {
    this.rootView = rootView;
    this.agreen = agreen;
    this.tvTitle = tvTitle;
    this.tvYs = tvYs;
    this.unagreen = unagreen;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSecrecyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSecrecyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so bind receives the layout root. attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_secrecy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSecrecyBinding bind(@NonNull View rootView) {
    // Each required child view is looked up; the first missing one is reported by name.
    int id;
    // Lookups run in the order agreen, tv_title, tv_ys, unagreen. The first null breaks to the
    // throw while id still names that view.
    missingId: {
      id = R.id.agreen;
      // agreen must be a MaterialButton, while unagreen need only be a TextView. A view of the
      // wrong type fails its cast with ClassCastException.
      MaterialButton agreen = (MaterialButton) ToastHolder.findView(id, rootView);
      if (agreen == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ToastHolder.findView(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_ys;
      TextView tvYs = (TextView) ToastHolder.findView(id, rootView);
      if (tvYs == null) {
        break missingId;
      }

      id = R.id.unagreen;
      TextView unagreen = (TextView) ToastHolder.findView(id, rootView);
      if (unagreen == null) {
        break missingId;
      }

      return new DialogSecrecyBinding((FrameLayout) rootView, agreen, tvTitle, tvYs, unagreen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
