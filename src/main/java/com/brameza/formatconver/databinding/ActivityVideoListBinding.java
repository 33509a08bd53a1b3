/*
 * Wraps the activity_video_list layout, a LinearLayout root with fifteen required children, in one
 * object whose fields are final and non-null. Callers either inflate the layout through the two
 * inflate methods or pass an already inflated root to bind. Both paths end in bind, which resolves
 * the ids one by one in a fixed order and builds the object only when all of them were found.
 * Otherwise it throws a NullPointerException naming the first id it could not find, so a partly
 * filled binding never exists.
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

public final class ActivityVideoListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout, so a layout whose top view is
   * another class cannot be bound.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnFile;

  @NonNull
  public final ImageView btnHelp;

  @NonNull
  public final ImageView btnReturn;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final ImageView sortImgLay;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTitle;

  /**
   * The only list view here; it is typed as RecyclerView, so adapter and layout manager setup go
   * through this field.
   */
  @NonNull
  public final RecyclerView viewList;

  /**
   * Typed as LinearLayout, which is the class bind casts the view with id view_pager to.
   */
  @NonNull
  public final LinearLayout viewPager;

  /**
   * Reached only from bind after every argument has passed its null check, which is what keeps the
   * NonNull annotations true.
   */
  private ActivityVideoListBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull ImageView btnFile, @NonNull ImageView btnHelp, @NonNull ImageView btnReturn,
      @NonNull ImageView btnSearch, @NonNull EditText etSearch, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llCheck, @NonNull ImageView sortImgLay, @NonNull TextView tvCheck,
      @NonNull TextView tvNext, @NonNull TextView tvNumber, @NonNull TextView tvTitle,
      @NonNull RecyclerView viewList, @NonNull LinearLayout viewPager) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnFile = btnFile;
    this.btnHelp = btnHelp;
    this.btnReturn = btnReturn;
    this.btnSearch = btnSearch;
    this.etSearch = etSearch;
    this.llBottom = llBottom;
    this.llCheck = llCheck;
    this.sortImgLay = sortImgLay;
    this.tvCheck = tvCheck;
    this.tvNext = tvNext;
    this.tvNumber = tvNumber;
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
  public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, for callers that place the root themselves,
    // for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The view is added manually after
    // inflating, and a null parent combined with true throws on addView.
    View root = inflater.inflate(R.layout.activity_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a layout that lacks one of the ids fails only after the
    // root has already been placed in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityVideoListBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so when the block is left early it names exactly the view
    // that failed; the return inside the block is the only success path.
    missingId: {
      id = R.id.btn_close;
      // A null result ends the search at once; the remaining ids are not checked, so one run
      // reports at most one missing view.
      ImageView btnClose = (ImageView) ToastHolder.findChildViewById(id, rootView);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_file;
      ImageView btnFile = (ImageView) ToastHolder.findChildViewById(id, rootView);
      if (btnFile == null) {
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

      // If the view with id et_search is not an EditText, the cast throws ClassCastException
      // rather than the missing-view error below.
      id = R.id.et_search;
      EditText etSearch = (EditText) ToastHolder.findChildViewById(id, rootView);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = (LinearLayout) ToastHolder.findChildViewById(id, rootView);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_check;
      LinearLayout llCheck = (LinearLayout) ToastHolder.findChildViewById(id, rootView);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.sort_img_lay;
      ImageView sortImgLay = (ImageView) ToastHolder.findChildViewById(id, rootView);
      if (sortImgLay == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_list;
      RecyclerView viewList = (RecyclerView) ToastHolder.findChildViewById(id, rootView);
      if (viewList == null) {
        break missingId;
      }

      id = R.id.view_pager;
      LinearLayout viewPager = (LinearLayout) ToastHolder.findChildViewById(id, rootView);
      if (viewPager == null) {
        break missingId;
      }

      // Argument order must match the private constructor's parameter list; several arguments
      // share a type, so a swap would still compile and bind the wrong views.
      return new ActivityVideoListBinding((LinearLayout) rootView, btnClose, btnFile, btnHelp,
          btnReturn, btnSearch, etSearch, llBottom, llCheck, sortImgLay, tvCheck, tvNext, tvNumber,
          tvTitle, viewList, viewPager);
    }
    // Only reached through a break. The int id is converted to its resource name for a readable
    // message, such as one ending in id/btn_close when that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
