/*
 * Holds typed references to the four child views of the activity_m3u8_on_line layout and to its
 * LinearLayout root. The inflate overloads build the tree and pass it to bind. bind checks all
 * four children and creates the binding only when every one is present. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.brameza.formatconver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.brameza.formatconver.R;

import util.ToastHolder;

public final class ActivityM3u8OnLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final EditText viewLink;

  @NonNull
  public final TextView viewSubmit;

  /**
   * Private, so instances come only from bind, with every field already checked for null.
   */
  private ActivityM3u8OnLineBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull TextView tvTitle, @NonNull EditText viewLink, @NonNull TextView viewSubmit) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.viewLink = viewLink;
    this.viewSubmit = viewSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityM3u8OnLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the caller attaches or sets the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityM3u8OnLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the result is the layout root that bind needs; parent only
    // contributes layout parameters.
    View root = inflater.inflate(R.layout.activity_m3u8_on_line, parent, false);
    // Attaching requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityM3u8OnLineBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error message.
    int id;
    // id is assigned before each lookup, so if toolbar is found but tvTitle is missing, the block
    // exits with id equal to R.id.tvTitle.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ToastHolder.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewLink;
      // The cast requires an EditText under this id; another view type throws ClassCastException.
      EditText viewLink = (EditText) ToastHolder.findChildViewById(id, rootView);
      if (viewLink == null) {
        break missingId;
      }

      id = R.id.viewSubmit;
      TextView viewSubmit = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (viewSubmit == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root must be a LinearLayout for this
      // cast.
      return new ActivityM3u8OnLineBinding((LinearLayout) rootView, toolbar, tvTitle, viewLink,
          viewSubmit);
    }
    // Converts the failing id into its resource name for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
