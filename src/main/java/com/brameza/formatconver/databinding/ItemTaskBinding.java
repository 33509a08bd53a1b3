/*
 * Binds the item_task layout, a LinearLayout root with a RelativeLayout and three TextViews, to
 * typed fields. inflate feeds the root to bind. bind resolves the children in order: two through
 * R.id constants and two through numeric literal IDs. On the first failed lookup it throws with
 * that ID's resource name. A returned binding therefore always has all four children set.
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

public final class ItemTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed TextView; bind casts the view under btn_favorable_comment to TextView, so it must be a
   * TextView or subclass.
   */
  @NonNull
  public final TextView btnFavorableComment;

  @NonNull
  public final RelativeLayout rlHp;

  @NonNull
  public final TextView tvFavorableComment;

  @NonNull
  public final TextView tvHpJf;

  private ItemTaskBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnFavorableComment, @NonNull RelativeLayout rlHp,
      @NonNull TextView tvFavorableComment, @NonNull TextView tvHpJf) {
    this.rootView = rootView;
    this.btnFavorableComment = btnFavorableComment;
    this.rlHp = rlHp;
    this.tvFavorableComment = tvFavorableComment;
    this.tvHpJf = tvHpJf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, which never reaches addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false to the inflater keeps the root detached, so the flag alone decides attachment;
    // a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Each null result breaks out of this block with id set to the ID just tried, so the throw
    // names that child and the remaining lookups are skipped.
    missingId: {
      id = R.id.btn_favorable_comment;
      TextView btnFavorableComment = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (btnFavorableComment == null) {
        break missingId;
      }

      id = R.id.rl_hp;
      RelativeLayout rlHp = (RelativeLayout) ToastHolder.findChildViewById(id, rootView);
      if (rlHp == null) {
        break missingId;
      }

      // This ID and the next are numeric literals, not R.id constants; getResourceName still
      // resolves them in the message if their lookups fail.
      id = 2131297247;
      TextView tvFavorableComment = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvFavorableComment == null) {
        break missingId;
      }

      id = 2131297251;
      TextView tvHpJf = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvHpJf == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type throws ClassCastException.
      return new ItemTaskBinding((LinearLayout) rootView, btnFavorableComment, rlHp,
          tvFavorableComment, tvHpJf);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
