/*
 * Binds the dialog_audio_share layout's close container, convert text view and RecyclerView to
 * typed fields, under a LinearLayout root. inflate creates the layout and passes the root to bind.
 * bind looks up the three ids in order and throws a NullPointerException naming the first one that
 * returns null. Its fields match DialogAdaptationRulesBinding without the title view, and it uses
 * the same ids close_dialogLay, convert_btn and video_format_list.
 */
package com.brameza.formatconver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brameza.formatconver.R;

import util.ToastHolder;

public final class DialogAudioShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout closeDialogLay;

  @NonNull
  public final TextView convertBtn;

  @NonNull
  public final RecyclerView videoFormatList;

  private DialogAudioShareBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout closeDialogLay, @NonNull TextView convertBtn,
      @NonNull RecyclerView videoFormatList) {
    this.rootView = rootView;
    this.closeDialogLay = closeDialogLay;
    this.convertBtn = convertBtn;
    this.videoFormatList = videoFormatList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAudioShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAudioShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the layout root, not the parent, reaches bind. attachToParent set to
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_audio_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAudioShareBinding bind(@NonNull View rootView) {
    // Holds the id being resolved so that the error path below can report it.
    int id;
    missingId: {
      id = R.id.close_dialogLay;
      LinearLayout closeDialogLay = (LinearLayout) ToastHolder.findView(id, rootView);
      if (closeDialogLay == null) {
        break missingId;
      }

      id = R.id.convert_btn;
      TextView convertBtn = (TextView) ToastHolder.findView(id, rootView);
      if (convertBtn == null) {
        break missingId;
      }

      id = R.id.video_format_list;
      RecyclerView videoFormatList = (RecyclerView) ToastHolder.findView(id, rootView);
      if (videoFormatList == null) {
        break missingId;
      }

      // Reached only when all three lookups are non-null, and the cast requires a LinearLayout
      // root.
      return new DialogAudioShareBinding((LinearLayout) rootView, closeDialogLay, convertBtn,
          videoFormatList);
    }
    // For example, if convert_btn is missing, id is R.id.convert_btn, the message names it, and
    // video_format_list is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
