/*
 * Gives typed access to the views of the activity_video_volume_batch layout, whose root is a
 * LinearLayout with seven required children, including the RecyclerView rlVideo. inflate builds
 * the tree, can add it to a parent, and passes the root to bind. bind fetches each child by id
 * through ToastHolder.findChildViewById, casts it, and throws a NullPointerException that names
 * the first id that yields null. Only bind reaches the private constructor, so each instance holds
 * non-null, final references.
 */
package com.brameza.formatconver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brameza.formatconver.R;

import util.ToastHolder;

public final class ActivityVideoVolumeBatchBinding implements ViewBinding {
  /**
   * Root view; bind casts it to LinearLayout, so a layout with another root type fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final AppCompatSeekBar prossStep;

  @NonNull
  public final RecyclerView rlVideo;

  @NonNull
  public final TextView saveVideo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind once all seven children are found; it just stores them.
   */
  private ActivityVideoVolumeBatchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTitle, @NonNull AppCompatSeekBar prossStep,
      @NonNull RecyclerView rlVideo, @NonNull TextView saveVideo, @NonNull Toolbar toolbar,
      @NonNull TextView tvStep, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.prossStep = prossStep;
    this.rlVideo = rlVideo;
    this.saveVideo = saveVideo;
    this.toolbar = toolbar;
    this.tvStep = tvStep;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoVolumeBatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoVolumeBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, so bind always
    // receives the layout root itself.
    View root = inflater.inflate(R.layout.activity_video_volume_batch, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoVolumeBatchBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks to the throw with id still holding that view's id, so lookups stop
    // at the first miss.
    missingId: {
      id = R.id.ll_title;
      LinearLayout llTitle = (LinearLayout) ToastHolder.findChildViewById(id, rootView);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.pross_step;
      AppCompatSeekBar prossStep = (AppCompatSeekBar) ToastHolder.findChildViewById(id, rootView);
      if (prossStep == null) {
        break missingId;
      }

      id = R.id.rl_video;
      RecyclerView rlVideo = (RecyclerView) ToastHolder.findChildViewById(id, rootView);
      if (rlVideo == null) {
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

      id = R.id.tv_step;
      TextView tvStep = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null views of the cast types.
      return new ActivityVideoVolumeBatchBinding((LinearLayout) rootView, llTitle, prossStep,
          rlVideo, saveVideo, toolbar, tvStep, tvTitle);
    }
    // For example, a missing tv_step leaves id as R.id.tv_step, so the message ends in id/tv_step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
