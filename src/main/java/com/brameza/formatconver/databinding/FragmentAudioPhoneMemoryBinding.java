/*
 * Provides typed handles on the children of fragment_audio_phone_memory under a LinearLayout root:
 * two RecyclerViews, five TextViews and two LinearLayouts. Creating a binding always ends in bind,
 * whether it starts from inflate or from an already inflated view. bind resolves the nine ids in a
 * fixed sequence and fails fast on the first that cannot be found. The result is either a fully
 * populated immutable holder or a NullPointerException whose message carries the missing resource
 * name.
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

public final class FragmentAudioPhoneMemoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like the other view fields, this is final and non-null once constructed, because bind refuses
   * to build a holder with any child missing.
   */
  @NonNull
  public final TextView all;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final RecyclerView filenameRecyclerView;

  @NonNull
  public final TextView imageNumber;

  @NonNull
  public final LinearLayout llbom;

  @NonNull
  public final TextView lookAudio;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBackFile;

  @NonNull
  public final LinearLayout viewDelete;

  /**
   * Parameter order here mirrors the argument order in bind. The two RecyclerViews share a type,
   * so swapping them would go unnoticed by the compiler.
   */
  private FragmentAudioPhoneMemoryBinding(@NonNull LinearLayout rootView, @NonNull TextView all,
      @NonNull TextView btnNext, @NonNull RecyclerView filenameRecyclerView,
      @NonNull TextView imageNumber, @NonNull LinearLayout llbom, @NonNull TextView lookAudio,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvBackFile,
      @NonNull LinearLayout viewDelete) {
    this.rootView = rootView;
    this.all = all;
    this.btnNext = btnNext;
    this.filenameRecyclerView = filenameRecyclerView;
    this.imageNumber = imageNumber;
    this.llbom = llbom;
    this.lookAudio = lookAudio;
    this.recyclerView = recyclerView;
    this.tvBackFile = tvBackFile;
    this.viewDelete = viewDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAudioPhoneMemoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudioPhoneMemoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot keeps the returned view as the inflated root, so bind
    // searches the right tree whether or not the caller attaches it.
    View root = inflater.inflate(R.layout.fragment_audio_phone_memory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudioPhoneMemoryBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block funnels every failed lookup to a single throw below, with id left naming
    // whichever child was searched last.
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

      // This and recycler_view below are looked up separately, and the two are distinguished only
      // by their ids.
      id = R.id.filename_recycler_view;
      RecyclerView filenameRecyclerView = (RecyclerView) ToastHolder.findChildViewById(id, rootView);
      if (filenameRecyclerView == null) {
        break missingId;
      }

      id = R.id.image_number;
      TextView imageNumber = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (imageNumber == null) {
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

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ToastHolder.findChildViewById(id, rootView);
      if (recyclerView == null) {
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

      // Reached only when all nine lookups returned non-null. The root is then cast to
      // LinearLayout, which fails with ClassCastException for any other root type.
      return new FragmentAudioPhoneMemoryBinding((LinearLayout) rootView, all, btnNext,
          filenameRecyclerView, imageNumber, llbom, lookAudio, recyclerView, tvBackFile,
          viewDelete);
    }
    // getResourceName converts the integer id into its resource name, so the message identifies
    // the missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
