/*
 * Binds the item_audio_work layout to thirteen typed views under a RelativeLayout root. These are
 * edit and check containers, a deletleCb image, select and set views, and text views for duration,
 * format, name, size and time, all typed AppCompatTextView except tv_name. Both inflate overloads
 * pass their root to bind, which fetches the views in a fixed order through
 * ToastHolder.requireViewById. The first null result aborts with a NullPointerException naming
 * that id; otherwise bind calls the private constructor, so every returned binding has all
 * thirteen fields set.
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

public final class ItemAudioWorkBinding implements ViewBinding {
  /**
   * Private root, returned unchanged by getRoot; bind requires a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout checkEdit;

  /**
   * The field takes its name from the id deletleCb; renaming that id in the layout without
   * updating bind leaves R.id.deletleCb undefined and stops compilation.
   */
  @NonNull
  public final ImageView deletleCb;

  @NonNull
  public final RelativeLayout lineEdit;

  @NonNull
  public final AppCompatTextView tvDuration;

  /**
   * Typed AppCompatTextView, so the view under tv_format must be that class or a subclass for the
   * cast in bind to pass.
   */
  @NonNull
  public final AppCompatTextView tvFormat;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView tvNumber;

  @NonNull
  public final AppCompatTextView tvSize;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final RelativeLayout viewCheck;

  @NonNull
  public final LinearLayout viewInfo;

  @NonNull
  public final ImageView viewSelect;

  @NonNull
  public final RelativeLayout viewSet;

  /**
   * Private and unchecked; bind supplies every argument only after its null test.
   */
  private ItemAudioWorkBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout checkEdit, @NonNull ImageView deletleCb,
      @NonNull RelativeLayout lineEdit, @NonNull AppCompatTextView tvDuration,
      @NonNull AppCompatTextView tvFormat, @NonNull TextView tvName,
      @NonNull ImageView tvNumber, @NonNull AppCompatTextView tvSize,
      @NonNull AppCompatTextView tvTime, @NonNull RelativeLayout viewCheck,
      @NonNull LinearLayout viewInfo, @NonNull ImageView viewSelect,
      @NonNull RelativeLayout viewSet) {
    this.rootView = rootView;
    this.checkEdit = checkEdit;
    this.deletleCb = deletleCb;
    this.lineEdit = lineEdit;
    this.tvDuration = tvDuration;
    this.tvFormat = tvFormat;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvSize = tvSize;
    this.tvTime = tvTime;
    this.viewCheck = viewCheck;
    this.viewInfo = viewInfo;
    this.viewSelect = viewSelect;
    this.viewSet = viewSet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudioWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the item root, which bind needs; the
    // attach, if requested, is done manually below.
    View root = inflater.inflate(R.layout.item_audio_work, parent, false);
    // Requesting attachment with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioWorkBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each break exits this labeled block and skips the constructor call; id was set just before
    // the failed lookup, so the error path reports that exact view.
    missingId: {
      id = R.id.checkEdit;
      RelativeLayout checkEdit = (RelativeLayout) ToastHolder.requireViewById(id, rootView);
      if (checkEdit == null) {
        break missingId;
      }

      id = R.id.deletleCb;
      ImageView deletleCb = (ImageView) ToastHolder.requireViewById(id, rootView);
      if (deletleCb == null) {
        break missingId;
      }

      id = R.id.lineEdit;
      RelativeLayout lineEdit = (RelativeLayout) ToastHolder.requireViewById(id, rootView);
      if (lineEdit == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      AppCompatTextView tvDuration = (AppCompatTextView) ToastHolder.requireViewById(id, rootView);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_format;
      // Each cast throws ClassCastException if the view under the id has another type; only a null
      // result takes the break.
      AppCompatTextView tvFormat = (AppCompatTextView) ToastHolder.requireViewById(id, rootView);
      if (tvFormat == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ToastHolder.requireViewById(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      ImageView tvNumber = (ImageView) ToastHolder.requireViewById(id, rootView);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_size;
      AppCompatTextView tvSize = (AppCompatTextView) ToastHolder.requireViewById(id, rootView);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = (AppCompatTextView) ToastHolder.requireViewById(id, rootView);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_check;
      RelativeLayout viewCheck = (RelativeLayout) ToastHolder.requireViewById(id, rootView);
      if (viewCheck == null) {
        break missingId;
      }

      id = R.id.view_info;
      LinearLayout viewInfo = (LinearLayout) ToastHolder.requireViewById(id, rootView);
      if (viewInfo == null) {
        break missingId;
      }

      id = R.id.view_select;
      ImageView viewSelect = (ImageView) ToastHolder.requireViewById(id, rootView);
      if (viewSelect == null) {
        break missingId;
      }

      id = R.id.view_set;
      RelativeLayout viewSet = (RelativeLayout) ToastHolder.requireViewById(id, rootView);
      if (viewSet == null) {
        break missingId;
      }

      // Runs only when all thirteen lookups succeeded; casting rootView to RelativeLayout can
      // still throw ClassCastException.
      return new ItemAudioWorkBinding((RelativeLayout) rootView, checkEdit, deletleCb, lineEdit,
          tvDuration, tvFormat, tvName, tvNumber, tvSize, tvTime, viewCheck, viewInfo, viewSelect,
          viewSet);
    }
    // Example: if the first twelve ids resolve but view_set does not, id is R.id.view_set and the
    // exception message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
