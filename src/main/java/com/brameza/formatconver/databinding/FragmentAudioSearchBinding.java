/*
 * Exposes the children of the fragment_audio_search layout, which are an input field, an
 * ImageView, a RecyclerView, three LinearLayouts and six TextViews, as final fields on a
 * LinearLayout-rooted holder. inflate creates the view tree, optionally attaches it to a parent,
 * and passes it to bind. bind looks up the eleven required ids in order and constructs the holder
 * only if all are present. The first null lookup turns into a NullPointerException naming that id,
 * so no holder is ever built with a missing view.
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

public final class FragmentAudioSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final EditText etText;

  @NonNull
  public final ImageView ivLook;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final LinearLayout llNumber;

  @NonNull
  public final TextView saveAudio;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView viewRecyclerView;

  /**
   * Private, with every argument already null-checked by bind. The argument order in bind's return
   * must follow this signature exactly.
   */
  private FragmentAudioSearchBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSearch,
      @NonNull EditText etText, @NonNull ImageView ivLook, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llCheck, @NonNull LinearLayout llNumber, @NonNull TextView saveAudio,
      @NonNull TextView tvCheck, @NonNull TextView tvNumber, @NonNull TextView tvTitle,
      @NonNull RecyclerView viewRecyclerView) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.etText = etText;
    this.ivLook = ivLook;
    this.llBottom = llBottom;
    this.llCheck = llCheck;
    this.llNumber = llNumber;
    this.saveAudio = saveAudio;
    this.tvCheck = tvCheck;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
    this.viewRecyclerView = viewRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAudioSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudioSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. If attachToParent is true, the parent is then
    // required to be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_audio_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudioSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so a break leaves id on the failing child. For
    // example, a layout lacking tv_title but containing the seven children before it reports
    // tv_title, and view_recycler_view is never checked.
    missingId: {
      id = R.id.btn_search;
      TextView btnSearch = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (btnSearch == null) {
        break missingId;
      }

      // The result is cast to EditText, so et_text must be declared as an EditText or a subclass
      // of it, or this line throws ClassCastException.
      id = R.id.et_text;
      EditText etText = (EditText) ToastHolder.findChildViewById(id, rootView);
      if (etText == null) {
        break missingId;
      }

      // Ids such as iv_look also appear in other bindings. Each bind searches only the root it was
      // given, so equal ids in different layouts do not clash.
      id = R.id.iv_look;
      ImageView ivLook = (ImageView) ToastHolder.findChildViewById(id, rootView);
      if (ivLook == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = (LinearLayout) ToastHolder.findChildViewById(id, rootView);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_check;
      LinearLayout llCheck = (LinearLayout) ToastHolder.findChildViewById(id, rootView);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.ll_number;
      LinearLayout llNumber = (LinearLayout) ToastHolder.findChildViewById(id, rootView);
      if (llNumber == null) {
        break missingId;
      }

      id = R.id.save_audio;
      TextView saveAudio = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (saveAudio == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_recycler_view;
      RecyclerView viewRecyclerView = (RecyclerView) ToastHolder.findChildViewById(id, rootView);
      if (viewRecyclerView == null) {
        break missingId;
      }

      // Reached only after all eleven children are found. The root itself must be a LinearLayout
      // for this cast to succeed.
      return new FragmentAudioSearchBinding((LinearLayout) rootView, btnSearch, etText, ivLook,
          llBottom, llCheck, llNumber, saveAudio, tvCheck, tvNumber, tvTitle, viewRecyclerView);
    }
    // Execution arrives here only through a break. The message is built from the resource name of
    // the id that was being looked up when the break happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
