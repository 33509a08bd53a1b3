/*
 * Binds the fragment_video_extract_audio layout, a LinearLayout root holding three LinearLayouts,
 * three TextViews and a RecyclerView, to public final fields. inflate builds the layout, attaches
 * it if asked, and delegates to bind. bind checks the seven children by id through
 * ToastHolder.findViewById in a fixed order before constructing the binding. Fields are set once
 * in the private constructor, so a binding refers only to the views of the layout instance it was
 * created from.
 */
package com.brameza.formatconver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brameza.formatconver.R;

import util.ToastHolder;

public final class FragmentVideoExtractAudioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final LinearLayout llNumber;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final RecyclerView viewList;

  private FragmentVideoExtractAudioBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llCheck, @NonNull LinearLayout llNumber,
      @NonNull TextView tvCheck, @NonNull TextView tvNext, @NonNull TextView tvNumber,
      @NonNull RecyclerView viewList) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.llCheck = llCheck;
    this.llNumber = llNumber;
    this.tvCheck = tvCheck;
    this.tvNext = tvNext;
    this.tvNumber = tvNumber;
    this.viewList = viewList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoExtractAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form never attaches and gives the root no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoExtractAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the real parent but attachToParent false returns the layout's own root rather
    // than the parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.fragment_video_extract_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoExtractAudioBinding bind(@NonNull View rootView) {
    // The first view that cannot be found leaves the block with its id.
    int id;
    missingId: {
      id = R.id.llBottom;
      // Each cast names the type the layout must declare for this id; a mismatch throws
      // ClassCastException instead of the NullPointerException used for missing views.
      LinearLayout llBottom = (LinearLayout) ToastHolder.findViewById(id, rootView);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llCheck;
      LinearLayout llCheck = (LinearLayout) ToastHolder.findViewById(id, rootView);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.llNumber;
      LinearLayout llNumber = (LinearLayout) ToastHolder.findViewById(id, rootView);
      if (llNumber == null) {
        break missingId;
      }

      id = R.id.tvCheck;
      TextView tvCheck = (TextView) ToastHolder.findViewById(id, rootView);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = (TextView) ToastHolder.findViewById(id, rootView);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = (TextView) ToastHolder.findViewById(id, rootView);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.viewList;
      RecyclerView viewList = (RecyclerView) ToastHolder.findViewById(id, rootView);
      if (viewList == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, matching the type getRoot returns.
      return new FragmentVideoExtractAudioBinding((LinearLayout) rootView, llBottom, llCheck,
          llNumber, tvCheck, tvNext, tvNumber, viewList);
    }
    // Example: a layout lacking tvNext but having the first four ids reaches this line with id
    // equal to R.id.tvNext, and the thrown message ends in id/tvNext.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
