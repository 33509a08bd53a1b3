/*
 * Collects the four children of the activity_audio_segmentation_list layout, plus its LinearLayout
 * root, into one holder of typed final fields. inflate produces the root, and bind looks up
 * btn_return, tvTitle, view_list and view_pager in that order. If one is absent, bind throws a
 * NullPointerException naming the first absent id; otherwise it builds the binding through the
 * private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brameza.formatconver.R;

import util.ToastHolder;

public final class ActivityAudioSegmentationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnReturn;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView viewList;

  @NonNull
  public final LinearLayout viewPager;

  private ActivityAudioSegmentationListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnReturn, @NonNull TextView tvTitle, @NonNull RecyclerView viewList,
      @NonNull LinearLayout viewPager) {
    this.rootView = rootView;
    this.btnReturn = btnReturn;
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
  public static ActivityAudioSegmentationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioSegmentationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so inflate returns the root for bind; when attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_audio_segmentation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioSegmentationListBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block to the throw, with id still holding the failed id;
    // for example, if only view_list is absent, btn_return and tvTitle pass and the message names
    // view_list.
    missingId: {
      id = R.id.btn_return;
      ImageView btnReturn = ToastHolder.findView(R.id.btn_return, rootView);
      if (btnReturn == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ToastHolder.findView(R.id.tvTitle, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_list;
      RecyclerView viewList = ToastHolder.findView(R.id.view_list, rootView);
      if (viewList == null) {
        break missingId;
      }

      id = R.id.view_pager;
      LinearLayout viewPager = ToastHolder.findView(R.id.view_pager, rootView);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind received a view that is not a LinearLayout.
      return new ActivityAudioSegmentationListBinding((LinearLayout) rootView, btnReturn, tvTitle,
          viewList, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
