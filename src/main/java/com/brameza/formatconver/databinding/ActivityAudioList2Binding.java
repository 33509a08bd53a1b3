/*
 * Gives typed access to the ten views of the activity_audio_list2 layout, whose root is a
 * LinearLayout. inflate builds the layout, optionally adds it to a parent, and hands the root to
 * bind. bind looks up each ID in turn through ToastHolder.findChildViewById and builds the binding
 * only when every lookup returns a view. The first null ends the search and throws a
 * NullPointerException naming that ID, so callers never get a binding with an unset field.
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

public final class ActivityAudioList2Binding implements ViewBinding {
  /**
   * This layout's root is a LinearLayout, unlike the CoordinatorLayout roots of the two bindings
   * above, so getRoot and bind use that type.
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
  public final ImageView sortImgLay;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView viewList;

  /**
   * Typed as LinearLayout, so the view with ID R.id.viewPager must be a LinearLayout or the cast
   * in bind throws a ClassCastException.
   */
  @NonNull
  public final LinearLayout viewPager;

  /**
   * Private, so only bind creates instances, after its null checks. The argument order in bind's
   * return must match this list. Six parameters are ImageView, so swapping two of them would still
   * compile and bind the wrong buttons.
   */
  private ActivityAudioList2Binding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull ImageView btnFile, @NonNull ImageView btnHelp,
      @NonNull ImageView btnReturn, @NonNull ImageView btnSearch, @NonNull EditText etSearch,
      @NonNull ImageView sortImgLay, @NonNull TextView tvTitle,
      @NonNull RecyclerView viewList, @NonNull LinearLayout viewPager) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnFile = btnFile;
    this.btnHelp = btnHelp;
    this.btnReturn = btnReturn;
    this.btnSearch = btnSearch;
    this.etSearch = etSearch;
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
  public static ActivityAudioList2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, is returned and passed to bind,
    // while parent still supplies layout params. parent must be non-null when attachToParent is
    // true, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_audio_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioList2Binding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as an early exit, with id set before each lookup so that after a break it
    // names the missing view. For example, if only etSearch is absent, the five button lookups
    // succeed and the break comes with id equal to R.id.etSearch.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = (ImageView) ToastHolder.findChildViewById(id, rootView);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnFile;
      ImageView btnFile = (ImageView) ToastHolder.findChildViewById(id, rootView);
      if (btnFile == null) {
        break missingId;
      }

      id = R.id.btnHelp;
      ImageView btnHelp = (ImageView) ToastHolder.findChildViewById(id, rootView);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.btnReturn;
      ImageView btnReturn = (ImageView) ToastHolder.findChildViewById(id, rootView);
      if (btnReturn == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      ImageView btnSearch = (ImageView) ToastHolder.findChildViewById(id, rootView);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = (EditText) ToastHolder.findChildViewById(id, rootView);
      if (etSearch == null) {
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
      LinearLayout viewPager = (LinearLayout) ToastHolder.findChildViewById(id, rootView);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after all ten child lookups have succeeded.
      return new ActivityAudioList2Binding((LinearLayout) rootView, btnClose, btnFile, btnHelp,
          btnReturn, btnSearch, etSearch, sortImgLay, tvTitle, viewList, viewPager);
    }
    // Reached only on a break. getResourceName converts the failing id into a readable resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
