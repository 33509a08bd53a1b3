/*
 * Binds the activity_audio_batch_step layout to its CoordinatorLayout root and eight typed
 * children, including a RecyclerView list, a seek bar named prossStep and a step text label. Both
 * inflate overloads end in bind, which looks up the children in declaration order. It stops at the
 * first absent child and throws with that view's resource name; otherwise it returns a binding
 * whose fields are all final and non-null.
 */
package com.brameza.formatconver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brameza.formatconver.R;

import util.ToastHolder;

public final class ActivityAudioBatchStepBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView activityBg;

  @NonNull
  public final AppCompatSeekBar prossStep;

  @NonNull
  public final RecyclerView rlList;

  @NonNull
  public final TextView saveVideo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FrameLayout viewAd;

  private ActivityAudioBatchStepBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView activityBg, @NonNull AppCompatSeekBar prossStep,
      @NonNull RecyclerView rlList, @NonNull TextView saveVideo, @NonNull Toolbar toolbar,
      @NonNull TextView tvStep, @NonNull TextView tvTitle, @NonNull FrameLayout viewAd) {
    this.rootView = rootView;
    this.activityBg = activityBg;
    this.prossStep = prossStep;
    this.rlList = rlList;
    this.saveVideo = saveVideo;
    this.toolbar = toolbar;
    this.tvStep = tvStep;
    this.tvTitle = tvTitle;
    this.viewAd = viewAd;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioBatchStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so this path never calls addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioBatchStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below rather than to the inflater. If attachToParent is true
    // and parent is null, parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_audio_batch_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioBatchStepBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup. When a lookup yields null, the break leaves id pointing
    // at that view; for example, it points at R.id.tv_step if activity_bg through toolbar were all
    // found.
    int id;
    missingId: {
      id = R.id.activity_bg;
      ImageView activityBg = (ImageView) ToastHolder.findChildViewById(id, rootView);
      if (activityBg == null) {
        break missingId;
      }

      id = R.id.pross_step;
      AppCompatSeekBar prossStep = (AppCompatSeekBar) ToastHolder.findChildViewById(id, rootView);
      if (prossStep == null) {
        break missingId;
      }

      id = R.id.rl_list;
      // If the view under rl_list is not a RecyclerView, this cast throws ClassCastException
      // instead of reaching the missing-view path.
      RecyclerView rlList = (RecyclerView) ToastHolder.findChildViewById(id, rootView);
      if (rlList == null) {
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

      id = R.id.view_ad;
      FrameLayout viewAd = (FrameLayout) ToastHolder.findChildViewById(id, rootView);
      if (viewAd == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up, so a layout whose root is not a
      // CoordinatorLayout fails here with ClassCastException.
      return new ActivityAudioBatchStepBinding((CoordinatorLayout) rootView, activityBg, prossStep,
          rlList, saveVideo, toolbar, tvStep, tvTitle, viewAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
