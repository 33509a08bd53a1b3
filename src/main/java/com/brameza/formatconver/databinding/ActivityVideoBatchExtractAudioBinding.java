/*
 * Binds the views of the activity_video_batch_extract_audio layout to typed fields, so callers
 * reach them without repeated lookups. Either inflate overload builds the view tree and passes its
 * root to bind. bind resolves fifteen child IDs one after another and builds an instance through
 * the private constructor only when every one is found. A missing ID stops binding with a
 * NullPointerException that names it, so a caller gets either a fully populated binding or none at
 * all.
 */
package com.brameza.formatconver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brameza.formatconver.R;

import util.ToastHolder;

public final class ActivityVideoBatchExtractAudioBinding implements ViewBinding {
  /**
   * Layout root, reachable only through getRoot; bind fills it by casting the view it was given.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each ...Lay/...Text pair is looked up independently, so the layout must declare both IDs of
   * every pair.
   */
  @NonNull
  public final RelativeLayout bitRateLay;

  @NonNull
  public final TextView bitRateText;

  @NonNull
  public final RelativeLayout fileNameLay;

  @NonNull
  public final TextView fileNameText;

  @NonNull
  public final TextView immediatelyConvertBtn;

  /**
   * Only the reference is held here; the binding attaches no adapter or layout manager to it.
   */
  @NonNull
  public final RecyclerView rlVideo;

  @NonNull
  public final RelativeLayout samplingRateLay;

  @NonNull
  public final TextView samplingRateText;

  @NonNull
  public final RelativeLayout soundTrackLay;

  @NonNull
  public final TextView soundTrackText;

  @NonNull
  public final RelativeLayout targetFormatLay;

  @NonNull
  public final TextView targetFormatText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivityVideoBatchExtractAudioBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout bitRateLay, @NonNull TextView bitRateText,
      @NonNull RelativeLayout fileNameLay, @NonNull TextView fileNameText,
      @NonNull TextView immediatelyConvertBtn, @NonNull RecyclerView rlVideo,
      @NonNull RelativeLayout samplingRateLay, @NonNull TextView samplingRateText,
      @NonNull RelativeLayout soundTrackLay, @NonNull TextView soundTrackText,
      @NonNull RelativeLayout targetFormatLay, @NonNull TextView targetFormatText,
      @NonNull Toolbar toolbar, @NonNull TextView tvText, @NonNull TextView tvTitle) {
    // Every field is final and assigned once, so a binding keeps pointing at the views it was
    // built with.
    this.rootView = rootView;
    this.bitRateLay = bitRateLay;
    this.bitRateText = bitRateText;
    this.fileNameLay = fileNameLay;
    this.fileNameText = fileNameText;
    this.immediatelyConvertBtn = immediatelyConvertBtn;
    this.rlVideo = rlVideo;
    this.samplingRateLay = samplingRateLay;
    this.samplingRateText = samplingRateText;
    this.soundTrackLay = soundTrackLay;
    this.soundTrackText = soundTrackText;
    this.targetFormatLay = targetFormatLay;
    this.targetFormatText = targetFormatText;
    this.toolbar = toolbar;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment, so the inflater has no parent from which to build
   * layout parameters for the root.
   */
  @NonNull
  public static ActivityVideoBatchExtractAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoBatchExtractAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching LayoutParams; attachment is
    // always false here and is done by hand below.
    View root = inflater.inflate(R.layout.activity_video_batch_extract_audio, parent, false);
    // A true attachToParent needs a non-null parent, because parent.addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoBatchExtractAudioBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after an early break it still holds the ID that failed. For
    // example, if bitRateLay is found but bitRateText is not, id equals R.id.bitRateText when the
    // exception message is built.
    int id;
    // Any break in this labeled block skips the constructor call and falls through to the
    // exception. Lookups therefore run in this fixed order, and only the first missing ID is
    // reported.
    missingId: {
      id = R.id.bitRateLay;
      // A null result from ToastHolder.findChildViewById counts as a missing view. A view that is
      // found but has another type fails the cast with a ClassCastException instead.
      RelativeLayout bitRateLay = (RelativeLayout) ToastHolder.findChildViewById(id, rootView);
      if (bitRateLay == null) {
        break missingId;
      }

      id = R.id.bitRateText;
      TextView bitRateText = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (bitRateText == null) {
        break missingId;
      }

      id = R.id.fileNameLay;
      RelativeLayout fileNameLay = (RelativeLayout) ToastHolder.findChildViewById(id, rootView);
      if (fileNameLay == null) {
        break missingId;
      }

      id = R.id.fileNameText;
      TextView fileNameText = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (fileNameText == null) {
        break missingId;
      }

      id = R.id.immediatelyConvertBtn;
      TextView immediatelyConvertBtn = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (immediatelyConvertBtn == null) {
        break missingId;
      }

      id = R.id.rlVideo;
      RecyclerView rlVideo = (RecyclerView) ToastHolder.findChildViewById(id, rootView);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.samplingRateLay;
      RelativeLayout samplingRateLay = (RelativeLayout) ToastHolder.findChildViewById(id, rootView);
      if (samplingRateLay == null) {
        break missingId;
      }

      id = R.id.samplingRateText;
      TextView samplingRateText = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (samplingRateText == null) {
        break missingId;
      }

      id = R.id.soundTrackLay;
      RelativeLayout soundTrackLay = (RelativeLayout) ToastHolder.findChildViewById(id, rootView);
      if (soundTrackLay == null) {
        break missingId;
      }

      id = R.id.soundTrackText;
      TextView soundTrackText = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (soundTrackText == null) {
        break missingId;
      }

      id = R.id.targetFormatLay;
      RelativeLayout targetFormatLay = (RelativeLayout) ToastHolder.findChildViewById(id, rootView);
      if (targetFormatLay == null) {
        break missingId;
      }

      id = R.id.targetFormatText;
      TextView targetFormatText = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (targetFormatText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ToastHolder.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed. The root itself is cast to
      // CoordinatorLayout here, so a layout with another root type fails at this point.
      return new ActivityVideoBatchExtractAudioBinding((CoordinatorLayout) rootView, bitRateLay,
          bitRateText, fileNameLay, fileNameText, immediatelyConvertBtn, rlVideo, samplingRateLay,
          samplingRateText, soundTrackLay, soundTrackText, targetFormatLay, targetFormatText,
          toolbar, tvText, tvTitle);
    }
    // Runs only on the break path; getResourceName turns the numeric ID into its readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
