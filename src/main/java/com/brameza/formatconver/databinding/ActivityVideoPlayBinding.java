/*
 * Maps the activity_video_play layout onto sixteen typed, final fields under a LinearLayout root.
 * inflate creates the view tree and always finishes in bind, which can also be called on its own
 * with a root inflated elsewhere. bind resolves each child id in declaration order, casts it to
 * the field's class and throws once one is not found. The private constructor only stores what
 * bind has already checked, so the object is either complete or never created.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brameza.formatconver.R;

import util.ToastHolder;

public final class ActivityVideoPlayBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind requires the inflated top view to be a LinearLayout and throws
   * ClassCastException otherwise.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView curFormat;

  @NonNull
  public final RelativeLayout fileNameLay;

  @NonNull
  public final RelativeLayout frameLay;

  /**
   * Held as a TextView, the class the view with id immediately_convert_btn is cast to in bind.
   */
  @NonNull
  public final TextView immediatelyConvertBtn;

  @NonNull
  public final RelativeLayout resolutionLay;

  @NonNull
  public final RelativeLayout rlBit;

  /**
   * Typed as RecyclerView, unlike rlBit, which holds a RelativeLayout; callers must use the class
   * declared here, not the prefix.
   */
  @NonNull
  public final RecyclerView rlVideo;

  @NonNull
  public final RelativeLayout targetFormatLay;

  @NonNull
  public final TextView targetFormatText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView videoBit;

  @NonNull
  public final TextView videoFrame;

  @NonNull
  public final TextView videoName;

  @NonNull
  public final TextView videoResolution;

  /**
   * An android.widget.VideoView; playback control such as setting a path or starting goes through
   * this field.
   */
  @NonNull
  public final VideoView videoView;

  /**
   * Private so the only way in is bind, which guarantees that none of the seventeen arguments is
   * null.
   */
  private ActivityVideoPlayBinding(@NonNull LinearLayout rootView, @NonNull TextView curFormat,
      @NonNull RelativeLayout fileNameLay, @NonNull RelativeLayout frameLay,
      @NonNull TextView immediatelyConvertBtn, @NonNull RelativeLayout resolutionLay,
      @NonNull RelativeLayout rlBit, @NonNull RecyclerView rlVideo,
      @NonNull RelativeLayout targetFormatLay, @NonNull TextView targetFormatText,
      @NonNull Toolbar toolbar, @NonNull TextView tvTitle, @NonNull TextView videoBit,
      @NonNull TextView videoFrame, @NonNull TextView videoName, @NonNull TextView videoResolution,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.curFormat = curFormat;
    this.fileNameLay = fileNameLay;
    this.frameLay = frameLay;
    this.immediatelyConvertBtn = immediatelyConvertBtn;
    this.resolutionLay = resolutionLay;
    this.rlBit = rlBit;
    this.rlVideo = rlVideo;
    this.targetFormatLay = targetFormatLay;
    this.targetFormatText = targetFormatText;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.videoBit = videoBit;
    this.videoFrame = videoFrame;
    this.videoName = videoName;
    this.videoResolution = videoResolution;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument inflate with a null parent and false, leaving the
    // root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; the parent only supplies layout params for the root.
    // Attaching happens in the next step, which throws if attachToParent is true but parent is
    // null.
    View root = inflater.inflate(R.layout.activity_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built from the root after any attaching, so a failed lookup leaves the root
    // inside the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block with id still holding the missing id, so the
    // code after the block always knows which view to name.
    missingId: {
      id = R.id.cur_format;
      // Lookups follow field order from cur_format to video_view. If several ids are missing, the
      // earliest one in this order is the one reported.
      TextView curFormat = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (curFormat == null) {
        break missingId;
      }

      id = R.id.file_name_lay;
      RelativeLayout fileNameLay = (RelativeLayout) ToastHolder.findChildViewById(id, rootView);
      if (fileNameLay == null) {
        break missingId;
      }

      id = R.id.frame_lay;
      RelativeLayout frameLay = (RelativeLayout) ToastHolder.findChildViewById(id, rootView);
      if (frameLay == null) {
        break missingId;
      }

      id = R.id.immediately_convert_btn;
      TextView immediatelyConvertBtn = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (immediatelyConvertBtn == null) {
        break missingId;
      }

      id = R.id.resolution_lay;
      RelativeLayout resolutionLay = (RelativeLayout) ToastHolder.findChildViewById(id, rootView);
      if (resolutionLay == null) {
        break missingId;
      }

      id = R.id.rl_bit;
      RelativeLayout rlBit = (RelativeLayout) ToastHolder.findChildViewById(id, rootView);
      if (rlBit == null) {
        break missingId;
      }

      id = R.id.rl_video;
      // A view with this id that is not a RecyclerView makes the cast throw ClassCastException,
      // which is a different failure from the null check.
      RecyclerView rlVideo = (RecyclerView) ToastHolder.findChildViewById(id, rootView);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.target_format_lay;
      RelativeLayout targetFormatLay = (RelativeLayout) ToastHolder.findChildViewById(id, rootView);
      if (targetFormatLay == null) {
        break missingId;
      }

      id = R.id.target_format_text;
      TextView targetFormatText = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (targetFormatText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ToastHolder.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.video_bit;
      TextView videoBit = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (videoBit == null) {
        break missingId;
      }

      id = R.id.video_frame;
      TextView videoFrame = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (videoFrame == null) {
        break missingId;
      }

      id = R.id.video_name;
      TextView videoName = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (videoName == null) {
        break missingId;
      }

      id = R.id.video_resolution;
      TextView videoResolution = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (videoResolution == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = (VideoView) ToastHolder.findChildViewById(id, rootView);
      if (videoView == null) {
        break missingId;
      }

      // Arguments are passed positionally and many share the TextView or RelativeLayout type, so
      // their order must track the constructor's parameters exactly.
      return new ActivityVideoPlayBinding((LinearLayout) rootView, curFormat, fileNameLay,
          frameLay, immediatelyConvertBtn, resolutionLay, rlBit, rlVideo, targetFormatLay,
          targetFormatText, toolbar, tvTitle, videoBit, videoFrame, videoName, videoResolution,
          videoView);
    }
    // getResourceName maps the int back to a name of the form package:id/entry, so a missing
    // video_view is reported by name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
