/*
 * Holds typed references to the nine child views of the activity_login layout, whose root is a
 * RelativeLayout. Both inflate overloads build the tree from that layout and hand it to bind. bind
 * looks up each child in a fixed order and creates the binding only when all nine exist. The first
 * missing child stops the lookups and is reported by resource name in a NullPointerException.
 */
package com.brameza.formatconver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brameza.formatconver.R;

import util.ToastHolder;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * getRoot returns this as a RelativeLayout, so callers get the concrete root type without
   * casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnQqLogin;

  @NonNull
  public final ImageView btnReturn;

  @NonNull
  public final LinearLayout btnWxLogin;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvWx;

  @NonNull
  public final TextView tvXy;

  @NonNull
  public final TextView tvYs;

  @NonNull
  public final CheckBox viewCheck;

  /**
   * Private; bind is the only caller, and it passes only references already checked for null.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btnQqLogin,
      @NonNull ImageView btnReturn, @NonNull LinearLayout btnWxLogin, @NonNull ImageView ivTitle,
      @NonNull TextView tvQq, @NonNull TextView tvWx, @NonNull TextView tvXy,
      @NonNull TextView tvYs, @NonNull CheckBox viewCheck) {
    this.rootView = rootView;
    this.btnQqLogin = btnQqLogin;
    this.btnReturn = btnReturn;
    this.btnWxLogin = btnWxLogin;
    this.ivTitle = ivTitle;
    this.tvQq = tvQq;
    this.tvWx = tvWx;
    this.tvXy = tvXy;
    this.tvYs = tvYs;
    this.viewCheck = viewCheck;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; placing getRoot() in a window or container is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the inflater is told not to attach, it returns the layout root rather than parent,
    // which is the view bind must search.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // Callers passing true here must also pass a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error message.
    int id;
    // Lookups follow field order, and id is set before each one. For example, if btnQqLogin and
    // btnReturn are found but btnWxLogin is not, the block exits with id equal to
    // R.id.btn_wx_login, and later ids are never searched.
    missingId: {
      id = R.id.btn_qq_login;
      LinearLayout btnQqLogin = (LinearLayout) ToastHolder.findChildViewById(id, rootView);
      if (btnQqLogin == null) {
        break missingId;
      }

      id = R.id.btn_return;
      ImageView btnReturn = (ImageView) ToastHolder.findChildViewById(id, rootView);
      if (btnReturn == null) {
        break missingId;
      }

      id = R.id.btn_wx_login;
      LinearLayout btnWxLogin = (LinearLayout) ToastHolder.findChildViewById(id, rootView);
      if (btnWxLogin == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = (ImageView) ToastHolder.findChildViewById(id, rootView);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.tv_qq;
      TextView tvQq = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvQq == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      TextView tvWx = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvWx == null) {
        break missingId;
      }

      id = R.id.tv_xy;
      TextView tvXy = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvXy == null) {
        break missingId;
      }

      id = R.id.tv_ys;
      TextView tvYs = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvYs == null) {
        break missingId;
      }

      id = R.id.view_check;
      // The view under this id must be a CheckBox; another type throws ClassCastException before
      // the null check.
      CheckBox viewCheck = (CheckBox) ToastHolder.findChildViewById(id, rootView);
      if (viewCheck == null) {
        break missingId;
      }

      // Reached only when all nine children were found; the cast requires a RelativeLayout root.
      return new ActivityLoginBinding((RelativeLayout) rootView, btnQqLogin, btnReturn, btnWxLogin,
          ivTitle, tvQq, tvWx, tvXy, tvYs, viewCheck);
    }
    // Turns the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
