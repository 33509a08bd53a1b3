/*
 * Binds the item_gif_extract_image layout: a RelativeLayout root holding an ImageView and a
 * TextView named tvBg. Both inflate overloads inflate the tree and pass its root to bind. bind
 * finds the two children once and keeps them in final fields with the root.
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
import androidx.viewbinding.ViewBinding;

import com.brameza.formatconver.R;

import util.ToastHolder;

public final class ItemGifExtractImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvBg;

  private ItemGifExtractImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImage,
      @NonNull TextView tvBg) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvBg = tvBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGifExtractImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root without layout params from its XML attributes, and
    // the result is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGifExtractImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater pick matching layout params without adding the view. Adding is
    // done next, only when attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_gif_extract_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGifExtractImageBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its id.
    int id;
    missingId: {
      id = R.id.iv_image;
      // The image is looked up first, so if both children are missing, the error names iv_image
      // rather than tv_bg.
      ImageView ivImage = (ImageView) ToastHolder.findChildViewById(R.id.iv_image, rootView);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_bg;
      TextView tvBg = (TextView) ToastHolder.findChildViewById(R.id.tv_bg, rootView);
      if (tvBg == null) {
        break missingId;
      }

      // Reaching this line means both children exist. The root's cast to RelativeLayout is the
      // only remaining step that can throw.
      return new ItemGifExtractImageBinding((RelativeLayout) rootView, ivImage, tvBg);
    }
    // id is the id whose lookup returned null, converted to its full resource name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
