/*
 * Gives typed access to the dialog_points_description layout's FrameLayout root and its
 * view_confirm TextView. Both inflate overloads pass the inflated root to bind, and bind can also
 * be used on a tree inflated elsewhere.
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

import com.brameza.formatconver.R;

import util.ToastHolder;

public final class DialogPointsDescriptionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView viewConfirm;

  private DialogPointsDescriptionBinding(@NonNull FrameLayout rootView,
      @NonNull TextView viewConfirm) {
    this.rootView = rootView;
    this.viewConfirm = viewConfirm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPointsDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPointsDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself. attachToParent true then needs a
    // non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.dialog_points_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPointsDescriptionBinding bind(@NonNull View rootView) {
    // Each required child view is looked up; the first missing one is reported by name.
    int id;
    // There is only one required view, so the throw below can only ever name view_confirm.
    // getResourceName gives it in the form package:id/view_confirm.
    missingId: {
      id = R.id.view_confirm;
      TextView viewConfirm = (TextView) ToastHolder.findView(id, rootView);
      if (viewConfirm == null) {
        break missingId;
      }

      return new DialogPointsDescriptionBinding((FrameLayout) rootView, viewConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
