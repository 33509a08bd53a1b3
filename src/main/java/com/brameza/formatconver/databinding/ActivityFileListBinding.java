/*
 * Binds the activity_file_list layout, a LinearLayout root, to nine final fields: five ImageViews,
 * an EditText, a TextView, a RecyclerView and a LinearLayout named viewPager. The inflate methods
 * build the view tree and pass it to bind. bind looks up each child by id in declaration order,
 * stops at the first null and throws a NullPointerException with that id's resource name. Fields
 * are final and set once in the constructor.
 */
package com.brameza.formatconver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brameza.formatconver.R;

import util.ToastHolder;

public final class ActivityFileListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnHelp;

  @NonNull
  public final ImageView btnReturn;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView sortImgLay;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView viewList;

  /**
   * Typed as LinearLayout, so bind's cast requires the layout's viewPager entry to be a
   * LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout viewPager;

  /**
   * Five parameters share the ImageView type, so the order must match the call in bind. A swap
   * would compile and bind the wrong views.
   */
  private ActivityFileListBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull ImageView btnHelp, @NonNull ImageView btnReturn, @NonNull ImageView btnSearch,
      @NonNull EditText etSearch, @NonNull ImageView sortImgLay, @NonNull TextView tvTitle,
      @NonNull RecyclerView viewList, @NonNull LinearLayout viewPager) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnHelp = btnHelp;
    this.btnReturn = btnReturn;
    this.btnSearch = btnSearch;
    this.etSearch = etSearch;
    this.sortImgLay = sortImgLay;
    this.tvTitle = tvTitle;
    this.viewList = viewList;
    this.viewPager = viewPager;
  }

  /**
   * Returns the same LinearLayout that bind was given.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFileListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new view; parent still shapes its layout
    // params.
    View root = inflater.inflate(R.layout.activity_file_list, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFileListBinding bind(@NonNull View view) {
    // Outlives the labeled block so the throw below knows which lookup failed.
    int id;
    missingId: {
      id = R.id.btnClose;
      // The result is cast before the null check, so a view of another class under this id raises
      // ClassCastException rather than the missing-view error.
      ImageView btnClose = (ImageView) ToastHolder.findRequiredView(id, view);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnHelp;
      ImageView btnHelp = (ImageView) ToastHolder.findRequiredView(id, view);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.btnReturn;
      ImageView btnReturn = (ImageView) ToastHolder.findRequiredView(id, view);
      if (btnReturn == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      ImageView btnSearch = (ImageView) ToastHolder.findRequiredView(id, view);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = (EditText) ToastHolder.findRequiredView(id, view);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.sortImgLay;
      ImageView sortImgLay = (ImageView) ToastHolder.findRequiredView(id, view);
      if (sortImgLay == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ToastHolder.findRequiredView(id, view);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewList;
      RecyclerView viewList = (RecyclerView) ToastHolder.findRequiredView(id, view);
      if (viewList == null) {
        break missingId;
      }

      id = R.id.viewPager;
      LinearLayout viewPager = (LinearLayout) ToastHolder.findRequiredView(id, view);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null.
      return new ActivityFileListBinding((LinearLayout) view, btnClose, btnHelp, btnReturn,
          btnSearch, etSearch, sortImgLay, tvTitle, viewList, viewPager);
    }
    // Example: if the etSearch lookup returns null, the first four lookups have succeeded, id is
    // R.id.etSearch, and the message names that entry.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
