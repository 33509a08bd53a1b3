/*
 * Binds the activity_mix_audio layout, rooted in a CoordinatorLayout, to twenty-four child views.
 * These are a toolbar, a title, and two parallel First and Second sets. Each set holds a name
 * TextView, start and end TextViews around a WindowedSeekBar, and a TextView paired with an
 * AppCompatSeekBar. Playback views, a loop row with a CheckBox, and a RadioGroup with two
 * RadioButtons complete the layout. Both inflate methods go through bind, which fetches every
 * child by id in a fixed order and builds the instance only once all are present. The first absent
 * id aborts the bind with a NullPointerException naming it.
 */
package com.brameza.formatconver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.brameza.formatconver.R;
import com.brameza.formatconver.view.WindowedSeekBar;

import util.ToastHolder;

public final class ActivityMixAudioBinding implements ViewBinding {
  /**
   * getRoot exposes this field as a CoordinatorLayout. bind casts the root to that type only in
   * its last step, so a differently typed root fails with ClassCastException after every child
   * lookup has passed.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView viewAudioMerge;

  @NonNull
  public final CheckBox viewCheckLoop;

  @NonNull
  public final TextView viewFirstName;

  @NonNull
  public final TextView viewFirstTimeEnd;

  /**
   * WindowedSeekBar is the app's own class from com.brameza.formatconver.view. The layout must
   * declare that class, or a subclass, at viewFirstTimeSeek, or the cast in bind throws; the same
   * holds for viewSecondTimeSeek.
   */
  @NonNull
  public final WindowedSeekBar viewFirstTimeSeek;

  @NonNull
  public final TextView viewFirstTimeStart;

  @NonNull
  public final TextView viewFirstVoice;

  /**
   * The two voice bars and viewPlaySeek are typed as AppCompatSeekBar, separate from the two
   * WindowedSeekBar time bars, so swapping widget classes between them in the layout breaks the
   * casts in bind.
   */
  @NonNull
  public final AppCompatSeekBar viewFirstVoiceSeek;

  @NonNull
  public final LinearLayout viewLoop;

  @NonNull
  public final ImageView viewPlay;

  @NonNull
  public final TextView viewPlayEndTime;

  @NonNull
  public final AppCompatSeekBar viewPlaySeek;

  @NonNull
  public final TextView viewPlayStartTime;

  @NonNull
  public final RadioButton viewRadioLong;

  @NonNull
  public final RadioButton viewRadioShort;

