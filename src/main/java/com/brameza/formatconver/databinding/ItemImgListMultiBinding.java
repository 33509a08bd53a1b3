/*
 * Binds the item_img_list_multi layout: a RelativeLayout root with a preview image and three
 * TextViews for duration, format and a number. The inflate overloads build the tree and delegate
 * to bind. bind looks up the four children in turn. rlItem is not a separate child but the root
 * itself, so getRoot and rlItem return the same object.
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

public final class ItemImgListMultiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgShow;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvFormat;

  @NonNull
  public final TextView tvNum;

  private ItemImgListMultiBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgShow,
      @NonNull RelativeLayout rlItem, @NonNull TextView tvDuration, @NonNull TextView tvFormat,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.imgShow = imgShow;
    this.rlItem = rlItem;
    this.tvDuration = tvDuration;
    this.tvFormat = tvFormat;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImgListMultiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes give no layout params, and the caller must add
    // the returned view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImgListMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the layout params only. The explicit add below runs when attachToParent is
    // true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_img_list_multi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImgListMultiBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its id.
    int id;
    missingId: {
      id = R.id.img_show;
      // img_show is checked first, then tv_duration, tv_format and tv_num. The first id found
      // missing in that order is the one reported.
      ImageView imgShow = (ImageView) ToastHolder.findChildViewById(R.id.img_show, rootView);
      if (imgShow == null) {
        break missingId;
      }

      // rlItem comes from casting the root, not from a lookup, so it can never be reported as
      // missing. A non-RelativeLayout root fails here with ClassCastException, before any later
      // child is checked.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      id = R.id.tv_duration;
      TextView tvDuration = (TextView) ToastHolder.findChildViewById(R.id.tv_duration, rootView);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_format;
      TextView tvFormat = (TextView) ToastHolder.findChildViewById(R.id.tv_format, rootView);
      if (tvFormat == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = (TextView) ToastHolder.findChildViewById(R.id.tv_num, rootView);
      if (tvNum == null) {
        break missingId;
      }

      // The root is cast again for the constructor, so rootView and rlItem end up as the same
      // RelativeLayout instance.
      return new ItemImgListMultiBinding((RelativeLayout) rootView, imgShow, rlItem, tvDuration,
          tvFormat, tvNum);
    }
    // id was set just before the failing lookup. For example, a missing tv_num leaves R.id.tv_num,
    // and its resource name becomes part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
