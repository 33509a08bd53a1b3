/*
 * Binds the dialog_comment layout's ten child views, two image views, a linear container and seven
 * text views, plus its ConstraintLayout root. inflate creates the layout and hands the root to
 * bind, which resolves the ids from iv_close through tv_vip in a fixed order. The binding is
 * created only when every lookup is non-null. The first null lookup ends binding with a
 * NullPointerException carrying that id's resource name, so later ids are not checked.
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

public final class DialogCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final TextView tvAdvertisement;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvShare;

  /**
   * Resolved from R.id.tv_share_0_2; the field name drops the underscores of that id.
   */
  @NonNull
  public final TextView tvShare02;

  @NonNull
  public final TextView tvText;

  /**
   * Bound from R.id.tvTitle, unlike the tv_title id used by DialogConfirmBinding and
   * DialogAdaptationRulesBinding.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVip;

  /**
   * Fields are assigned in the same order that bind resolves them, and all ten are final.
   */
  private DialogCommentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivTop, @NonNull LinearLayout llText, @NonNull TextView tvAdvertisement,
      @NonNull TextView tvComment, @NonNull TextView tvShare, @NonNull TextView tvShare02,
      @NonNull TextView tvText, @NonNull TextView tvTitle, @NonNull TextView tvVip) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivTop = ivTop;
    this.llText = llText;
    this.tvAdvertisement = tvAdvertisement;
    this.tvComment = tvComment;
    this.tvShare = tvShare;
    this.tvShare02 = tvShare02;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflate, so bind receives the layout root. The addView branch below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentBinding bind(@NonNull View rootView) {
    // After a break, id holds the id whose lookup returned null, and the error path reports that
    // id.
    int id;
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

      id = R.id.ll_text;
      LinearLayout llText = (LinearLayout) ToastHolder.findView(id, rootView);
      if (llText == null) {
        break missingId;
      }

      id = R.id.tv_advertisement;
      TextView tvAdvertisement = (TextView) ToastHolder.findView(id, rootView);
      if (tvAdvertisement == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = (TextView) ToastHolder.findView(id, rootView);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = (TextView) ToastHolder.findView(id, rootView);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_share_0_2;
      TextView tvShare02 = (TextView) ToastHolder.findView(id, rootView);
      if (tvShare02 == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = (TextView) ToastHolder.findView(id, rootView);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ToastHolder.findView(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = (TextView) ToastHolder.findView(id, rootView);
      if (tvVip == null) {
        break missingId;
      }

      // Reached only after all ten lookups are non-null, and the root cast needs a
      // ConstraintLayout.
      return new DialogCommentBinding((ConstraintLayout) rootView, ivClose, ivTop, llText,
          tvAdvertisement, tvComment, tvShare, tvShare02, tvText, tvTitle, tvVip);
    }
    // For example, if iv_close is found but iv_top is missing, the message names iv_top, and
    // ll_text onward are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
