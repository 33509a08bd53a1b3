/*
 * Binds the activity_gif_frame_extraction layout to typed fields so callers reach its views
 * without further lookups. A caller gets an instance in one of two ways: from inflate, which
 * builds the layout and hands its root to bind, or from bind directly on a view tree that already
 * exists. bind looks up twelve views by id under the root and casts each one to its declared type.
 * Only when all twelve are found does it pass them to the private constructor; otherwise it throws
 * NullPointerException naming the absent id.
 */
package com.brameza.formatconver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brameza.formatconver.R;

import util.ToastHolder;

public final class ActivityGifFrameExtractionBinding implements ViewBinding {
  /**
   * The layout's top-level view, cast to CoordinatorLayout in bind. A root of any other class
   * makes that cast throw ClassCastException before an instance exists.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView bgRecyclerView;

  @NonNull
  public final RecyclerView imageRecyclerView;

  @NonNull
  public final RelativeLayout layoutAudioEdit;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final TextView saveVideo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvExtract;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvRlBg;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUp;

  @NonNull
  public final ImageView videoView;

  private ActivityGifFrameExtractionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView bgRecyclerView, @NonNull RecyclerView imageRecyclerView,
      @NonNull RelativeLayout layoutAudioEdit, @NonNull RelativeLayout rlTime,
      @NonNull TextView saveVideo, @NonNull Toolbar toolbar, @NonNull TextView tvExtract,
      @NonNull TextView tvNext, @NonNull TextView tvRlBg, @NonNull TextView tvTitle,
      @NonNull TextView tvUp, @NonNull ImageView videoView) {
    this.rootView = rootView;
    this.bgRecyclerView = bgRecyclerView;
    this.imageRecyclerView = imageRecyclerView;
    this.layoutAudioEdit = layoutAudioEdit;
    this.rlTime = rlTime;
    this.saveVideo = saveVideo;
    this.toolbar = toolbar;
    this.tvExtract = tvExtract;
    this.tvNext = tvNext;
    this.tvRlBg = tvRlBg;
    this.tvTitle = tvTitle;
    this.tvUp = tvUp;
    this.videoView = videoView;
  }

  /**
   * Returns the same root view that bind received, typed as CoordinatorLayout rather than View.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With a null parent the inflater has nothing to
   * build layout params from, so the root's own layout_ attributes are not applied.
   */
  @NonNull
  public static ActivityGifFrameExtractionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGifFrameExtractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When a parent is given, it only supplies layout
    // params for the root, and attaching is done separately below. A true attachToParent needs a
    // non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_gif_frame_extraction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGifFrameExtractionBinding bind(@NonNull View rootView) {
    // Looks up each required view; the id of the first missing one is reported.
    int id;
    // Each step stores its id before searching, so when a break leaves the labeled block, id still
    // holds the id that failed. For example, if tv_extract is absent, id equals R.id.tv_extract
    // and the later lookups never run.
    missingId: {
      id = R.id.bg_recycler_view;
      // Each result is cast to its field's type. A view that has the matching id but another class
      // throws ClassCastException here instead of being reported as missing.
      RecyclerView bgRecyclerView = (RecyclerView) ToastHolder.findChildViewById(id, rootView);
      if (bgRecyclerView == null) {
        break missingId;
      }

      id = R.id.image_recycler_view;
      RecyclerView imageRecyclerView = (RecyclerView) ToastHolder.findChildViewById(id, rootView);
      if (imageRecyclerView == null) {
        break missingId;
      }

      id = R.id.layout_audio_edit;
      RelativeLayout layoutAudioEdit = (RelativeLayout) ToastHolder.findChildViewById(id, rootView);
      if (layoutAudioEdit == null) {
        break missingId;
      }

      id = R.id.rlTime;
      RelativeLayout rlTime = (RelativeLayout) ToastHolder.findChildViewById(id, rootView);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.save_video;
      TextView saveVideo = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (saveVideo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ToastHolder.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_extract;
      TextView tvExtract = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvExtract == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvRlBg;
      TextView tvRlBg = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvRlBg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_up;
      TextView tvUp = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvUp == null) {
        break missingId;
      }

      id = R.id.video_view;
      ImageView videoView = (ImageView) ToastHolder.findChildViewById(id, rootView);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The argument order must match the
      // constructor's parameter list, because several neighbouring parameters share a type and a
      // swap would still compile.
      return new ActivityGifFrameExtractionBinding((CoordinatorLayout) rootView, bgRecyclerView,
          imageRecyclerView, layoutAudioEdit, rlTime, saveVideo, toolbar, tvExtract, tvNext,
          tvRlBg, tvTitle, tvUp, videoView);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message shows
    // a readable name rather than a bare number. The label and this String share the name
    // missingId, which Java allows because labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
