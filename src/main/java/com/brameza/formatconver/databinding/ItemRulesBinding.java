/*
 * Binds the item_rules layout, a LinearLayout root with two TextViews and an ImageView, to public
 * fields. inflate creates the root and optionally attaches it, then passes it to bind. bind checks
 * each required child in turn and builds the binding only when all three are present. Otherwise it
 * throws, naming the first missing ID.
 */
package com.brameza.formatconver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brameza.formatconver.R;

import util.ToastHolder;

public final class ItemRulesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView viewIcon;

  /**
   * Reachable only from bind, which guarantees the three children are non-null before calling
   * here.
   */
  private ItemRulesBinding(@NonNull LinearLayout rootView, @NonNull TextView tvText,
      @NonNull TextView tvTitle, @NonNull ImageView viewIcon) {
    this.rootView = rootView;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
    this.viewIcon = viewIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRulesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root carries no layout parameters from a container and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater so that attaching is decided only by the check below;
    // a true flag with a null parent fails in addView.
    View root = inflater.inflate(R.layout.item_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRulesBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // On a null lookup control jumps to the statements after this block. For example, with tv_text
    // present and tv_title absent, id is R.id.tv_title and the message names that resource.
    missingId: {
      id = R.id.tv_text;
      TextView tvText = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_icon;
      ImageView viewIcon = (ImageView) ToastHolder.findChildViewById(id, rootView);
      if (viewIcon == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other type throws ClassCastException.
      return new ItemRulesBinding((LinearLayout) rootView, tvText, tvTitle, viewIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
