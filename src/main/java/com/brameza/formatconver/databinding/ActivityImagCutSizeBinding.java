/*
 * Binds the activity_imag_cut_size layout to typed fields: twelve views under a CoordinatorLayout
 * root. The layout holds six RadioButtons, a RadioGroup, a CutView, an ImageView, a toolbar and
 * two TextViews. inflate builds the layout and sends its root to bind. bind finds each view by id
 * in a fixed order and casts it to its field type. Only when every lookup succeeds does bind call
 * the private constructor; the first absent id ends the search with a NullPointerException that
 * names it.
 */
package com.brameza.formatconver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.brameza.formatconver.R;
import com.brameza.formatconver.view.CutView;

import util.ToastHolder;

public final class ActivityImagCutSizeBinding implements ViewBinding {
  /**
   * The root is cast to CoordinatorLayout in bind, so the layout's top-level element must be of
   * that class.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RadioButton btn11;

  @NonNull
  public final RadioButton btn169;

  @NonNull
  public final RadioButton btn34;

  @NonNull
  public final RadioButton btn43;

  @NonNull
  public final RadioButton btn916;

  @NonNull
  public final RadioButton btnFree;

  @NonNull
  public final CutView cvVideo;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView saveVideo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView viewImage;

  private ActivityImagCutSizeBinding(@NonNull CoordinatorLayout rootView, @NonNull RadioButton btn11,
      @NonNull RadioButton btn169, @NonNull RadioButton btn34, @NonNull RadioButton btn43,
      @NonNull RadioButton btn916, @NonNull RadioButton btnFree, @NonNull CutView cvVideo,
      @NonNull RadioGroup radioGroup, @NonNull TextView saveVideo, @NonNull Toolbar toolbar,
      @NonNull TextView tvTitle, @NonNull ImageView viewImage) {
    this.rootView = rootView;
    this.btn11 = btn11;
    this.btn169 = btn169;
    this.btn34 = btn34;
    this.btn43 = btn43;
    this.btn916 = btn916;
    this.btnFree = btnFree;
    this.cvVideo = cvVideo;
    this.radioGroup = radioGroup;
    this.saveVideo = saveVideo;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.viewImage = viewImage;
  }

  /**
   * Returns the root that bind received, typed as CoordinatorLayout.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and attachToParent false, leaving the root detached and without
   * parent-derived layout params.
   */
  @NonNull
  public static ActivityImagCutSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagCutSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached, and attaching is a separate step. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_imag_cut_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagCutSizeBinding bind(@NonNull View rootView) {
    // Looks up each required view; the id of the first missing one is reported.
    int id;
    // The six radio buttons are looked up first, each storing its id before the search. If btn_3_4
    // is missing, for example, btn_1_1 and btn_16_9 have already been found, id holds
    // R.id.btn_3_4, and the break skips the remaining nine lookups.
    missingId: {
      id = R.id.btn_1_1;
      RadioButton btn11 = (RadioButton) ToastHolder.findChildViewById(id, rootView);
      if (btn11 == null) {
        break missingId;
      }

      id = R.id.btn_16_9;
      RadioButton btn169 = (RadioButton) ToastHolder.findChildViewById(id, rootView);
      if (btn169 == null) {
        break missingId;
      }

      id = R.id.btn_3_4;
      RadioButton btn34 = (RadioButton) ToastHolder.findChildViewById(id, rootView);
      if (btn34 == null) {
        break missingId;
      }

      id = R.id.btn_4_3;
      RadioButton btn43 = (RadioButton) ToastHolder.findChildViewById(id, rootView);
      if (btn43 == null) {
        break missingId;
      }

      id = R.id.btn_9_16;
      RadioButton btn916 = (RadioButton) ToastHolder.findChildViewById(id, rootView);
      if (btn916 == null) {
        break missingId;
      }

      id = R.id.btn_free;
      RadioButton btnFree = (RadioButton) ToastHolder.findChildViewById(id, rootView);
      if (btnFree == null) {
        break missingId;
      }

      id = R.id.cvVideo;
      // Cast to CutView. A view under cvVideo of another class throws ClassCastException here
      // rather than being reported as missing.
      CutView cvVideo = (CutView) ToastHolder.findChildViewById(id, rootView);
      if (cvVideo == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = (RadioGroup) ToastHolder.findChildViewById(id, rootView);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.save_video;
      TextView saveVideo = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (saveVideo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ToastHolder.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_image;
      ImageView viewImage = (ImageView) ToastHolder.findChildViewById(id, rootView);
      if (viewImage == null) {
        break missingId;
      }

      // Reached only when no break occurred. The argument order must mirror the constructor,
      // because the six RadioButton parameters sit side by side and would still compile if
      // swapped.
      return new ActivityImagCutSizeBinding((CoordinatorLayout) rootView, btn11, btn169, btn34,
          btn43, btn916, btnFree, cvVideo, radioGroup, saveVideo, toolbar, tvTitle, viewImage);
    }
    // Produces the full resource name of the failing id, in package:type/entry form, for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
