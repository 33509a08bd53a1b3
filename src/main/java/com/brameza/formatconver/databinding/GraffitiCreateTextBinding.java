/*
 * Binds the graffiti_create_text layout, a FrameLayout root containing two EditTexts and two
 * TextViews, to public final fields. inflate creates the view tree and hands it to bind. bind
 * resolves the four snake_case ids through ToastHolder.findViewById in order and constructs the
 * binding only when every one is found.
 */
package com.brameza.formatconver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brameza.formatconver.R;

import util.ToastHolder;

public final class GraffitiCreateTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText graffitiSelectableEdit;

  @NonNull
  public final TextView graffitiTextCancelBtn;

  @NonNull
  public final TextView graffitiTextEnterBtn;

  @NonNull
  public final EditText graffitiTextSize;

  private GraffitiCreateTextBinding(@NonNull FrameLayout rootView,
      @NonNull EditText graffitiSelectableEdit, @NonNull TextView graffitiTextCancelBtn,
      @NonNull TextView graffitiTextEnterBtn, @NonNull EditText graffitiTextSize) {
    this.rootView = rootView;
    this.graffitiSelectableEdit = graffitiSelectableEdit;
    this.graffitiTextCancelBtn = graffitiTextCancelBtn;
    this.graffitiTextEnterBtn = graffitiTextEnterBtn;
    this.graffitiTextSize = graffitiTextSize;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GraffitiCreateTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GraffitiCreateTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the root unattached; the branch below adds it to parent, which must
    // then be non-null.
    View root = inflater.inflate(R.layout.graffiti_create_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GraffitiCreateTextBinding bind(@NonNull View rootView) {
    // The first view that cannot be found leaves the block with its id.
    int id;
    missingId: {
      id = R.id.graffiti_selectable_edit;
      EditText graffitiSelectableEdit = (EditText) ToastHolder.findViewById(id, rootView);
      if (graffitiSelectableEdit == null) {
        break missingId;
      }

      id = R.id.graffiti_text_cancel_btn;
      TextView graffitiTextCancelBtn = (TextView) ToastHolder.findViewById(id, rootView);
      if (graffitiTextCancelBtn == null) {
        break missingId;
      }

      id = R.id.graffiti_text_enter_btn;
      TextView graffitiTextEnterBtn = (TextView) ToastHolder.findViewById(id, rootView);
      if (graffitiTextEnterBtn == null) {
        break missingId;
      }

      id = R.id.graffiti_text_size;
      // graffitiTextSize is typed EditText, so the layout must use an EditText or a subclass for
      // this id, not a plain TextView.
      EditText graffitiTextSize = (EditText) ToastHolder.findViewById(id, rootView);
      if (graffitiTextSize == null) {
        break missingId;
      }

      // Arguments run in field order; the two EditTexts share a type, as do the two TextViews, so
      // swapping either pair would compile unnoticed.
      return new GraffitiCreateTextBinding((FrameLayout) rootView, graffitiSelectableEdit,
          graffitiTextCancelBtn, graffitiTextEnterBtn, graffitiTextSize);
    }
    // Example: a layout lacking graffiti_text_enter_btn reaches here with that id after the first
    // two lookups succeed, and the message ends in id/graffiti_text_enter_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
