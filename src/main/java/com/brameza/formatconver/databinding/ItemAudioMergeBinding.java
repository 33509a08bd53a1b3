/*
 * Binds the item_audio_merge layout to eleven typed views under a RelativeLayout root. It looks up
 * the same ids as ItemAudioMerge02Binding, but here the view under tv_number is a RelativeLayout.
 * Both inflate overloads end in bind, which fetches each view through ToastHolder.requireViewById
 * in a fixed order and throws a NullPointerException naming the first id that yields null.
 * Otherwise bind builds the object through the private constructor, so no returned field is null.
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

public final class ItemAudioMergeBinding implements ViewBinding {
  /**
   * Private root handed back by getRoot; it must be a RelativeLayout or the cast in bind throws.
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
   * Typed RelativeLayout, so the layout must hold a container under tv_number; the cast in bind
   * throws ClassCastException for an image or text view there.
   */
  @NonNull
  public final RelativeLayout tvNumber;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final LinearLayout viewInfo;

  /**
   * Only bind calls this, and only once every lookup is non-null.
   */
  private ItemAudioMergeBinding(@NonNull RelativeLayout rootView,
      @NonNull AVLoadingIndicatorView avi, @NonNull ImageView ivCheck, @NonNull ImageView ivPlay,
      @NonNull RelativeLayout rlAudio, @NonNull AppCompatTextView tvDuration,
      @NonNull TextView tvFormat, @NonNull TextView tvName, @NonNull RelativeLayout tvNumber,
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
   * Delegates with a null parent and false, leaving the returned root detached.
   */
  @NonNull
  public static ItemAudioMergeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioMergeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the item root bind works on, not the
    // parent; a given parent still shapes the layout params.
    View root = inflater.inflate(R.layout.item_audio_merge, parent, false);
    // With attachToParent true and parent null, addView throws a NullPointerException before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioMergeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Leaving this labeled block by break bypasses the return, so the only way past it is the
    // exception built from the last value of id.
    missingId: {
      id = R.id.avi;
      AVLoadingIndicatorView avi = (AVLoadingIndicatorView) ToastHolder.requireViewById(id, rootView);
      if (avi == null) {
        break missingId;
      }

      id = R.id.ivCheck;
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
      // Unlike the other casts here, this one expects a RelativeLayout under an id named like a
      // text view.
      RelativeLayout tvNumber = (RelativeLayout) ToastHolder.requireViewById(id, rootView);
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

      // Reached only with all eleven views found; the root cast adds one more type requirement on
      // the bound view.
      return new ItemAudioMergeBinding((RelativeLayout) rootView, avi, ivCheck, ivPlay, rlAudio,
          tvDuration, tvFormat, tvName, tvNumber, tvSize, tvTime, viewInfo);
    }
    // Example: with avi, ivCheck, ivPlay and rlAudio present but tv_duration absent, id is
    // R.id.tv_duration here and the message reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
