/*
 * Holds typed references to the thirteen child views of the activity_img_02 layout and to its
 * CoordinatorLayout root. These include text fields for the current and target format, the image
 * name, resolution and rules, together with their RelativeLayout containers. The inflate overloads
 * inflate the layout and pass the root to bind. bind can also be used directly on a root that
 * already exists. bind resolves each child in a fixed order, then either builds the holder in one
 * step or throws for the first id that is missing. Unlike the other holders here, this one has no
 * viewAd.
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
import androidx.viewbinding.ViewBinding;

import com.brameza.formatconver.R;

import util.ToastHolder;

public final class ActivityImg02Binding implements ViewBinding {
  /**
   * Returned by getRoot; it is not a public field like the thirteen children.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView curFormat;

  @NonNull
  public final RelativeLayout fileNameLay;

  @NonNull
  public final TextView imgName;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final TextView immediatelyConvertBtn;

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
  public final RelativeLayout viewResolution;

  @NonNull
  public final RelativeLayout viewRules;

  /**
   * Private, so an instance exists only after bind has found every one of the thirteen views.
   */
  private ActivityImg02Binding(@NonNull CoordinatorLayout rootView, @NonNull TextView curFormat,
      @NonNull RelativeLayout fileNameLay, @NonNull TextView imgName, @NonNull ImageView imgView,
      @NonNull TextView immediatelyConvertBtn, @NonNull RelativeLayout targetFormatLay,
      @NonNull TextView targetFormatText, @NonNull Toolbar toolbar, @NonNull TextView tvResolution,
      @NonNull TextView tvRules, @NonNull TextView tvTitle, @NonNull RelativeLayout viewResolution,
      @NonNull RelativeLayout viewRules) {
    this.rootView = rootView;
    this.curFormat = curFormat;
    this.fileNameLay = fileNameLay;
    this.imgName = imgName;
    this.imgView = imgView;
    this.immediatelyConvertBtn = immediatelyConvertBtn;
    this.targetFormatLay = targetFormatLay;
    this.targetFormatText = targetFormatText;
    this.toolbar = toolbar;
    this.tvResolution = tvResolution;
    this.tvRules = tvRules;
    this.tvTitle = tvTitle;
    this.viewResolution = viewResolution;
    this.viewRules = viewRules;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImg02Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImg02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attachToRoot stays false, so inflate returns this layout's root
    // rather than the parent, and bind gets the view it expects. Attaching is done by addView,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_img_02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImg02Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any break from this block skips the constructor call, so the code after the block runs only
    // for a missing view.
    missingId: {
      // Lookups run in this order and stop at the first null, which makes the order decide which
      // id is reported.
      id = R.id.curFormat;
      TextView curFormat = (TextView) ToastHolder.findView(R.id.curFormat, rootView);
      if (curFormat == null) {
        break missingId;
      }

      id = R.id.fileNameLay;
      RelativeLayout fileNameLay = (RelativeLayout) ToastHolder.findView(R.id.fileNameLay, rootView);
      if (fileNameLay == null) {
        break missingId;
      }

      id = R.id.imgName;
      TextView imgName = (TextView) ToastHolder.findView(R.id.imgName, rootView);
      if (imgName == null) {
        break missingId;
      }

      id = R.id.imgView;
      ImageView imgView = (ImageView) ToastHolder.findView(R.id.imgView, rootView);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.immediatelyConvertBtn;
      TextView immediatelyConvertBtn = (TextView) ToastHolder.findView(R.id.immediatelyConvertBtn, rootView);
      if (immediatelyConvertBtn == null) {
        break missingId;
      }

      id = R.id.targetFormatLay;
      RelativeLayout targetFormatLay = (RelativeLayout) ToastHolder.findView(R.id.targetFormatLay, rootView);
      if (targetFormatLay == null) {
        break missingId;
      }

      id = R.id.targetFormatText;
      TextView targetFormatText = (TextView) ToastHolder.findView(R.id.targetFormatText, rootView);
      if (targetFormatText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ToastHolder.findView(R.id.toolbar, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_resolution;
      TextView tvResolution = (TextView) ToastHolder.findView(R.id.tv_resolution, rootView);
      if (tvResolution == null) {
        break missingId;
      }

      id = R.id.tv_rules;
      TextView tvRules = (TextView) ToastHolder.findView(R.id.tv_rules, rootView);
      if (tvRules == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ToastHolder.findView(R.id.tvTitle, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_resolution;
      RelativeLayout viewResolution = (RelativeLayout) ToastHolder.findView(R.id.view_resolution, rootView);
      if (viewResolution == null) {
        break missingId;
      }

      id = R.id.view_rules;
      RelativeLayout viewRules = (RelativeLayout) ToastHolder.findView(R.id.view_rules, rootView);
      if (viewRules == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only here, so a layout with a different root type
      // passes all thirteen lookups and then fails with ClassCastException.
      return new ActivityImg02Binding((CoordinatorLayout) rootView, curFormat, fileNameLay, imgName,
          imgView, immediatelyConvertBtn, targetFormatLay, targetFormatText, toolbar, tvResolution,
          tvRules, tvTitle, viewResolution, viewRules);
    }
    // The id left by the last lookup attempted is the missing one. For example, if everything up
    // to targetFormatLay resolves but targetFormatText is null, the message names
    // targetFormatText, and toolbar through view_rules are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
