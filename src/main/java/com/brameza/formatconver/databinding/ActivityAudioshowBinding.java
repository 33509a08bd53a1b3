/*
 * Binds the activity_audioshow layout to typed fields so callers can reach its sixteen child views
 * without repeated lookups. Both inflate methods end in bind, and bind can also be handed a root
 * that was inflated elsewhere. bind looks up each child by id in a fixed order and builds the
 * instance only if every lookup returns non-null. The first null stops the search and raises a
 * NullPointerException naming that id. All references are final and are set once in the private
 * constructor.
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
import androidx.viewbinding.ViewBinding;

import com.brameza.formatconver.R;
import com.brameza.formatconver.view.CustomVideoView;

import util.ToastHolder;

public final class ActivityAudioshowBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the view it receives to
   * CoordinatorLayout, so a layout whose root is another type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final LinearLayout llTime;

  /**
   * Declared as AppCompatSeekBar, so bind's cast needs the prossBar entry in the layout to be that
   * class or a subclass.
   */
  @NonNull
  public final AppCompatSeekBar prossBar;

  @NonNull
  public final LinearLayout rlBottm;

  @NonNull
  public final LinearLayout rlTime;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout topLay;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CustomVideoView videoView;

  @NonNull
  public final LinearLayout viewConfirm;

  @NonNull
  public final ImageView viewHt;

  @NonNull
  public final ImageView viewKj;

  @NonNull
  public final ImageView viewPlays;

  @NonNull
  public final LinearLayout viewRename;

  @NonNull
  public final LinearLayout viewShare;

  /**
   * Private, so instances come only from bind, which passes views already checked for null. The
   * constructor itself does no checking.
   */
  private ActivityAudioshowBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView endTime,
      @NonNull LinearLayout llTime, @NonNull AppCompatSeekBar prossBar,
      @NonNull LinearLayout rlBottm, @NonNull LinearLayout rlTime, @NonNull TextView startTime,
      @NonNull Toolbar toolbar, @NonNull LinearLayout topLay, @NonNull TextView tvTitle,
      @NonNull CustomVideoView videoView, @NonNull LinearLayout viewConfirm,
      @NonNull ImageView viewHt, @NonNull ImageView viewKj, @NonNull ImageView viewPlays,
      @NonNull LinearLayout viewRename, @NonNull LinearLayout viewShare) {
    this.rootView = rootView;
    this.endTime = endTime;
    this.llTime = llTime;
    this.prossBar = prossBar;
    this.rlBottm = rlBottm;
    this.rlTime = rlTime;
    this.startTime = startTime;
    this.toolbar = toolbar;
    this.topLay = topLay;
    this.tvTitle = tvTitle;
    this.videoView = videoView;
    this.viewConfirm = viewConfirm;
    this.viewHt = viewHt;
    this.viewKj = viewKj;
    this.viewPlays = viewPlays;
    this.viewRename = viewRename;
    this.viewShare = viewShare;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioshowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build matching layout params, but attaching is always
    // false. When LayoutInflater attaches, it returns the parent instead of the new view, and bind
    // needs the inflated root itself.
    View root = inflater.inflate(R.layout.activity_audioshow, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioshowBinding bind(@NonNull View view) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup came back null.
    int id;
    // Each break leaves this block and falls through to the throw below, so reaching the return
    // means all sixteen lookups succeeded. Lookups stop at the first null, and later ids are then
    // never searched.
    missingId: {
      id = R.id.endTime;
      // The result of ToastHolder.findRequiredView is cast before the null check. A view of
      // another class under this id therefore throws ClassCastException rather than the
      // missing-view error.
      TextView endTime = (TextView) ToastHolder.findRequiredView(id, view);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = (LinearLayout) ToastHolder.findRequiredView(id, view);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.prossBar;
      AppCompatSeekBar prossBar = (AppCompatSeekBar) ToastHolder.findRequiredView(id, view);
      if (prossBar == null) {
        break missingId;
      }

      id = R.id.rlBottm;
      LinearLayout rlBottm = (LinearLayout) ToastHolder.findRequiredView(id, view);
      if (rlBottm == null) {
        break missingId;
      }

      id = R.id.rlTime;
      LinearLayout rlTime = (LinearLayout) ToastHolder.findRequiredView(id, view);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.startTime;
      TextView startTime = (TextView) ToastHolder.findRequiredView(id, view);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ToastHolder.findRequiredView(id, view);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topLay;
      LinearLayout topLay = (LinearLayout) ToastHolder.findRequiredView(id, view);
      if (topLay == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ToastHolder.findRequiredView(id, view);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.videoView;
      CustomVideoView videoView = (CustomVideoView) ToastHolder.findRequiredView(id, view);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.viewConfirm;
      LinearLayout viewConfirm = (LinearLayout) ToastHolder.findRequiredView(id, view);
      if (viewConfirm == null) {
        break missingId;
      }

      id = R.id.viewHt;
      ImageView viewHt = (ImageView) ToastHolder.findRequiredView(id, view);
      if (viewHt == null) {
        break missingId;
      }

      id = R.id.viewKj;
      ImageView viewKj = (ImageView) ToastHolder.findRequiredView(id, view);
      if (viewKj == null) {
        break missingId;
      }

      id = R.id.viewPlays;
      ImageView viewPlays = (ImageView) ToastHolder.findRequiredView(id, view);
      if (viewPlays == null) {
        break missingId;
      }

      id = R.id.viewRename;
      LinearLayout viewRename = (LinearLayout) ToastHolder.findRequiredView(id, view);
      if (viewRename == null) {
        break missingId;
      }

      id = R.id.viewShare;
      LinearLayout viewShare = (LinearLayout) ToastHolder.findRequiredView(id, view);
      if (viewShare == null) {
        break missingId;
      }

      // The root itself becomes rootView without any lookup, so its own id plays no part.
      return new ActivityAudioshowBinding((CoordinatorLayout) view, endTime, llTime, prossBar,
          rlBottm, rlTime, startTime, toolbar, topLay, tvTitle, videoView, viewConfirm, viewHt,
          viewKj, viewPlays, viewRename, viewShare);
    }
    // getResourceName turns the stored int back into a name of the form package:type/entry. For
    // example, if prossBar is the first lookup to return null, id is R.id.prossBar and the message
    // ends in id/prossBar.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
