/*
 * Binds the fragment_work layout, a CoordinatorLayout root holding a ViewPager2, a TabLayout, an
 * AppCompat Toolbar and a FrameLayout named viewAd. The inflate overloads create the layout and
 * call bind. bind resolves the four children by id through ToastHolder.findViewById and only then
 * builds the binding. This class does no wiring between the pager and the tabs; it only exposes
 * them.
 */
package com.brameza.formatconver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.brameza.formatconver.R;

import util.ToastHolder;

public final class FragmentWorkBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ViewPager2 fg1viewPager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout viewAd;

  private FragmentWorkBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ViewPager2 fg1viewPager, @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar,
      @NonNull FrameLayout viewAd) {
    this.rootView = rootView;
    this.fg1viewPager = fg1viewPager;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewAd = viewAd;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but not attaching lets the inflater derive layout params for the
    // CoordinatorLayout root from it; the attach happens in the next branch.
    View root = inflater.inflate(R.layout.fragment_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkBinding bind(@NonNull View rootView) {
    // The first view that cannot be found leaves the block with its id.
    int id;
    missingId: {
      id = R.id.fg1viewPager;
      ViewPager2 fg1viewPager = (ViewPager2) ToastHolder.findViewById(id, rootView);
      if (fg1viewPager == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) ToastHolder.findViewById(id, rootView);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The cast is to the androidx AppCompat Toolbar, so a platform android.widget.Toolbar
      // declared under this id would throw ClassCastException.
      Toolbar toolbar = (Toolbar) ToastHolder.findViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewAd;
      FrameLayout viewAd = (FrameLayout) ToastHolder.findViewById(id, rootView);
      if (viewAd == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null.
      return new FragmentWorkBinding((CoordinatorLayout) rootView, fg1viewPager, tabLayout,
          toolbar, viewAd);
    }
    // Example: with fg1viewPager absent, id still holds R.id.fg1viewPager from the first step, the
    // other three are never looked up, and the message names id/fg1viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
