/*
 * Gives typed access to the dialog_type_bottom layout's LinearLayout root and its four TextViews:
 * tvLocal, tvPhoneMemory, tvSearch and tvVideo. bind resolves each and constructs the object only
 * if all four exist. The inflate overloads inflate the layout and hand the root to bind.
 */
package com.brameza.formatconver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brameza.formatconver.R;

import util.ToastHolder;

public final class DialogTypeBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLocal;

  @NonNull
  public final TextView tvPhoneMemory;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvVideo;

  private DialogTypeBottomBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLocal,
      @NonNull TextView tvPhoneMemory, @NonNull TextView tvSearch, @NonNull TextView tvVideo) {
    this.rootView = rootView;
    this.tvLocal = tvLocal;
    this.tvPhoneMemory = tvPhoneMemory;
    this.tvSearch = tvSearch;
    this.tvVideo = tvVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTypeBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTypeBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the returned view the layout root rather than parent.
    // attachToParent true then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_type_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTypeBottomBinding bind(@NonNull View rootView) {
    // Each required child view is looked up; the first missing one is reported by name.
    int id;
    // A null lookup breaks to the throw with id set to that view. If tv_search and tv_video are
    // both absent, the message names tv_search, because it is checked first.
    missingId: {
      id = R.id.tv_local;
      TextView tvLocal = (TextView) ToastHolder.findView(id, rootView);
      if (tvLocal == null) {
        break missingId;
      }

      id = R.id.tv_phone_memory;
      TextView tvPhoneMemory = (TextView) ToastHolder.findView(id, rootView);
      if (tvPhoneMemory == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = (TextView) ToastHolder.findView(id, rootView);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView tvVideo = (TextView) ToastHolder.findView(id, rootView);
      if (tvVideo == null) {
        break missingId;
      }

      // Casting the root requires the layout root to be a LinearLayout; any other type throws
      // ClassCastException.
      return new DialogTypeBottomBinding((LinearLayout) rootView, tvLocal, tvPhoneMemory, tvSearch,
          tvVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
