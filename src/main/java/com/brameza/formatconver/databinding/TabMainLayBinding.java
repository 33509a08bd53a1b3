/*
 * Binds the tab_main_lay layout, a RelativeLayout root holding an icon and a text view, to typed
 * fields. inflate builds the tree, and bind resolves both children by id, throwing on the first
 * one missing.
 */
package com.brameza.formatconver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brameza.formatconver.R;

import util.ToastHolder;

public final class TabMainLayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView tabIcon;

  @NonNull
  public final TextView tabTxt;

  private TabMainLayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView tabIcon,
      @NonNull TextView tabTxt) {
    this.rootView = rootView;
    this.tabIcon = tabIcon;
    this.tabTxt = tabTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabMainLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabMainLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout's own root reaches bind; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.tab_main_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabMainLayBinding bind(@NonNull View rootView) {
    int id;
    // Checks tab_icon, then tab_txt. id keeps the one being checked, so a missing tab_txt is
    // reported only after tab_icon was found.
    missingId: {
      id = R.id.tab_icon;
      ImageView tabIcon = (ImageView) ToastHolder.findChildViewById(id, rootView);
      if (tabIcon == null) {
        break missingId;
      }

      id = R.id.tab_txt;
      TextView tabTxt = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tabTxt == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only once both children exist; any other root type
      // throws ClassCastException.
      return new TabMainLayBinding((RelativeLayout) rootView, tabIcon, tabTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
