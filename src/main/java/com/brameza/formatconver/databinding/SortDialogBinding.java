/*
 * Binds the views of the sort_dialog layout to typed fields. inflate creates the view tree and
 * hands its root to bind. bind looks up eleven required children by resource id, stops at the
 * first one not found and throws. Otherwise it builds the binding from the root and all eleven
 * children. Each field is set once in the private constructor, so a binding object always holds a
 * full set of non-null views.
 */
package com.brameza.formatconver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brameza.formatconver.R;

import util.ToastHolder;

public final class SortDialogBinding implements ViewBinding {
  /**
   * Kept private; callers reach the root only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout closeImgLay;

  @NonNull
  public final LinearLayout createDataLay;

  @NonNull
  public final LinearLayout fileNameLay;

  @NonNull
  public final LinearLayout fileTimeLay;

  @NonNull
  public final LinearLayout fileTotalLay;

  @NonNull
  public final ImageView ivName;

  @NonNull
  public final ImageView ivSize;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final ImageView ivdata;

  @NonNull
  public final LinearLayout sortImgLay;

  /**
   * Held as a plain View, so bind does no cast for it, unlike the other children.
   */
  @NonNull
  public final View view;

  private SortDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout closeImgLay,
      @NonNull LinearLayout createDataLay, @NonNull LinearLayout fileNameLay,
      @NonNull LinearLayout fileTimeLay, @NonNull LinearLayout fileTotalLay,
      @NonNull ImageView ivName, @NonNull ImageView ivSize, @NonNull ImageView ivTime,
      @NonNull ImageView ivdata, @NonNull LinearLayout sortImgLay, @NonNull View view) {
    this.rootView = rootView;
    this.closeImgLay = closeImgLay;
    this.createDataLay = createDataLay;
    this.fileNameLay = fileNameLay;
    this.fileTimeLay = fileTimeLay;
    this.fileTotalLay = fileTotalLay;
    this.ivName = ivName;
    this.ivSize = ivSize;
    this.ivTime = ivTime;
    this.ivdata = ivdata;
    this.sortImgLay = sortImgLay;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static SortDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attachToParent is true. Layout params still come from
    // parent, while the add is done by hand below, so bind receives the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.sort_dialog, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortDialogBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the child that was missing. For
    // example, if iv_size is absent, the checks for the first six ids pass and id is still
    // R.id.iv_size when the block is left.
    int id;
    missingId: {
      id = R.id.close_img_lay;
      LinearLayout closeImgLay = (LinearLayout) ToastHolder.findChildViewById(id, rootView);
      if (closeImgLay == null) {
        break missingId;
      }

      id = R.id.create_data_lay;
      LinearLayout createDataLay = (LinearLayout) ToastHolder.findChildViewById(id, rootView);
      if (createDataLay == null) {
        break missingId;
      }

      id = R.id.file_name_lay;
      LinearLayout fileNameLay = (LinearLayout) ToastHolder.findChildViewById(id, rootView);
      if (fileNameLay == null) {
        break missingId;
      }

      id = R.id.file_time_lay;
      LinearLayout fileTimeLay = (LinearLayout) ToastHolder.findChildViewById(id, rootView);
      if (fileTimeLay == null) {
        break missingId;
      }

      id = R.id.file_total_lay;
      LinearLayout fileTotalLay = (LinearLayout) ToastHolder.findChildViewById(id, rootView);
      if (fileTotalLay == null) {
        break missingId;
      }

      id = R.id.iv_name;
      ImageView ivName = (ImageView) ToastHolder.findChildViewById(id, rootView);
      if (ivName == null) {
        break missingId;
      }

      id = R.id.iv_size;
      ImageView ivSize = (ImageView) ToastHolder.findChildViewById(id, rootView);
      if (ivSize == null) {
        break missingId;
      }

      id = R.id.iv_time;
      ImageView ivTime = (ImageView) ToastHolder.findChildViewById(id, rootView);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.ivdata;
      ImageView ivdata = (ImageView) ToastHolder.findChildViewById(id, rootView);
      if (ivdata == null) {
        break missingId;
      }

      id = R.id.sort_img_lay;
      LinearLayout sortImgLay = (LinearLayout) ToastHolder.findChildViewById(id, rootView);
      if (sortImgLay == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ToastHolder.findChildViewById(id, rootView);
      if (view == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout; it runs only after
      // all eleven lookups have succeeded.
      return new SortDialogBinding((LinearLayout) rootView, closeImgLay, createDataLay, fileNameLay,
          fileTimeLay, fileTotalLay, ivName, ivSize, ivTime, ivdata, sortImgLay, view);
    }
    // Reports the resource name of the first required child that was not found, such as
    // "com.brameza.formatconver:id/iv_size", rather than the raw int id.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException instead of returning null, so callers never get a partly
    // bound dialog.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
