/*
 * Gives typed, final fields for the views of the activity_video_zip layout: a CoordinatorLayout
 * root with sixteen required children, among them afterZip, beforZip and a platform VideoView.
 * inflate builds the tree, can add it to a parent, and hands the root to bind. bind fetches each
 * child by id through ToastHolder.findChildViewById, casts it, and throws a NullPointerException
 * naming the first id that yields null. Only bind calls the private constructor, so every instance
 * holds non-null references that never change.
 */
package com.brameza.formatconver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.brameza.formatconver.R;

import util.ToastHolder;

public final class ActivityVideoZipBinding implements ViewBinding {
  /**
   * Root view exposed by getRoot; bind casts it to CoordinatorLayout, so a different root type
   * fails with ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView afterZip;

  @NonNull
  public final TextView beforZip;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final AppCompatSeekBar prossBar;

  @NonNull
  public final AppCompatSeekBar prossStep;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final TextView saveVideo;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvTitle;

  /**
   * Unlike the step and volume bindings, this field is an android.widget.VideoView, so the view
   * with id video_player in this layout must be a VideoView or a subclass.
   */
  @NonNull
  public final VideoView videoPlayer;

  @NonNull
  public final TextView view;

  @NonNull
  public final ImageView viewHt;

  @NonNull
  public final ImageView viewPlays;

  /**
   * Private, so the only way to get an instance is bind, which passes views already checked for
   * null.
   */
  private ActivityVideoZipBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView afterZip, @NonNull TextView beforZip, @NonNull TextView endTime,
      @NonNull LinearLayout llTime, @NonNull AppCompatSeekBar prossBar,
      @NonNull AppCompatSeekBar prossStep, @NonNull RelativeLayout rlTime,
      @NonNull TextView saveVideo, @NonNull TextView startTime, @NonNull Toolbar toolbar,
      @NonNull TextView tvStep, @NonNull TextView tvTitle, @NonNull VideoView videoPlayer,
      @NonNull TextView view, @NonNull ImageView viewHt, @NonNull ImageView viewPlays) {
    this.rootView = rootView;
    this.afterZip = afterZip;
    this.beforZip = beforZip;
    this.endTime = endTime;
    this.llTime = llTime;
    this.prossBar = prossBar;
    this.prossStep = prossStep;
    this.rlTime = rlTime;
    this.saveVideo = saveVideo;
    this.startTime = startTime;
    this.toolbar = toolbar;
    this.tvStep = tvStep;
    this.tvTitle = tvTitle;
    this.videoPlayer = videoPlayer;
    this.view = view;
    this.viewHt = viewHt;
    this.viewPlays = viewPlays;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoZipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoZipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root, while a non-null parent
    // still supplies layout params; attaching is done below instead.
    View root = inflater.inflate(R.layout.activity_video_zip, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoZipBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup, so after a break it names the view that was not found.
    int id;
    // Labeled block: any null lookup jumps to the throw and skips the rest, so only the first
    // missing view is reported; lookups run in field order, starting with after_zip and befor_zip.
    missingId: {
      id = R.id.after_zip;
      // Casting null is legal in Java, so a missing view reaches the null check, while a view of
      // another class with this id throws ClassCastException.
      TextView afterZip = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (afterZip == null) {
        break missingId;
      }

      id = R.id.befor_zip;
      TextView beforZip = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (beforZip == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = (LinearLayout) ToastHolder.findChildViewById(id, rootView);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.pross_bar;
      AppCompatSeekBar prossBar = (AppCompatSeekBar) ToastHolder.findChildViewById(id, rootView);
      if (prossBar == null) {
        break missingId;
      }

      id = R.id.pross_step;
      AppCompatSeekBar prossStep = (AppCompatSeekBar) ToastHolder.findChildViewById(id, rootView);
      if (prossStep == null) {
        break missingId;
      }

      id = R.id.rl_time;
      RelativeLayout rlTime = (RelativeLayout) ToastHolder.findChildViewById(id, rootView);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.save_video;
      TextView saveVideo = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (saveVideo == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (startTime == null) {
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

      id = R.id.video_player;
      // Needs a VideoView here; a view of another class with this id fails the cast.
      VideoView videoPlayer = (VideoView) ToastHolder.findChildViewById(id, rootView);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.view;
      TextView view = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_ht;
      ImageView viewHt = (ImageView) ToastHolder.findChildViewById(id, rootView);
      if (viewHt == null) {
        break missingId;
      }

      id = R.id.view_plays;
      ImageView viewPlays = (ImageView) ToastHolder.findChildViewById(id, rootView);
      if (viewPlays == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null views.
      return new ActivityVideoZipBinding((CoordinatorLayout) rootView, afterZip, beforZip, endTime,
          llTime, prossBar, prossStep, rlTime, saveVideo, startTime, toolbar, tvStep, tvTitle,
          videoPlayer, view, viewHt, viewPlays);
    }
    // Turns the numeric id into its resource name; for example, if after_zip is found but
    // befor_zip is not, id is R.id.befor_zip and the message ends in id/befor_zip.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull promise of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
