/*
 * Resolves the eleven named children of the file_cover_dialog layout, which are layout rows, text
 * fields and two buttons, and keeps them as final public fields alongside the LinearLayout root.
 * Both inflate overloads produce the view tree and hand it to bind, which is the only path to the
 * private constructor. bind checks the children one at a time in a fixed order, and returns a
 * holder only when all are found. Otherwise it throws a NullPointerException carrying the name of
 * the first absent id, so a holder never has a null field.
 */
package com.brameza.formatconver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brameza.formatconver.R;

import util.ToastHolder;

public final class FileCoverDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout closeLay;

  @NonNull
  public final LinearLayout fileFormatLay;

  @NonNull
  public final TextView fileFormatText;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final LinearLayout fileNameLay;

  @NonNull
  public final LinearLayout fileTimeLay;

  @NonNull
  public final TextView fileTimeText;

  @NonNull
  public final LinearLayout fileTotalLay;

  @NonNull
  public final TextView fileTotalSize;

  @NonNull
  public final Button viewCancel;

  @NonNull
  public final Button viewConfirm;

  /**
   * The order of these parameters must match the argument list in bind. Swapping two views of the
   * same type, such as two TextViews, would compile but wire the wrong widgets.
   */
  private FileCoverDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout closeLay,
      @NonNull LinearLayout fileFormatLay, @NonNull TextView fileFormatText,
      @NonNull TextView fileName, @NonNull LinearLayout fileNameLay,
      @NonNull LinearLayout fileTimeLay, @NonNull TextView fileTimeText,
      @NonNull LinearLayout fileTotalLay, @NonNull TextView fileTotalSize,
      @NonNull Button viewCancel, @NonNull Button viewConfirm) {
    this.rootView = rootView;
    this.closeLay = closeLay;
    this.fileFormatLay = fileFormatLay;
    this.fileFormatText = fileFormatText;
    this.fileName = fileName;
    this.fileNameLay = fileNameLay;
    this.fileTimeLay = fileTimeLay;
    this.fileTimeText = fileTimeText;
    this.fileTotalLay = fileTotalLay;
    this.fileTotalSize = fileTotalSize;
    this.viewCancel = viewCancel;
    this.viewConfirm = viewConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileCoverDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileCoverDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, whatever the caller asks. That keeps the returned root
    // the inflated view itself rather than the parent, which is what bind needs to search from.
    View root = inflater.inflate(R.layout.file_cover_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileCoverDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it identifies exactly the child that
    // failed. Because lookups run in order, only the first missing id in the sequence is ever
    // reported; later ones are never checked.
    missingId: {
      id = R.id.close_lay;
      LinearLayout closeLay = (LinearLayout) ToastHolder.findChildViewById(id, rootView);
      if (closeLay == null) {
        break missingId;
      }

      id = R.id.file_format_lay;
      LinearLayout fileFormatLay = (LinearLayout) ToastHolder.findChildViewById(id, rootView);
      if (fileFormatLay == null) {
        break missingId;
      }

      id = R.id.file_format_text;
      TextView fileFormatText = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (fileFormatText == null) {
        break missingId;
      }

      id = R.id.file_name;
      TextView fileName = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (fileName == null) {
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

      id = R.id.file_time_text;
      TextView fileTimeText = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (fileTimeText == null) {
        break missingId;
      }

      id = R.id.file_total_lay;
      LinearLayout fileTotalLay = (LinearLayout) ToastHolder.findChildViewById(id, rootView);
      if (fileTotalLay == null) {
        break missingId;
      }

      id = R.id.file_total_size;
      TextView fileTotalSize = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (fileTotalSize == null) {
        break missingId;
      }

      id = R.id.view_cancel;
      Button viewCancel = (Button) ToastHolder.findChildViewById(id, rootView);
      if (viewCancel == null) {
        break missingId;
      }

      // This is the last of the eleven lookups. Reaching the return below means every child, from
      // close_lay to view_confirm, was found.
      id = R.id.view_confirm;
      Button viewConfirm = (Button) ToastHolder.findChildViewById(id, rootView);
      if (viewConfirm == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose top-level view has a different type
      // fails with ClassCastException.
      return new FileCoverDialogBinding((LinearLayout) rootView, closeLay, fileFormatLay,
          fileFormatText, fileName, fileNameLay, fileTimeLay, fileTimeText, fileTotalLay,
          fileTotalSize, viewCancel, viewConfirm);
    }
    // This line runs only after a break out of the labeled block. For example, if file_time_text
    // is the first lookup to return null, id is R.id.file_time_text and the message ends with that
    // resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
