/*
 * Binds the activity_image_graffiti layout, a FrameLayout root with one required FrameLayout
 * child, to typed fields. inflate builds the layout and passes its root to bind. bind either
 * returns an instance holding both views or throws NullPointerException naming the missing child.
 */
package com.brameza.formatconver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brameza.formatconver.R;

import util.ToastHolder;

public final class ActivityImageGraffitiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout graffitiContainer;

  /**
   * Private; bind calls it only once graffitiContainer is known to be non-null.
   */
  private ActivityImageGraffitiBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout graffitiContainer) {
    this.rootView = rootView;
    this.graffitiContainer = graffitiContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageGraffitiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached every time; a true attachToParent needs a non-null parent, because the root
   * is then added with addView.
   */
  @NonNull
  public static ActivityImageGraffitiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_image_graffiti, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageGraffitiBinding bind(@NonNull View rootView) {
    // With only one view to find, a direct null check replaces the labeled-block pattern, and the
    // id is written out twice instead of being kept in a variable.
    FrameLayout graffitiContainer =
        (FrameLayout) ToastHolder.findChildViewById(R.id.graffiti_container, rootView);
    if (graffitiContainer == null) {
      String missingId = rootView.getResources().getResourceName(R.id.graffiti_container);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Both rootView and graffitiContainer are FrameLayouts. A root of another class throws
    // ClassCastException here, after the child lookup has already succeeded.
    return new ActivityImageGraffitiBinding((FrameLayout) rootView, graffitiContainer);
  }
}
