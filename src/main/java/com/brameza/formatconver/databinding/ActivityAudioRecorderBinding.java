/*
 * Collects the views of the activity_audio_recorder layout into one holder with a typed final
 * field per view, so callers avoid repeated lookups. Both inflate overloads inflate the layout and
 * pass its root to bind. bind looks up twelve children in a fixed order, takes content directly
 * from the root, and hands everything to the private constructor. A null lookup makes bind throw a
 * NullPointerException naming the missing id, so no returned binding holds a null view.
 */
package com.brameza.formatconver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brameza.formatconver.R;

import util.ToastHolder;

public final class ActivityAudioRecorderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton actionClose;

  @NonNull
  public final TextView actionSave;

  /**
   * Refers to the same RelativeLayout as rootView, so changes made through content and through
   * getRoot() act on one view.
   */
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final ImageButton ivPlay;

  @NonNull
  public final ImageButton ivRecord;

  @NonNull
  public final ImageButton ivRestart;

  @NonNull
  public final LinearLayout play;

  @NonNull
  public final LinearLayout record;

  @NonNull
  public final LinearLayout restart;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView timer;

  /**
   * tvTitle and tvTitle1 come from two distinct ids, R.id.tvTitle and R.id.tv_title, and both must
   * be present for bind to succeed.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  private ActivityAudioRecorderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton actionClose, @NonNull TextView actionSave,
      @NonNull RelativeLayout content, @NonNull ImageButton ivPlay, @NonNull ImageButton ivRecord,
      @NonNull ImageButton ivRestart, @NonNull LinearLayout play, @NonNull LinearLayout record,
      @NonNull LinearLayout restart, @NonNull TextView status, @NonNull TextView timer,
      @NonNull TextView tvTitle, @NonNull TextView tvTitle1) {
    this.rootView = rootView;
    this.actionClose = actionClose;
    this.actionSave = actionSave;
    this.content = content;
    this.ivPlay = ivPlay;
    this.ivRecord = ivRecord;
    this.ivRestart = ivRestart;
    this.play = play;
    this.record = record;
    this.restart = restart;
    this.status = status;
    this.timer = timer;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioRecorderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params derived from a parent, and nothing is
    // attached; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the new root, which bind needs, rather
    // than the parent; any attaching is done afterwards by addView.
    View root = inflater.inflate(R.layout.activity_audio_recorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioRecorderBinding bind(@NonNull View rootView) {
    int id;
    // The id variable tracks the lookup in progress; any null result breaks to the throw below and
    // skips the constructor, so lookups stop at the first missing view.
    missingId: {
      id = R.id.action_close;
      ImageButton actionClose = ToastHolder.findView(R.id.action_close, rootView);
      if (actionClose == null) {
        break missingId;
      }

      id = R.id.action_save;
      TextView actionSave = ToastHolder.findView(R.id.action_save, rootView);
      if (actionSave == null) {
        break missingId;
      }

      // The content layout is the root view itself
      RelativeLayout content = (RelativeLayout) rootView;

      // id jumps from action_save to iv_play because content needs no lookup and cannot be
      // missing.
      id = R.id.iv_play;
      ImageButton ivPlay = ToastHolder.findView(R.id.iv_play, rootView);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_record;
      ImageButton ivRecord = ToastHolder.findView(R.id.iv_record, rootView);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.iv_restart;
      ImageButton ivRestart = ToastHolder.findView(R.id.iv_restart, rootView);
      if (ivRestart == null) {
        break missingId;
      }

      id = R.id.play;
      LinearLayout play = ToastHolder.findView(R.id.play, rootView);
      if (play == null) {
        break missingId;
      }

      id = R.id.record;
      LinearLayout record = ToastHolder.findView(R.id.record, rootView);
      if (record == null) {
        break missingId;
      }

      id = R.id.restart;
      LinearLayout restart = ToastHolder.findView(R.id.restart, rootView);
      if (restart == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ToastHolder.findView(R.id.status, rootView);
      if (status == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = ToastHolder.findView(R.id.timer, rootView);
      if (timer == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ToastHolder.findView(R.id.tvTitle, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // If only tv_title were absent, every earlier lookup passes, id holds R.id.tv_title at the
      // break, and the message names tv_title rather than tvTitle.
      id = R.id.tv_title;
      TextView tvTitle1 = ToastHolder.findView(R.id.tv_title, rootView);
      if (tvTitle1 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; a root that is not a RelativeLayout would
      // already have failed with ClassCastException at the earlier content cast.
      return new ActivityAudioRecorderBinding((RelativeLayout) rootView, actionClose, actionSave,
          content, ivPlay, ivRecord, ivRestart, play, record, restart, status, timer, tvTitle,
          tvTitle1);
    }
    // Converts the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
