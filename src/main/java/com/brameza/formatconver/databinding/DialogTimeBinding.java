/*
 * Gives typed access to the dialog_time layout's LinearLayout root, the EasyPickerView children
 * epv1, epv2 and epv3, and the viewCancel and viewConfirm TextViews. bind finds all five and only
 * then constructs the object, so every field is non-null. Both inflate overloads inflate the
 * layout and delegate to bind.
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
import com.brameza.formatconver.view.EasyPickerView;

import util.ToastHolder;

public final class DialogTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EasyPickerView epv1;

  @NonNull
  public final EasyPickerView epv2;

  @NonNull
  public final EasyPickerView epv3;

  @NonNull
  public final TextView viewCancel;

  @NonNull
  public final TextView viewConfirm;

  /**
   * Private, and bind calls it only after all five lookups have succeeded.
   */
  private DialogTimeBinding(@NonNull LinearLayout rootView, @NonNull EasyPickerView epv1,
      @NonNull EasyPickerView epv2, @NonNull EasyPickerView epv3, @NonNull TextView viewCancel,
      @NonNull TextView viewConfirm) {
    this.rootView = rootView;
    this.epv1 = epv1;
    this.epv2 = epv2;
    this.epv3 = epv3;
    this.viewCancel = viewCancel;
    this.viewConfirm = viewConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the returned view as the layout root. attachToParent true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimeBinding bind(@NonNull View rootView) {
    // Each required child view is looked up; the first missing one is reported by name.
    int id;
    // The three pickers are checked before the two text views, and the first null breaks to the
    // throw with id still naming it. For example, if epv1 was found but epv2 was not, the message
    // names epv2.
    missingId: {
      id = R.id.epv1;
      // A view under epv1 of another type fails the EasyPickerView cast with ClassCastException
      // instead of the missing-view message.
      EasyPickerView epv1 = (EasyPickerView) ToastHolder.findView(id, rootView);
      if (epv1 == null) {
        break missingId;
      }

      id = R.id.epv2;
      EasyPickerView epv2 = (EasyPickerView) ToastHolder.findView(id, rootView);
      if (epv2 == null) {
        break missingId;
      }

      id = R.id.epv3;
      EasyPickerView epv3 = (EasyPickerView) ToastHolder.findView(id, rootView);
      if (epv3 == null) {
        break missingId;
      }

      id = R.id.view_cancel;
      TextView viewCancel = (TextView) ToastHolder.findView(id, rootView);
      if (viewCancel == null) {
        break missingId;
      }

      id = R.id.view_confirm;
      TextView viewConfirm = (TextView) ToastHolder.findView(id, rootView);
      if (viewConfirm == null) {
        break missingId;
      }

      return new DialogTimeBinding((LinearLayout) rootView, epv1, epv2, epv3, viewCancel,
          viewConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
