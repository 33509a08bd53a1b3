/*
 * Gives typed access to the dialog_universal_selection layout's LinearLayout root and four
 * children: the closeDialogLay LinearLayout, the convertBtn and tvTitle TextViews, and the
 * videoFormatList RecyclerView. bind constructs the object only when all four are found, and both
 * inflate overloads delegate to it.
 */
package com.brameza.formatconver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brameza.formatconver.R;

import util.ToastHolder;

public final class DialogUniversalSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout closeDialogLay;

  @NonNull
  public final TextView convertBtn;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView videoFormatList;

  private DialogUniversalSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout closeDialogLay, @NonNull TextView convertBtn,
      @NonNull TextView tvTitle, @NonNull RecyclerView videoFormatList) {
    this.rootView = rootView;
    this.closeDialogLay = closeDialogLay;
    this.convertBtn = convertBtn;
    this.tvTitle = tvTitle;
    this.videoFormatList = videoFormatList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUniversalSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUniversalSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so bind receives the layout root. addView needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_universal_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUniversalSelectionBinding bind(@NonNull View rootView) {
    // Each required child view is looked up; the first missing one is reported by name.
    int id;
    // Lookups run close_dialog_lay, convert_btn, tv_title, video_format_list. The first null exits
    // to the throw with id still holding that view's id.
    missingId: {
      id = R.id.close_dialog_lay;
      // close_dialog_lay must itself be a LinearLayout. A view of another type fails this cast
      // with ClassCastException rather than the missing-view message.
      LinearLayout closeDialogLay = (LinearLayout) ToastHolder.findView(id, rootView);
      if (closeDialogLay == null) {
        break missingId;
      }

      id = R.id.convert_btn;
      TextView convertBtn = (TextView) ToastHolder.findView(id, rootView);
      if (convertBtn == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ToastHolder.findView(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.video_format_list;
      RecyclerView videoFormatList = (RecyclerView) ToastHolder.findView(id, rootView);
      if (videoFormatList == null) {
        break missingId;
      }

      return new DialogUniversalSelectionBinding((LinearLayout) rootView, closeDialogLay, convertBtn,
          tvTitle, videoFormatList);
    }
    // getResourceName turns the id into a name of the form package:id/entry, for example one
    // ending in id/video_format_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
