/*
 * Binds the dialog_integral layout, whose ConstraintLayout root holds three image views, three
 * linear layouts and four text views. inflate produces the view tree and feeds it to bind. bind
 * resolves each id in declaration order and throws NullPointerException for the first that cannot
 * be found. Each of the ten fields is therefore set on any returned instance.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brameza.formatconver.R;

import util.ToastHolder;

public final class DialogIntegralBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ImageView ivUp;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final LinearLayout llUpdate;

  @NonNull
  public final TextView tvAdvertisement;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVip;

  private DialogIntegralBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivTop, @NonNull ImageView ivUp, @NonNull LinearLayout llSave,
      @NonNull LinearLayout llText, @NonNull LinearLayout llUpdate,
      @NonNull TextView tvAdvertisement, @NonNull TextView tvNum, @NonNull TextView tvTitle,
      @NonNull TextView tvVip) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivTop = ivTop;
    this.ivUp = ivUp;
    this.llSave = llSave;
    this.llText = llText;
    this.llUpdate = llUpdate;
    this.tvAdvertisement = tvAdvertisement;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, which throws NullPointerException if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIntegralBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first so a break carries the failed id out of the block. With iv_close
    // present and iv_top absent, the block exits after the second lookup with id equal to
    // R.id.iv_top.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ToastHolder.findChildViewById(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = (ImageView) ToastHolder.findChildViewById(id, rootView);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.iv_up;
      ImageView ivUp = (ImageView) ToastHolder.findChildViewById(id, rootView);
      if (ivUp == null) {
        break missingId;
      }

      id = R.id.ll_save;
      LinearLayout llSave = (LinearLayout) ToastHolder.findChildViewById(id, rootView);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.ll_text;
      LinearLayout llText = (LinearLayout) ToastHolder.findChildViewById(id, rootView);
      if (llText == null) {
        break missingId;
      }

      id = R.id.ll_update;
      LinearLayout llUpdate = (LinearLayout) ToastHolder.findChildViewById(id, rootView);
      if (llUpdate == null) {
        break missingId;
      }

      id = R.id.tv_advertisement;
      TextView tvAdvertisement = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvAdvertisement == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvNum == null) {
        break missingId;
      }

      // This id is tvTitle, in camel case, so an error for it reports a name ending in
      // "id/tvTitle".
      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvVip == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new DialogIntegralBinding((ConstraintLayout) rootView, ivClose, ivTop, ivUp, llSave,
          llText, llUpdate, tvAdvertisement, tvNum, tvTitle, tvVip);
    }
    // getResourceName turns the stored id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
