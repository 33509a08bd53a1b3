/*
 * Gives typed access to the views of the activity_audio_cover layout: a CoordinatorLayout root
 * holding an app bar, a collapsing toolbar, an image, eight EditText fields with eight
 * TextInputLayout fields that share their name suffixes, and several TextViews. inflate inflates
 * the layout and hands the root to bind, and bind can also be called on a root inflated elsewhere.
 * bind looks up all 25 required views by id through ToastHolder.findChildViewById in a fixed order
 * and constructs the binding only when each one is present; otherwise it throws
 * NullPointerException naming the first id whose lookup returned null. Every public field is final
 * and is assigned once in the private constructor.
 */
package com.brameza.formatconver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.brameza.formatconver.R;

import util.ToastHolder;

public final class ActivityAudioCoverBinding implements ViewBinding {
  /**
   * Root returned by getRoot; its CoordinatorLayout type means bind only works on a layout whose
   * top-level view is a CoordinatorLayout, and a root of any other type fails in the cast at
   * construction.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView image;

  /**
   * The EditText fields and the TextInputLayout fields with matching suffixes are found separately
   * by their own ids; bind never checks that an EditText sits inside the layout of the same
   * suffix.
   */
  @NonNull
  public final EditText textInputAlbum;

  @NonNull
  public final EditText textInputArtist;

  @NonNull
  public final EditText textInputComposer;

  @NonNull
  public final EditText textInputDisc;

  @NonNull
  public final EditText textInputGenre;

  /**
   * Typed as LinearLayout, so the cast in bind needs the view with id text_input_img to be a
   * LinearLayout or a subclass of it.
   */
  @NonNull
  public final LinearLayout textInputImg;

  @NonNull
  public final TextInputLayout textInputLayoutAlbum;

  @NonNull
  public final TextInputLayout textInputLayoutArtist;

  @NonNull
  public final TextInputLayout textInputLayoutComposer;

  @NonNull
  public final TextInputLayout textInputLayoutDisc;

  @NonNull
  public final TextInputLayout textInputLayoutGenre;

  @NonNull
  public final TextInputLayout textInputLayoutTitle;

  @NonNull
  public final TextInputLayout textInputLayoutTrack;

  @NonNull
  public final TextInputLayout textInputLayoutYears;

  @NonNull
  public final EditText textInputTitle;

  @NonNull
  public final EditText textInputTrack;

  @NonNull
  public final EditText textInputYears;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView viewAudioMerge;

  @NonNull
  public final TextView viewImgText;

  @NonNull
  public final TextView viewTextBitRate;

  @NonNull
  public final TextView viewTextSamplingRate;

