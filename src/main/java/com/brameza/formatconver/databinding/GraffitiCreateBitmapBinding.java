/*
 * Binds the graffiti_create_bitmap layout, a LinearLayout root with one FrameLayout child under
 * the id graffiti_image_selector_container. inflate builds the layout and calls bind. bind fetches
 * that child through ToastHolder.findViewById and throws a NullPointerException naming the id if
 * it is absent.
 */
package com.brameza.formatconver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brameza.formatconver.R;

import util.ToastHolder;

public final class GraffitiCreateBitmapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout graffitiImageSelectorContainer;

  private GraffitiCreateBitmapBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout graffitiImageSelectorContainer) {
    this.rootView = rootView;
    this.graffitiImageSelectorContainer = graffitiImageSelectorContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GraffitiCreateBitmapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GraffitiCreateBitmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view as the LinearLayout root, which
    // the cast in bind depends on; attaching, when asked, is done by addView.
    View root = inflater.inflate(R.layout.graffiti_create_bitmap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GraffitiCreateBitmapBinding bind(@NonNull View rootView) {
    // The first view that cannot be found leaves the block with its id.
    int id;
    missingId: {
      // The resource id is snake_case while the field is camelCase, so the lookup must use the id
      // exactly as written.
      id = R.id.graffiti_image_selector_container;
      FrameLayout graffitiImageSelectorContainer =
          (FrameLayout) ToastHolder.findViewById(id, rootView);
      if (graffitiImageSelectorContainer == null) {
        break missingId;
      }

      // Both casts must hold, the root as LinearLayout and the child as FrameLayout; otherwise
      // ClassCastException is thrown.
      return new GraffitiCreateBitmapBinding((LinearLayout) rootView,
          graffitiImageSelectorContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
