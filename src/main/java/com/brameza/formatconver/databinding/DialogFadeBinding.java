/*
 * Binds the dialog_fade layout: six radio buttons, a radio group, six text views and a close text
 * view under a LinearLayout root. inflate builds the view tree from the layout and hands its root
 * to bind. bind can also wrap a root the caller inflated. bind fetches each view by id in a fixed
 * order and refuses to build an instance if any lookup returns null. It reports the first missing
 * id through a NullPointerException, so every public field of a returned object is set.
 */
package com.brameza.formatconver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brameza.formatconver.R;

import util.ToastHolder;

public final class DialogFadeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton btn01;

  @NonNull
  public final RadioButton btn02;

  @NonNull
  public final RadioButton btn03;

  @NonNull
  public final RadioButton btn04;

  @NonNull
  public final RadioButton btn05;

  @NonNull
  public final RadioButton btn06;

  /**
   * Held apart from btn01 to btn06 so callers can reach the group itself as well as each of its
   * buttons.
   */
  @NonNull
  public final RadioGroup rgTime;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvOriginalFadeIn;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle02;

  @NonNull
  public final TextView tvTitle03;

  @NonNull
  public final TextView viewClose;

  private DialogFadeBinding(@NonNull LinearLayout rootView, @NonNull RadioButton btn01,
      @NonNull RadioButton btn02, @NonNull RadioButton btn03, @NonNull RadioButton btn04,
      @NonNull RadioButton btn05, @NonNull RadioButton btn06, @NonNull RadioGroup rgTime,
      @NonNull TextView tvComplete, @NonNull TextView tvOriginalFadeIn, @NonNull TextView tvTitle,
      @NonNull TextView tvTitle02, @NonNull TextView tvTitle03, @NonNull TextView viewClose) {
    this.rootView = rootView;
    this.btn01 = btn01;
    this.btn02 = btn02;
    this.btn03 = btn03;
    this.btn04 = btn04;
    this.btn05 = btn05;
    this.btn06 = btn06;
    this.rgTime = rgTime;
    this.tvComplete = tvComplete;
    this.tvOriginalFadeIn = tvOriginalFadeIn;
    this.tvTitle = tvTitle;
    this.tvTitle02 = tvTitle02;
    this.tvTitle03 = tvTitle03;
    this.viewClose = viewClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFadeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFadeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater itself; when attachToParent is true, the
    // addView call below attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFadeBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so the failure path after the block always names the
    // view that was not found. For example, a layout lacking btn_04 stops at the fourth check with
    // id equal to R.id.btn_04, and rg_time and later ids are never searched.
    missingId: {
      id = R.id.btn_01;
      RadioButton btn01 = (RadioButton) ToastHolder.findChildViewById(id, rootView);
      if (btn01 == null) {
        break missingId;
      }

      id = R.id.btn_02;
      RadioButton btn02 = (RadioButton) ToastHolder.findChildViewById(id, rootView);
      if (btn02 == null) {
        break missingId;
      }

      id = R.id.btn_03;
      RadioButton btn03 = (RadioButton) ToastHolder.findChildViewById(id, rootView);
      if (btn03 == null) {
        break missingId;
      }

      id = R.id.btn_04;
      RadioButton btn04 = (RadioButton) ToastHolder.findChildViewById(id, rootView);
      if (btn04 == null) {
        break missingId;
      }

      id = R.id.btn_05;
      RadioButton btn05 = (RadioButton) ToastHolder.findChildViewById(id, rootView);
      if (btn05 == null) {
        break missingId;
      }

      id = R.id.btn_06;
      RadioButton btn06 = (RadioButton) ToastHolder.findChildViewById(id, rootView);
      if (btn06 == null) {
        break missingId;
      }

      // The group is looked up after all six buttons, so a missing button is reported ahead of a
      // missing rg_time.
      id = R.id.rg_time;
      RadioGroup rgTime = (RadioGroup) ToastHolder.findChildViewById(id, rootView);
      if (rgTime == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_original_fade_in;
      TextView tvOriginalFadeIn = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvOriginalFadeIn == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title02;
      TextView tvTitle02 = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvTitle02 == null) {
        break missingId;
      }

      id = R.id.tv_title03;
      TextView tvTitle03 = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvTitle03 == null) {
        break missingId;
      }

      id = R.id.view_close;
      TextView viewClose = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (viewClose == null) {
        break missingId;
      }

      // Every lookup succeeded here; the root cast requires a LinearLayout and throws
      // ClassCastException otherwise.
      return new DialogFadeBinding((LinearLayout) rootView, btn01, btn02, btn03, btn04, btn05,
          btn06, rgTime, tvComplete, tvOriginalFadeIn, tvTitle, tvTitle02, tvTitle03, viewClose);
    }
    // Reached only via break; the message ends with the full resource name, e.g.
    // "<package>:id/btn_04".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
