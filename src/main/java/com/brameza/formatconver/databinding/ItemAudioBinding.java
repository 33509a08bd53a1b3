/*
 * Binds the item_audio layout, whose root is a RelativeLayout, to ten typed view references,
 * including an AVLoadingIndicatorView from a third-party library. Both inflate overloads finish in
 * bind, and bind is the only code that calls the private constructor. Lookups run one after
 * another through ToastHolder.requireViewById. The first null stops them and becomes a
 * NullPointerException carrying that view's resource name, so a returned binding never holds a
 * null field.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.brameza.formatconver.R;
import com.wang.avi.AVLoadingIndicatorView;

import util.ToastHolder;

public final class ItemAudioBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; the cast in bind fixes its type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final TextView tvFormat;

  @NonNull
  public final TextView tvName;

  /**
   * Holds an ImageView, and bind finds it under tv_number; changing the view type in the layout
   * means changing this declaration and the cast in bind together.
   */
  @NonNull
  public final ImageView tvNumber;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final LinearLayout viewInfo;

  /**
   * Stores the views exactly as bind passes them, without checking for null.
   */
  private ItemAudioBinding(@NonNull RelativeLayout rootView,
      @NonNull AVLoadingIndicatorView avi, @NonNull ImageView ivPlay,
      @NonNull LinearLayout llTitle, @NonNull AppCompatTextView tvDuration,
      @NonNull TextView tvFormat, @NonNull TextView tvName, @NonNull ImageView tvNumber,
      @NonNull TextView tvSize, @NonNull AppCompatTextView tvTime,
      @NonNull LinearLayout viewInfo) {
    this.rootView = rootView;
    this.avi = avi;
    this.ivPlay = ivPlay;
    this.llTitle = llTitle;
    this.tvDuration = tvDuration;
    this.tvFormat = tvFormat;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvSize = tvSize;
    this.tvTime = tvTime;
    this.viewInfo = viewInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must place the returned root in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the item root instead of the parent, which is what
    // bind needs; a parent, when present, still gives layout params.
    View root = inflater.inflate(R.layout.item_audio, parent, false);
    // Attaching with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Breaking out of this block lands on the error lines below; id is assigned before each
    // lookup, so it always names the one that failed.
    missingId: {
      id = R.id.avi;
      // The cast to the library indicator type throws ClassCastException if the view under avi is
      // of another class.
      AVLoadingIndicatorView avi = (AVLoadingIndicatorView) ToastHolder.requireViewById(id, rootView);
      if (avi == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = (ImageView) ToastHolder.requireViewById(id, rootView);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = (LinearLayout) ToastHolder.requireViewById(id, rootView);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      AppCompatTextView tvDuration = (AppCompatTextView) ToastHolder.requireViewById(id, rootView);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_format;
      TextView tvFormat = (TextView) ToastHolder.requireViewById(id, rootView);
      if (tvFormat == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ToastHolder.requireViewById(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      ImageView tvNumber = (ImageView) ToastHolder.requireViewById(id, rootView);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = (TextView) ToastHolder.requireViewById(id, rootView);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = (AppCompatTextView) ToastHolder.requireViewById(id, rootView);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_info;
      LinearLayout viewInfo = (LinearLayout) ToastHolder.requireViewById(id, rootView);
      if (viewInfo == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout fails with ClassCastException for any other root type,
      // even when all ten children were found.
      return new ItemAudioBinding((RelativeLayout) rootView, avi, ivPlay, llTitle, tvDuration,
          tvFormat, tvName, tvNumber, tvSize, tvTime, viewInfo);
    }
    // Example: a layout lacking tv_size but holding the eight ids checked before it leaves id as
    // R.id.tv_size, so the message names tv_size and tv_time and view_info are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
