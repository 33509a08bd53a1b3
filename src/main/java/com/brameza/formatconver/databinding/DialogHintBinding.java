/*
 * Binds the dialog_hint layout, a FrameLayout root with a confirm text view and a message text
 * view. inflate creates the tree and passes it to bind, which looks up both ids in order and
 * constructs the binding only when both are found.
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

public final class DialogHintBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView viewConfirm;

  @NonNull
  public final TextView viewMsg;

  private DialogHintBinding(@NonNull FrameLayout rootView, @NonNull TextView viewConfirm,
      @NonNull TextView viewMsg) {
    this.rootView = rootView;
    this.viewConfirm = viewConfirm;
    this.viewMsg = viewMsg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below rather than by the inflater, so a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHintBinding bind(@NonNull View rootView) {
    int id;
    // view_confirm is checked first, so when both views are absent the error names view_confirm.
    missingId: {
      id = R.id.view_confirm;
      TextView viewConfirm = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (viewConfirm == null) {
        break missingId;
      }

      id = R.id.view_msg;
      TextView viewMsg = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (viewMsg == null) {
        break missingId;
      }

      return new DialogHintBinding((FrameLayout) rootView, viewConfirm, viewMsg);
    }
    // Any null lookup lands here, and bind throws NullPointerException with the missing view's
    // resource name instead of returning.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
