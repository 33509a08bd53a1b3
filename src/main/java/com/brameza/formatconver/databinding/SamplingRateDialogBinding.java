/*
 * Binds the sampling_rate_dialog layout, exposing a RelativeLayout root, a LinearLayout, two
 * TextViews and a RecyclerView as final fields. Both inflate overloads funnel into bind after
 * inflating without attaching. bind resolves close_dialog_lay, convert_btn, dialog_title and
 * view_list in order and builds the binding only if none of them is null. A missing id raises a
 * NullPointerException that names it.
 */
package com.brameza.formatconver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brameza.formatconver.R;

import util.ToastHolder;

public final class SamplingRateDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Uses the same id names as ResoutionDialogBinding (close_dialog_lay, convert_btn), but each
   * binding resolves them inside its own root view.
   */
  @NonNull
  public final LinearLayout closeDialogLay;

  @NonNull
  public final TextView convertBtn;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Held as found; no adapter is attached by this class.
   */
  @NonNull
  public final RecyclerView viewList;

  private SamplingRateDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout closeDialogLay, @NonNull TextView convertBtn,
      @NonNull TextView dialogTitle, @NonNull RecyclerView viewList) {
    this.rootView = rootView;
    this.closeDialogLay = closeDialogLay;
    this.convertBtn = convertBtn;
    this.dialogTitle = dialogTitle;
    this.viewList = viewList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SamplingRateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller adds getRoot() wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SamplingRateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params during inflation. Attachment is the explicit
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.sampling_rate_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SamplingRateDialogBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that a break leaves the failing id available for the message.
    int id;
    missingId: {
      id = R.id.close_dialog_lay;
      LinearLayout closeDialogLay = (LinearLayout) ToastHolder.findChildViewById(id, rootView);
      if (closeDialogLay == null) {
        break missingId;
      }

      id = R.id.convert_btn;
      TextView convertBtn = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (convertBtn == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.view_list;
      RecyclerView viewList = (RecyclerView) ToastHolder.findChildViewById(id, rootView);
      if (viewList == null) {
        break missingId;
      }

      // All four lookups succeeded; the root must be a RelativeLayout or this cast throws
      // ClassCastException.
      return new SamplingRateDialogBinding((RelativeLayout) rootView, closeDialogLay, convertBtn,
          dialogTitle, viewList);
    }
    // For example, if dialog_title were missing, id would still equal R.id.dialog_title here and
    // the message would end in id/dialog_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
