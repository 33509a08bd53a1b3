/*
 * Binds the activity_file_conversion_type layout, whose root is a LinearLayout, to a Toolbar, a
 * TextView and a RecyclerView. bind looks the three up by id in that order. If any lookup returns
 * null, a NullPointerException names the first one that did. The two inflate methods differ only
 * in whether a parent is supplied and attached.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brameza.formatconver.R;

import util.ToastHolder;

public final class ActivityFileConversionTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView viewRecyclerView;

  /**
   * Called only from bind, with views already checked for null.
   */
  private ActivityFileConversionTypeBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbar, @NonNull TextView tvTitle, @NonNull RecyclerView viewRecyclerView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.viewRecyclerView = viewRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFileConversionTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFileConversionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies parent for layout params but never attaches here, so the result is the inflated
    // LinearLayout.
    View root = inflater.inflate(R.layout.activity_file_conversion_type, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails at this addView call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFileConversionTypeBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ToastHolder.findRequiredView(id, view);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ToastHolder.findRequiredView(id, view);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewRecyclerView;
      RecyclerView viewRecyclerView = (RecyclerView) ToastHolder.findRequiredView(id, view);
      if (viewRecyclerView == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a LinearLayout.
      return new ActivityFileConversionTypeBinding((LinearLayout) view, toolbar, tvTitle,
          viewRecyclerView);
    }
    // If viewRecyclerView is the lookup that returned null, id is R.id.viewRecyclerView and the
    // message names it.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
