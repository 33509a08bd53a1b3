/*
 * Holds typed references to the views of the activity_audio_batch_zip layout, so callers reach
 * each view through a field instead of looking it up by id. Callers either use inflate, which
 * inflates the layout and passes its root to bind, or call bind on a root that is already
 * inflated. bind finds each required view by id through ToastHolder.findChildViewById and builds
 * the binding only when every one is found; otherwise it throws, naming the first id that was not
 * found. getRoot returns that root for use as the activity content or for adding to a container.
 */
package com.brameza.formatconver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

public final class ActivityAudioBatchZipBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the view it is given to
   * CoordinatorLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView activityBg;

  @NonNull
  public final TextView afterZip;

  @NonNull
  public final TextView beforZip;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final AppCompatSeekBar prossStep;

  @NonNull
  public final RelativeLayout rlFormat;

  @NonNull
  public final RecyclerView rlList;

  @NonNull
  public final TextView saveVideo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvFormat;

  @NonNull
  public final TextView tvProportion;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FrameLayout viewAd;

  /**
   * Only bind calls this private constructor, after it has checked each view for null, so every
   * public field is non-null and stays fixed for the life of the binding.
   */
  private ActivityAudioBatchZipBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView activityBg, @NonNull TextView afterZip, @NonNull TextView beforZip,
      @NonNull LinearLayout llTitle, @NonNull AppCompatSeekBar prossStep,
      @NonNull RelativeLayout rlFormat, @NonNull RecyclerView rlList, @NonNull TextView saveVideo,
      @NonNull Toolbar toolbar, @NonNull TextView tvFormat, @NonNull TextView tvProportion,
      @NonNull TextView tvTitle, @NonNull FrameLayout viewAd) {
    this.rootView = rootView;
    this.activityBg = activityBg;
    this.afterZip = afterZip;
    this.beforZip = beforZip;
    this.llTitle = llTitle;
    this.prossStep = prossStep;
    this.rlFormat = rlFormat;
    this.rlList = rlList;
    this.saveVideo = saveVideo;
    this.toolbar = toolbar;
    this.tvFormat = tvFormat;
    this.tvProportion = tvProportion;
    this.tvTitle = tvTitle;
    this.viewAd = viewAd;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached anywhere.
   */
  @NonNull
  public static ActivityAudioBatchZipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioBatchZipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false lets LayoutInflater take layout params from the
    // parent without adding the view, and the returned view is the layout's own root rather than
    // the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_audio_batch_zip, parent, false);
    // Precondition: a true attachToParent needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioBatchZipBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    // Lookups run in a fixed order, and the first null breaks out of this block and skips the
    // return, so only one missing view is reported; for example, if activity_bg and after_zip are
    // found but befor_zip is not, id equals R.id.befor_zip when control reaches the throw.
    missingId: {
      id = R.id.activity_bg;
      ImageView activityBg = (ImageView) ToastHolder.findChildViewById(id, rootView);
      if (activityBg == null) {
        break missingId;
      }

      id = R.id.after_zip;
      TextView afterZip = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (afterZip == null) {
        break missingId;
      }

      id = R.id.befor_zip;
      TextView beforZip = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (beforZip == null) {
        break missingId;
      }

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

      id = R.id.rl_format;
      RelativeLayout rlFormat = (RelativeLayout) ToastHolder.findChildViewById(id, rootView);
      if (rlFormat == null) {
        break missingId;
      }

      id = R.id.rl_list;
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

      id = R.id.tv_format;
      TextView tvFormat = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvFormat == null) {
        break missingId;
      }

      id = R.id.tv_proportion;
      TextView tvProportion = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvProportion == null) {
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

      return new ActivityAudioBatchZipBinding((CoordinatorLayout) rootView, activityBg, afterZip,
          beforZip, llTitle, prossStep, rlFormat, rlList, saveVideo, toolbar, tvFormat, tvProportion,
          tvTitle, viewAd);
    }
    // Turns the numeric id into its package:type/entry resource name so the exception message says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
