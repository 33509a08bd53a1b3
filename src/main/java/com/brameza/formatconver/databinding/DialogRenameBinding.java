/*
 * Gives typed access to the dialog_rename layout's FrameLayout root and five children: an
 * AppCompatEditText, a title TextView, two MaterialButtons and an AppCompatImageView. bind checks
 * each child in order and builds the object only when all five are present, so the public fields
 * are never null. Both inflate overloads route through bind.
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

public final class DialogRenameBinding implements ViewBinding {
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
   * Private, so bind is the only caller, and it calls this only after every lookup has succeeded.
   */
  private DialogRenameBinding(@NonNull FrameLayout rootView,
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
  public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the returned view is the layout root rather than parent.
    // A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_rename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRenameBinding bind(@NonNull View rootView) {
    // Each required child view is looked up; the first missing one is reported by name.
    int id;
    // A null lookup breaks to the throw with id naming the view that failed. For example, if
    // input_text and tv_title were found but view_cancel was not, the message names view_cancel.
    missingId: {
      id = R.id.input_text;
      // The casts require matching types. A view under input_text that is not an AppCompatEditText
      // throws ClassCastException instead of the missing-view message.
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
      AppCompatImageView viewClose = (AppCompatImageView) ToastHolder.findView(id, rootView);
      if (viewClose == null) {
        break missingId;
      }

      id = R.id.view_confirm;
      MaterialButton viewConfirm = (MaterialButton) ToastHolder.findView(id, rootView);
      if (viewConfirm == null) {
        break missingId;
      }

      return new DialogRenameBinding((FrameLayout) rootView, inputText, tvTitle, viewCancel,
          viewClose, viewConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
