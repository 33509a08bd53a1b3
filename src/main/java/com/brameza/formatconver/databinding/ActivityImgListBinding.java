/*
 * Holds typed references to the ten child views of the activity_img_list layout and to its
 * LinearLayout root. Both inflate overloads build the tree from that layout and hand the root to
 * bind. bind checks each child in turn and builds the binding only when none is missing. The first
 * missing child stops the checks and raises a NullPointerException with that child's resource
 * name. viewPager is bound as a LinearLayout, matching its cast in bind.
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

public final class ActivityImgListBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout; bind casts the view it receives to this type, so a root
   * of another type fails there.
   */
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
  public final TextView immediatelyConvertBtn;

  @NonNull
  public final ImageView sortImgLay;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView viewList;

  @NonNull
  public final LinearLayout viewPager;

  /**
   * Only bind calls this, and only with references already checked for null.
   */
  private ActivityImgListBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull ImageView btnHelp, @NonNull ImageView btnReturn, @NonNull ImageView btnSearch,
      @NonNull EditText etSearch, @NonNull TextView immediatelyConvertBtn,
      @NonNull ImageView sortImgLay, @NonNull TextView tvTitle, @NonNull RecyclerView viewList,
      @NonNull LinearLayout viewPager) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnHelp = btnHelp;
    this.btnReturn = btnReturn;
    this.btnSearch = btnSearch;
    this.etSearch = etSearch;
    this.immediatelyConvertBtn = immediatelyConvertBtn;
    this.sortImgLay = sortImgLay;
    this.tvTitle = tvTitle;
    this.viewList = viewList;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImgListBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither parent layout parameters nor attaching apply here; the caller places getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root, so bind
    // receives the right view whether or not a parent is given.
    View root = inflater.inflate(R.layout.activity_img_list, parent, false);
    // A true flag with a null parent reaches addView on null, so callers passing true must also
    // pass a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImgListBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error message.
    int id;
    // Lookups run in field order, and id is overwritten before each one, so after a break it names
    // exactly the first child that was not found; later children are never searched.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = (ImageView) ToastHolder.findChildViewById(id, rootView);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_help;
      ImageView btnHelp = (ImageView) ToastHolder.findChildViewById(id, rootView);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.btn_return;
      ImageView btnReturn = (ImageView) ToastHolder.findChildViewById(id, rootView);
      if (btnReturn == null) {
        break missingId;
      }

      id = R.id.btn_search;
      ImageView btnSearch = (ImageView) ToastHolder.findChildViewById(id, rootView);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.et_search;
      // The cast fixes this child as an EditText; a plain TextView under the same id would fail
      // here with ClassCastException.
      EditText etSearch = (EditText) ToastHolder.findChildViewById(id, rootView);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.immediately_convert_btn;
      TextView immediatelyConvertBtn = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (immediatelyConvertBtn == null) {
        break missingId;
      }

      id = R.id.sortImgLay;
      ImageView sortImgLay = (ImageView) ToastHolder.findChildViewById(id, rootView);
      if (sortImgLay == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewList;
      RecyclerView viewList = (RecyclerView) ToastHolder.findChildViewById(id, rootView);
      if (viewList == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // Cast to LinearLayout, so the layout must declare this id on a LinearLayout or a subclass
      // of it.
      LinearLayout viewPager = (LinearLayout) ToastHolder.findChildViewById(id, rootView);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the labeled block is never left normally
      // without returning here.
      return new ActivityImgListBinding((LinearLayout) rootView, btnClose, btnHelp, btnReturn,
          btnSearch, etSearch, immediatelyConvertBtn, sortImgLay, tvTitle, viewList, viewPager);
    }
    // Converts the failing id into its resource name for the exception text below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
