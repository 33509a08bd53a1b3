/*
 * Binds the activity_complain layout to final typed fields: a CoordinatorLayout root, a
 * MaterialButton, a Toolbar, a FrameLayout named viewAd and three EditTexts. Both inflate methods
 * end in bind. bind looks up each child by id in declaration order and throws a
 * NullPointerException naming the first id whose lookup returns null.
 */
package com.brameza.formatconver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.brameza.formatconver.R;

import util.ToastHolder;

public final class ActivityComplainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btSubmit;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout viewAd;

  @NonNull
  public final EditText viewDD;

  @NonNull
  public final EditText viewPhone;

  @NonNull
  public final EditText viewXQ;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the six view
   * fields is null.
   */
  private ActivityComplainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btSubmit, @NonNull Toolbar toolbar, @NonNull FrameLayout viewAd,
      @NonNull EditText viewDD, @NonNull EditText viewPhone, @NonNull EditText viewXQ) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.toolbar = toolbar;
    this.viewAd = viewAd;
    this.viewDD = viewDD;
    this.viewPhone = viewPhone;
    this.viewXQ = viewXQ;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. Attaching is done below with addView, so the
    // view handed to bind is the inflated layout, not parent.
    View root = inflater.inflate(R.layout.activity_complain, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComplainBinding bind(@NonNull View view) {
    // Kept outside the block so the throw can report which lookup failed.
    int id;
    missingId: {
      id = R.id.btSubmit;
      // The cast happens before the null check, so a view of the wrong class under btSubmit fails
      // with ClassCastException instead of the missing-view message.
      MaterialButton btSubmit = (MaterialButton) ToastHolder.findRequiredView(id, view);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ToastHolder.findRequiredView(id, view);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewAd;
      FrameLayout viewAd = (FrameLayout) ToastHolder.findRequiredView(id, view);
      if (viewAd == null) {
        break missingId;
      }

      id = R.id.viewDD;
      EditText viewDD = (EditText) ToastHolder.findRequiredView(id, view);
      if (viewDD == null) {
        break missingId;
      }

      id = R.id.viewPhone;
      EditText viewPhone = (EditText) ToastHolder.findRequiredView(id, view);
      if (viewPhone == null) {
        break missingId;
      }

      id = R.id.viewXQ;
      EditText viewXQ = (EditText) ToastHolder.findRequiredView(id, view);
      if (viewXQ == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout.
      return new ActivityComplainBinding((CoordinatorLayout) view, btSubmit, toolbar, viewAd,
          viewDD, viewPhone, viewXQ);
    }
    // For example, if the viewPhone lookup returns null, id still equals R.id.viewPhone here and
    // the message names that entry.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
