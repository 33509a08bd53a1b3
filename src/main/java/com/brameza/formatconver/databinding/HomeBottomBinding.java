/*
 * Wraps the home_bottom layout, a LinearLayout root; the binding holds no child views, so getRoot
 * is its only access point.
 */
package com.brameza.formatconver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brameza.formatconver.R;

public final class HomeBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private HomeBottomBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView does the attaching when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.home_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBottomBinding bind(@NonNull View rootView) {
    // With no children to look up, bind checks only that rootView is non-null, throwing with the
    // bare message rootView; a non-LinearLayout root fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HomeBottomBinding((LinearLayout) rootView);
  }
}
