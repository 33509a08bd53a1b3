/*
 * Binds the splash layout to typed fields: inflate builds the view tree from
 * R.layout.activity_splash and bind resolves its children, returning an object whose fields are
 * all non-null. Two children are looked up by id, while the constraint layout field reuses the
 * root. So only the container and the app name text can trigger the missing-view exception.
 */
package com.brameza.formatconver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brameza.formatconver.R;

import util.ToastHolder;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView rather than to a separate child.
   */
  @NonNull
  public final ConstraintLayout clSp;

  @NonNull
  public final FrameLayout splashContainer;

  @NonNull
  public final TextView tvAppName;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSp, @NonNull FrameLayout splashContainer,
      @NonNull TextView tvAppName) {
    this.rootView = rootView;
    this.clSp = clSp;
    this.splashContainer = splashContainer;
    this.tvAppName = tvAppName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root instead of the parent, so bind gets
    // the right tree.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // The root view itself doubles as clSp.
    int id;
    missingId: {
      // No id is checked here, so a root of another type fails with ClassCastException rather than
      // the missing-view error.
      ConstraintLayout clSp = (ConstraintLayout) rootView;

      id = R.id.splash_container;
      FrameLayout splashContainer = (FrameLayout) ToastHolder.findChildViewById(id, rootView);
      if (splashContainer == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvAppName == null) {
        break missingId;
      }

      return new ActivitySplashBinding((ConstraintLayout) rootView, clSp, splashContainer,
          tvAppName);
    }
    // id holds whichever of splash_container or tv_app_name was being looked up when the break
    // happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
