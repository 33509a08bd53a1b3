/*
 * Binds the activity_feed_back layout to four final fields: a Toolbar, a FrameLayout banner
 * container, an EditText and a MaterialButton, under a CoordinatorLayout root. Both inflate
 * methods go through bind. bind resolves the children by id in order and throws a
 * NullPointerException naming the first id whose lookup returns null.
 */
package com.brameza.formatconver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.brameza.formatconver.R;

import util.ToastHolder;

public final class ActivityFeedBackBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout viewBannerContainer;

  @NonNull
  public final EditText viewFeed;

  @NonNull
  public final MaterialButton viewSubmit;

  /**
   * Private; bind is the only caller and passes views already checked for null.
   */
  private ActivityFeedBackBinding(@NonNull CoordinatorLayout rootView, @NonNull Toolbar toolbar,
      @NonNull FrameLayout viewBannerContainer, @NonNull EditText viewFeed,
      @NonNull MaterialButton viewSubmit) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.viewBannerContainer = viewBannerContainer;
    this.viewFeed = viewFeed;
    this.viewSubmit = viewSubmit;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the layout root rather than parent.
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View view) {
    // Declared before the block so its last value survives a break.
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ToastHolder.findRequiredView(id, view);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewBannerContainer;
      // The cast to FrameLayout runs before the null check, so a different widget class under this
      // id raises ClassCastException.
      FrameLayout viewBannerContainer = (FrameLayout) ToastHolder.findRequiredView(id, view);
      if (viewBannerContainer == null) {
        break missingId;
      }

      id = R.id.viewFeed;
      EditText viewFeed = (EditText) ToastHolder.findRequiredView(id, view);
      if (viewFeed == null) {
        break missingId;
      }

      id = R.id.viewSubmit;
      MaterialButton viewSubmit = (MaterialButton) ToastHolder.findRequiredView(id, view);
      if (viewSubmit == null) {
        break missingId;
      }

      return new ActivityFeedBackBinding((CoordinatorLayout) view, toolbar, viewBannerContainer,
          viewFeed, viewSubmit);
    }
    // For instance, if the viewFeed lookup returns null, id is left at R.id.viewFeed and the
    // message carries its package:type/entry name.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
