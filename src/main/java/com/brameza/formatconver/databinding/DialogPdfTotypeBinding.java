/*
 * Gives typed access to the dialog_pdf_totype layout's ConstraintLayout root and its four child
 * views. Both inflate overloads build the view tree and pass its root to bind. bind looks up every
 * child and constructs the object only if all are found, so every public field is non-null.
 */
package com.brameza.formatconver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brameza.formatconver.R;

import util.ToastHolder;

public final class DialogPdfTotypeBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so a layout with another root type fails there with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvKaisu;

  @NonNull
  public final TextView tvOcr;

  private DialogPdfTotypeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivTop, @NonNull TextView tvKaisu, @NonNull TextView tvOcr) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivTop = ivTop;
    this.tvKaisu = tvKaisu;
    this.tvOcr = tvOcr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPdfTotypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPdfTotypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, which is
    // what bind needs, and a given parent still supplies layout params. If attachToParent is true
    // and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.dialog_pdf_totype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPdfTotypeBinding bind(@NonNull View rootView) {
    // Each required child view is looked up; the first missing one is reported by name.
    int id;
    // A null lookup breaks to the throw below while id still holds the id tried last. Lookups run
    // in field order, so if iv_top and tv_ocr are both absent, only iv_top is named.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ToastHolder.findView(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = (ImageView) ToastHolder.findView(id, rootView);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tv_kaisu;
      TextView tvKaisu = (TextView) ToastHolder.findView(id, rootView);
      if (tvKaisu == null) {
        break missingId;
      }

      id = R.id.tv_ocr;
      TextView tvOcr = (TextView) ToastHolder.findView(id, rootView);
      if (tvOcr == null) {
        break missingId;
      }

      return new DialogPdfTotypeBinding((ConstraintLayout) rootView, ivClose, ivTop, tvKaisu,
          tvOcr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
