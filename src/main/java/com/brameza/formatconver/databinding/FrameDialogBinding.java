/*
 * Binds the frame_dialog layout, a RelativeLayout root with two LinearLayouts, two TextViews, an
 * EditText and a RecyclerView. inflate creates the view tree and passes its root to bind. bind
 * looks up the six children by id via ToastHolder.findViewById, stopping at the first null, and
 * hands them to the private constructor. The result exposes each child as a public final field and
 * the root through getRoot, typed as RelativeLayout.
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

public final class FrameDialogBinding implements ViewBinding {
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

  private FrameDialogBinding(@NonNull RelativeLayout rootView,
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
  public static FrameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; attaching is left to addView so that
    // bind receives the layout root, not the parent.
    View root = inflater.inflate(R.layout.frame_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameDialogBinding bind(@NonNull View rootView) {
    // The first view that cannot be found leaves the block with its id.
    int id;
    missingId: {
      id = R.id.closeDialogLay;
      LinearLayout closeDialogLay = (LinearLayout) ToastHolder.findViewById(id, rootView);
      if (closeDialogLay == null) {
        break missingId;
      }

      id = R.id.convertBtn;
      TextView convertBtn = (TextView) ToastHolder.findViewById(id, rootView);
      if (convertBtn == null) {
        break missingId;
      }

      id = R.id.editFrame;
      // editFrame must be an EditText, not merely a TextView, since the cast is to EditText.
      EditText editFrame = (EditText) ToastHolder.findViewById(id, rootView);
      if (editFrame == null) {
        break missingId;
      }

      id = R.id.myText;
      TextView myText = (TextView) ToastHolder.findViewById(id, rootView);
      if (myText == null) {
        break missingId;
      }

      id = R.id.myselfSoultion;
      LinearLayout myselfSoultion = (LinearLayout) ToastHolder.findViewById(id, rootView);
      if (myselfSoultion == null) {
        break missingId;
      }

      id = R.id.videoFrameList;
      RecyclerView videoFrameList = (RecyclerView) ToastHolder.findViewById(id, rootView);
      if (videoFrameList == null) {
        break missingId;
      }

      // Constructor arguments follow field order; swapping two of the same type, such as the two
      // LinearLayouts, would compile but bind the wrong views.
      return new FrameDialogBinding((RelativeLayout) rootView, closeDialogLay, convertBtn,
          editFrame, myText, myselfSoultion, videoFrameList);
    }
    // If the layout has closeDialogLay and convertBtn but no editFrame, id is R.id.editFrame here
    // and the message ends with id/editFrame.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
