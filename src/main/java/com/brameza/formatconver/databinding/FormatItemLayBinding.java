/*
 * Binds a single-item layout, format_item_lay, consisting of a RelativeLayout root and one
 * TextView, flag_text. inflate creates the tree and passes it to bind, which requires flag_text to
 * be present before constructing the holder.
 */
package com.brameza.formatconver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brameza.formatconver.R;

import util.ToastHolder;

public final class FormatItemLayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView flagText;

  private FormatItemLayBinding(@NonNull RelativeLayout rootView, @NonNull TextView flagText) {
    this.rootView = rootView;
    this.flagText = flagText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormatItemLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormatItemLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.format_item_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormatItemLayBinding bind(@NonNull View rootView) {
    int id;
    // With only one child the labeled block has just one exit path. A null lookup for flag_text
    // skips the return and falls through to the throw.
    missingId: {
      id = R.id.flag_text;
      TextView flagText = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (flagText == null) {
        break missingId;
      }

      return new FormatItemLayBinding((RelativeLayout) rootView, flagText);
    }
    // The exception message always names flag_text, since that is the only id this block sets.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
