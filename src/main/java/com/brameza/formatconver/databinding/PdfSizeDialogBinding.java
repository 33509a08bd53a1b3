/*
 * Binds the pdf_size_dialog layout: a LinearLayout root holding a close ImageView, a Material
 * Components MaterialButton, a TextView and a RecyclerView. inflate creates the tree unattached,
 * adds it to the parent when asked, and hands it to bind. bind resolves view_close, view_confirm,
 * view_name and view_recycler_view in that order and constructs the binding only if all four
 * resolve. Otherwise it throws a NullPointerException naming the first id that was absent.
 */
package com.brameza.formatconver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.brameza.formatconver.R;

import util.ToastHolder;

public final class PdfSizeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView viewClose;

  /**
   * Typed as MaterialButton from the Material Components library; bind's cast fails if
   * view_confirm is a plain Button.
   */
  @NonNull
  public final MaterialButton viewConfirm;

  @NonNull
  public final TextView viewName;

  @NonNull
  public final RecyclerView viewRecyclerView;

  private PdfSizeDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView viewClose,
      @NonNull MaterialButton viewConfirm, @NonNull TextView viewName,
      @NonNull RecyclerView viewRecyclerView) {
    this.rootView = rootView;
    this.viewClose = viewClose;
    this.viewConfirm = viewConfirm;
    this.viewName = viewName;
    this.viewRecyclerView = viewRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdfSizeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless, unattached inflate; the caller positions getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdfSizeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only contributes layout params; the explicit addView
    // below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pdf_size_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfSizeDialogBinding bind(@NonNull View rootView) {
    // Set ahead of each lookup so that the error path after the block reports the lookup that
    // failed, not the last one that succeeded.
    int id;
    missingId: {
      id = R.id.view_close;
      ImageView viewClose = (ImageView) ToastHolder.findChildViewById(id, rootView);
      if (viewClose == null) {
        break missingId;
      }

      id = R.id.view_confirm;
      MaterialButton viewConfirm = (MaterialButton) ToastHolder.findChildViewById(id, rootView);
      if (viewConfirm == null) {
        break missingId;
      }

      id = R.id.view_name;
      TextView viewName = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (viewName == null) {
        break missingId;
      }

      id = R.id.view_recycler_view;
      RecyclerView viewRecyclerView = (RecyclerView) ToastHolder.findChildViewById(id, rootView);
      if (viewRecyclerView == null) {
        break missingId;
      }

      // All four locals are non-null at this point. The root cast throws ClassCastException unless
      // the layout's root is a LinearLayout.
      return new PdfSizeDialogBinding((LinearLayout) rootView, viewClose, viewConfirm, viewName,
          viewRecyclerView);
    }
    // Only reached by a break; for example, a missing view_recycler_view yields a message ending
    // in id/view_recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
