/*
 * Binds the phone file list layout to typed fields. inflate builds the view tree from
 * R.layout.activity_phone_file_list and hands its root to bind. bind looks up eleven child views
 * by id and passes them, with the root cast to LinearLayout, to the private constructor. Each view
 * ends up in a final field, so callers reach views without repeated lookups. If any child is
 * missing, bind throws instead of returning a partial binding, so every public field is non-null
 * once an instance exists.
 */
package com.brameza.formatconver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brameza.formatconver.R;

import util.ToastHolder;

/**
 * Instances are created only by bind, since the constructor is private.
 */
public final class ActivityPhoneFileListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView all;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final RecyclerView filenameRecyclerView;

  @NonNull
  public final TextView imageNumber;

  @NonNull
  public final ImageView ivPaixu;

  @NonNull
  public final LinearLayout llbom;

  @NonNull
  public final TextView lookAudio;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBackFile;

  @NonNull
  public final LinearLayout viewDelete;

  private ActivityPhoneFileListBinding(@NonNull LinearLayout rootView, @NonNull TextView all,
      @NonNull TextView btnNext, @NonNull RecyclerView filenameRecyclerView,
      @NonNull TextView imageNumber, @NonNull ImageView ivPaixu, @NonNull LinearLayout llbom,
      @NonNull TextView lookAudio, @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar,
      @NonNull TextView tvBackFile, @NonNull LinearLayout viewDelete) {
    this.rootView = rootView;
    this.all = all;
    this.btnNext = btnNext;
    this.filenameRecyclerView = filenameRecyclerView;
    this.imageNumber = imageNumber;
    this.ivPaixu = ivPaixu;
    this.llbom = llbom;
    this.lookAudio = lookAudio;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvBackFile = tvBackFile;
    this.viewDelete = viewDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneFileListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. Attaching is done by hand afterwards, so bind still receives the inflated root.
    View root = inflater.inflate(R.layout.activity_phone_file_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneFileListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // id is set before each lookup, so when a lookup returns null and the break jumps past the
    // block, id still names the view that failed. For example, if the first five views resolve but
    // llbom is absent, the exception reports the resource name of R.id.llbom.
    missingId: {
      id = R.id.all;
      TextView all = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (all == null) {
        break missingId;
      }

      id = R.id.btn_next;
      TextView btnNext = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.filename_recyclerView;
      RecyclerView filenameRecyclerView = (RecyclerView) ToastHolder.findChildViewById(id, rootView);
      if (filenameRecyclerView == null) {
        break missingId;
      }

      id = R.id.imageNumber;
      TextView imageNumber = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (imageNumber == null) {
        break missingId;
      }

      id = R.id.iv_paixu;
      ImageView ivPaixu = (ImageView) ToastHolder.findChildViewById(id, rootView);
      if (ivPaixu == null) {
        break missingId;
      }

      id = R.id.llbom;
      LinearLayout llbom = (LinearLayout) ToastHolder.findChildViewById(id, rootView);
      if (llbom == null) {
        break missingId;
      }

      id = R.id.look_audio;
      TextView lookAudio = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (lookAudio == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ToastHolder.findChildViewById(id, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ToastHolder.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_back_file;
      TextView tvBackFile = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvBackFile == null) {
        break missingId;
      }

      id = R.id.view_delete;
      LinearLayout viewDelete = (LinearLayout) ToastHolder.findChildViewById(id, rootView);
      if (viewDelete == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // given root is not a LinearLayout.
      return new ActivityPhoneFileListBinding((LinearLayout) rootView, all, btnNext,
          filenameRecyclerView, imageNumber, ivPaixu, llbom, lookAudio, recyclerView, toolbar,
          tvBackFile, viewDelete);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
