/*
 * Binds the five named children of the activity_audio_multi_type layout to typed fields: an up
 * image, a sort image, a toolbar, a title and a ViewPagerEx pager. inflate creates the tree and
 * passes it to bind. bind looks each child up by id, stops at the first missing one with an error
 * naming it, and otherwise builds the binding with non-null fields. The LinearLayout root is
 * returned by getRoot.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.brameza.formatconver.R;
import com.brameza.formatconver.view.ViewPagerEx;

import util.ToastHolder;

public final class ActivityAudioMultiTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivUp;

  @NonNull
  public final ImageView sortImgLay;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as the project's own ViewPagerEx, so the layout must declare that class for this id.
   */
  @NonNull
  public final ViewPagerEx viewPage;

  private ActivityAudioMultiTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivUp,
      @NonNull ImageView sortImgLay, @NonNull Toolbar toolbar, @NonNull TextView tvTitle,
      @NonNull ViewPagerEx viewPage) {
    this.rootView = rootView;
    this.ivUp = ivUp;
    this.sortImgLay = sortImgLay;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioMultiTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioMultiTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the add below is the only attach step. It needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_audio_multi_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioMultiTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup, so the exception after the block can name whichever view
      // was missing.
      id = R.id.ivUp;
      ImageView ivUp = (ImageView) ToastHolder.findChildViewById(id, rootView);
      if (ivUp == null) {
        break missingId;
      }

      id = R.id.sort_img_lay;
      ImageView sortImgLay = (ImageView) ToastHolder.findChildViewById(id, rootView);
      if (sortImgLay == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ToastHolder.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_page;
      // The cast throws ClassCastException if the view with id view_page is not a ViewPagerEx.
      ViewPagerEx viewPage = (ViewPagerEx) ToastHolder.findChildViewById(id, rootView);
      if (viewPage == null) {
        break missingId;
      }

      return new ActivityAudioMultiTypeBinding((LinearLayout) rootView, ivUp, sortImgLay, toolbar,
          tvTitle, viewPage);
    }
    // If only view_page is absent, the four earlier lookups succeed, id stays R.id.view_page, and
    // the message ends in ":id/view_page".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
