/*
 * Holds typed references to the dialog_adaptation_rules layout: its LinearLayout root, a close
 * container, a convert text view, a title and a RecyclerView. inflate creates the layout, and bind
 * resolves close_dialogLay, convert_btn, tv_title and video_format_list in that order. A binding
 * is returned only when all four are found. A null lookup stops binding and throws a
 * NullPointerException carrying the missing id's resource name.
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

public final class DialogAdaptationRulesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout closeDialogLay;

  @NonNull
  public final TextView convertBtn;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView videoFormatList;

  /**
   * Private, so every instance comes from bind with its views already checked as non-null.
   */
  private DialogAdaptationRulesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout closeDialogLay, @NonNull TextView convertBtn, @NonNull TextView tvTitle,
      @NonNull RecyclerView videoFormatList) {
    this.rootView = rootView;
    this.closeDialogLay = closeDialogLay;
    this.convertBtn = convertBtn;
    this.tvTitle = tvTitle;
    this.videoFormatList = videoFormatList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdaptationRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdaptationRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root rather than the parent.
    // attachToParent set to true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_adaptation_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdaptationRulesBinding bind(@NonNull View rootView) {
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

      // Uses tv_title, a different id from the tvTitle id used by ActivityVideoshowBinding.
      id = R.id.tv_title;
      TextView tvTitle = (TextView) ToastHolder.findView(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.video_format_list;
      RecyclerView videoFormatList = (RecyclerView) ToastHolder.findView(id, rootView);
      if (videoFormatList == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new DialogAdaptationRulesBinding((LinearLayout) rootView, closeDialogLay, convertBtn,
          tvTitle, videoFormatList);
    }
    // For example, with the first three views found but video_format_list missing, id is
    // R.id.video_format_list and its name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
