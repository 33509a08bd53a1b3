/*
 * Binds the dialog_image_format layout: a close layout, a convert text view, two check images, a
 * jpg row and a png row, and two name text views, all under a LinearLayout root. Either inflate
 * overload builds the tree and then delegates to bind. bind walks the required ids one by one and
 * stops at the first missing one with a NullPointerException naming it. A returned binding
 * therefore always holds all eight views plus the root.
 */
package com.brameza.formatconver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brameza.formatconver.R;

import util.ToastHolder;

public final class DialogImageFormatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout closeDialogLay;

  @NonNull
  public final TextView convertBtn;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivCheck02;

  @NonNull
  public final RelativeLayout rlJpg;

  @NonNull
  public final RelativeLayout rlPng;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName02;

  private DialogImageFormatBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout closeDialogLay, @NonNull TextView convertBtn,
      @NonNull ImageView ivCheck, @NonNull ImageView ivCheck02, @NonNull RelativeLayout rlJpg,
      @NonNull RelativeLayout rlPng, @NonNull TextView tvName, @NonNull TextView tvName02) {
    this.rootView = rootView;
    this.closeDialogLay = closeDialogLay;
    this.convertBtn = convertBtn;
    this.ivCheck = ivCheck;
    this.ivCheck02 = ivCheck02;
    this.rlJpg = rlJpg;
    this.rlPng = rlPng;
    this.tvName = tvName;
    this.tvName02 = tvName02;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImageFormatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root is standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImageFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView step below does it when requested, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.dialog_image_format, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImageFormatBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress so the code after the labelled block can report it; e.g. a
    // missing iv_check02 leaves id as R.id.iv_check02 after iv_check and the two earlier views
    // were found.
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

      id = R.id.iv_check;
      ImageView ivCheck = (ImageView) ToastHolder.findChildViewById(id, rootView);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_check02;
      ImageView ivCheck02 = (ImageView) ToastHolder.findChildViewById(id, rootView);
      if (ivCheck02 == null) {
        break missingId;
      }

      // rl_jpg and rl_png must be RelativeLayouts; any other view type under these ids throws
      // ClassCastException from the cast.
      id = R.id.rl_jpg;
      RelativeLayout rlJpg = (RelativeLayout) ToastHolder.findChildViewById(id, rootView);
      if (rlJpg == null) {
        break missingId;
      }

      id = R.id.rl_png;
      RelativeLayout rlPng = (RelativeLayout) ToastHolder.findChildViewById(id, rootView);
      if (rlPng == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name02;
      TextView tvName02 = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvName02 == null) {
        break missingId;
      }

      // A non-LinearLayout root fails this cast even when every child lookup succeeded.
      return new DialogImageFormatBinding((LinearLayout) rootView, closeDialogLay, convertBtn,
          ivCheck, ivCheck02, rlJpg, rlPng, tvName, tvName02);
    }
    // Only reached by a break; the full resource name, such as "<package>:id/rl_png", is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
