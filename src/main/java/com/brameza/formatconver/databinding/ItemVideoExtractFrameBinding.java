/*
 * Binds the item_video_extract_frame layout, a RelativeLayout root with two ImageViews, to public
 * fields. inflate creates the root and sends it to bind. bind requires both image views to be
 * present and otherwise throws, naming the first absent ID.
 */
package com.brameza.formatconver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brameza.formatconver.R;

import util.ToastHolder;

public final class ItemVideoExtractFrameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  /**
   * Typed ImageView; bind casts the view under tv_delete to ImageView.
   */
  @NonNull
  public final ImageView tvDelete;

  /**
   * Private; bind passes both children only after neither lookup returned null.
   */
  private ItemVideoExtractFrameBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivImage, @NonNull ImageView tvDelete) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoExtractFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoExtractFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only, and attaching it later needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_video_extract_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoExtractFrameBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // If iv_image is absent the block exits at once with id equal to R.id.iv_image, and tv_delete
    // is never looked up.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = (ImageView) ToastHolder.findChildViewById(id, rootView);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      ImageView tvDelete = (ImageView) ToastHolder.findChildViewById(id, rootView);
      if (tvDelete == null) {
        break missingId;
      }

      // Needs a RelativeLayout root; any other type throws ClassCastException.
      return new ItemVideoExtractFrameBinding((RelativeLayout) rootView, ivImage, tvDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
