/*
 * Inflates the activity_video_extractaudio layout, whose root is a CoordinatorLayout, and binds
 * twenty-one of its children into final typed fields. These include five radio buttons, a
 * RadioGroup, a VideoView, a seek bar and a VDurationCutView. Either inflate overload builds the
 * tree and passes the root to bind, which looks up every child by id in a fixed order before
 * calling the private constructor. A single missing child stops the bind with a
 * NullPointerException naming that id, so callers get either a fully populated object or none. The
 * root is reachable only through getRoot.
 */
package com.brameza.formatconver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.brameza.formatconver.R;
import com.brameza.formatconver.view.VDurationCutView;

import util.ToastHolder;

public final class ActivityVideoExtractaudioBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts the view it receives to CoordinatorLayout, so this field is
   * set only when the root really is one.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The five format buttons are separate fields, each checked on its own in bind. They are checked
   * before radioGroup, so a layout missing both a button and the group reports the button.
   */
  @NonNull
  public final RadioButton btnAac;

  @NonNull
  public final RadioButton btnFlac;

  @NonNull
  public final RadioButton btnM4a;

  @NonNull
  public final RadioButton btnMp3;

  @NonNull
  public final RadioButton btnWav;

  @NonNull
  public final VDurationCutView cutView;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final AppCompatSeekBar prossBar;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final TextView saveVideo;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final RelativeLayout targetFormatLay;

  @NonNull
  public final TextView targetFormatText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * A platform VideoView; bind casts whatever view carries the videoPlayer id to this type.
   */
  @NonNull
  public final VideoView videoPlayer;

  @NonNull
  public final TextView view;

  @NonNull
  public final ImageView viewHt;

  @NonNull
  public final ImageView viewPlays;

  /**
   * Private, so bind is the only path to an instance. The argument order in bind's final call must
   * match this parameter list, because many parameters share a type and a swap would compile
   * without error.
   */
  private ActivityVideoExtractaudioBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RadioButton btnAac, @NonNull RadioButton btnFlac, @NonNull RadioButton btnM4a,
      @NonNull RadioButton btnMp3, @NonNull RadioButton btnWav, @NonNull VDurationCutView cutView,
      @NonNull TextView endTime, @NonNull LinearLayout llTime, @NonNull AppCompatSeekBar prossBar,
      @NonNull RadioGroup radioGroup, @NonNull RelativeLayout rlTime, @NonNull TextView saveVideo,
      @NonNull TextView startTime, @NonNull RelativeLayout targetFormatLay,
      @NonNull TextView targetFormatText, @NonNull Toolbar toolbar, @NonNull TextView tvTitle,
      @NonNull VideoView videoPlayer, @NonNull TextView view, @NonNull ImageView viewHt,
      @NonNull ImageView viewPlays) {
    this.rootView = rootView;
    this.btnAac = btnAac;
    this.btnFlac = btnFlac;
    this.btnM4a = btnM4a;
    this.btnMp3 = btnMp3;
    this.btnWav = btnWav;
    this.cutView = cutView;
    this.endTime = endTime;
    this.llTime = llTime;
    this.prossBar = prossBar;
    this.radioGroup = radioGroup;
    this.rlTime = rlTime;
    this.saveVideo = saveVideo;
    this.startTime = startTime;
    this.targetFormatLay = targetFormatLay;
    this.targetFormatText = targetFormatText;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.videoPlayer = videoPlayer;
    this.view = view;
    this.viewHt = viewHt;
    this.viewPlays = viewPlays;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoExtractaudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and false, which leaves the
    // root without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoExtractaudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against the parent but not attached by the inflater. Attaching
    // happens in the next step, only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_video_extractaudio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoExtractaudioBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks here and skips the constructor call, leaving id at the first id
    // not found. Lookups run in a fixed order, so if both btnFlac and viewHt are missing, only
    // btnFlac is reported.
    missingId: {
      id = R.id.btnAac;
      RadioButton btnAac = (RadioButton) ToastHolder.findChildViewById(id, rootView);
      if (btnAac == null) {
        break missingId;
      }

      id = R.id.btnFlac;
      RadioButton btnFlac = (RadioButton) ToastHolder.findChildViewById(id, rootView);
      if (btnFlac == null) {
        break missingId;
      }

      id = R.id.btnM4a;
      RadioButton btnM4a = (RadioButton) ToastHolder.findChildViewById(id, rootView);
      if (btnM4a == null) {
        break missingId;
      }

      id = R.id.btnMp3;
      RadioButton btnMp3 = (RadioButton) ToastHolder.findChildViewById(id, rootView);
      if (btnMp3 == null) {
        break missingId;
      }

      id = R.id.btnWav;
      RadioButton btnWav = (RadioButton) ToastHolder.findChildViewById(id, rootView);
      if (btnWav == null) {
        break missingId;
      }

      // The layout id is cut_view while the field is cutView; this line is the only link between
      // the two names.
      id = R.id.cut_view;
      // Cast to VDurationCutView. If the layout places another view type under this id, the cast
      // throws ClassCastException before the null check runs.
      VDurationCutView cutView = (VDurationCutView) ToastHolder.findChildViewById(id, rootView);
      if (cutView == null) {
        break missingId;
      }

      id = R.id.endTime;
      TextView endTime = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = (LinearLayout) ToastHolder.findChildViewById(id, rootView);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.prossBar;
      AppCompatSeekBar prossBar = (AppCompatSeekBar) ToastHolder.findChildViewById(id, rootView);
      if (prossBar == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = (RadioGroup) ToastHolder.findChildViewById(id, rootView);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rlTime;
      RelativeLayout rlTime = (RelativeLayout) ToastHolder.findChildViewById(id, rootView);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.saveVideo;
      TextView saveVideo = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (saveVideo == null) {
        break missingId;
      }

      id = R.id.startTime;
      TextView startTime = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (startTime == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      VideoView videoPlayer = (VideoView) ToastHolder.findChildViewById(id, rootView);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.view;
      TextView view = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewHt;
      ImageView viewHt = (ImageView) ToastHolder.findChildViewById(id, rootView);
      if (viewHt == null) {
        break missingId;
      }

      id = R.id.viewPlays;
      ImageView viewPlays = (ImageView) ToastHolder.findChildViewById(id, rootView);
      if (viewPlays == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeeded. The arguments follow the
      // constructor's parameter order exactly, and the root cast to CoordinatorLayout happens only
      // here, after the children.
      return new ActivityVideoExtractaudioBinding((CoordinatorLayout) rootView, btnAac, btnFlac,
          btnM4a, btnMp3, btnWav, cutView, endTime, llTime, prossBar, radioGroup, rlTime, saveVideo,
          startTime, targetFormatLay, targetFormatText, toolbar, tvTitle, videoPlayer, view, viewHt,
          viewPlays);
    }
    // The resource name of the last attempted id, which is the one that failed, becomes part of
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so code that wants to detect a layout
    // mismatch must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
