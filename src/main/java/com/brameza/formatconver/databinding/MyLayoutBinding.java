/*
 * Maps the my_layout tree onto eighteen typed fields under a RelativeLayout root, with every field
 * guaranteed non-null once an instance exists. The inflate overloads inflate the layout
 * unattached, optionally add it to a parent, and delegate to bind. bind resolves the ids in
 * alphabetical order from btn_return to view_wt, storing each result in a local that the private
 * constructor receives. If any lookup returns null, the labelled block is abandoned and a
 * NullPointerException names the first id missing in that order. No state is shared beyond the
 * final fields set once in the constructor.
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
import androidx.viewbinding.ViewBinding;

import com.brameza.formatconver.R;

import util.ToastHolder;

public final class MyLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnReturn;

  @NonNull
  public final TextView btnVip;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivUpdate;

  /**
   * The only LinearLayout among the fields; bind's cast requires ll_vip to be a LinearLayout or a
   * subclass of it.
   */
  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final TextView qqName;

  @NonNull
  public final TextView tvGold;

  /**
   * The only FrameLayout here. Any other declared type for view_ad makes bind throw
   * ClassCastException rather than NullPointerException.
   */
  @NonNull
  public final FrameLayout viewAd;

  @NonNull
  public final RelativeLayout viewFeedback;

  @NonNull
  public final RelativeLayout viewFenx;

  @NonNull
  public final TextView viewName;

  @NonNull
  public final ImageView viewPersonIm;

  @NonNull
  public final RelativeLayout viewQq;

  @NonNull
  public final RelativeLayout viewSet;

  @NonNull
  public final RelativeLayout viewTask;

  @NonNull
  public final RelativeLayout viewTest;

  @NonNull
  public final TextView viewTime;

  @NonNull
  public final RelativeLayout viewWt;

  /**
   * Takes nineteen positional arguments in field order. Many share a type (nine RelativeLayouts
   * among the fields), so a swapped pair such as viewFeedback and viewFenx would compile yet
   * expose the wrong views.
   */
  private MyLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnReturn,
      @NonNull TextView btnVip, @NonNull ImageView ivHelp, @NonNull ImageView ivUpdate,
      @NonNull LinearLayout llVip, @NonNull TextView qqName, @NonNull TextView tvGold,
      @NonNull FrameLayout viewAd, @NonNull RelativeLayout viewFeedback,
      @NonNull RelativeLayout viewFenx, @NonNull TextView viewName, @NonNull ImageView viewPersonIm,
      @NonNull RelativeLayout viewQq, @NonNull RelativeLayout viewSet,
      @NonNull RelativeLayout viewTask, @NonNull RelativeLayout viewTest,
      @NonNull TextView viewTime, @NonNull RelativeLayout viewWt) {
    this.rootView = rootView;
    this.btnReturn = btnReturn;
    this.btnVip = btnVip;
    this.ivHelp = ivHelp;
    this.ivUpdate = ivUpdate;
    this.llVip = llVip;
    this.qqName = qqName;
    this.tvGold = tvGold;
    this.viewAd = viewAd;
    this.viewFeedback = viewFeedback;
    this.viewFenx = viewFenx;
    this.viewName = viewName;
    this.viewPersonIm = viewPersonIm;
    this.viewQq = viewQq;
    this.viewSet = viewSet;
    this.viewTask = viewTask;
    this.viewTest = viewTest;
    this.viewTime = viewTime;
    this.viewWt = viewWt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no layout params from a parent and no
    // attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only informs layout params here. Attachment is done explicitly below, and
    // only when attachToParent is true, which requires that parent to be non-null.
    View root = inflater.inflate(R.layout.my_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyLayoutBinding bind(@NonNull View rootView) {
    // Records which lookup is in progress, so that a break out of the block can still report the
    // exact id that was not found.
    int id;
    missingId: {
      // The eighteen lookups below run alphabetically by id. When several views are absent, only
      // the first in that order is reported, so one missing view can mask others until it is
      // restored.
      id = R.id.btn_return;
      ImageView btnReturn = (ImageView) ToastHolder.findChildViewById(id, rootView);
      if (btnReturn == null) {
        break missingId;
      }

      id = R.id.btn_vip;
      TextView btnVip = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (btnVip == null) {
        break missingId;
      }

      id = R.id.iv_help;
      ImageView ivHelp = (ImageView) ToastHolder.findChildViewById(id, rootView);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.iv_update;
      ImageView ivUpdate = (ImageView) ToastHolder.findChildViewById(id, rootView);
      if (ivUpdate == null) {
        break missingId;
      }

      id = R.id.ll_vip;
      LinearLayout llVip = (LinearLayout) ToastHolder.findChildViewById(id, rootView);
      if (llVip == null) {
        break missingId;
      }

      id = R.id.qq_name;
      TextView qqName = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (qqName == null) {
        break missingId;
      }

      id = R.id.tv_gold;
      TextView tvGold = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvGold == null) {
        break missingId;
      }

      // A present view of the wrong type fails here with ClassCastException, not through the
      // missing-id path.
      id = R.id.view_ad;
      FrameLayout viewAd = (FrameLayout) ToastHolder.findChildViewById(id, rootView);
      if (viewAd == null) {
        break missingId;
      }

      id = R.id.view_feedback;
      RelativeLayout viewFeedback = (RelativeLayout) ToastHolder.findChildViewById(id, rootView);
      if (viewFeedback == null) {
        break missingId;
      }

      id = R.id.view_fenx;
      RelativeLayout viewFenx = (RelativeLayout) ToastHolder.findChildViewById(id, rootView);
      if (viewFenx == null) {
        break missingId;
      }

      id = R.id.view_name;
      TextView viewName = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (viewName == null) {
        break missingId;
      }

      id = R.id.view_person_im;
      ImageView viewPersonIm = (ImageView) ToastHolder.findChildViewById(id, rootView);
      if (viewPersonIm == null) {
        break missingId;
      }

      id = R.id.view_qq;
      RelativeLayout viewQq = (RelativeLayout) ToastHolder.findChildViewById(id, rootView);
      if (viewQq == null) {
        break missingId;
      }

      id = R.id.view_set;
      RelativeLayout viewSet = (RelativeLayout) ToastHolder.findChildViewById(id, rootView);
      if (viewSet == null) {
        break missingId;
      }

      id = R.id.view_task;
      RelativeLayout viewTask = (RelativeLayout) ToastHolder.findChildViewById(id, rootView);
      if (viewTask == null) {
        break missingId;
      }

      id = R.id.view_test;
      RelativeLayout viewTest = (RelativeLayout) ToastHolder.findChildViewById(id, rootView);
      if (viewTest == null) {
        break missingId;
      }

      id = R.id.view_time;
      TextView viewTime = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (viewTime == null) {
        break missingId;
      }

      id = R.id.view_wt;
      RelativeLayout viewWt = (RelativeLayout) ToastHolder.findChildViewById(id, rootView);
      if (viewWt == null) {
        break missingId;
      }

      // Runs only after all eighteen null checks have passed, so every argument is non-null. The
      // root cast requires a RelativeLayout.
      return new MyLayoutBinding((RelativeLayout) rootView, btnReturn, btnVip, ivHelp, ivUpdate,
          llVip, qqName, tvGold, viewAd, viewFeedback, viewFenx, viewName, viewPersonIm, viewQq,
          viewSet, viewTask, viewTest, viewTime, viewWt);
    }
    // Converts the failing id into its resource name, so the message reads like one ending in
    // id/view_qq instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
