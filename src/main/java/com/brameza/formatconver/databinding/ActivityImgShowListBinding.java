/*
 * Binds the activity_img_show_list layout: a CoordinatorLayout root and the same seven child ids
 * and types that ActivityImgShowList2Binding uses. The inflate overloads build the tree and pass
 * it to bind. bind checks each child and creates the binding only when none is missing. The first
 * missing child ends the process with a NullPointerException naming its id.
 */
package com.brameza.formatconver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.brameza.formatconver.R;

import util.ToastHolder;

public final class ActivityImgShowListBinding implements ViewBinding {
  /**
   * getRoot returns this as a CoordinatorLayout; it is the view bind was given, after the cast at
   * the end of bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ViewPager imgPager;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout topLay;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout viewConfirm;

  @NonNull
  public final LinearLayout viewRename;

  @NonNull
  public final LinearLayout viewShare;

  /**
   * Private, so bind is the only way to obtain an instance with every field non-null.
   */
  private ActivityImgShowListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ViewPager imgPager, @NonNull Toolbar toolbar, @NonNull LinearLayout topLay,
      @NonNull TextView tvTitle, @NonNull LinearLayout viewConfirm, @NonNull LinearLayout viewRename,
      @NonNull LinearLayout viewShare) {
    this.rootView = rootView;
    this.imgPager = imgPager;
    this.toolbar = toolbar;
    this.topLay = topLay;
    this.tvTitle = tvTitle;
    this.viewConfirm = viewConfirm;
    this.viewRename = viewRename;
    this.viewShare = viewShare;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImgShowListBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is involved here; the caller attaches or sets getRoot() as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImgShowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it always returns the layout root that bind
    // expects.
    View root = inflater.inflate(R.layout.activity_img_show_list, parent, false);
    // Attaching after inflation requires a non-null parent whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImgShowListBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error message.
    int id;
    // Checks run in a fixed order, and id is updated before each lookup. After a break, id holds
    // the first child that was not found, and later children are not looked up.
    missingId: {
      id = R.id.imgPager;
      ViewPager imgPager = (ViewPager) ToastHolder.findChildViewById(id, rootView);
      if (imgPager == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ToastHolder.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topLay;
      LinearLayout topLay = (LinearLayout) ToastHolder.findChildViewById(id, rootView);
      if (topLay == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_confirm;
      // The view under this id must be a LinearLayout or a subclass; another type throws
      // ClassCastException rather than the missing-view error.
      LinearLayout viewConfirm = (LinearLayout) ToastHolder.findChildViewById(id, rootView);
      if (viewConfirm == null) {
        break missingId;
      }

      id = R.id.view_rename;
      LinearLayout viewRename = (LinearLayout) ToastHolder.findChildViewById(id, rootView);
      if (viewRename == null) {
        break missingId;
      }

      id = R.id.view_share;
      LinearLayout viewShare = (LinearLayout) ToastHolder.findChildViewById(id, rootView);
      if (viewShare == null) {
        break missingId;
      }

      // Reached only after all seven children were found; the cast requires a CoordinatorLayout
      // root.
      return new ActivityImgShowListBinding((CoordinatorLayout) rootView, imgPager, toolbar, topLay,
          tvTitle, viewConfirm, viewRename, viewShare);
    }
    // Converts the failing numeric id into its resource name for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