  /**
   * viewRadioTime and its two RadioButtons are each looked up from the root. bind does not check
   * that the buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup viewRadioTime;

  @NonNull
  public final TextView viewSecondName;

  @NonNull
  public final TextView viewSecondTimeEnd;

  @NonNull
  public final WindowedSeekBar viewSecondTimeSeek;

  @NonNull
  public final TextView viewSecondTimeStart;

  @NonNull
  public final TextView viewSecondVoice;

  @NonNull
  public final AppCompatSeekBar viewSecondVoiceSeek;

  /**
   * Private so only bind can create instances. Many adjacent parameters share a type, such as the
   * TextViews, so reordering them here without matching the call at the end of bind would still
   * compile but swap fields.
   */
  private ActivityMixAudioBinding(@NonNull CoordinatorLayout rootView, @NonNull Toolbar toolbar,
      @NonNull TextView tvTitle, @NonNull TextView viewAudioMerge, @NonNull CheckBox viewCheckLoop,
      @NonNull TextView viewFirstName, @NonNull TextView viewFirstTimeEnd,
      @NonNull WindowedSeekBar viewFirstTimeSeek, @NonNull TextView viewFirstTimeStart,
      @NonNull TextView viewFirstVoice, @NonNull AppCompatSeekBar viewFirstVoiceSeek,
      @NonNull LinearLayout viewLoop, @NonNull ImageView viewPlay,
      @NonNull TextView viewPlayEndTime, @NonNull AppCompatSeekBar viewPlaySeek,
      @NonNull TextView viewPlayStartTime, @NonNull RadioButton viewRadioLong,
      @NonNull RadioButton viewRadioShort, @NonNull RadioGroup viewRadioTime,
      @NonNull TextView viewSecondName, @NonNull TextView viewSecondTimeEnd,
      @NonNull WindowedSeekBar viewSecondTimeSeek, @NonNull TextView viewSecondTimeStart,
      @NonNull TextView viewSecondVoice, @NonNull AppCompatSeekBar viewSecondVoiceSeek) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.viewAudioMerge = viewAudioMerge;
    this.viewCheckLoop = viewCheckLoop;
    this.viewFirstName = viewFirstName;
    this.viewFirstTimeEnd = viewFirstTimeEnd;
    this.viewFirstTimeSeek = viewFirstTimeSeek;
    this.viewFirstTimeStart = viewFirstTimeStart;
    this.viewFirstVoice = viewFirstVoice;
    this.viewFirstVoiceSeek = viewFirstVoiceSeek;
    this.viewLoop = viewLoop;
    this.viewPlay = viewPlay;
    this.viewPlayEndTime = viewPlayEndTime;
    this.viewPlaySeek = viewPlaySeek;
    this.viewPlayStartTime = viewPlayStartTime;
    this.viewRadioLong = viewRadioLong;
    this.viewRadioShort = viewRadioShort;
    this.viewRadioTime = viewRadioTime;
    this.viewSecondName = viewSecondName;
    this.viewSecondTimeEnd = viewSecondTimeEnd;
    this.viewSecondTimeSeek = viewSecondTimeSeek;
    this.viewSecondTimeStart = viewSecondTimeStart;
    this.viewSecondVoice = viewSecondVoice;
    this.viewSecondVoiceSeek = viewSecondVoiceSeek;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMixAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent; the caller must add getRoot() or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMixAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The literal false keeps the returned View as the layout's root. The parent only supplies
    // layout parameters, and attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_mix_audio, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMixAudioBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported below.
    int id;
    // Each failed lookup breaks out of this labelled block with id left at the failing resource
    // and skips the return. Reaching the return means all twenty-four lookups found a view.
    missingId: {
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

      id = R.id.viewAudioMerge;
      TextView viewAudioMerge = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (viewAudioMerge == null) {
        break missingId;
      }

      id = R.id.viewCheckLoop;
      CheckBox viewCheckLoop = (CheckBox) ToastHolder.findChildViewById(id, rootView);
      if (viewCheckLoop == null) {
        break missingId;
      }

      id = R.id.viewFirstName;
      TextView viewFirstName = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (viewFirstName == null) {
        break missingId;
      }

      id = R.id.viewFirstTimeEnd;
      TextView viewFirstTimeEnd = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (viewFirstTimeEnd == null) {
        break missingId;
      }

      id = R.id.viewFirstTimeSeek;
      // A null result survives the cast, since casting null never throws. A non-null view of
      // another class would throw ClassCastException here instead.
      WindowedSeekBar viewFirstTimeSeek = (WindowedSeekBar) ToastHolder.findChildViewById(id, rootView);
      if (viewFirstTimeSeek == null) {
        break missingId;
      }

      id = R.id.viewFirstTimeStart;
      TextView viewFirstTimeStart = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (viewFirstTimeStart == null) {
        break missingId;
      }

      id = R.id.viewFirstVoice;
      TextView viewFirstVoice = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (viewFirstVoice == null) {
        break missingId;
      }

      id = R.id.viewFirstVoiceSeek;
      AppCompatSeekBar viewFirstVoiceSeek = (AppCompatSeekBar) ToastHolder.findChildViewById(id, rootView);
      if (viewFirstVoiceSeek == null) {
        break missingId;
      }

      id = R.id.viewLoop;
      LinearLayout viewLoop = (LinearLayout) ToastHolder.findChildViewById(id, rootView);
      if (viewLoop == null) {
        break missingId;
      }

      id = R.id.viewPlay;
      ImageView viewPlay = (ImageView) ToastHolder.findChildViewById(id, rootView);
      if (viewPlay == null) {
        break missingId;
      }

      id = R.id.viewPlayEndTime;
      TextView viewPlayEndTime = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (viewPlayEndTime == null) {
        break missingId;
      }

      id = R.id.viewPlaySeek;
      AppCompatSeekBar viewPlaySeek = (AppCompatSeekBar) ToastHolder.findChildViewById(id, rootView);
      if (viewPlaySeek == null) {
        break missingId;
      }

      id = R.id.viewPlayStartTime;
      TextView viewPlayStartTime = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (viewPlayStartTime == null) {
        break missingId;
      }

      id = R.id.viewRadioLong;
      RadioButton viewRadioLong = (RadioButton) ToastHolder.findChildViewById(id, rootView);
      if (viewRadioLong == null) {
        break missingId;
      }

      id = R.id.viewRadioShort;
      RadioButton viewRadioShort = (RadioButton) ToastHolder.findChildViewById(id, rootView);
      if (viewRadioShort == null) {
        break missingId;
      }

      id = R.id.viewRadioTime;
      RadioGroup viewRadioTime = (RadioGroup) ToastHolder.findChildViewById(id, rootView);
      if (viewRadioTime == null) {
        break missingId;
      }

      id = R.id.viewSecondName;
      TextView viewSecondName = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (viewSecondName == null) {
        break missingId;
      }

      id = R.id.viewSecondTimeEnd;
      TextView viewSecondTimeEnd = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (viewSecondTimeEnd == null) {
        break missingId;
      }

      id = R.id.viewSecondTimeSeek;
      WindowedSeekBar viewSecondTimeSeek = (WindowedSeekBar) ToastHolder.findChildViewById(id, rootView);
      if (viewSecondTimeSeek == null) {
        break missingId;
      }

      id = R.id.viewSecondTimeStart;
      TextView viewSecondTimeStart = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (viewSecondTimeStart == null) {
        break missingId;
      }

      id = R.id.viewSecondVoice;
      TextView viewSecondVoice = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (viewSecondVoice == null) {
        break missingId;
      }

      id = R.id.viewSecondVoiceSeek;
      AppCompatSeekBar viewSecondVoiceSeek = (AppCompatSeekBar) ToastHolder.findChildViewById(id, rootView);
      if (viewSecondVoiceSeek == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly, because same-typed
      // neighbours would otherwise be assigned to the wrong fields without a compile error.
      return new ActivityMixAudioBinding((CoordinatorLayout) rootView, toolbar, tvTitle,
          viewAudioMerge, viewCheckLoop, viewFirstName, viewFirstTimeEnd, viewFirstTimeSeek,
          viewFirstTimeStart, viewFirstVoice, viewFirstVoiceSeek, viewLoop, viewPlay,
          viewPlayEndTime, viewPlaySeek, viewPlayStartTime, viewRadioLong, viewRadioShort,
          viewRadioTime, viewSecondName, viewSecondTimeEnd, viewSecondTimeSeek, viewSecondTimeStart,
          viewSecondVoice, viewSecondVoiceSeek);
    }
    // For example, if viewPlay is absent, lookups stop there with id equal to R.id.viewPlay. The
    // ids from viewPlayEndTime onward are never checked, and the message carries a name of the
    // form package:id/viewPlay.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown although nothing was dereferenced, so code that handles a
    // missing view must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
