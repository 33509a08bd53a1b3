/*
 * Gives typed access to the widgets of the activity_audio_merge layout: a search field, several
 * image buttons, a title row and a RecyclerView. The inflate methods create the tree and pass its
 * root to bind. Callers can also call bind directly on an existing tree. bind resolves twelve
 * children by id in a fixed order and stops at the first one it cannot find. Because of that, a
 * constructed binding always holds non-null references to all twelve views, and its LinearLayout
 * root is returned by getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brameza.formatconver.R;

import util.ToastHolder;

public final class ActivityAudioMergeBinding implements ViewBinding {
  /**
   * Root view, returned by getRoot. It is kept separate from the child fields because bind
   * receives it rather than looking it up.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnFile;

  @NonNull
  public final ImageView btnHelp;

  @NonNull
  public final ImageView btnReturn;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView lookAudio;

  @NonNull
  public final RecyclerView rlAudio;

  @NonNull
  public final TextView saveAudio;

  @NonNull
  public final ImageView sortImgLay;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind after all twelve lookups have succeeded. It only assigns fields.
   */
  private ActivityAudioMergeBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull ImageView btnFile, @NonNull ImageView btnHelp, @NonNull ImageView btnReturn,
      @NonNull ImageView btnSearch, @NonNull EditText etSearch, @NonNull LinearLayout llTitle,
      @NonNull TextView lookAudio, @NonNull RecyclerView rlAudio, @NonNull TextView saveAudio,
      @NonNull ImageView sortImgLay, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnFile = btnFile;
    this.btnHelp = btnHelp;
    this.btnReturn = btnReturn;
    this.btnSearch = btnSearch;
    this.etSearch = etSearch;
    this.llTitle = llTitle;
    this.lookAudio = lookAudio;
    this.rlAudio = rlAudio;
    this.saveAudio = saveAudio;
    this.sortImgLay = sortImgLay;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioMergeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attach. The returned root has
    // no parent until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioMergeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the root gets the parent's layout params
    // without being added. Adding happens only when attachToParent is true, and that case requires
    // a non-null parent or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_audio_merge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioMergeBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, so the code after the block knows which view was
    // absent.
    int id;
    missingId: {
      id = R.id.btnClose;
      // The lookup is delegated to ToastHolder.findChildViewById, and a null return means the view
      // is missing. The cast fails with ClassCastException if the id belongs to a view of another
      // type.
      ImageView btnClose = (ImageView) ToastHolder.findChildViewById(id, rootView);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnFile;
      ImageView btnFile = (ImageView) ToastHolder.findChildViewById(id, rootView);
      if (btnFile == null) {
        break missingId;
      }

      id = R.id.btnHelp;
      ImageView btnHelp = (ImageView) ToastHolder.findChildViewById(id, rootView);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.btnReturn;
      ImageView btnReturn = (ImageView) ToastHolder.findChildViewById(id, rootView);
      if (btnReturn == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      ImageView btnSearch = (ImageView) ToastHolder.findChildViewById(id, rootView);
      if (btnSearch == null) {
        break missingId;
      }

      // The EditText cast means this id must point to an EditText or a subclass of it in the
      // layout.
      id = R.id.etSearch;
      EditText etSearch = (EditText) ToastHolder.findChildViewById(id, rootView);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = (LinearLayout) ToastHolder.findChildViewById(id, rootView);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.look_audio;
      TextView lookAudio = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (lookAudio == null) {
        break missingId;
      }

      id = R.id.rlAudio;
      RecyclerView rlAudio = (RecyclerView) ToastHolder.findChildViewById(id, rootView);
      if (rlAudio == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityAudioMergeBinding((LinearLayout) rootView, btnClose, btnFile, btnHelp,
          btnReturn, btnSearch, etSearch, llTitle, lookAudio, rlAudio, saveAudio, sortImgLay,
          tvTitle);
    }
    // Runs only after a break. With btnHelp absent, for example, id still equals R.id.btnHelp and
    // the message ends in ":id/btnHelp". Views after the first missing one are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
