/*
 * Binds the fragment_file layout, a LinearLayout root holding an ImageView, a LinearLayout, two
 * TextViews, a FrameLayout and a RecyclerView, to public final fields. Either inflate overload
 * builds the layout and hands its root to bind. bind looks up each child by id through
 * ToastHolder.findViewById and passes them to the private constructor. Callers then reach every
 * child through one object, and getRoot returns the root to use as the fragment's content.
 */
package com.brameza.formatconver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brameza.formatconver.R;

import util.ToastHolder;

public final class FragmentFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final FrameLayout viewAd;

  @NonNull
  public final RecyclerView viewRecyclerView;

  private FragmentFileBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck,
      @NonNull LinearLayout llBtn, @NonNull TextView tvName, @NonNull TextView tvText,
      @NonNull FrameLayout viewAd, @NonNull RecyclerView viewRecyclerView) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.llBtn = llBtn;
    this.tvName = tvName;
    this.tvText = tvText;
    this.viewAd = viewAd;
    this.viewRecyclerView = viewRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is never
   * attached.
   */
  @NonNull
  public static FragmentFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFileBinding bind(@NonNull View rootView) {
    // The first view that cannot be found leaves the block with its id.
    int id;
    missingId: {
      id = R.id.ivCheck;
      // The cast assumes the layout declares this id on an ImageView; a view of another type here
      // throws ClassCastException instead of taking the missing-view path.
      ImageView ivCheck = (ImageView) ToastHolder.findViewById(id, rootView);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.llBtn;
      LinearLayout llBtn = (LinearLayout) ToastHolder.findViewById(id, rootView);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ToastHolder.findViewById(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = (TextView) ToastHolder.findViewById(id, rootView);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.viewAd;
      FrameLayout viewAd = (FrameLayout) ToastHolder.findViewById(id, rootView);
      if (viewAd == null) {
        break missingId;
      }

      id = R.id.viewRecyclerView;
      RecyclerView viewRecyclerView = (RecyclerView) ToastHolder.findViewById(id, rootView);
      if (viewRecyclerView == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout, so bind throws ClassCastException for a view
      // whose top element is any other type.
      return new FragmentFileBinding((LinearLayout) rootView, ivCheck, llBtn, tvName, tvText,
          viewAd, viewRecyclerView);
    }
    // getResourceName turns the numeric id into its full name, for example
    // com.brameza.formatconver:id/tvName when tvName is the first lookup to come back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
