/*
 * Binds the dialog_edithome layout, a LinearLayout root holding twelve required views: four row
 * layouts, an edit text, three text views, three buttons and a close layout. Callers obtain an
 * instance through inflate, which inflates the layout and passes its root to bind, or by calling
 * bind on a view already built from this layout. bind looks each view up by id through
 * ToastHolder.findChildViewById. The first id whose lookup returns null aborts binding with a
 * NullPointerException that names that id, so no instance with a null field can be created.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.brameza.formatconver.R;

import util.ToastHolder;

public final class DialogEdithomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout closeDialog;

  @NonNull
  public final AppCompatEditText editFileName;

  @NonNull
  public final LinearLayout fileFormatLay;

  @NonNull
  public final TextView fileFormatText;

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
  public final Button viewShare;

  @NonNull
  public final Button viewShow;

  /**
   * Private, so bind is the only way in; it passes views only after each one was found.
   */
  private DialogEdithomeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout closeDialog,
      @NonNull AppCompatEditText editFileName, @NonNull LinearLayout fileFormatLay,
      @NonNull TextView fileFormatText, @NonNull LinearLayout fileNameLay,
      @NonNull LinearLayout fileTimeLay, @NonNull TextView fileTimeText,
      @NonNull LinearLayout fileTotalLay, @NonNull TextView fileTotalSize,
      @NonNull Button viewCancel, @NonNull Button viewShare, @NonNull Button viewShow) {
    this.rootView = rootView;
    this.closeDialog = closeDialog;
    this.editFileName = editFileName;
    this.fileFormatLay = fileFormatLay;
    this.fileFormatText = fileFormatText;
    this.fileNameLay = fileNameLay;
    this.fileTimeLay = fileTimeLay;
    this.fileTimeText = fileTimeText;
    this.fileTotalLay = fileTotalLay;
    this.fileTotalSize = fileTotalSize;
    this.viewCancel = viewCancel;
    this.viewShare = viewShare;
    this.viewShow = viewShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEdithomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root is detached and gets no layout params
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEdithomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here; the flag is honoured by the addView step below. When it
    // is true, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_edithome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEdithomeBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still set
    // to that lookup's id. Reaching the end of the block returns, so code after it runs only on
    // failure.
    missingId: {
      id = R.id.close_dialog;
      LinearLayout closeDialog = (LinearLayout) ToastHolder.findChildViewById(id, rootView);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.edit_file_name;
      // A view found under edit_file_name that is not an AppCompatEditText makes this cast throw
      // ClassCastException rather than take the missing-view path.
      AppCompatEditText editFileName = (AppCompatEditText) ToastHolder.findChildViewById(id, rootView);
      if (editFileName == null) {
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

      id = R.id.file_name_lay;
      // The checks run in field order, so if both file_name_lay and file_time_lay are missing,
      // only file_name_lay is reported.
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

      id = R.id.view_share;
      Button viewShare = (Button) ToastHolder.findChildViewById(id, rootView);
      if (viewShare == null) {
        break missingId;
      }

      id = R.id.view_show;
      Button viewShow = (Button) ToastHolder.findChildViewById(id, rootView);
      if (viewShow == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of any other type throws ClassCastException even
      // when all twelve children were found.
      return new DialogEdithomeBinding((LinearLayout) rootView, closeDialog, editFileName,
          fileFormatLay, fileFormatText, fileNameLay, fileTimeLay, fileTimeText, fileTotalLay,
          fileTotalSize, viewCancel, viewShare, viewShow);
    }
    // The resource name is resolved only here, on failure, so successful binds pay no lookup cost
    // for names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
