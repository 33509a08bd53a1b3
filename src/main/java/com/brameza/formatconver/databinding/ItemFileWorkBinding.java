/*
 * Gives typed access to the item_file_work layout: a ConstraintLayout root with a content
 * RelativeLayout, a deletleCb image, the lineEdit and videoEdit RelativeLayouts, an image and two
 * TextViews. The inflate overloads create the tree and delegate to bind. bind resolves all seven
 * children in sequence and builds the binding only after the last one is found. Callers can then
 * reach each child through a final field with no further lookups.
 */
package com.brameza.formatconver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brameza.formatconver.R;

import util.ToastHolder;

public final class ItemFileWorkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout contentLay;

  @NonNull
  public final ImageView deletleCb;

  @NonNull
  public final RelativeLayout lineEdit;

  @NonNull
  public final RelativeLayout videoEdit;

  @NonNull
  public final TextView viewElse;

  @NonNull
  public final ImageView viewImg;

  @NonNull
  public final TextView viewName;

  /**
   * The constructor is private, so a binding can only come from bind after every lookup succeeded.
   * Each of the seven fields is assigned once and never changes.
   */
  private ItemFileWorkBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout contentLay, @NonNull ImageView deletleCb,
      @NonNull RelativeLayout lineEdit, @NonNull RelativeLayout videoEdit,
      @NonNull TextView viewElse, @NonNull ImageView viewImg, @NonNull TextView viewName) {
    this.rootView = rootView;
    this.contentLay = contentLay;
    this.deletleCb = deletleCb;
    this.lineEdit = lineEdit;
    this.videoEdit = videoEdit;
    this.viewElse = viewElse;
    this.viewImg = viewImg;
    this.viewName = viewName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is inflated with no parent. Root layout attributes are therefore not turned into
    // layout params, and the caller must place the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only informs the layout params chosen by the inflater. The explicit add
    // below runs only when attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_file_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileWorkBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its id.
    int id;
    missingId: {
      // The order runs content_lay, deletle_cb, line_edit, video_edit, view_else, view_img and
      // then view_name. The first one missing in that order is the one reported, even if later
      // ones are also absent.
      id = R.id.content_lay;
      RelativeLayout contentLay = (RelativeLayout) ToastHolder.findChildViewById(R.id.content_lay, rootView);
      if (contentLay == null) {
        break missingId;
      }

      id = R.id.deletle_cb;
      ImageView deletleCb = (ImageView) ToastHolder.findChildViewById(R.id.deletle_cb, rootView);
      if (deletleCb == null) {
        break missingId;
      }

      id = R.id.line_edit;
      // lineEdit and videoEdit are both cast to RelativeLayout. If the layout declared either id
      // on another view class, this cast would throw before the null check runs.
      RelativeLayout lineEdit = (RelativeLayout) ToastHolder.findChildViewById(R.id.line_edit, rootView);
      if (lineEdit == null) {
        break missingId;
      }

      id = R.id.video_edit;
      RelativeLayout videoEdit = (RelativeLayout) ToastHolder.findChildViewById(R.id.video_edit, rootView);
      if (videoEdit == null) {
        break missingId;
      }

      id = R.id.view_else;
      TextView viewElse = (TextView) ToastHolder.findChildViewById(R.id.view_else, rootView);
      if (viewElse == null) {
        break missingId;
      }

      id = R.id.view_img;
      ImageView viewImg = (ImageView) ToastHolder.findChildViewById(R.id.view_img, rootView);
      if (viewImg == null) {
        break missingId;
      }

      id = R.id.view_name;
      TextView viewName = (TextView) ToastHolder.findChildViewById(R.id.view_name, rootView);
      if (viewName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all seven children were found. A
      // mismatched root type is reported as ClassCastException rather than as a missing id.
      return new ItemFileWorkBinding((ConstraintLayout) rootView, contentLay, deletleCb, lineEdit,
          videoEdit, viewElse, viewImg, viewName);
    }
    // id holds the value set just before the failing lookup. For example, if video_edit is absent,
    // id equals R.id.video_edit, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
