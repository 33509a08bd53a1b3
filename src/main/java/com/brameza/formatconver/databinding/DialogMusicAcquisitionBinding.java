/*
 * Binds the dialog_music_acquisition layout: a LinearLayout root with a save text view and a close
 * image view. Both inflate overloads delegate to bind, which checks each id in turn and builds the
 * binding only if both views are present. Otherwise it throws NullPointerException naming the
 * first missing view.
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

public final class DialogMusicAcquisitionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView saveVideo;

  @NonNull
  public final ImageView viewClose;

  private DialogMusicAcquisitionBinding(@NonNull LinearLayout rootView, @NonNull TextView saveVideo,
      @NonNull ImageView viewClose) {
    this.rootView = rootView;
    this.saveVideo = saveVideo;
    this.viewClose = viewClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMusicAcquisitionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMusicAcquisitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is left to addView below, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_music_acquisition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMusicAcquisitionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.save_video;
      TextView saveVideo = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (saveVideo == null) {
        break missingId;
      }

      id = R.id.view_close;
      // Here view_close is cast to ImageView, so the view under this id in this layout must be an
      // ImageView or the cast fails with ClassCastException.
      ImageView viewClose = (ImageView) ToastHolder.findChildViewById(id, rootView);
      if (viewClose == null) {
        break missingId;
      }

      return new DialogMusicAcquisitionBinding((LinearLayout) rootView, saveVideo, viewClose);
    }
    // Reached only on a failed lookup; e.g. a layout with save_video but without view_close
    // reports the full resource name of view_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
