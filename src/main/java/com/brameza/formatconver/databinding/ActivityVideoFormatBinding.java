/*
 * Inflates the activity_video_format layout and binds twelve of its children into final typed
 * fields on one object: mostly TextViews and RelativeLayout rows, plus a Toolbar and a VideoView.
 * Control runs from either inflate overload to bind, which resolves every child by id and passes
 * them to the private constructor only when none is missing. A missing child ends in a
 * NullPointerException naming the first absent id, so no partly filled instance ever exists.
 * getRoot exposes the top LinearLayout.
 */
package com.brameza.formatconver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.brameza.formatconver.R;

import util.ToastHolder;

public final class ActivityVideoFormatBinding implements ViewBinding {
  /**
   * The root that bind received, cast to LinearLayout; it is the view to install as content.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView curFormat;

  @NonNull
  public final RelativeLayout frameLay;

  @NonNull
  public final TextView immediatelyConvertBtn;

  @NonNull
  public final RelativeLayout resolutionLay;

  @NonNull
  public final RelativeLayout rlBit;

  @NonNull
  public final RelativeLayout targetFormatLay;

  @NonNull
  public final TextView targetFormatText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView videoBit;

  @NonNull
  public final TextView videoFrame;

  @NonNull
  public final TextView videoResolution;

  @NonNull
  public final VideoView videoView;

  /**
   * bind is the only caller and has already ensured each argument is non-null, so no checks are
   * repeated here. Several adjacent parameters are TextViews or RelativeLayouts, so an order
   * mismatch with the call in bind would compile and silently swap views.
   */
  private ActivityVideoFormatBinding(@NonNull LinearLayout rootView, @NonNull TextView curFormat,
      @NonNull RelativeLayout frameLay, @NonNull TextView immediatelyConvertBtn,
      @NonNull RelativeLayout resolutionLay, @NonNull RelativeLayout rlBit,
      @NonNull RelativeLayout targetFormatLay, @NonNull TextView targetFormatText,
      @NonNull Toolbar toolbar, @NonNull TextView videoBit, @NonNull TextView videoFrame,
      @NonNull TextView videoResolution, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.curFormat = curFormat;
    this.frameLay = frameLay;
    this.immediatelyConvertBtn = immediatelyConvertBtn;
    this.resolutionLay = resolutionLay;
    this.rlBit = rlBit;
    this.targetFormatLay = targetFormatLay;
    this.targetFormatText = targetFormatText;
    this.toolbar = toolbar;
    this.videoBit = videoBit;
    this.videoFrame = videoFrame;
    this.videoResolution = videoResolution;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoFormatBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so this form never attaches the root
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the inflater from adding the view itself. That
    // makes addView below the only attach step, so the view is added at most once.
    View root = inflater.inflate(R.layout.activity_video_format, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoFormatBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Leaving this block by break means a lookup failed. Falling out of it skips the return, and
    // id then holds the failed lookup's id.
    missingId: {
      id = R.id.curFormat;
      TextView curFormat = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (curFormat == null) {
        break missingId;
      }

      id = R.id.frameLay;
      RelativeLayout frameLay = (RelativeLayout) ToastHolder.findChildViewById(id, rootView);
      if (frameLay == null) {
        break missingId;
      }

      id = R.id.immediatelyConvertBtn;
      TextView immediatelyConvertBtn = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (immediatelyConvertBtn == null) {
        break missingId;
      }

      id = R.id.resolutionLay;
      RelativeLayout resolutionLay = (RelativeLayout) ToastHolder.findChildViewById(id, rootView);
      if (resolutionLay == null) {
        break missingId;
      }

      id = R.id.rlBit;
      RelativeLayout rlBit = (RelativeLayout) ToastHolder.findChildViewById(id, rootView);
      if (rlBit == null) {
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

      id = R.id.videoBit;
      TextView videoBit = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (videoBit == null) {
        break missingId;
      }

      id = R.id.videoFrame;
      TextView videoFrame = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (videoFrame == null) {
        break missingId;
      }

      id = R.id.videoResolution;
      TextView videoResolution = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (videoResolution == null) {
        break missingId;
      }

      id = R.id.videoView;
      // The view under this id must be a VideoView or a subclass, or the cast throws before the
      // null check.
      VideoView videoView = (VideoView) ToastHolder.findChildViewById(id, rootView);
      if (videoView == null) {
        break missingId;
      }

      // Built only after the twelve lookups above all returned non-null. For example, if videoView
      // alone were missing, eleven lookups succeed, the twelfth breaks, and the message names
      // videoView.
      return new ActivityVideoFormatBinding((LinearLayout) rootView, curFormat, frameLay,
          immediatelyConvertBtn, resolutionLay, rlBit, targetFormatLay, targetFormatText, toolbar,
          videoBit, videoFrame, videoResolution, videoView);
    }
    // Converts the failing numeric id into its resource name for the message. getResourceName
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
