/*
 * Holds typed references to a seek bar and three TextViews in the dialog_vol layout under a
 * LinearLayout root. Inflating goes through bind, which resolves the four children in declaration
 * order and builds the holder only if all are present. A missing child stops the lookup at once
 * and is reported by its resource name in a NullPointerException.
 */
package com.brameza.formatconver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;

import com.brameza.formatconver.R;

import util.ToastHolder;

public final class DialogVolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatSeekBar sbVolume;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvVoiceVolume;

  @NonNull
  public final TextView viewClose;

  private DialogVolBinding(@NonNull LinearLayout rootView, @NonNull AppCompatSeekBar sbVolume,
      @NonNull TextView tvComplete, @NonNull TextView tvVoiceVolume, @NonNull TextView viewClose) {
    this.rootView = rootView;
    this.sbVolume = sbVolume;
    this.tvComplete = tvComplete;
    this.tvVoiceVolume = tvVoiceVolume;
    this.viewClose = viewClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view joins it in the next step, and only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_vol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVolBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for failures. Any null lookup breaks out, skips the
    // constructor call, and lands on the throw with id set to the child that was searched last.
    missingId: {
      id = R.id.sb_volume;
      AppCompatSeekBar sbVolume = (AppCompatSeekBar) ToastHolder.findChildViewById(id, rootView);
      if (sbVolume == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_voice_volume;
      TextView tvVoiceVolume = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvVoiceVolume == null) {
        break missingId;
      }

      id = R.id.view_close;
      TextView viewClose = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (viewClose == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout. A root of any other type fails
      // here with a ClassCastException rather than the missing-view error.
      return new DialogVolBinding((LinearLayout) rootView, sbVolume, tvComplete, tvVoiceVolume,
          viewClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
