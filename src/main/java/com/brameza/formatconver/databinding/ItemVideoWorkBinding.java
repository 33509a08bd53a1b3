/*
 * Exposes the seven required child views of the item_video_work layout, three of them
 * RelativeLayouts, together with its ConstraintLayout root. Control runs from either inflate
 * overload through LayoutInflater to bind. bind resolves content_lay, deletle_cb, line_edit,
 * video_edit, view_else, view_img and view_name in that order and hands them to the private
 * constructor only once every lookup has succeeded. The first null lookup is turned into a
 * NullPointerException that names the missing id, so callers never see a partly filled instance.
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

public final class ItemVideoWorkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout contentLay;

  /**
   * An ImageView in this layout; bind's cast fails with ClassCastException if deletle_cb is
   * declared as another view type.
   */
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

  private ItemVideoWorkBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemVideoWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a parentless, unattached inflate; the caller decides where getRoot() ends up.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding manually keeps inflation identical in both
    // cases. The only difference attachToParent makes is the addView call, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_video_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoWorkBinding bind(@NonNull View rootView) {
    // Holds the id currently being resolved. After a break it names the lookup that failed, which
    // is the only information the error path below uses.
    int id;
    missingId: {
      // The seven lookups each follow the same three steps: set id, look up and cast, then break
      // on null. Adding a view means adding one such step and one constructor argument, keeping
      // the argument order the same as the field order.
      id = R.id.content_lay;
      RelativeLayout contentLay = (RelativeLayout) ToastHolder.findChildViewById(id, rootView);
      if (contentLay == null) {
        break missingId;
      }

      id = R.id.deletle_cb;
      ImageView deletleCb = (ImageView) ToastHolder.findChildViewById(id, rootView);
      if (deletleCb == null) {
        break missingId;
      }

      id = R.id.line_edit;
      RelativeLayout lineEdit = (RelativeLayout) ToastHolder.findChildViewById(id, rootView);
      if (lineEdit == null) {
        break missingId;
      }

      id = R.id.video_edit;
      RelativeLayout videoEdit = (RelativeLayout) ToastHolder.findChildViewById(id, rootView);
      if (videoEdit == null) {
        break missingId;
      }

      id = R.id.view_else;
      TextView viewElse = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (viewElse == null) {
        break missingId;
      }

      id = R.id.view_img;
      ImageView viewImg = (ImageView) ToastHolder.findChildViewById(id, rootView);
      if (viewImg == null) {
        break missingId;
      }

      id = R.id.view_name;
      TextView viewName = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (viewName == null) {
        break missingId;
      }

      // Both RelativeLayout pairs (content_lay and line_edit/video_edit) are passed by position,
      // so swapping same-typed arguments would still compile but would bind the wrong views.
      return new ItemVideoWorkBinding((ConstraintLayout) rootView, contentLay, deletleCb, lineEdit,
          videoEdit, viewElse, viewImg, viewName);
    }
    // Reached only through a break. For example, if video_edit is absent, id still holds
    // R.id.video_edit and the message ends in id/video_edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
