/*
 * Exposes the views of the bit_dialog layout as typed fields: a close container, a convert text
 * view, an edit field, a text view, a linear container and a RecyclerView. inflate builds the
 * layout and passes the root to bind, which checks the six ids in declaration order. The binding
 * is constructed only when every id resolves. On the first null lookup, bind throws a
 * NullPointerException naming that id, and the root must be a RelativeLayout for the final cast.
 */
package com.brameza.formatconver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brameza.formatconver.R;

import util.ToastHolder;

public final class BitDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout closeDialogLay;

  @NonNull
  public final TextView convertBtn;

  @NonNull
  public final EditText editFrame;

  @NonNull
  public final TextView myText;

  @NonNull
  public final LinearLayout myselfSoultion;

  @NonNull
  public final RecyclerView videoFrameList;

  /**
   * Private, so every instance comes from bind with all six views already checked as non-null.
   */
  private BitDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout closeDialogLay, @NonNull TextView convertBtn,
      @NonNull EditText editFrame, @NonNull TextView myText, @NonNull LinearLayout myselfSoultion,
      @NonNull RecyclerView videoFrameList) {
    this.rootView = rootView;
    this.closeDialogLay = closeDialogLay;
    this.convertBtn = convertBtn;
    this.editFrame = editFrame;
    this.myText = myText;
    this.myselfSoultion = myselfSoultion;
    this.videoFrameList = videoFrameList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, so bind can cast it to
    // RelativeLayout. Attaching happens separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.bit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BitDialogBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress; breaking out of the labeled block leaves it pointing at
    // the missing view.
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

      id = R.id.edit_frame;
      EditText editFrame = (EditText) ToastHolder.findView(id, rootView);
      if (editFrame == null) {
        break missingId;
      }

      id = R.id.my_text;
      TextView myText = (TextView) ToastHolder.findView(id, rootView);
      if (myText == null) {
        break missingId;
      }

      id = R.id.myself_soultion;
      LinearLayout myselfSoultion = (LinearLayout) ToastHolder.findView(id, rootView);
      if (myselfSoultion == null) {
        break missingId;
      }

      id = R.id.video_frame_list;
      RecyclerView videoFrameList = (RecyclerView) ToastHolder.findView(id, rootView);
      if (videoFrameList == null) {
        break missingId;
      }

      // Reached only after all six lookups are non-null.
      return new BitDialogBinding((RelativeLayout) rootView, closeDialogLay, convertBtn, editFrame,
          myText, myselfSoultion, videoFrameList);
    }
    // For example, if edit_frame is absent, the message ends with the resource name of edit_frame,
    // and my_text and later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
