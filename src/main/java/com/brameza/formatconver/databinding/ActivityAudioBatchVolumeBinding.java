/*
 * Binds the activity_audio_batch_volume layout to its CoordinatorLayout root and ten typed
 * children, among them a RecyclerView, a seek bar, add and reduce image views, text views and a
 * toolbar. Inflation goes through inflate into bind, and bind also accepts a root inflated
 * elsewhere. It resolves each child in a fixed sequence. It then either returns a binding with
 * every field set or throws a NullPointerException naming the first child it could not find.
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
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brameza.formatconver.R;

import util.ToastHolder;

public final class ActivityAudioBatchVolumeBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns the CoordinatorLayout type rather
   * than plain View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView activityBg;

  @NonNull
  public final TextView changeVol;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final AppCompatSeekBar prossBar;

  @NonNull
  public final RecyclerView rlList;

  @NonNull
  public final TextView saveVideo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView volAdd;

  @NonNull
  public final ImageView volReduce;

  /**
   * Private, and bind is its only caller, so all eleven references are checked before an instance
   * exists.
   */
  private ActivityAudioBatchVolumeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView activityBg, @NonNull TextView changeVol, @NonNull LinearLayout llTime,
      @NonNull AppCompatSeekBar prossBar, @NonNull RecyclerView rlList, @NonNull TextView saveVideo,
      @NonNull Toolbar toolbar, @NonNull TextView tvTitle, @NonNull ImageView volAdd,
      @NonNull ImageView volReduce) {
    this.rootView = rootView;
    this.activityBg = activityBg;
    this.changeVol = changeVol;
    this.llTime = llTime;
    this.prossBar = prossBar;
    this.rlList = rlList;
    this.saveVideo = saveVideo;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.volAdd = volAdd;
    this.volReduce = volReduce;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioBatchVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioBatchVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching manually lets the parent supply layout params without the
    // inflater returning the parent in place of the layout root. As a result, attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_audio_batch_volume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioBatchVolumeBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so the failure path after it can read the id of whichever
    // lookup returned null.
    int id;
    missingId: {
      id = R.id.activity_bg;
      ImageView activityBg = (ImageView) ToastHolder.findChildViewById(id, rootView);
      if (activityBg == null) {
        break missingId;
      }

      id = R.id.changeVol;
      TextView changeVol = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (changeVol == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vol_add;
      ImageView volAdd = (ImageView) ToastHolder.findChildViewById(id, rootView);
      if (volAdd == null) {
        break missingId;
      }

      // Last lookup in the sequence, so a missing vol_reduce is reported only if all nine earlier
      // views were found.
      id = R.id.vol_reduce;
      ImageView volReduce = (ImageView) ToastHolder.findChildViewById(id, rootView);
      if (volReduce == null) {
        break missingId;
      }

      return new ActivityAudioBatchVolumeBinding((CoordinatorLayout) rootView, activityBg,
          changeVol, llTime, prossBar, rlList, saveVideo, toolbar, tvTitle, volAdd, volReduce);
    }
    // Converts the numeric id to its resource name for the message. The first missing child ends
    // the search, so any later absences go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
