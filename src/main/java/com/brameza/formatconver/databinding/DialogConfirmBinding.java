/*
 * Binds the dialog_confirm layout under a FrameLayout root: message and title text views, cancel
 * and confirm buttons, and a close image. inflate builds the layout and passes the root to bind,
 * which resolves tv_msg, tv_title, view_cancel, view_close and view_confirm in that order. A
 * binding is returned only when all five are found. Otherwise bind throws a NullPointerException
 * naming the first missing id.
 */
package com.brameza.formatconver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.brameza.formatconver.R;

import util.ToastHolder;

public final class DialogConfirmBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final Button viewCancel;

  /**
   * Typed as AppCompatImageView, so bind casts the lookup result to that class rather than to
   * plain ImageView.
   */
  @NonNull
  public final AppCompatImageView viewClose;

  @NonNull
  public final Button viewConfirm;

  private DialogConfirmBinding(@NonNull FrameLayout rootView, @NonNull TextView tvMsg,
      @NonNull TextView tvTitle, @NonNull Button viewCancel, @NonNull AppCompatImageView viewClose,
      @NonNull Button viewConfirm) {
    this.rootView = rootView;
    this.tvMsg = tvMsg;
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
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the returned view for bind. attachToParent set to
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_msg;
      TextView tvMsg = (TextView) ToastHolder.findView(id, rootView);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ToastHolder.findView(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_cancel;
      Button viewCancel = (Button) ToastHolder.findView(id, rootView);
      if (viewCancel == null) {
        break missingId;
      }

      id = R.id.view_close;
      // If a view with this id is not an AppCompatImageView, the cast throws ClassCastException
      // instead of the missing-view error.
      AppCompatImageView viewClose = (AppCompatImageView) ToastHolder.findView(id, rootView);
      if (viewClose == null) {
        break missingId;
      }

      id = R.id.view_confirm;
      Button viewConfirm = (Button) ToastHolder.findView(id, rootView);
      if (viewConfirm == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded, and the cast requires a FrameLayout root.
      return new DialogConfirmBinding((FrameLayout) rootView, tvMsg, tvTitle, viewCancel, viewClose,
          viewConfirm);
    }
    // For example, if view_cancel is absent, id is R.id.view_cancel and the message names it;
    // view_close and view_confirm are not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
