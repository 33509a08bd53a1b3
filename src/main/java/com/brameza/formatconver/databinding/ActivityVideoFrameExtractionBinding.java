/*
 * Inflates the activity_video_frame_extraction layout and binds eighteen of its children into
 * final typed fields. Among them are two RecyclerViews, an AudioEditView, a
 * JZVideoPlayerStandardLoopVideo player, a Toolbar and several TextViews. Either inflate overload
 * builds the tree and passes its root to bind, which resolves each child by id in a fixed order.
 * bind calls the private constructor only once every lookup succeeds; the first missing child
 * stops the process with a NullPointerException naming its id. getRoot returns the
 * CoordinatorLayout at the top.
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
import com.brameza.formatconver.utils.JZVideoPlayerStandardLoopVideo;
import com.brameza.formatconver.view.AudioEditView;

import util.ToastHolder;

public final class ActivityVideoFrameExtractionBinding implements ViewBinding {
  /**
   * Cast to CoordinatorLayout only in bind's final constructor call, after every child lookup. A
   * layout with both a missing child and a different root type therefore reports the missing
   * child.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView bgRecyclerView;

  /**
   * Declared as AudioEditView and bound from R.id.cutView; bind casts the found view to that type.
   */
  @NonNull
  public final AudioEditView cutView;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final RecyclerView imageRecyclerView;

  @NonNull
  public final RelativeLayout layoutAudioEdit;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final TextView saveVideo;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvExtract;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvRlBg;

  @NonNull
  public final TextView tvSeletTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUp;

  /**
   * Typed as JZVideoPlayerStandardLoopVideo, so the layout must place that class or a subclass
   * under the videoPlayer id, or bind's cast fails.
   */
  @NonNull
  public final JZVideoPlayerStandardLoopVideo videoPlayer;

  @NonNull
  public final TextView view;

  @NonNull
  public final ImageView viewPlays;

  /**
   * Private, with bind as its only caller, and bind has already rejected nulls. Many parameters
   * are TextViews, so the order here must match the call in bind exactly, or views would be
   * swapped without a compile error.
   */
  private ActivityVideoFrameExtractionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView bgRecyclerView, @NonNull AudioEditView cutView,
      @NonNull TextView endTime, @NonNull RecyclerView imageRecyclerView,
      @NonNull RelativeLayout layoutAudioEdit, @NonNull RelativeLayout rlTime,
      @NonNull TextView saveVideo, @NonNull TextView startTime, @NonNull Toolbar toolbar,
      @NonNull TextView tvExtract, @NonNull TextView tvNext, @NonNull TextView tvRlBg,
      @NonNull TextView tvSeletTime, @NonNull TextView tvTitle, @NonNull TextView tvUp,
      @NonNull JZVideoPlayerStandardLoopVideo videoPlayer, @NonNull TextView view,
      @NonNull ImageView viewPlays) {
    this.rootView = rootView;
    this.bgRecyclerView = bgRecyclerView;
    this.cutView = cutView;
    this.endTime = endTime;
    this.imageRecyclerView = imageRecyclerView;
    this.layoutAudioEdit = layoutAudioEdit;
    this.rlTime = rlTime;
    this.saveVideo = saveVideo;
    this.startTime = startTime;
    this.toolbar = toolbar;
    this.tvExtract = tvExtract;
    this.tvNext = tvNext;
    this.tvRlBg = tvRlBg;
    this.tvSeletTime = tvSeletTime;
    this.tvTitle = tvTitle;
    this.tvUp = tvUp;
    this.videoPlayer = videoPlayer;
    this.view = view;
    this.viewPlays = viewPlays;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoFrameExtractionBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and nothing attached, so the root gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoFrameExtractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build fitting layout params; attaching is
    // handled below. If attachToParent is true with a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_video_frame_extraction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoFrameExtractionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break from any check leaves the block without constructing anything and lands on the
    // throw, with id holding the first id whose lookup came back null.
    missingId: {
      id = R.id.bgRecyclerView;
      RecyclerView bgRecyclerView = (RecyclerView) ToastHolder.findChildViewById(id, rootView);
      if (bgRecyclerView == null) {
        break missingId;
      }

      id = R.id.cutView;
      AudioEditView cutView = (AudioEditView) ToastHolder.findChildViewById(id, rootView);
      if (cutView == null) {
        break missingId;
      }

      id = R.id.endTime;
      TextView endTime = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.imageRecyclerView;
      RecyclerView imageRecyclerView = (RecyclerView) ToastHolder.findChildViewById(id, rootView);
      if (imageRecyclerView == null) {
        break missingId;
      }

      id = R.id.layoutAudioEdit;
      RelativeLayout layoutAudioEdit = (RelativeLayout) ToastHolder.findChildViewById(id, rootView);
      if (layoutAudioEdit == null) {
        break missingId;
      }

      id = R.id.rlTime;
      RelativeLayout rlTime = (RelativeLayout) ToastHolder.findChildViewById(id, rootView);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.saveVideo;
      TextView saveVideo = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (saveVideo == null) {
        break missingId;
      }

      id = R.id.startTime;
      TextView startTime = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ToastHolder.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvExtract;
      TextView tvExtract = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvExtract == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvRlBg;
      TextView tvRlBg = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvRlBg == null) {
        break missingId;
      }

      id = R.id.tvSeletTime;
      TextView tvSeletTime = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvSeletTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUp;
      TextView tvUp = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvUp == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      JZVideoPlayerStandardLoopVideo videoPlayer =
          (JZVideoPlayerStandardLoopVideo) ToastHolder.findChildViewById(id, rootView);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.view;
      TextView view = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewPlays;
      ImageView viewPlays = (ImageView) ToastHolder.findChildViewById(id, rootView);
      if (viewPlays == null) {
        break missingId;
      }

      // Runs once all eighteen lookups have non-null results. The root cast to CoordinatorLayout
      // happens here, after the children.
      return new ActivityVideoFrameExtractionBinding((CoordinatorLayout) rootView, bgRecyclerView,
          cutView, endTime, imageRecyclerView, layoutAudioEdit, rlTime, saveVideo, startTime,
          toolbar, tvExtract, tvNext, tvRlBg, tvSeletTime, tvTitle, tvUp, videoPlayer, view,
          viewPlays);
    }
    // If the failure was at tvRlBg, for example, id is R.id.tvRlBg and the message ends with that
    // id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced, so handlers
    // must catch that type to detect a layout missing a view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
