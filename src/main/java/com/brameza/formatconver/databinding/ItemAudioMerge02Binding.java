/*
 * Binds the item_audio_merge02 layout to eleven typed views under a RelativeLayout root. Besides
 * the play, duration, format, name, size and time views, it includes an ivCheck image and an
 * rlAudio container. Each inflate path ends in bind, whose null checks run in declaration order
 * through ToastHolder.requireViewById and stop at the first failure with a NullPointerException
 * naming that id. bind alone calls the private constructor, so every instance has all eleven
 * references set.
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

public final class ItemAudioMerge02Binding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind requires the bound view to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final RelativeLayout rlAudio;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final TextView tvFormat;

  @NonNull
  public final TextView tvName;

  /**
   * Typed ImageView; the cast in bind must agree with the view the layout places under tv_number.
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
   * Private: only bind reaches it, after confirming each argument is non-null.
   */
  private ItemAudioMerge02Binding(@NonNull RelativeLayout rootView,
      @NonNull AVLoadingIndicatorView avi, @NonNull ImageView ivCheck, @NonNull ImageView ivPlay,
      @NonNull RelativeLayout rlAudio, @NonNull AppCompatTextView tvDuration,
      @NonNull TextView tvFormat, @NonNull TextView tvName, @NonNull ImageView tvNumber,
      @NonNull TextView tvSize, @NonNull AppCompatTextView tvTime,
      @NonNull LinearLayout viewInfo) {
    this.rootView = rootView;
    this.avi = avi;
    this.ivCheck = ivCheck;
    this.ivPlay = ivPlay;
    this.rlAudio = rlAudio;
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

  /**
   * Convenience form with no parent and no attach, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static ItemAudioMerge02Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioMerge02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the item root that bind expects; the
    // addView below does the attaching instead.
    View root = inflater.inflate(R.layout.item_audio_merge02, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioMerge02Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A break here skips the constructor call; execution resumes after the block, where id still
    // names the view that was not found.
    missingId: {
      id = R.id.avi;
      AVLoadingIndicatorView avi = (AVLoadingIndicatorView) ToastHolder.requireViewById(id, rootView);
      if (avi == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      // As with every lookup, a view of the wrong class under ivCheck throws ClassCastException
      // rather than taking the break.
      ImageView ivCheck = (ImageView) ToastHolder.requireViewById(id, rootView);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = (ImageView) ToastHolder.requireViewById(id, rootView);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.rlAudio;
      RelativeLayout rlAudio = (RelativeLayout) ToastHolder.requireViewById(id, rootView);
      if (rlAudio == null) {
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

      // Built only when all eleven lookups returned non-null; the RelativeLayout cast on rootView
      // can still throw ClassCastException.
      return new ItemAudioMerge02Binding((RelativeLayout) rootView, avi, ivCheck, ivPlay, rlAudio,
          tvDuration, tvFormat, tvName, tvNumber, tvSize, tvTime, viewInfo);
    }
    // Example: if avi is found but ivCheck is missing, id is R.id.ivCheck and the thrown message
    // ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
