/*
 * Exposes the eight required views of the resoution_dialog layout under a RelativeLayout root,
 * including two EditTexts and a RecyclerView. Data flows from inflate through LayoutInflater into
 * bind, which resolves close_dialog_lay, convert_btn, edit_high, edit_width, my_text,
 * myself_soultion, resoution_text and video_format_list in that order. The private constructor
 * runs only when every lookup has produced a view, so each public field is non-null. The first
 * absent id becomes a NullPointerException carrying its resource name.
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

public final class ResoutionDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout closeDialogLay;

  @NonNull
  public final TextView convertBtn;

  /**
   * Only the EditText reference is held; nothing in this class reads, parses or validates its
   * text, which is left to whoever uses the binding.
   */
  @NonNull
  public final EditText editHigh;

  @NonNull
  public final EditText editWidth;

  @NonNull
  public final TextView myText;

  @NonNull
  public final LinearLayout myselfSoultion;

  @NonNull
  public final TextView resoutionText;

  /**
   * Bound as found in the layout; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView videoFormatList;

  /**
   * Private, with nine positional parameters in field order. editHigh and editWidth share a type,
   * so swapping them would compile but bind height and width the wrong way round.
   */
  private ResoutionDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout closeDialogLay, @NonNull TextView convertBtn,
      @NonNull EditText editHigh, @NonNull EditText editWidth, @NonNull TextView myText,
      @NonNull LinearLayout myselfSoultion, @NonNull TextView resoutionText,
      @NonNull RecyclerView videoFormatList) {
    this.rootView = rootView;
    this.closeDialogLay = closeDialogLay;
    this.convertBtn = convertBtn;
    this.editHigh = editHigh;
    this.editWidth = editWidth;
    this.myText = myText;
    this.myselfSoultion = myselfSoultion;
    this.resoutionText = resoutionText;
    this.videoFormatList = videoFormatList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResoutionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the returned root carries no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResoutionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The addView below attaches only when attachToParent is true, and
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.resoution_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResoutionDialogBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved so that the code after the labelled block knows which view was
    // missing.
    int id;
    missingId: {
      // Lookups go in alphabetical order of id, so edit_high is checked before edit_width; if both
      // are missing, only edit_high is reported.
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

      id = R.id.edit_high;
      EditText editHigh = (EditText) ToastHolder.findChildViewById(id, rootView);
      if (editHigh == null) {
        break missingId;
      }

      id = R.id.edit_width;
      EditText editWidth = (EditText) ToastHolder.findChildViewById(id, rootView);
      if (editWidth == null) {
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

      id = R.id.resoution_text;
      TextView resoutionText = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (resoutionText == null) {
        break missingId;
      }

      id = R.id.video_format_list;
      RecyclerView videoFormatList = (RecyclerView) ToastHolder.findChildViewById(id, rootView);
      if (videoFormatList == null) {
        break missingId;
      }

      // Reached only after all eight null checks; the root cast throws ClassCastException unless
      // the root is a RelativeLayout.
      return new ResoutionDialogBinding((RelativeLayout) rootView, closeDialogLay, convertBtn,
          editHigh, editWidth, myText, myselfSoultion, resoutionText, videoFormatList);
    }
    // getResourceName gives a readable name for the message and itself throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
