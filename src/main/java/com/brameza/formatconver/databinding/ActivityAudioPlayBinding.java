/*
 * Collects the fourteen child views of the activity_audio_play layout, plus its root, into one
 * holder with a typed final field per view, so callers need no repeated lookups. Either inflate
 * overload inflates the layout and hands the root to bind. bind looks up each child in a fixed
 * order and passes them all, with the root cast to CoordinatorLayout, to the private constructor.
 * If any lookup yields null, bind throws a NullPointerException naming that id, so a returned
 * binding never holds a null view.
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

public final class ActivityAudioPlayBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view bind received, cast to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout bitRateLay;

  @NonNull
  public final TextView bitRateText;

  @NonNull
  public final TextView curFormat;

  @NonNull
  public final TextView immediatelyConvertBtn;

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
   * Private so that bind is the only way to create an instance; it stores each argument unchanged,
   * and bind passes only views it has checked against null.
   */
  private ActivityAudioPlayBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout bitRateLay, @NonNull TextView bitRateText,
      @NonNull TextView curFormat, @NonNull TextView immediatelyConvertBtn,
      @NonNull RecyclerView rlVideo, @NonNull RelativeLayout samplingRateLay,
      @NonNull TextView samplingRateText, @NonNull RelativeLayout soundTrackLay,
      @NonNull TextView soundTrackText, @NonNull RelativeLayout targetFormatLay,
      @NonNull TextView targetFormatText, @NonNull Toolbar toolbar, @NonNull TextView tvText,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bitRateLay = bitRateLay;
    this.bitRateText = bitRateText;
    this.curFormat = curFormat;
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

  @NonNull
  public static ActivityAudioPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so LayoutInflater has no parent to build layout params for
    // the root from, and nothing here attaches the root anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root rather than the
    // parent; attaching, when asked for, happens on the next lines instead.
    View root = inflater.inflate(R.layout.activity_audio_play, parent, false);
    // attachToParent set to true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioPlayBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id, and a null result breaks out of this labeled block, which
    // skips the constructor call and lands on the throw below; checks run in field order, so only
    // the first missing view is reported.
    missingId: {
      id = R.id.bitRateLay;
      RelativeLayout bitRateLay = ToastHolder.findView(R.id.bitRateLay, rootView);
      if (bitRateLay == null) {
        break missingId;
      }

      // For example, if bit_rate_text is absent, id still holds R.id.bit_rate_text when the break
      // fires, the remaining twelve lookups never run, and the message names bit_rate_text.
      id = R.id.bit_rate_text;
      TextView bitRateText = ToastHolder.findView(R.id.bit_rate_text, rootView);
      if (bitRateText == null) {
        break missingId;
      }

      id = R.id.cur_format;
      TextView curFormat = ToastHolder.findView(R.id.cur_format, rootView);
      if (curFormat == null) {
        break missingId;
      }

      id = R.id.immediatelyConvertBtn;
      TextView immediatelyConvertBtn = ToastHolder.findView(R.id.immediatelyConvertBtn, rootView);
      if (immediatelyConvertBtn == null) {
        break missingId;
      }

      id = R.id.rl_video;
      RecyclerView rlVideo = ToastHolder.findView(R.id.rl_video, rootView);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.sampling_rate_Lay;
      RelativeLayout samplingRateLay = ToastHolder.findView(R.id.sampling_rate_Lay, rootView);
      if (samplingRateLay == null) {
        break missingId;
      }

      id = R.id.sampling_rate_text;
      TextView samplingRateText = ToastHolder.findView(R.id.sampling_rate_text, rootView);
      if (samplingRateText == null) {
        break missingId;
      }

      id = R.id.soundTrackLay;
      RelativeLayout soundTrackLay = ToastHolder.findView(R.id.soundTrackLay, rootView);
      if (soundTrackLay == null) {
        break missingId;
      }

      id = R.id.sound_track_text;
      TextView soundTrackText = ToastHolder.findView(R.id.sound_track_text, rootView);
      if (soundTrackText == null) {
        break missingId;
      }

      id = R.id.targetFormatLay;
      RelativeLayout targetFormatLay = ToastHolder.findView(R.id.targetFormatLay, rootView);
      if (targetFormatLay == null) {
        break missingId;
      }

      id = R.id.targetFormatText;
      TextView targetFormatText = ToastHolder.findView(R.id.targetFormatText, rootView);
      if (targetFormatText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ToastHolder.findView(R.id.toolbar, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ToastHolder.findView(R.id.tv_text, rootView);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ToastHolder.findView(R.id.tvTitle, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException if
      // the view handed to bind is not a CoordinatorLayout.
      return new ActivityAudioPlayBinding((CoordinatorLayout) rootView, bitRateLay, bitRateText,
          curFormat, immediatelyConvertBtn, rlVideo, samplingRateLay, samplingRateText,
          soundTrackLay, soundTrackText, targetFormatLay, targetFormatText, toolbar, tvText,
          tvTitle);
    }
    // Turns the numeric id that failed into its full resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