  private ActivityAudioCoverBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ImageView image, @NonNull EditText textInputAlbum, @NonNull EditText textInputArtist,
      @NonNull EditText textInputComposer, @NonNull EditText textInputDisc,
      @NonNull EditText textInputGenre, @NonNull LinearLayout textInputImg,
      @NonNull TextInputLayout textInputLayoutAlbum, @NonNull TextInputLayout textInputLayoutArtist,
      @NonNull TextInputLayout textInputLayoutComposer, @NonNull TextInputLayout textInputLayoutDisc,
      @NonNull TextInputLayout textInputLayoutGenre, @NonNull TextInputLayout textInputLayoutTitle,
      @NonNull TextInputLayout textInputLayoutTrack, @NonNull TextInputLayout textInputLayoutYears,
      @NonNull EditText textInputTitle, @NonNull EditText textInputTrack,
      @NonNull EditText textInputYears, @NonNull Toolbar toolbar, @NonNull TextView viewAudioMerge,
      @NonNull TextView viewImgText, @NonNull TextView viewTextBitRate,
      @NonNull TextView viewTextSamplingRate) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.image = image;
    this.textInputAlbum = textInputAlbum;
    this.textInputArtist = textInputArtist;
    this.textInputComposer = textInputComposer;
    this.textInputDisc = textInputDisc;
    this.textInputGenre = textInputGenre;
    this.textInputImg = textInputImg;
    this.textInputLayoutAlbum = textInputLayoutAlbum;
    this.textInputLayoutArtist = textInputLayoutArtist;
    this.textInputLayoutComposer = textInputLayoutComposer;
    this.textInputLayoutDisc = textInputLayoutDisc;
    this.textInputLayoutGenre = textInputLayoutGenre;
    this.textInputLayoutTitle = textInputLayoutTitle;
    this.textInputLayoutTrack = textInputLayoutTrack;
    this.textInputLayoutYears = textInputLayoutYears;
    this.textInputTitle = textInputTitle;
    this.textInputTrack = textInputTrack;
    this.textInputYears = textInputYears;
    this.toolbar = toolbar;
    this.viewAudioMerge = viewAudioMerge;
    this.viewImgText = viewImgText;
    this.viewTextBitRate = viewTextBitRate;
    this.viewTextSamplingRate = viewTextSamplingRate;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent: the root is neither attached nor given
   * layout params from a container.
   */
  @NonNull
  public static ActivityAudioCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Builds the view tree and the binding in one call; the binding refers to the new root, not to
   * the parent.
   */
  @NonNull
  public static ActivityAudioCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the parent only supplies layout params and the
    // returned view is the layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_audio_cover, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioCoverBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that its last value, the id that failed, is still in scope
    // at the throw.
    int id;
    // Each lookup sets id before searching, and a null result breaks out of this block and skips
    // the return; for example, if the first four views are found but text_input_artist is not, id
    // is R.id.text_input_artist at the throw and none of the later views are looked up.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) ToastHolder.findChildViewById(id, rootView);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      // A view that is found but has a different type fails this cast with ClassCastException
      // instead of reaching the missing-id message below.
      CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) ToastHolder.findChildViewById(id, rootView);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ToastHolder.findChildViewById(id, rootView);
      if (image == null) {
        break missingId;
      }

      id = R.id.text_input_album;
      EditText textInputAlbum = (EditText) ToastHolder.findChildViewById(id, rootView);
      if (textInputAlbum == null) {
        break missingId;
      }

      id = R.id.text_input_artist;
      EditText textInputArtist = (EditText) ToastHolder.findChildViewById(id, rootView);
      if (textInputArtist == null) {
        break missingId;
      }

      id = R.id.text_input_composer;
      EditText textInputComposer = (EditText) ToastHolder.findChildViewById(id, rootView);
      if (textInputComposer == null) {
        break missingId;
      }

      id = R.id.text_input_disc;
      EditText textInputDisc = (EditText) ToastHolder.findChildViewById(id, rootView);
      if (textInputDisc == null) {
        break missingId;
      }

      id = R.id.text_input_genre;
      EditText textInputGenre = (EditText) ToastHolder.findChildViewById(id, rootView);
      if (textInputGenre == null) {
        break missingId;
      }

      id = R.id.text_input_img;
      LinearLayout textInputImg = (LinearLayout) ToastHolder.findChildViewById(id, rootView);
      if (textInputImg == null) {
        break missingId;
      }

      id = R.id.text_input_layout_album;
      TextInputLayout textInputLayoutAlbum = (TextInputLayout) ToastHolder.findChildViewById(id, rootView);
      if (textInputLayoutAlbum == null) {
        break missingId;
      }

      id = R.id.text_input_layout_artist;
      TextInputLayout textInputLayoutArtist = (TextInputLayout) ToastHolder.findChildViewById(id, rootView);
      if (textInputLayoutArtist == null) {
        break missingId;
      }

      id = R.id.text_input_layout_composer;
      TextInputLayout textInputLayoutComposer = (TextInputLayout) ToastHolder.findChildViewById(id, rootView);
      if (textInputLayoutComposer == null) {
        break missingId;
      }

      id = R.id.text_input_layout_disc;
      TextInputLayout textInputLayoutDisc = (TextInputLayout) ToastHolder.findChildViewById(id, rootView);
      if (textInputLayoutDisc == null) {
        break missingId;
      }

      id = R.id.text_input_layout_genre;
      TextInputLayout textInputLayoutGenre = (TextInputLayout) ToastHolder.findChildViewById(id, rootView);
      if (textInputLayoutGenre == null) {
        break missingId;
      }

      id = R.id.text_input_layout_title;
      TextInputLayout textInputLayoutTitle = (TextInputLayout) ToastHolder.findChildViewById(id, rootView);
      if (textInputLayoutTitle == null) {
        break missingId;
      }

      id = R.id.text_input_layout_track;
      TextInputLayout textInputLayoutTrack = (TextInputLayout) ToastHolder.findChildViewById(id, rootView);
      if (textInputLayoutTrack == null) {
        break missingId;
      }

      id = R.id.text_input_layout_years;
      TextInputLayout textInputLayoutYears = (TextInputLayout) ToastHolder.findChildViewById(id, rootView);
      if (textInputLayoutYears == null) {
        break missingId;
      }

      id = R.id.text_input_title;
      EditText textInputTitle = (EditText) ToastHolder.findChildViewById(id, rootView);
      if (textInputTitle == null) {
        break missingId;
      }

      id = R.id.text_input_track;
      EditText textInputTrack = (EditText) ToastHolder.findChildViewById(id, rootView);
      if (textInputTrack == null) {
        break missingId;
      }

      id = R.id.text_input_years;
      EditText textInputYears = (EditText) ToastHolder.findChildViewById(id, rootView);
      if (textInputYears == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ToastHolder.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id._view_audio_merge;
      TextView viewAudioMerge = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (viewAudioMerge == null) {
        break missingId;
      }

      id = R.id.view_img_text;
      TextView viewImgText = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (viewImgText == null) {
        break missingId;
      }

      id = R.id.view_text_bit_rate;
      TextView viewTextBitRate = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (viewTextBitRate == null) {
        break missingId;
      }

      id = R.id.view_text_sampling_rate;
      TextView viewTextSamplingRate = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (viewTextSamplingRate == null) {
        break missingId;
      }

      // The cast of rootView happens only after all 25 lookups succeed, so a missing view is
      // reported before a wrong root type would be.
      return new ActivityAudioCoverBinding((CoordinatorLayout) rootView, appbar, collapsingToolbar,
          image, textInputAlbum, textInputArtist, textInputComposer, textInputDisc, textInputGenre,
          textInputImg, textInputLayoutAlbum, textInputLayoutArtist, textInputLayoutComposer,
          textInputLayoutDisc, textInputLayoutGenre, textInputLayoutTitle, textInputLayoutTrack,
          textInputLayoutYears, textInputTitle, textInputTrack, textInputYears, toolbar,
          viewAudioMerge, viewImgText, viewTextBitRate, viewTextSamplingRate);
    }
    // Resolves the stored id to its full resource name for the message; the thrown
    // NullPointerException stops inflate as well, so no partly filled binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
