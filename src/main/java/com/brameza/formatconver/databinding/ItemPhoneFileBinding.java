/*
 * Builds typed access to one item_phone_file row. Both inflate forms end in bind, which looks up
 * each of the six required children by ID and builds the binding only when all of them are found.
 * The one-argument inflate is the three-argument one with no parent and no attaching. A row that
 * lacks any child makes bind throw a NullPointerException. The exception names the first missing
 * ID in the order image, image_state, iv_split, iv_xx, tv_time, tv_title.
 */
package com.brameza.formatconver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brameza.formatconver.R;

import util.ToastHolder;

/**
 * Holds the views of the item_phone_file layout (a row of the phone's file lists: FileAdapter,
 * FileAdapter02), whose root is a LinearLayout.
 */
public final class ItemPhoneFileBinding implements ViewBinding {
  /**
   * The row's own view, handed back by getRoot; the other fields are children found inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageState;

  @NonNull
  public final ImageView ivSplit;

  @NonNull
  public final ImageView ivXx;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemPhoneFileBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull ImageView imageState, @NonNull ImageView ivSplit, @NonNull ImageView ivXx, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.image = image;
    this.imageState = imageState;
    this.ivSplit = ivSplit;
    this.ivXx = ivXx;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhoneFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhoneFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false, so inflate returns the row itself
    // rather than the parent; the row is then added by hand only when asked. With attachToParent
    // true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.item_phone_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhoneFileBinding bind(@NonNull View rootView) {
    // id always holds the ID looked up last. When a lookup comes back null, the break leaves id
    // naming the missing view; for example, if iv_split is absent, id is R.id.iv_split and the
    // message names that resource.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = (ImageView) ToastHolder.findChildViewById(R.id.image, rootView);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_state;
      ImageView imageState = (ImageView) ToastHolder.findChildViewById(R.id.image_state, rootView);
      if (imageState == null) {
        break missingId;
      }

      id = R.id.iv_split;
      ImageView ivSplit = (ImageView) ToastHolder.findChildViewById(R.id.iv_split, rootView);
      if (ivSplit == null) {
        break missingId;
      }

      id = R.id.iv_xx;
      ImageView ivXx = (ImageView) ToastHolder.findChildViewById(R.id.iv_xx, rootView);
      if (ivXx == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ToastHolder.findChildViewById(R.id.tv_time, rootView);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ToastHolder.findChildViewById(R.id.tv_title, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view; the cast requires the layout's root to
      // be a LinearLayout, as getRoot declares.
      return new ItemPhoneFileBinding((LinearLayout) rootView, image, imageState, ivSplit, ivXx, tvTime, tvTitle);
    }
    // getResourceName turns the numeric ID into its resource name, so the message shows a readable
    // name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
