/*
 * Exposes three RelativeLayout rows of the sort_dialog02 layout under a LinearLayout root. inflate
 * produces an unattached tree, attaches it only on request, and passes the root to bind. bind
 * resolves create_data_lay, file_name_lay and file_total_lay in that order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.brameza.formatconver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brameza.formatconver.R;

import util.ToastHolder;

public final class SortDialog02Binding implements ViewBinding {
  /**
   * Typed as LinearLayout, so bind's cast requires the layout root to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout createDataLay;

  @NonNull
  public final RelativeLayout fileNameLay;

  @NonNull
  public final RelativeLayout fileTotalLay;

  /**
   * The three row parameters share a type and are matched by position only, so their order must
   * follow the field order.
   */
  private SortDialog02Binding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout createDataLay, @NonNull RelativeLayout fileNameLay,
      @NonNull RelativeLayout fileTotalLay) {
    this.rootView = rootView;
    this.createDataLay = createDataLay;
    this.fileNameLay = fileNameLay;
    this.fileTotalLay = fileTotalLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SortDialog02Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortDialog02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only contributes layout params here. The addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.sort_dialog02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortDialog02Binding bind(@NonNull View rootView) {
    // Remembers which id is being resolved so that the error path can name it.
    int id;
    missingId: {
      id = R.id.create_data_lay;
      RelativeLayout createDataLay = (RelativeLayout) ToastHolder.findChildViewById(id, rootView);
      if (createDataLay == null) {
        break missingId;
      }

      id = R.id.file_name_lay;
      RelativeLayout fileNameLay = (RelativeLayout) ToastHolder.findChildViewById(id, rootView);
      if (fileNameLay == null) {
        break missingId;
      }

      id = R.id.file_total_lay;
      RelativeLayout fileTotalLay = (RelativeLayout) ToastHolder.findChildViewById(id, rootView);
      if (fileTotalLay == null) {
        break missingId;
      }

      // Reached only when all three rows were found; the root cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new SortDialog02Binding((LinearLayout) rootView, createDataLay, fileNameLay,
          fileTotalLay);
    }
    // The resource name makes the message readable, and getResourceName throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
