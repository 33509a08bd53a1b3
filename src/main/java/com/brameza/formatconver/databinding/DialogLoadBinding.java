/*
 * Binds the dialog_load layout, a FrameLayout root holding an AVLoadingIndicatorView and a message
 * text view. inflate builds the layout and passes it to bind, which looks up both ids in order and
 * throws NullPointerException naming the first one not found.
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
import com.wang.avi.AVLoadingIndicatorView;

import util.ToastHolder;

public final class DialogLoadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final TextView viewMsg;

  private DialogLoadBinding(@NonNull FrameLayout rootView,
      @NonNull AVLoadingIndicatorView avi, @NonNull TextView viewMsg) {
    this.rootView = rootView;
    this.avi = avi;
    this.viewMsg = viewMsg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the addView below attaches the root and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_load, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avi;
      // Whatever is found under R.id.avi must be an AVLoadingIndicatorView, or the cast throws
      // ClassCastException.
      AVLoadingIndicatorView avi = (AVLoadingIndicatorView) ToastHolder.findChildViewById(id, rootView);
      if (avi == null) {
        break missingId;
      }

      id = R.id.view_msg;
      TextView viewMsg = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (viewMsg == null) {
        break missingId;
      }

      return new DialogLoadBinding((FrameLayout) rootView, avi, viewMsg);
    }
    // Runs only after a break, with id still holding the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
