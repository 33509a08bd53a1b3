/*
 * Binds the activity_main layout, whose root is a RelativeLayout, to nine child views. The inflate
 * methods build the tree from R.layout.activity_main and hand its root to bind. bind finds each
 * child by id and calls the private constructor only after every lookup returns non-null. A
 * returned instance therefore has every public field set. A missing child stops construction with
 * a NullPointerException naming its id, so no partly filled binding is ever returned.
 */
package com.brameza.formatconver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.brameza.formatconver.R;

import util.ToastHolder;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager fg1viewPager;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final ImageView mGifImageView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvAudio;

  @NonNull
  public final TextView tvFile;

  @NonNull
  public final TextView tvImg;

  @NonNull
  public final TextView tvJifen;

  @NonNull
  public final TextView tvVideo;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull ViewPager fg1viewPager,
      @NonNull LinearLayout llTitle, @NonNull ImageView mGifImageView,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvAudio, @NonNull TextView tvFile,
      @NonNull TextView tvImg, @NonNull TextView tvJifen, @NonNull TextView tvVideo) {
    this.rootView = rootView;
    this.fg1viewPager = fg1viewPager;
    this.llTitle = llTitle;
    this.mGifImageView = mGifImageView;
    this.rlTitle = rlTitle;
    this.tvAudio = tvAudio;
    this.tvFile = tvFile;
    this.tvImg = tvImg;
    this.tvJifen = tvJifen;
    this.tvVideo = tvVideo;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, matching the cast bind applies to the
   * root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent layout parameters and is added nowhere, so the
    // caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The literal false is passed even when attachToParent is true. The parent, if given, only
    // supplies layout parameters, and adding it in the next step keeps the returned View as the
    // layout's own root instead of the parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException, so a
      // parent is required whenever attaching is asked for.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.fg1_viewPager;
      // The cast runs before the null check, which works because casting null yields null. A found
      // view of another class throws ClassCastException here instead of the missing-id error.
      ViewPager fg1viewPager = (ViewPager) ToastHolder.findChildViewById(id, rootView);
      if (fg1viewPager == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = (LinearLayout) ToastHolder.findChildViewById(id, rootView);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.mGifImageView;
      ImageView mGifImageView = (ImageView) ToastHolder.findChildViewById(id, rootView);
      if (mGifImageView == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = (RelativeLayout) ToastHolder.findChildViewById(id, rootView);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_audio;
      TextView tvAudio = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvAudio == null) {
        break missingId;
      }

      id = R.id.tv_file;
      TextView tvFile = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvFile == null) {
        break missingId;
      }

      id = R.id.tv_img;
      TextView tvImg = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvImg == null) {
        break missingId;
      }

      id = R.id.tv_jifen;
      TextView tvJifen = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvJifen == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView tvVideo = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvVideo == null) {
        break missingId;
      }

      // The root is cast only here, after all nine lookups pass, so a non-RelativeLayout root
      // fails with ClassCastException.
      return new ActivityMainBinding((RelativeLayout) rootView, fg1viewPager, llTitle, mGifImageView,
          rlTitle, tvAudio, tvFile, tvImg, tvJifen, tvVideo);
    }
    // id keeps the last value assigned before the break. For example, if fg1_viewPager is found
    // but ll_title is not, id is R.id.ll_title and the message ends with a name like
    // com.brameza.formatconver:id/ll_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
