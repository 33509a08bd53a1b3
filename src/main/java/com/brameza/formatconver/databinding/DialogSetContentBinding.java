/*
 * Gives typed access to the dialog_set_content layout's FrameLayout root and five children,
 * matching DialogRenameBinding field for field but bound to a different layout. bind checks
 * input_text, tv_title, view_cancel, view_close and view_confirm in that order and builds the
 * object only when every one is found. Both inflate overloads route through bind.
 */
package com.brameza.formatconver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.brameza.formatconver.R;

import util.ToastHolder;

public final class DialogSetContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatEditText inputText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final MaterialButton viewCancel;

  @NonNull
  public final AppCompatImageView viewClose;

  @NonNull
  public final MaterialButton viewConfirm;

  /**
   * Only bind calls this, once all five views are non-null.
   */
  private DialogSetContentBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatEditText inputText, @NonNull TextView tvTitle,
      @NonNull MaterialButton viewCancel, @NonNull AppCompatImageView viewClose,
      @NonNull MaterialButton viewConfirm) {
    this.rootView = rootView;
    this.inputText = inputText;
    this.tvTitle = tvTitle;
    this.viewCancel = viewCancel;
    this.viewClose = viewClose;
    this.viewConfirm = viewConfirm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the layout root, not parent, reaches bind. A given
    // parent supplies layout params, and addView needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_set_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetContentBinding bind(@NonNull View rootView) {
    // Each required child view is looked up; the first missing one is reported by name.
    int id;
    // Any null lookup exits this block early with id left at the view that failed, so the message
    // names the first missing view. For example, if the three views before view_close were found,
    // it names view_close.
    missingId: {
      id = R.id.input_text;
      AppCompatEditText inputText = (AppCompatEditText) ToastHolder.findView(id, rootView);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ToastHolder.findView(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_cancel;
      MaterialButton viewCancel = (MaterialButton) ToastHolder.findView(id, rootView);
      if (viewCancel == null) {
        break missingId;
      }

      id = R.id.view_close;
      // view_close must be an AppCompatImageView and the two buttons must be MaterialButtons. A
      // mismatched type throws ClassCastException, not the missing-view error.
      AppCompatImageView viewClose = (AppCompatImageView) ToastHolder.findView(id, rootView);
      if (viewClose == null) {
        break missingId;
      }

      id = R.id.view_confirm;
      MaterialButton viewConfirm = (MaterialButton) ToastHolder.findView(id, rootView);
      if (viewConfirm == null) {
        break missingId;
      }

      return new DialogSetContentBinding((FrameLayout) rootView, inputText, tvTitle, viewCancel,
          viewClose, viewConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
