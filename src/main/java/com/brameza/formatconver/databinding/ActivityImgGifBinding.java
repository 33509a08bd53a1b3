/*
 * Holds typed references to the twelve child views of the activity_img_gif layout and to its
 * LinearLayout root, so callers use fields instead of repeated lookups. Both inflate overloads
 * build the view tree from that layout and pass its root to bind. bind looks up each child by id
 * and calls the private constructor only when all twelve are found. A binding is therefore either
 * complete or never created: a missing child ends in a NullPointerException that names the
 * resource. Every field is final, so one binding stays tied to one view tree.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brameza.formatconver.R;

import util.ToastHolder;

public final class ActivityImgGifBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView imgProportion;

  @NonNull
  public final ImageView imgShowView;

  @NonNull
  public final TextView imgTime;

  @NonNull
  public final LinearLayout llPlay;

  @NonNull
  public final RelativeLayout rlProportion;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final TextView saveVideo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvPlay;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView viewList;

  @NonNull
  public final ImageView viewPlay;

  /**
   * Private so that instances come only from bind, after every reference has been checked for
   * null; it stores them without further checks.
   */
  private ActivityImgGifBinding(@NonNull LinearLayout rootView, @NonNull TextView imgProportion,
      @NonNull ImageView imgShowView, @NonNull TextView imgTime, @NonNull LinearLayout llPlay,
      @NonNull RelativeLayout rlProportion, @NonNull RelativeLayout rlTime,
      @NonNull TextView saveVideo, @NonNull Toolbar toolbar, @NonNull TextView tvPlay,
      @NonNull TextView tvTitle, @NonNull RecyclerView viewList, @NonNull ImageView viewPlay) {
    this.rootView = rootView;
    this.imgProportion = imgProportion;
    this.imgShowView = imgShowView;
    this.imgTime = imgTime;
    this.llPlay = llPlay;
    this.rlProportion = rlProportion;
    this.rlTime = rlTime;
    this.saveVideo = saveVideo;
    this.toolbar = toolbar;
    this.tvPlay = tvPlay;
    this.tvTitle = tvTitle;
    this.viewList = viewList;
    this.viewPlay = viewPlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImgGifBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller must add getRoot() to a container or set it as
    // content itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImgGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so it returns the layout's own root rather
    // than parent, which is what bind needs; a non-null parent still supplies layout parameters
    // for that root.
    View root = inflater.inflate(R.layout.activity_img_gif, parent, false);
    // Attaching is done here by hand after inflation; parent must be non-null whenever
    // attachToParent is true, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImgGifBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error message.
    int id;
    // Each failed lookup leaves this block past the return, with id still holding the id that
    // failed. For example, if imgProportion and imgShowView are found but imgTime is not, the
    // block exits with id equal to R.id.imgTime and the message names that resource.
    missingId: {
      id = R.id.img_proportion;
      // The cast expects a TextView under this id; a view of another type throws
      // ClassCastException before the null check is reached.
      TextView imgProportion = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (imgProportion == null) {
        break missingId;
      }

      id = R.id.imgShowView;
      ImageView imgShowView = (ImageView) ToastHolder.findChildViewById(id, rootView);
      if (imgShowView == null) {
        break missingId;
      }

      id = R.id.imgTime;
      TextView imgTime = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (imgTime == null) {
        break missingId;
      }

      id = R.id.llPlay;
      LinearLayout llPlay = (LinearLayout) ToastHolder.findChildViewById(id, rootView);
      if (llPlay == null) {
        break missingId;
      }

      id = R.id.rlProportion;
      RelativeLayout rlProportion = (RelativeLayout) ToastHolder.findChildViewById(id, rootView);
      if (rlProportion == null) {
        break missingId;
      }

      id = R.id.rlTime;
      RelativeLayout rlTime = (RelativeLayout) ToastHolder.findChildViewById(id, rootView);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.saveVideo;
      TextView saveVideo = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (saveVideo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ToastHolder.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvPlay;
      TextView tvPlay = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvPlay == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewList;
      RecyclerView viewList = (RecyclerView) ToastHolder.findChildViewById(id, rootView);
      if (viewList == null) {
        break missingId;
      }

      id = R.id.viewPlay;
      ImageView viewPlay = (ImageView) ToastHolder.findChildViewById(id, rootView);
      if (viewPlay == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null. The root cast requires that bind
      // is given a LinearLayout.
      return new ActivityImgGifBinding((LinearLayout) rootView, imgProportion, imgShowView, imgTime,
          llPlay, rlProportion, rlTime, saveVideo, toolbar, tvPlay, tvTitle, viewList, viewPlay);
    }
    // Turns the numeric id into its resource name, so the error shows a readable layout id rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
