/*
 * Wraps the activity_audio_merges layout, whose root is a CoordinatorLayout, in an object with one
 * typed field per child view. The inflate methods build the tree and then call bind, and bind can
 * also be used on its own with a tree inflated elsewhere. bind resolves fifteen children by id,
 * including a Material button, a RecyclerView and a Toolbar. Any absent id stops it with an error
 * naming that id, so an existing instance never has a null field. Field names are camel-case forms
 * of the layout ids, so view_merge_list becomes viewMergeList, and renaming an id in the layout
 * changes both the lookup and the field.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.brameza.formatconver.R;

import util.ToastHolder;

public final class ActivityAudioMergesBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout, not View, so getRoot can return that type without a cast at the
   * call site.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView timeAdd;

  @NonNull
  public final ImageView timeAddWrite;

  @NonNull
  public final ImageView timeSub;

  @NonNull
  public final ImageView timeSubWrite;

  /**
   * A MaterialButton from the Material Components library. The layout must declare this id with
   * that class or a subclass.
   */
  @NonNull
  public final MaterialButton viewAudioMergeCon;

  @NonNull
  public final LinearLayout viewKong;

  @NonNull
  public final ImageView viewKongIm;

  @NonNull
  public final RecyclerView viewMergeList;

  @NonNull
  public final LinearLayout viewStart;

  @NonNull
  public final ImageView viewStartIm;

  @NonNull
  public final TextView viewTime;

  @NonNull
  public final TextView viewTimeWrite;

  @NonNull
  public final Toolbar viewToolbar;

  @NonNull
  public final LinearLayout viewWen;

  @NonNull
  public final ImageView viewWenIm;

  /**
   * Private, so the only way to get an instance is through bind or inflate, both of which ensure
   * none of the fifteen arguments is null.
   */
  private ActivityAudioMergesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView timeAdd, @NonNull ImageView timeAddWrite, @NonNull ImageView timeSub,
      @NonNull ImageView timeSubWrite, @NonNull MaterialButton viewAudioMergeCon,
      @NonNull LinearLayout viewKong, @NonNull ImageView viewKongIm,
      @NonNull RecyclerView viewMergeList, @NonNull LinearLayout viewStart,
      @NonNull ImageView viewStartIm, @NonNull TextView viewTime, @NonNull TextView viewTimeWrite,
      @NonNull Toolbar viewToolbar, @NonNull LinearLayout viewWen, @NonNull ImageView viewWenIm) {
    this.rootView = rootView;
    this.timeAdd = timeAdd;
    this.timeAddWrite = timeAddWrite;
    this.timeSub = timeSub;
    this.timeSubWrite = timeSubWrite;
    this.viewAudioMergeCon = viewAudioMergeCon;
    this.viewKong = viewKong;
    this.viewKongIm = viewKongIm;
    this.viewMergeList = viewMergeList;
    this.viewStart = viewStart;
    this.viewStartIm = viewStartIm;
    this.viewTime = viewTime;
    this.viewTimeWrite = viewTimeWrite;
    this.viewToolbar = viewToolbar;
    this.viewWen = viewWen;
    this.viewWenIm = viewWenIm;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioMergesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root therefore has no parent layout params and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioMergesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A parent, if given, only shapes the layout params, and
    // the add below happens only when attachToParent is true. attachToParent true with a null
    // parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_audio_merges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioMergesBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here first, so after a break the value identifies the view that
    // was missing.
    int id;
    missingId: {
      id = R.id.timeAdd;
      // Lookups go through ToastHolder.findChildViewById, and null is treated as missing. A view
      // that exists but has a different type throws ClassCastException at the cast.
      ImageView timeAdd = (ImageView) ToastHolder.findChildViewById(id, rootView);
      if (timeAdd == null) {
        break missingId;
      }

      id = R.id.timeAddWrite;
      ImageView timeAddWrite = (ImageView) ToastHolder.findChildViewById(id, rootView);
      if (timeAddWrite == null) {
        break missingId;
      }

      id = R.id.timeSub;
      ImageView timeSub = (ImageView) ToastHolder.findChildViewById(id, rootView);
      if (timeSub == null) {
        break missingId;
      }

      id = R.id.timeSubWrite;
      ImageView timeSubWrite = (ImageView) ToastHolder.findChildViewById(id, rootView);
      if (timeSubWrite == null) {
        break missingId;
      }

      // The snake_case id view_audio_merge_con maps to the field viewAudioMergeCon. The other
      // view_ ids follow the same pattern.
      id = R.id.view_audio_merge_con;
      MaterialButton viewAudioMergeCon = (MaterialButton) ToastHolder.findChildViewById(id, rootView);
      if (viewAudioMergeCon == null) {
        break missingId;
      }

      id = R.id.view_kong;
      LinearLayout viewKong = (LinearLayout) ToastHolder.findChildViewById(id, rootView);
      if (viewKong == null) {
        break missingId;
      }

      id = R.id.view_kong_im;
      ImageView viewKongIm = (ImageView) ToastHolder.findChildViewById(id, rootView);
      if (viewKongIm == null) {
        break missingId;
      }

      id = R.id.view_merge_list;
      RecyclerView viewMergeList = (RecyclerView) ToastHolder.findChildViewById(id, rootView);
      if (viewMergeList == null) {
        break missingId;
      }

      id = R.id.view_start;
      LinearLayout viewStart = (LinearLayout) ToastHolder.findChildViewById(id, rootView);
      if (viewStart == null) {
        break missingId;
      }

      id = R.id.view_start_im;
      ImageView viewStartIm = (ImageView) ToastHolder.findChildViewById(id, rootView);
      if (viewStartIm == null) {
        break missingId;
      }

      id = R.id.view_time;
      TextView viewTime = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (viewTime == null) {
        break missingId;
      }

      id = R.id.view_time_write;
      TextView viewTimeWrite = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (viewTimeWrite == null) {
        break missingId;
      }

      id = R.id.view_toolbar;
      // The toolbar here uses the id view_toolbar, not toolbar, so layout code that expects
      // R.id.toolbar will not find it in this tree.
      Toolbar viewToolbar = (Toolbar) ToastHolder.findChildViewById(id, rootView);
      if (viewToolbar == null) {
        break missingId;
      }

      id = R.id.view_wen;
      LinearLayout viewWen = (LinearLayout) ToastHolder.findChildViewById(id, rootView);
      if (viewWen == null) {
        break missingId;
      }

      id = R.id.view_wen_im;
      ImageView viewWenIm = (ImageView) ToastHolder.findChildViewById(id, rootView);
      if (viewWenIm == null) {
        break missingId;
      }

      // The CoordinatorLayout cast throws ClassCastException if bind is handed a tree whose root
      // is some other type.
      return new ActivityAudioMergesBinding((CoordinatorLayout) rootView, timeAdd, timeAddWrite,
          timeSub, timeSubWrite, viewAudioMergeCon, viewKong, viewKongIm, viewMergeList, viewStart,
          viewStartIm, viewTime, viewTimeWrite, viewToolbar, viewWen, viewWenIm);
    }
    // Reports only the first missing id in lookup order. If, say, view_start and view_wen were
    // both missing, the message names only view_start.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
