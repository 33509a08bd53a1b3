/*
 * Binds the fragment_audio_local screen: a LinearLayout root with an ImageView, a RecyclerView,
 * three LinearLayout rows, one RelativeLayout and three TextViews. inflate and bind form one
 * pipeline. inflate builds the tree and optionally attaches it, and bind walks the nine required
 * ids in alphabetical order of their names. bind returns a holder only when each lookup succeeds,
 * and throws a NullPointerException naming the first missing id otherwise.
 */
package com.brameza.formatconver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brameza.formatconver.R;

import util.ToastHolder;

public final class FragmentAudioLocalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLook;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final LinearLayout llNumber;

  @NonNull
  public final RecyclerView rlAudio;

  @NonNull
  public final RelativeLayout rlLook;

  @NonNull
  public final TextView saveAudio;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvNumber;

  /**
   * Reachable only from bind, after every argument has been checked for null.
   */
  private FragmentAudioLocalBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLook,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llCheck, @NonNull LinearLayout llNumber,
      @NonNull RecyclerView rlAudio, @NonNull RelativeLayout rlLook, @NonNull TextView saveAudio,
      @NonNull TextView tvCheck, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.ivLook = ivLook;
    this.llBottom = llBottom;
    this.llCheck = llCheck;
    this.llNumber = llNumber;
    this.rlAudio = rlAudio;
    this.rlLook = rlLook;
    this.saveAudio = saveAudio;
    this.tvCheck = tvCheck;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAudioLocalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudioLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attachment happens below, only when requested,
    // and in that case the parent must not be null.
    View root = inflater.inflate(R.layout.fragment_audio_local, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudioLocalBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes id first and then looks it up, so whichever step breaks, id names the
    // child that was missing. If iv_look through ll_number resolve but rl_audio does not, the
    // exception names rl_audio and no later id is examined.
    missingId: {
      id = R.id.iv_look;
      ImageView ivLook = (ImageView) ToastHolder.findChildViewById(id, rootView);
      if (ivLook == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = (LinearLayout) ToastHolder.findChildViewById(id, rootView);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_check;
      LinearLayout llCheck = (LinearLayout) ToastHolder.findChildViewById(id, rootView);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.ll_number;
      LinearLayout llNumber = (LinearLayout) ToastHolder.findChildViewById(id, rootView);
      if (llNumber == null) {
        break missingId;
      }

      // The cast to RecyclerView assumes the layout declares rl_audio with that type. A different
      // widget with the same id would throw ClassCastException rather than the missing-view error.
      id = R.id.rl_audio;
      RecyclerView rlAudio = (RecyclerView) ToastHolder.findChildViewById(id, rootView);
      if (rlAudio == null) {
        break missingId;
      }

      id = R.id.rl_look;
      RelativeLayout rlLook = (RelativeLayout) ToastHolder.findChildViewById(id, rootView);
      if (rlLook == null) {
        break missingId;
      }

      id = R.id.save_audio;
      TextView saveAudio = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (saveAudio == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvNumber == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the top-level view of fragment_audio_local must be
      // one.
      return new FragmentAudioLocalBinding((LinearLayout) rootView, ivLook, llBottom, llCheck,
          llNumber, rlAudio, rlLook, saveAudio, tvCheck, tvNumber);
    }
    // Only reached through a break, with id still holding the last attempted lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
