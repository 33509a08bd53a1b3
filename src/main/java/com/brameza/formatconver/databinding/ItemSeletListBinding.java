/*
 * Binds the item_selet_list layout, a RelativeLayout root with nine required children, to typed
 * fields. The children are two LinearLayouts, two AppCompatTextViews, three TextViews and two
 * ImageViews. inflate produces the root and hands it to bind. bind looks the children up one after
 * another, each cast to its field type, and builds the binding only if none is null. The first
 * absent child ends the search and causes a NullPointerException naming its resource ID, so later
 * children are never looked up in that case.
 */
package com.brameza.formatconver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.brameza.formatconver.R;

import util.ToastHolder;

public final class ItemSeletListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * Declared as AppCompatTextView, so the view found under tv_duration must be that class or a
   * subclass, or the cast in bind throws.
   */
  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final TextView tvFormat;

  @NonNull
  public final TextView tvName;

  /**
   * Typed ImageView; bind casts the view with ID tv_number to ImageView, so it must be an image
   * view in the layout.
   */
  @NonNull
  public final ImageView tvNumber;

  @NonNull
  public final TextView tvSize;

  /**
   * Like tvDuration, this must be an AppCompatTextView for the cast in bind to succeed.
   */
  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final ImageView viewDelete;

  @NonNull
  public final LinearLayout viewInfo;

  /**
   * Private; the ten references come only from bind after all nine lookups have returned non-null
   * views.
   */
  private ItemSeletListBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llTitle,
      @NonNull AppCompatTextView tvDuration, @NonNull TextView tvFormat, @NonNull TextView tvName,
      @NonNull ImageView tvNumber, @NonNull TextView tvSize, @NonNull AppCompatTextView tvTime,
      @NonNull ImageView viewDelete, @NonNull LinearLayout viewInfo) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.tvDuration = tvDuration;
    this.tvFormat = tvFormat;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvSize = tvSize;
    this.tvTime = tvTime;
    this.viewDelete = viewDelete;
    this.viewInfo = viewInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeletListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeletListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; attaching, if requested, happens in the
    // next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_selet_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeletListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // The nine lookups run in the order below, and id is reassigned before each one. If, say,
    // tv_format is the first to return null, id holds R.id.tv_format when control leaves the
    // block, and the later children are not looked up.
    missingId: {
      id = R.id.ll_title;
      LinearLayout llTitle = (LinearLayout) ToastHolder.findChildViewById(id, rootView);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      // The cast to AppCompatTextView throws ClassCastException if the view under this ID is a
      // plain TextView.
      AppCompatTextView tvDuration = (AppCompatTextView) ToastHolder.findChildViewById(id, rootView);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_format;
      TextView tvFormat = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvFormat == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      ImageView tvNumber = (ImageView) ToastHolder.findChildViewById(id, rootView);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = (AppCompatTextView) ToastHolder.findChildViewById(id, rootView);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_delete;
      ImageView viewDelete = (ImageView) ToastHolder.findChildViewById(id, rootView);
      if (viewDelete == null) {
        break missingId;
      }

      id = R.id.view_info;
      LinearLayout viewInfo = (LinearLayout) ToastHolder.findChildViewById(id, rootView);
      if (viewInfo == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout; a root of another type throws ClassCastException
      // here, after every child has already been found.
      return new ItemSeletListBinding((RelativeLayout) rootView, llTitle, tvDuration, tvFormat,
          tvName, tvNumber, tvSize, tvTime, viewDelete, viewInfo);
    }
    // getResourceName expands the failing numeric ID into its full resource name, which is then
    // appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
