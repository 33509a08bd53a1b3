/*
 * Binds the views of the dialog_downloading_progress layout to typed fields: a stop image, a
 * progress bar and two text views under a ConstraintLayout root. Both inflate overloads end in
 * bind, and bind can also be called on a view already inflated from this layout. bind checks every
 * required id before the private constructor runs, so each field of a returned instance is
 * non-null.
 */
package com.brameza.formatconver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brameza.formatconver.R;

import util.ToastHolder;

public final class DialogDownloadingProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStop;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProgress;

  private DialogDownloadingProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivStop, @NonNull ProgressBar progress, @NonNull TextView tvName,
      @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.ivStop = ivStop;
    this.progress = progress;
    this.tvName = tvName;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadingProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadingProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when asked to, so the parent only lends its layout params.
    // Attaching happens below through addView, so with attachToParent true the parent must be
    // non-null or the call throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_downloading_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadingProgressBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first missing
    // view. For example, if R.id.progress is absent, the block exits with id still R.id.progress,
    // after iv_stop was already found.
    missingId: {
      id = R.id.iv_stop;
      ImageView ivStop = (ImageView) ToastHolder.findChildViewById(id, rootView);
      if (ivStop == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) ToastHolder.findChildViewById(id, rootView);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvProgress == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogDownloadingProgressBinding((ConstraintLayout) rootView, ivStop, progress,
          tvName, tvProgress);
    }
    // getResourceName gives the full package:type/entry name, so the message reads "Missing
    // required view with ID: <package>:id/tv_progress" when only tv_progress is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
