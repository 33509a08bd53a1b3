/*
 * Binds the item_price_list layout, a LinearLayout root holding a RelativeLayout and four
 * TextViews, to typed fields. The one-argument inflate delegates with no parent. The
 * three-argument inflate inflates and optionally attaches the root. Both hand the root to bind,
 * which looks up the five children in a fixed order and stops at the first one absent. The
 * constructor is private, so an instance exists only when every lookup has succeeded.
 */
package com.brameza.formatconver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brameza.formatconver.R;

import util.ToastHolder;

public final class ItemPriceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout viewTop;

  @NonNull
  public final TextView viewTopDiscount;

  @NonNull
  public final TextView viewTopMoney;

  @NonNull
  public final TextView viewTopName;

  @NonNull
  public final TextView viewTopOriginalPrice;

  private ItemPriceListBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout viewTop,
      @NonNull TextView viewTopDiscount, @NonNull TextView viewTopMoney,
      @NonNull TextView viewTopName, @NonNull TextView viewTopOriginalPrice) {
    this.rootView = rootView;
    this.viewTop = viewTop;
    this.viewTopDiscount = viewTopDiscount;
    this.viewTopMoney = viewTopMoney;
    this.viewTopName = viewTopName;
    this.viewTopOriginalPrice = viewTopOriginalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPriceListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container; attachToParent is
    // false here, so addView is never reached with that null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPriceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters to the root but does not adopt it; attaching happens
    // below only on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_price_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPriceListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // The lookups run in this order: view_top, discount, money, name, original price. If both
    // view_top_money and view_top_name are absent, only money is reported, because the block is
    // left at the first null.
    missingId: {
      id = R.id.view_top;
      RelativeLayout viewTop = (RelativeLayout) ToastHolder.findChildViewById(id, rootView);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.view_top_discount;
      TextView viewTopDiscount = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (viewTopDiscount == null) {
        break missingId;
      }

      id = R.id.view_top_money;
      TextView viewTopMoney = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (viewTopMoney == null) {
        break missingId;
      }

      id = R.id.view_top_name;
      TextView viewTopName = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (viewTopName == null) {
        break missingId;
      }

      id = R.id.view_top_original_price;
      TextView viewTopOriginalPrice = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (viewTopOriginalPrice == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the inflated or supplied
      // root has another type.
      return new ItemPriceListBinding((LinearLayout) rootView, viewTop, viewTopDiscount,
          viewTopMoney, viewTopName, viewTopOriginalPrice);
    }
    // getResourceName turns the numeric ID held in id into its full resource name for the message;
    // the error is raised as a NullPointerException, not a resource or state exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
