/*
 * Binds the activity_crop_new layout, whose root is a ConstraintLayout, to final fields for twelve
 * child views plus the root. inflate builds the view tree and hands it to bind. bind resolves the
 * children by id in a fixed order and stops at the first null, throwing a NullPointerException
 * that names the missing id. The root is stored twice: privately for getRoot, and in the public
 * rootview field.
 */
package com.brameza.formatconver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brameza.formatconver.R;
import com.brameza.formatconver.ui.huawei.util.CropView;

import util.ToastHolder;

public final class ActivityCropNewBinding implements ViewBinding {
  /**
   * Same object as rootview below; getRoot returns this one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backCropVideo;

  @NonNull
  public final ImageView containCropVideo;

  /**
   * bind's cast needs the imageCropView entry in the layout to be a CropView or a subclass.
   */
  @NonNull
  public final CropView imageCropView;

  @NonNull
  public final ImageView playbtn;

  @NonNull
  public final RelativeLayout preview;

  @NonNull
  public final RecyclerView recyclerviewCropVideo;

  @NonNull
  public final TextView resetCropVideo;

  /**
   * Not found by id. bind fills it with the root view itself, so it always refers to the same
   * object as rootView.
   */
  @NonNull
  public final ConstraintLayout rootview;

  @NonNull
  public final TextView rotateCropVideo;

  @NonNull
  public final TextView seekTotal;

  @NonNull
  public final TextView starttime;

  @NonNull
  public final SeekBar videoseekbar;

  @NonNull
  public final LinearLayout viewpreview;

  /**
   * Argument order must match the call in bind, because several parameters share a type. Swapping
   * two TextViews or ImageViews would compile but bind the wrong widgets.
   */
  private ActivityCropNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backCropVideo, @NonNull ImageView containCropVideo,
      @NonNull CropView imageCropView, @NonNull ImageView playbtn, @NonNull RelativeLayout preview,
      @NonNull RecyclerView recyclerviewCropVideo, @NonNull TextView resetCropVideo,
      @NonNull ConstraintLayout rootview, @NonNull TextView rotateCropVideo,
      @NonNull TextView seekTotal, @NonNull TextView starttime, @NonNull SeekBar videoseekbar,
      @NonNull LinearLayout viewpreview) {
    this.rootView = rootView;
    this.backCropVideo = backCropVideo;
    this.containCropVideo = containCropVideo;
    this.imageCropView = imageCropView;
    this.playbtn = playbtn;
    this.preview = preview;
    this.recyclerviewCropVideo = recyclerviewCropVideo;
    this.resetCropVideo = resetCropVideo;
    this.rootview = rootview;
    this.rotateCropVideo = rotateCropVideo;
    this.seekTotal = seekTotal;
    this.starttime = starttime;
    this.videoseekbar = videoseekbar;
    this.viewpreview = viewpreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCropNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCropNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root; parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_crop_new, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCropNewBinding bind(@NonNull View view) {
    int id;
    // A break from any check lands after this block, with id set to the id of the lookup that
    // returned null.
    missingId: {
      id = R.id.backCropVideo;
      ImageView backCropVideo = (ImageView) ToastHolder.findRequiredView(id, view);
      if (backCropVideo == null) {
        break missingId;
      }

      id = R.id.containCropVideo;
      ImageView containCropVideo = (ImageView) ToastHolder.findRequiredView(id, view);
      if (containCropVideo == null) {
        break missingId;
      }

      id = R.id.imageCropView;
      CropView imageCropView = (CropView) ToastHolder.findRequiredView(id, view);
      if (imageCropView == null) {
        break missingId;
      }

      id = R.id.playbtn;
      ImageView playbtn = (ImageView) ToastHolder.findRequiredView(id, view);
      if (playbtn == null) {
        break missingId;
      }

      id = R.id.preview;
      RelativeLayout preview = (RelativeLayout) ToastHolder.findRequiredView(id, view);
      if (preview == null) {
        break missingId;
      }

      id = R.id.recyclerviewCropVideo;
      RecyclerView recyclerviewCropVideo = (RecyclerView) ToastHolder.findRequiredView(id, view);
      if (recyclerviewCropVideo == null) {
        break missingId;
      }

      id = R.id.resetCropVideo;
      TextView resetCropVideo = (TextView) ToastHolder.findRequiredView(id, view);
      if (resetCropVideo == null) {
        break missingId;
      }

      // The root is cast here with no lookup and no null check. A root that is not a
      // ConstraintLayout throws ClassCastException at this line, before rotateCropVideo and the
      // later ids are searched.
      ConstraintLayout rootview = (ConstraintLayout) view;

      id = R.id.rotateCropVideo;
      TextView rotateCropVideo = (TextView) ToastHolder.findRequiredView(id, view);
      if (rotateCropVideo == null) {
        break missingId;
      }

      id = R.id.seekTotal;
      TextView seekTotal = (TextView) ToastHolder.findRequiredView(id, view);
      if (seekTotal == null) {
        break missingId;
      }

      id = R.id.starttime;
      TextView starttime = (TextView) ToastHolder.findRequiredView(id, view);
      if (starttime == null) {
        break missingId;
      }

      // Typed as android.widget.SeekBar, so the cast accepts that class or any subclass.
      id = R.id.videoseekbar;
      SeekBar videoseekbar = (SeekBar) ToastHolder.findRequiredView(id, view);
      if (videoseekbar == null) {
        break missingId;
      }

      id = R.id.viewpreview;
      LinearLayout viewpreview = (LinearLayout) ToastHolder.findRequiredView(id, view);
      if (viewpreview == null) {
        break missingId;
      }

      return new ActivityCropNewBinding((ConstraintLayout) view, backCropVideo, containCropVideo,
          imageCropView, playbtn, preview, recyclerviewCropVideo, resetCropVideo, rootview,
          rotateCropVideo, seekTotal, starttime, videoseekbar, viewpreview);
    }
    // If, say, seekTotal is the first lookup to return null, id equals R.id.seekTotal and the
    // exception message ends with its entry name.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
