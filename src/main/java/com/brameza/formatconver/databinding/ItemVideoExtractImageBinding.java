/*
 * Binds the item_video_extract_image layout, a ConstraintLayout root with a single ImageView, to a
 * public field. inflate creates the root, may attach it, and hands it to bind. bind throws if the
 * image view cannot be found.
 */
package com.brameza.formatconver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brameza.formatconver.R;

import util.ToastHolder;

public final class ItemVideoExtractImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  /**
   * Called only from bind, after the single lookup has succeeded.
   */
  private ItemVideoExtractImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoExtractImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoExtractImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout parameters but does not adopt the root; a true attach flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_video_extract_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoExtractImageBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, which the throw below resolves to a name if the lookup returns
    // null.
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = (ImageView) ToastHolder.findChildViewById(id, rootView);
      if (ivImage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemVideoExtractImageBinding((ConstraintLayout) rootView, ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
