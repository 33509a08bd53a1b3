/*
 * Binds the img_activity layout to fourteen typed view references held in public final fields,
 * plus a private CoordinatorLayout root. Both inflate overloads inflate the layout, optionally add
 * it to a parent, and then hand the root to bind, which is the only place objects of the class are
 * built. bind looks up each view by id, in a fixed order, through ToastHolder.requireViewById and
 * casts it to its declared type. The first null result stops the lookups and throws a
 * NullPointerException that names the missing id, so a successful bind always yields an object
 * whose fields are all non-null.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brameza.formatconver.R;

import util.ToastHolder;

public final class ImgActivityBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reachable only through getRoot; the cast in bind makes it a
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView curFormat;

  @NonNull
  public final RelativeLayout fileNameLay;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final TextView immediatelyConvertBtn;

  @NonNull
  public final RecyclerView rlVideo;

  @NonNull
  public final RelativeLayout targetFormatLay;

  @NonNull
  public final TextView targetFormatText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvResolution;

  @NonNull
  public final TextView tvRules;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView viewName;

  @NonNull
  public final RelativeLayout viewResolution;

  @NonNull
  public final RelativeLayout viewRules;

  /**
   * Private, so bind is the only caller, and it calls only after its null checks pass; no argument
   * check happens here.
   */
  private ImgActivityBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView curFormat,
      @NonNull RelativeLayout fileNameLay, @NonNull ImageView imgView,
      @NonNull TextView immediatelyConvertBtn, @NonNull RecyclerView rlVideo,
      @NonNull RelativeLayout targetFormatLay, @NonNull TextView targetFormatText,
      @NonNull Toolbar toolbar, @NonNull TextView tvResolution, @NonNull TextView tvRules,
      @NonNull TextView tvTitle, @NonNull TextView viewName,
      @NonNull RelativeLayout viewResolution, @NonNull RelativeLayout viewRules) {
    this.rootView = rootView;
    this.curFormat = curFormat;
    this.fileNameLay = fileNameLay;
    this.imgView = imgView;
    this.immediatelyConvertBtn = immediatelyConvertBtn;
    this.rlVideo = rlVideo;
    this.targetFormatLay = targetFormatLay;
    this.targetFormatText = targetFormatText;
    this.toolbar = toolbar;
    this.tvResolution = tvResolution;
    this.tvRules = tvRules;
    this.tvTitle = tvTitle;
    this.viewName = viewName;
    this.viewResolution = viewResolution;
    this.viewRules = viewRules;
  }

  /**
   * Returns the exact view that was handed to bind, not a new inflation.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root comes back detached and no container supplies
   * layout params.
   */
  @NonNull
  public static ImgActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImgActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent; a non-null parent still supplies layout params, and the attach happens just
    // below.
    View root = inflater.inflate(R.layout.img_activity, parent, false);
    // A true attachToParent needs a non-null parent; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImgActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Every break jumps out of this labeled block, past the constructor call, to the error lines
    // after it, with id still holding the id whose lookup returned null.
    missingId: {
      id = R.id.cur_format;
      // Each cast throws ClassCastException if the view found under the id has a different type;
      // only a null result leads to the break.
      TextView curFormat = (TextView) ToastHolder.requireViewById(id, rootView);
      if (curFormat == null) {
        break missingId;
      }

      id = R.id.fileNameLay;
      RelativeLayout fileNameLay = (RelativeLayout) ToastHolder.requireViewById(id, rootView);
      if (fileNameLay == null) {
        break missingId;
      }

      id = R.id.imgView;
      ImageView imgView = (ImageView) ToastHolder.requireViewById(id, rootView);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.immediately_convert_btn;
      TextView immediatelyConvertBtn = (TextView) ToastHolder.requireViewById(id, rootView);
      if (immediatelyConvertBtn == null) {
        break missingId;
      }

      id = R.id.rlVideo;
      RecyclerView rlVideo = (RecyclerView) ToastHolder.requireViewById(id, rootView);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.target_format_lay;
      RelativeLayout targetFormatLay = (RelativeLayout) ToastHolder.requireViewById(id, rootView);
      if (targetFormatLay == null) {
        break missingId;
      }

      id = R.id.target_format_text;
      TextView targetFormatText = (TextView) ToastHolder.requireViewById(id, rootView);
      if (targetFormatText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ToastHolder.requireViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_resolution;
      TextView tvResolution = (TextView) ToastHolder.requireViewById(id, rootView);
      if (tvResolution == null) {
        break missingId;
      }

      id = R.id.tv_rules;
      TextView tvRules = (TextView) ToastHolder.requireViewById(id, rootView);
      if (tvRules == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ToastHolder.requireViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_name;
      TextView viewName = (TextView) ToastHolder.requireViewById(id, rootView);
      if (viewName == null) {
        break missingId;
      }

      id = R.id.view_resolution;
      RelativeLayout viewResolution = (RelativeLayout) ToastHolder.requireViewById(id, rootView);
      if (viewResolution == null) {
        break missingId;
      }

      id = R.id.view_rules;
      RelativeLayout viewRules = (RelativeLayout) ToastHolder.requireViewById(id, rootView);
      if (viewRules == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the root cast throws ClassCastException
      // unless the bound view is a CoordinatorLayout.
      return new ImgActivityBinding((CoordinatorLayout) rootView, curFormat, fileNameLay, imgView,
          immediatelyConvertBtn, rlVideo, targetFormatLay, targetFormatText, toolbar, tvResolution,
          tvRules, tvTitle, viewName, viewResolution, viewRules);
    }
    // Example: if cur_format is found but fileNameLay is not, id equals R.id.fileNameLay here,
    // getResourceName gives it in package:id/fileNameLay form, and that text ends the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
