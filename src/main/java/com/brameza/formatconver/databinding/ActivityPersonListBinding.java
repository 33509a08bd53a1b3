/*
 * Binds the activity_person_list layout, rooted in a LinearLayout, to eleven child views: a
 * toolbar, a title, a plain View, a FrameLayout and seven RelativeLayout rows. bind resolves them
 * one by one and builds the instance only when all eleven are found. Otherwise it throws
 * NullPointerException with the first missing id's resource name. Both inflate methods create the
 * tree and defer to bind, so inflating and binding an existing view apply the same checks.
 */
package com.brameza.formatconver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.brameza.formatconver.R;

import util.ToastHolder;

public final class ActivityPersonListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any widget class at view_02 is accepted.
   */
  @NonNull
  public final View view02;

  /**
   * bind only checks that this container exists; whatever it holds is left as the layout built it.
   */
  @NonNull
  public final FrameLayout viewAd;

  @NonNull
  public final RelativeLayout viewLogoff;

  @NonNull
  public final RelativeLayout viewLogout;

  @NonNull
  public final RelativeLayout viewPersonalInformation;

  @NonNull
  public final RelativeLayout viewPolicy;

  @NonNull
  public final RelativeLayout viewProtocol;

  @NonNull
  public final RelativeLayout viewSharingInformation;

  @NonNull
  public final RelativeLayout viewSq;

  /**
   * Seven consecutive RelativeLayout parameters share one type. Their order must match the call at
   * the end of bind, or rows would be assigned to the wrong fields with no compile error.
   */
  private ActivityPersonListBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull TextView tvTitle, @NonNull View view02, @NonNull FrameLayout viewAd,
      @NonNull RelativeLayout viewLogoff, @NonNull RelativeLayout viewLogout,
      @NonNull RelativeLayout viewPersonalInformation, @NonNull RelativeLayout viewPolicy,
      @NonNull RelativeLayout viewProtocol, @NonNull RelativeLayout viewSharingInformation,
      @NonNull RelativeLayout viewSq) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.view02 = view02;
    this.viewAd = viewAd;
    this.viewLogoff = viewLogoff;
    this.viewLogout = viewLogout;
    this.viewPersonalInformation = viewPersonalInformation;
    this.viewPolicy = viewPolicy;
    this.viewProtocol = viewProtocol;
    this.viewSharingInformation = viewSharingInformation;
    this.viewSq = viewSq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonListBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree; the caller is responsible for attaching getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The literal false keeps the returned View as the layout's root. The parent only supplies
    // layout parameters, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.activity_person_list, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent; a null one throws NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported below.
    int id;
    missingId: {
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

      id = R.id.view_02;
      // Unlike the other ten lookups, this one has no cast, so only absence can fail it, never a
      // class mismatch.
      View view02 = ToastHolder.findChildViewById(id, rootView);
      if (view02 == null) {
        break missingId;
      }

      id = R.id.viewAd;
      FrameLayout viewAd = (FrameLayout) ToastHolder.findChildViewById(id, rootView);
      if (viewAd == null) {
        break missingId;
      }

      id = R.id.viewLogoff;
      RelativeLayout viewLogoff = (RelativeLayout) ToastHolder.findChildViewById(id, rootView);
      if (viewLogoff == null) {
        break missingId;
      }

      id = R.id.viewLogout;
      RelativeLayout viewLogout = (RelativeLayout) ToastHolder.findChildViewById(id, rootView);
      if (viewLogout == null) {
        break missingId;
      }

      id = R.id.viewPersonalInformation;
      RelativeLayout viewPersonalInformation = (RelativeLayout) ToastHolder.findChildViewById(id, rootView);
      if (viewPersonalInformation == null) {
        break missingId;
      }

      id = R.id.viewPolicy;
      RelativeLayout viewPolicy = (RelativeLayout) ToastHolder.findChildViewById(id, rootView);
      if (viewPolicy == null) {
        break missingId;
      }

      id = R.id.viewProtocol;
      RelativeLayout viewProtocol = (RelativeLayout) ToastHolder.findChildViewById(id, rootView);
      if (viewProtocol == null) {
        break missingId;
      }

      id = R.id.viewSharingInformation;
      RelativeLayout viewSharingInformation = (RelativeLayout) ToastHolder.findChildViewById(id, rootView);
      if (viewSharingInformation == null) {
        break missingId;
      }

      id = R.id.viewSq;
      RelativeLayout viewSq = (RelativeLayout) ToastHolder.findChildViewById(id, rootView);
      if (viewSq == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all eleven children are found.
      return new ActivityPersonListBinding((LinearLayout) rootView, toolbar, tvTitle, view02,
          viewAd, viewLogoff, viewLogout, viewPersonalInformation, viewPolicy, viewProtocol,
          viewSharingInformation, viewSq);
    }
    // For example, if viewPolicy is missing, id is R.id.viewPolicy and the three later rows,
    // viewProtocol, viewSharingInformation and viewSq, are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
