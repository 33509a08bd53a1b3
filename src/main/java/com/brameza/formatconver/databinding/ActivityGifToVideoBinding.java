/*
 * Binds the activity_gif_to_video layout to typed fields, seventeen views in all under a
 * LinearLayout root. inflate builds the layout from the inflater, optionally adds it to a parent,
 * then delegates to bind. bind finds each view by id under the given root, in the same order as
 * the constructor's parameters. It returns an instance only if every view is present; at the first
 * miss it throws NullPointerException carrying that view's resource name. Because the constructor
 * is private and reached only from bind, every public field of a returned instance is non-null.
 */
package com.brameza.formatconver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.brameza.formatconver.R;

import pl.droidsonroids.gif.GifImageView;

import util.ToastHolder;

public final class ActivityGifToVideoBinding implements ViewBinding {
  /**
   * The root is cast to LinearLayout in bind, so the layout's top-level element must be a
   * LinearLayout or a subclass of it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView curFormat;

  @NonNull
  public final RelativeLayout fileNameLay;

  @NonNull
  public final RelativeLayout frameLay;

  @NonNull
  public final TextView immediatelyConvertBtn;

  @NonNull
  public final RelativeLayout resolutionLay;

  @NonNull
  public final RelativeLayout rlBit;

  @NonNull
  public final RelativeLayout rlPixel;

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
  public final TextView videoPixel;

  @NonNull
  public final TextView videoResolution;

  /**
   * Declared as GifImageView from the pl.droidsonroids.gif library rather than a platform
   * ImageView. The layout must therefore use that class, or a subclass, for video_view, or the
   * cast in bind fails.
   */
  @NonNull
  public final GifImageView videoView;

  /**
   * Only bind calls this, and it does so after each of the seventeen lookups has produced a
   * non-null view.
   */
  private ActivityGifToVideoBinding(@NonNull LinearLayout rootView, @NonNull TextView curFormat,
      @NonNull RelativeLayout fileNameLay, @NonNull RelativeLayout frameLay,
      @NonNull TextView immediatelyConvertBtn, @NonNull RelativeLayout resolutionLay,
      @NonNull RelativeLayout rlBit, @NonNull RelativeLayout rlPixel,
      @NonNull RelativeLayout targetFormatLay, @NonNull TextView targetFormatText,
      @NonNull Toolbar toolbar, @NonNull TextView tvTitle, @NonNull TextView videoBit,
      @NonNull TextView videoFrame, @NonNull TextView videoName, @NonNull TextView videoPixel,
      @NonNull TextView videoResolution, @NonNull GifImageView videoView) {
    this.rootView = rootView;
    this.curFormat = curFormat;
    this.fileNameLay = fileNameLay;
    this.frameLay = frameLay;
    this.immediatelyConvertBtn = immediatelyConvertBtn;
    this.resolutionLay = resolutionLay;
    this.rlBit = rlBit;
    this.rlPixel = rlPixel;
    this.targetFormatLay = targetFormatLay;
    this.targetFormatText = targetFormatText;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.videoBit = videoBit;
    this.videoFrame = videoFrame;
    this.videoName = videoName;
    this.videoPixel = videoPixel;
    this.videoResolution = videoResolution;
    this.videoView = videoView;
  }

  /**
   * Hands back the LinearLayout that bind was given, the view a caller attaches or displays.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument inflate with a null parent and attachToParent false.
   */
  @NonNull
  public static ActivityGifToVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGifToVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on to the inflater. The root is inflated detached every time,
    // and a parent, if present, only shapes its layout params. When attachToParent is true, the
    // code adds the root to the parent itself, and a null parent in that case fails at addView.
    View root = inflater.inflate(R.layout.activity_gif_to_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGifToVideoBinding bind(@NonNull View rootView) {
    // Looks up each required view; the id of the first missing one is reported.
    int id;
    // The labeled block gives one exit path for every missing view. Any break skips the return and
    // falls through to the throw below, with id holding the last id tried. For example, if rl_bit
    // is absent, the six lookups before it have succeeded and R.id.rl_bit is what gets reported.
    missingId: {
      id = R.id.curFormat;
      // The cast on each lookup is checked at runtime. A view with this id but another class
      // raises ClassCastException, not the missing-view error.
      TextView curFormat = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (curFormat == null) {
        break missingId;
      }

      id = R.id.fileNameLay;
      RelativeLayout fileNameLay = (RelativeLayout) ToastHolder.findChildViewById(id, rootView);
      if (fileNameLay == null) {
        break missingId;
      }

      id = R.id.frame_lay;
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

      id = R.id.rl_bit;
      RelativeLayout rlBit = (RelativeLayout) ToastHolder.findChildViewById(id, rootView);
      if (rlBit == null) {
        break missingId;
      }

      id = R.id.rl_pixel;
      RelativeLayout rlPixel = (RelativeLayout) ToastHolder.findChildViewById(id, rootView);
      if (rlPixel == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvTitle == null) {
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

      id = R.id.videoName;
      TextView videoName = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (videoName == null) {
        break missingId;
      }

      id = R.id.videoPixel;
      TextView videoPixel = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (videoPixel == null) {
        break missingId;
      }

      id = R.id.videoResolution;
      TextView videoResolution = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (videoResolution == null) {
        break missingId;
      }

      id = R.id.video_view;
      // This is the one lookup that casts to the library's GifImageView. A plain ImageView under
      // video_view would pass the null check and then fail this cast.
      GifImageView videoView = (GifImageView) ToastHolder.findChildViewById(id, rootView);
      if (videoView == null) {
        break missingId;
      }

      // Reached only after all checks pass. The argument order must follow the constructor
      // exactly, because many neighbouring parameters are TextView or RelativeLayout and a swap
      // would still compile.
      return new ActivityGifToVideoBinding((LinearLayout) rootView, curFormat, fileNameLay,
          frameLay, immediatelyConvertBtn, resolutionLay, rlBit, rlPixel, targetFormatLay,
          targetFormatText, toolbar, tvTitle, videoBit, videoFrame, videoName, videoPixel,
          videoResolution, videoView);
    }
    // Resolves the failing int id to its full resource name so that the exception message names
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
