/*
 * Binds the views of the activity_audio_list_multiple layout to typed fields so callers can reach
 * each widget without looking it up themselves. Callers either use an inflate method, which builds
 * the tree from the layout and hands its root to bind, or call bind on a tree they already
 * inflated. bind looks up fourteen child views by id and checks that each one is present before it
 * builds the object, so every public field of an instance is non-null. The root is held privately
 * and returned by getRoot as a LinearLayout.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brameza.formatconver.R;

import util.ToastHolder;

public final class ActivityAudioListMultipleBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is private and read only through getRoot, so callers cannot swap it
   * for another view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnFile;

  @NonNull
  public final ImageView ivLook;

  @NonNull
  public final ImageView ivUp;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final LinearLayout llNumber;

  @NonNull
  public final RecyclerView rlAudio;

  @NonNull
  public final RelativeLayout rlLook;

  @NonNull
  public final TextView saveAudio;

  @NonNull
  public final ImageView sortImgLay;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, which has already checked every argument. The
   * constructor just stores the references and does no checks of its own.
   */
  private ActivityAudioListMultipleBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnFile,
      @NonNull ImageView ivLook, @NonNull ImageView ivUp, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llCheck, @NonNull LinearLayout llNumber, @NonNull RecyclerView rlAudio,
      @NonNull RelativeLayout rlLook, @NonNull TextView saveAudio, @NonNull ImageView sortImgLay,
      @NonNull Toolbar toolbar, @NonNull TextView tvCheck, @NonNull TextView tvNumber,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnFile = btnFile;
    this.ivLook = ivLook;
    this.ivUp = ivUp;
    this.llBottom = llBottom;
    this.llCheck = llCheck;
    this.llNumber = llNumber;
    this.rlAudio = rlAudio;
    this.rlLook = rlLook;
    this.saveAudio = saveAudio;
    this.sortImgLay = sortImgLay;
    this.toolbar = toolbar;
    this.tvCheck = tvCheck;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout params from a parent and is not attached
   * anywhere. The caller must place it, for example with setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityAudioListMultipleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes attachToRoot false, so a non-null parent only supplies layout
   * parameters, and the add is done by hand below. attachToParent true with a null parent throws a
   * NullPointerException at addView.
   */
  @NonNull
  public static ActivityAudioListMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_audio_list_multiple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioListMultipleBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it still holds the id of the view that
    // was not found and the error can name that view.
    int id;
    // A break out of this labeled block is the only way to reach the exception below. Getting to
    // the end of the block returns the finished binding.
    missingId: {
      id = R.id.btnFile;
      // A null result from ToastHolder.findChildViewById counts as missing. If a view with this id
      // exists but has another type, the cast throws ClassCastException instead.
      ImageView btnFile = (ImageView) ToastHolder.findChildViewById(id, rootView);
      if (btnFile == null) {
        break missingId;
      }

      id = R.id.ivLook;
      ImageView ivLook = (ImageView) ToastHolder.findChildViewById(id, rootView);
      if (ivLook == null) {
        break missingId;
      }

      id = R.id.ivUp;
      ImageView ivUp = (ImageView) ToastHolder.findChildViewById(id, rootView);
      if (ivUp == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = (LinearLayout) ToastHolder.findChildViewById(id, rootView);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llCheck;
      LinearLayout llCheck = (LinearLayout) ToastHolder.findChildViewById(id, rootView);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.llNumber;
      LinearLayout llNumber = (LinearLayout) ToastHolder.findChildViewById(id, rootView);
      if (llNumber == null) {
        break missingId;
      }

      id = R.id.rlAudio;
      RecyclerView rlAudio = (RecyclerView) ToastHolder.findChildViewById(id, rootView);
      if (rlAudio == null) {
        break missingId;
      }

      id = R.id.rlLook;
      RelativeLayout rlLook = (RelativeLayout) ToastHolder.findChildViewById(id, rootView);
      if (rlLook == null) {
        break missingId;
      }

      id = R.id.save_audio;
      TextView saveAudio = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (saveAudio == null) {
        break missingId;
      }

      id = R.id.sort_img_lay;
      ImageView sortImgLay = (ImageView) ToastHolder.findChildViewById(id, rootView);
      if (sortImgLay == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ToastHolder.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCheck;
      TextView tvCheck = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the root is not a LinearLayout, for example
      // when bind is passed a tree inflated from a different layout.
      return new ActivityAudioListMultipleBinding((LinearLayout) rootView, btnFile, ivLook, ivUp,
          llBottom, llCheck, llNumber, rlAudio, rlLook, saveAudio, sortImgLay, toolbar, tvCheck,
          tvNumber, tvTitle);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so a missing
    // toolbar ends the message with ":id/toolbar". Only the first missing view in lookup order is
    // reported, even if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
