/*
 * Gives typed access to the views in the dialog_video_bit layout, a RelativeLayout root holding an
 * edit field, a RecyclerView, two LinearLayouts and three TextViews. Both inflate overloads funnel
 * into bind, which looks up the seven required children in a fixed order and builds the immutable
 * holder only once every one is found. The first lookup that comes back null ends the search and
 * turns into a NullPointerException naming that id. Callers use inflate when they need a new view
 * tree, or bind when the tree is already inflated.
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

public final class DialogVideoBitBinding implements ViewBinding {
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
  public final TextView tvBit;

  @NonNull
  public final RecyclerView videoFrameList;

  /**
   * Private, so instances exist only through bind. That means every public field has passed bind's
   * null check before it is stored.
   */
  private DialogVideoBitBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout closeDialogLay, @NonNull TextView convertBtn,
      @NonNull EditText editFrame, @NonNull TextView myText, @NonNull LinearLayout myselfSoultion,
      @NonNull TextView tvBit, @NonNull RecyclerView videoFrameList) {
    this.rootView = rootView;
    this.closeDialogLay = closeDialogLay;
    this.convertBtn = convertBtn;
    this.editFrame = editFrame;
    this.myText = myText;
    this.myselfSoultion = myselfSoultion;
    this.tvBit = tvBit;
    this.videoFrameList = videoFrameList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoBitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoBitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so LayoutInflater can use it to build layout
    // params without adding the view. Attaching is left to the explicit step below.
    View root = inflater.inflate(R.layout.dialog_video_bit, parent, false);
    // When attachToParent is true, the parent must be non-null, since addView is called on it
    // directly. The one-argument overload passes null and false, so it never reaches this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoBitBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id pointing at the view that
    // was missing. For example, if close_dialog_lay and convert_btn are found but edit_frame is
    // not, id still holds R.id.edit_frame when the break fires.
    missingId: {
      id = R.id.close_dialog_lay;
      LinearLayout closeDialogLay = (LinearLayout) ToastHolder.findChildViewById(id, rootView);
      if (closeDialogLay == null) {
        break missingId;
      }

      id = R.id.convert_btn;
      TextView convertBtn = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (convertBtn == null) {
        break missingId;
      }

      id = R.id.edit_frame;
      EditText editFrame = (EditText) ToastHolder.findChildViewById(id, rootView);
      if (editFrame == null) {
        break missingId;
      }

      id = R.id.my_text;
      TextView myText = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (myText == null) {
        break missingId;
      }

      id = R.id.myself_soultion;
      LinearLayout myselfSoultion = (LinearLayout) ToastHolder.findChildViewById(id, rootView);
      if (myselfSoultion == null) {
        break missingId;
      }

      id = R.id.tv_bit;
      TextView tvBit = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvBit == null) {
        break missingId;
      }

      id = R.id.video_frame_list;
      RecyclerView videoFrameList = (RecyclerView) ToastHolder.findChildViewById(id, rootView);
      if (videoFrameList == null) {
        break missingId;
      }

      return new DialogVideoBitBinding((RelativeLayout) rootView, closeDialogLay, convertBtn,
          editFrame, myText, myselfSoultion, tvBit, videoFrameList);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
