/*
 * Binds the activity_pay_vip layout, rooted in a LinearLayout, to twelve child views. inflate
 * creates the tree and passes its root to bind, which resolves each id in order and calls the
 * private constructor only when all are present. Callers get either a binding whose fields are all
 * non-null or a NullPointerException naming the first absent id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brameza.formatconver.R;

import util.ToastHolder;

public final class ActivityPayVipBinding implements ViewBinding {
  /**
   * getRoot returns this as a LinearLayout; bind casts the root to that type only after every
   * child is found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvText;

  /**
   * Declared and cast as a LinearLayout, so the element with id tv_zfxy must be a LinearLayout or
   * a subclass despite the tv prefix. A TextView there would fail the cast in bind.
   */
  @NonNull
  public final LinearLayout tvZfxy;

  @NonNull
  public final TextView view1;

  @NonNull
  public final RelativeLayout viewAl;

  @NonNull
  public final ImageView viewAlIm;

  @NonNull
  public final ImageView viewClose;

  /**
   * The RecyclerView is only located here; this class sets neither an adapter nor a layout manager
   * on it.
   */
  @NonNull
  public final RecyclerView viewRecyclerView;

  @NonNull
  public final TextView viewSure;

  @NonNull
  public final TextView viewTshow;

  @NonNull
  public final RelativeLayout viewWx;

  @NonNull
  public final ImageView viewWxIm;

  /**
   * Private so only bind constructs instances, after every lookup has succeeded; argument order
   * there must match these parameters.
   */
  private ActivityPayVipBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvText, @NonNull LinearLayout tvZfxy, @NonNull TextView view1,
      @NonNull RelativeLayout viewAl, @NonNull ImageView viewAlIm, @NonNull ImageView viewClose,
      @NonNull RecyclerView viewRecyclerView, @NonNull TextView viewSure,
      @NonNull TextView viewTshow, @NonNull RelativeLayout viewWx, @NonNull ImageView viewWxIm) {
    this.rootView = rootView;
    this.rlTitle = rlTitle;
    this.tvText = tvText;
    this.tvZfxy = tvZfxy;
    this.view1 = view1;
    this.viewAl = viewAl;
    this.viewAlIm = viewAlIm;
    this.viewClose = viewClose;
    this.viewRecyclerView = viewRecyclerView;
    this.viewSure = viewSure;
    this.viewTshow = viewTshow;
    this.viewWx = viewWx;
    this.viewWxIm = viewWxIm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The literal false keeps the returned View as the layout's root, with the parent only
    // supplying layout parameters.
    View root = inflater.inflate(R.layout.activity_pay_vip, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayVipBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported below.
    int id;
    missingId: {
      // This looks up R.id.rlTitle, not the R.id.rl_title used by ActivityMainBinding, so the two
      // layouts use different ids for their title containers.
      id = R.id.rlTitle;
      RelativeLayout rlTitle = (RelativeLayout) ToastHolder.findChildViewById(id, rootView);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_zfxy;
      LinearLayout tvZfxy = (LinearLayout) ToastHolder.findChildViewById(id, rootView);
      if (tvZfxy == null) {
        break missingId;
      }

      id = R.id.view1;
      // Each lookup assigns id first, so a break leaves id pointing at the view that was not
      // found.
      TextView view1 = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.viewAl;
      RelativeLayout viewAl = (RelativeLayout) ToastHolder.findChildViewById(id, rootView);
      if (viewAl == null) {
        break missingId;
      }

      id = R.id.viewAlIm;
      ImageView viewAlIm = (ImageView) ToastHolder.findChildViewById(id, rootView);
      if (viewAlIm == null) {
        break missingId;
      }

      id = R.id.viewClose;
      ImageView viewClose = (ImageView) ToastHolder.findChildViewById(id, rootView);
      if (viewClose == null) {
        break missingId;
      }

      id = R.id.viewRecyclerView;
      RecyclerView viewRecyclerView = (RecyclerView) ToastHolder.findChildViewById(id, rootView);
      if (viewRecyclerView == null) {
        break missingId;
      }

      id = R.id.viewSure;
      TextView viewSure = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (viewSure == null) {
        break missingId;
      }

      id = R.id.viewTshow;
      TextView viewTshow = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (viewTshow == null) {
        break missingId;
      }

      id = R.id.viewWx;
      RelativeLayout viewWx = (RelativeLayout) ToastHolder.findChildViewById(id, rootView);
      if (viewWx == null) {
        break missingId;
      }

      id = R.id.viewWxIm;
      ImageView viewWxIm = (ImageView) ToastHolder.findChildViewById(id, rootView);
      if (viewWxIm == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so a root of another type gives
      // ClassCastException rather than a missing-id message.
      return new ActivityPayVipBinding((LinearLayout) rootView, rlTitle, tvText, tvZfxy, view1,
          viewAl, viewAlIm, viewClose, viewRecyclerView, viewSure, viewTshow, viewWx, viewWxIm);
    }
    // For example, with viewAl missing, id stays R.id.viewAl and viewAlIm through viewWxIm are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
