/*
 * Binds the views of the fragment_folder_list layout, whose root is a RelativeLayout, to twelve
 * public final fields: LinearLayouts, TextViews, RelativeLayouts, an ImageView and a RecyclerView.
 * The inflate overloads create the layout and pass its root to bind. bind fetches each child by id
 * through ToastHolder.findViewById in declaration order and constructs the binding only once all
 * twelve are found. A single missing id aborts binding with a NullPointerException naming that id,
 * so every id looked up here must exist in the layout.
 */
package com.brameza.formatconver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brameza.formatconver.R;

import util.ToastHolder;

public final class FragmentFolderListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout allEdit;

  @NonNull
  public final TextView allText;

  @NonNull
  public final TextView deletleCount;

  @NonNull
  public final RelativeLayout deletleLayout;

  /**
   * Typed as TextView, so the lookup accepts any TextView here, including an EditText, which is a
   * subclass of it.
   */
  @NonNull
  public final TextView editText;

  @NonNull
  public final ImageView ivEdt;

  @NonNull
  public final LinearLayout sortAllLay;

  @NonNull
  public final LinearLayout sortLay;

  @NonNull
  public final TextView sortShow;

  @NonNull
  public final RelativeLayout topHome;

  @NonNull
  public final LinearLayout videoEdit;

  @NonNull
  public final RecyclerView viewList;

  private FragmentFolderListBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout allEdit,
      @NonNull TextView allText, @NonNull TextView deletleCount,
      @NonNull RelativeLayout deletleLayout, @NonNull TextView editText, @NonNull ImageView ivEdt,
      @NonNull LinearLayout sortAllLay, @NonNull LinearLayout sortLay, @NonNull TextView sortShow,
      @NonNull RelativeLayout topHome, @NonNull LinearLayout videoEdit,
      @NonNull RecyclerView viewList) {
    this.rootView = rootView;
    this.allEdit = allEdit;
    this.allText = allText;
    this.deletleCount = deletleCount;
    this.deletleLayout = deletleLayout;
    this.editText = editText;
    this.ivEdt = ivEdt;
    this.sortAllLay = sortAllLay;
    this.sortLay = sortLay;
    this.sortShow = sortShow;
    this.topHome = topHome;
    this.videoEdit = videoEdit;
    this.viewList = viewList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFolderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFolderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees the parent so it can create matching layout params for the RelativeLayout
    // root, but it does not attach; attaching happens only in the branch below.
    View root = inflater.inflate(R.layout.fragment_folder_list, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, in which case parent must be non-null for addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFolderListBinding bind(@NonNull View rootView) {
    // The first view that cannot be found leaves the block with its id.
    int id;
    missingId: {
      id = R.id.allEdit;
      LinearLayout allEdit = (LinearLayout) ToastHolder.findViewById(id, rootView);
      if (allEdit == null) {
        break missingId;
      }

      id = R.id.allText;
      TextView allText = (TextView) ToastHolder.findViewById(id, rootView);
      if (allText == null) {
        break missingId;
      }

      // These two ids are snake_case while the fields are camelCase, so the lookups must use
      // R.id.deletle_count and R.id.deletle_layout as written.
      id = R.id.deletle_count;
      TextView deletleCount = (TextView) ToastHolder.findViewById(id, rootView);
      if (deletleCount == null) {
        break missingId;
      }

      id = R.id.deletle_layout;
      // Each cast names the type the layout must declare for the id; a mismatch throws
      // ClassCastException rather than reaching the missing-view message.
      RelativeLayout deletleLayout = (RelativeLayout) ToastHolder.findViewById(id, rootView);
      if (deletleLayout == null) {
        break missingId;
      }

      id = R.id.editText;
      TextView editText = (TextView) ToastHolder.findViewById(id, rootView);
      if (editText == null) {
        break missingId;
      }

      id = R.id.ivEdt;
      ImageView ivEdt = (ImageView) ToastHolder.findViewById(id, rootView);
      if (ivEdt == null) {
        break missingId;
      }

      id = R.id.sortAllLay;
      LinearLayout sortAllLay = (LinearLayout) ToastHolder.findViewById(id, rootView);
      if (sortAllLay == null) {
        break missingId;
      }

      id = R.id.sortLay;
      LinearLayout sortLay = (LinearLayout) ToastHolder.findViewById(id, rootView);
      if (sortLay == null) {
        break missingId;
      }

      id = R.id.sortShow;
      TextView sortShow = (TextView) ToastHolder.findViewById(id, rootView);
      if (sortShow == null) {
        break missingId;
      }

      id = R.id.topHome;
      RelativeLayout topHome = (RelativeLayout) ToastHolder.findViewById(id, rootView);
      if (topHome == null) {
        break missingId;
      }

      id = R.id.videoEdit;
      LinearLayout videoEdit = (LinearLayout) ToastHolder.findViewById(id, rootView);
      if (videoEdit == null) {
        break missingId;
      }

      id = R.id.viewList;
      RecyclerView viewList = (RecyclerView) ToastHolder.findViewById(id, rootView);
      if (viewList == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeeded; the root cast requires a RelativeLayout
      // root, otherwise ClassCastException is thrown before any binding exists.
      return new FragmentFolderListBinding((RelativeLayout) rootView, allEdit, allText, deletleCount,
          deletleLayout, editText, ivEdt, sortAllLay, sortLay, sortShow, topHome, videoEdit,
          viewList);
    }
    // If both sortLay and viewList are missing, sortLay is looked up first, so the message reads
    // Missing required view with ID: com.brameza.formatconver:id/sortLay and viewList is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
