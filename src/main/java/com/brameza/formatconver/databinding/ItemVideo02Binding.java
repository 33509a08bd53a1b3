/*
 * Binds the item_video_02 layout, a ConstraintLayout root with two TextViews and an ImageView, to
 * public fields. inflate creates the root, may attach it, and delegates to bind. bind resolves
 * each child: the two text views through numeric literal IDs and the image through an R.id
 * constant. Only when all are found is the binding built. Otherwise bind throws, naming the
 * missing ID.
 */
package com.brameza.formatconver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brameza.formatconver.R;

import util.ToastHolder;

public final class ItemVideo02Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvFormat;

  @NonNull
  public final ImageView viewImg;

  /**
   * Private; bind is the only caller, and it passes non-null views.
   */
  private ItemVideo02Binding(@NonNull ConstraintLayout rootView, @NonNull TextView tvDuration,
      @NonNull TextView tvFormat, @NonNull ImageView viewImg) {
    this.rootView = rootView;
    this.tvDuration = tvDuration;
    this.tvFormat = tvFormat;
    this.viewImg = viewImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideo02Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideo02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout parameters only; attachment is handled next and needs a non-null
    // parent when requested.
    View root = inflater.inflate(R.layout.item_video_02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideo02Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // id is updated before every lookup, so when a lookup returns null and control leaves the
    // block, id is exactly the ID that was not found.
    missingId: {
      // The first two lookups use numeric literal IDs rather than R.id constants.
      id = 2131297245;
      TextView tvDuration = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvDuration == null) {
        break missingId;
      }

      id = 2131297249;
      TextView tvFormat = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvFormat == null) {
        break missingId;
      }

      id = R.id.view_img;
      ImageView viewImg = (ImageView) ToastHolder.findChildViewById(id, rootView);
      if (viewImg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemVideo02Binding((ConstraintLayout) rootView, tvDuration, tvFormat, viewImg);
    }
    // Resolves the numeric ID into its full resource name so the message identifies the child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
