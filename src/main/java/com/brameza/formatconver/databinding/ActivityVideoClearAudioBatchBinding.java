/*
 * Binds the activity_video_clear_audio_batch layout, whose root is a LinearLayout, to four typed
 * view fields. inflate builds the tree and hands it to bind. bind looks up rlVideo, saveVideo,
 * toolbar and tvTitle in that order, then either builds the binding or throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.brameza.formatconver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brameza.formatconver.R;

import util.ToastHolder;

public final class ActivityVideoClearAudioBatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlVideo;

  /**
   * Held as a TextView, so the cast in bind succeeds only if the layout's saveVideo element is a
   * TextView or a subclass.
   */
  @NonNull
  public final TextView saveVideo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  private ActivityVideoClearAudioBatchBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlVideo, @NonNull TextView saveVideo, @NonNull Toolbar toolbar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rlVideo = rlVideo;
    this.saveVideo = saveVideo;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoClearAudioBatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoClearAudioBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachment off. When attachToParent is true the root is added to parent
    // afterwards, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.activity_video_clear_audio_batch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoClearAudioBatchBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block before the constructor runs, and id still holds the ID whose
    // lookup returned null.
    missingId: {
      id = R.id.rlVideo;
      RecyclerView rlVideo = (RecyclerView) ToastHolder.findChildViewById(id, rootView);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.saveVideo;
      TextView saveVideo = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (saveVideo == null) {
        break missingId;
      }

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

      // The root is cast to LinearLayout only after all four child lookups have succeeded.
      return new ActivityVideoClearAudioBatchBinding((LinearLayout) rootView, rlVideo, saveVideo,
          toolbar, tvTitle);
    }
    // Builds the error message from the resource name of the failing ID, not from its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
