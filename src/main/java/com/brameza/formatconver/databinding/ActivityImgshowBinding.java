/*
 * Holds typed references to the eight child views of the activity_imgshow layout under a
 * CoordinatorLayout root. These include both a plain ImageView and a GifImageView from the
 * android-gif-drawable library. The inflate overloads build the tree and pass it to bind. bind
 * resolves every child before the private constructor runs, so a binding never holds a null field.
 * A missing child raises a NullPointerException with its resource name.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.brameza.formatconver.R;

import pl.droidsonroids.gif.GifImageView;

import util.ToastHolder;

public final class ActivityImgshowBinding implements ViewBinding {
  /**
   * Returned by getRoot as a CoordinatorLayout; the type is fixed by the cast in bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView imgShowView;

  @NonNull
  public final GifImageView mGifImageView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout topLay;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout viewConfirm;

  @NonNull
  public final LinearLayout viewRename;

  @NonNull
  public final LinearLayout viewShare;

  /**
   * Called only from bind, once all eight references have passed their null checks.
   */
  private ActivityImgshowBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView imgShowView, @NonNull GifImageView mGifImageView,
      @NonNull Toolbar toolbar, @NonNull LinearLayout topLay, @NonNull TextView tvTitle,
      @NonNull LinearLayout viewConfirm, @NonNull LinearLayout viewRename,
      @NonNull LinearLayout viewShare) {
    this.rootView = rootView;
    this.imgShowView = imgShowView;
    this.mGifImageView = mGifImageView;
    this.toolbar = toolbar;
    this.topLay = topLay;
    this.tvTitle = tvTitle;
    this.viewConfirm = viewConfirm;
    this.viewRename = viewRename;
    this.viewShare = viewShare;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImgshowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given a parent's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImgshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout root itself, which bind then
    // searches.
    View root = inflater.inflate(R.layout.activity_imgshow, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImgshowBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error message.
    int id;
    // Each lookup assigns id first, so a break carries the failing id to the error code. For
    // example, if imgShowView is found but mGifImageView is not, id equals R.id.mGifImageView when
    // the block exits.
    missingId: {
      id = R.id.imgShowView;
      ImageView imgShowView = (ImageView) ToastHolder.findChildViewById(id, rootView);
      if (imgShowView == null) {
        break missingId;
      }

      id = R.id.mGifImageView;
      // The cast needs the view under this id to be a GifImageView; a plain ImageView there would
      // throw ClassCastException.
      GifImageView mGifImageView = (GifImageView) ToastHolder.findChildViewById(id, rootView);
      if (mGifImageView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ToastHolder.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topLay;
      LinearLayout topLay = (LinearLayout) ToastHolder.findChildViewById(id, rootView);
      if (topLay == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_confirm;
      LinearLayout viewConfirm = (LinearLayout) ToastHolder.findChildViewById(id, rootView);
      if (viewConfirm == null) {
        break missingId;
      }

      id = R.id.view_rename;
      LinearLayout viewRename = (LinearLayout) ToastHolder.findChildViewById(id, rootView);
      if (viewRename == null) {
        break missingId;
      }

      id = R.id.view_share;
      LinearLayout viewShare = (LinearLayout) ToastHolder.findChildViewById(id, rootView);
      if (viewShare == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views; the root must be a
      // CoordinatorLayout for this cast.
      return new ActivityImgshowBinding((CoordinatorLayout) rootView, imgShowView, mGifImageView,
          toolbar, topLay, tvTitle, viewConfirm, viewRename, viewShare);
    }
    // Makes the error name the layout id of the missing child instead of its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
