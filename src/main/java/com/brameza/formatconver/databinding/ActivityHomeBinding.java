/*
 * Binds the activity_home layout, six views under a RelativeLayout root, to typed fields. inflate
 * builds the layout and passes its root to bind, and bind can also be called on a view tree that
 * is already inflated. bind looks up each view by id and casts it. It either builds the instance
 * from all six views or throws NullPointerException with the name of the first id that was not
 * found.
 */
package com.brameza.formatconver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brameza.formatconver.R;
import com.brameza.formatconver.view.ViewPagerEx;

import util.ToastHolder;

public final class ActivityHomeBinding implements ViewBinding {
  /**
   * Cast to RelativeLayout in bind; a different root class throws ClassCastException there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton btnMain;

  @NonNull
  public final RadioButton btnMy;

  @NonNull
  public final RadioButton btnTools;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final View view01;

  @NonNull
  public final ViewPagerEx viewPage;

  /**
   * Private and called only by bind once every lookup is non-null.
   */
  private ActivityHomeBinding(@NonNull RelativeLayout rootView, @NonNull RadioButton btnMain,
      @NonNull RadioButton btnMy, @NonNull RadioButton btnTools, @NonNull RadioGroup radioGroup,
      @NonNull View view01, @NonNull ViewPagerEx viewPage) {
    this.rootView = rootView;
    this.btnMain = btnMain;
    this.btnMy = btnMy;
    this.btnTools = btnTools;
    this.radioGroup = radioGroup;
    this.view01 = view01;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached, with the parent used only for layout params. If
    // attachToParent is true, the parent must be non-null for addView to work.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Looks up each required view; the id of the first missing one is reported.
    int id;
    // A break from any step below jumps to the throw, and id still names the view that was
    // missing.
    missingId: {
      id = R.id.btn_main;
      RadioButton btnMain = (RadioButton) ToastHolder.findChildViewById(id, rootView);
      if (btnMain == null) {
        break missingId;
      }

      id = R.id.btn_my;
      RadioButton btnMy = (RadioButton) ToastHolder.findChildViewById(id, rootView);
      if (btnMy == null) {
        break missingId;
      }

      id = R.id.btn_tools;
      RadioButton btnTools = (RadioButton) ToastHolder.findChildViewById(id, rootView);
      if (btnTools == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = (RadioGroup) ToastHolder.findChildViewById(id, rootView);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.view_01;
      // view_01 is kept as a plain View with no cast, so a view of any class with that id
      // satisfies it.
      View view01 = ToastHolder.findChildViewById(id, rootView);
      if (view01 == null) {
        break missingId;
      }

      id = R.id.view_page;
      // Cast to ViewPagerEx, so the layout must declare that class, or a subclass, for view_page.
      ViewPagerEx viewPage = (ViewPagerEx) ToastHolder.findChildViewById(id, rootView);
      if (viewPage == null) {
        break missingId;
      }

      return new ActivityHomeBinding((RelativeLayout) rootView, btnMain, btnMy, btnTools,
          radioGroup, view01, viewPage);
    }
    // Converts the missing int id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
