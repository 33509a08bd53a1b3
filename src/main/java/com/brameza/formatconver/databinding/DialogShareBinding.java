/*
 * Gives typed access to the dialog_share layout's LinearLayout root and its four TextViews:
 * viewQq, viewQqFriend, viewWx and viewWxFriend. bind resolves all four and constructs the object
 * only when each is found. The inflate overloads inflate the layout and pass its root to bind.
 */
package com.brameza.formatconver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brameza.formatconver.R;

import util.ToastHolder;

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView viewQq;

  @NonNull
  public final TextView viewQqFriend;

  @NonNull
  public final TextView viewWx;

  @NonNull
  public final TextView viewWxFriend;

  private DialogShareBinding(@NonNull LinearLayout rootView, @NonNull TextView viewQq,
      @NonNull TextView viewQqFriend, @NonNull TextView viewWx, @NonNull TextView viewWxFriend) {
    this.rootView = rootView;
    this.viewQq = viewQq;
    this.viewQqFriend = viewQqFriend;
    this.viewWx = viewWx;
    this.viewWxFriend = viewWxFriend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is kept unattached so inflate returns the layout root. Attaching follows only
    // when requested, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // Each required child view is looked up; the first missing one is reported by name.
    int id;
    // Lookups run view_qq, view_qq_friend, view_wx, view_wx_friend, and a null result breaks to
    // the throw with id set to that view. So if view_wx and view_wx_friend are both absent, only
    // view_wx is reported.
    missingId: {
      id = R.id.view_qq;
      TextView viewQq = (TextView) ToastHolder.findView(id, rootView);
      if (viewQq == null) {
        break missingId;
      }

      id = R.id.view_qq_friend;
      TextView viewQqFriend = (TextView) ToastHolder.findView(id, rootView);
      if (viewQqFriend == null) {
        break missingId;
      }

      id = R.id.view_wx;
      TextView viewWx = (TextView) ToastHolder.findView(id, rootView);
      if (viewWx == null) {
        break missingId;
      }

      id = R.id.view_wx_friend;
      TextView viewWxFriend = (TextView) ToastHolder.findView(id, rootView);
      if (viewWxFriend == null) {
        break missingId;
      }

      return new DialogShareBinding((LinearLayout) rootView, viewQq, viewQqFriend, viewWx,
          viewWxFriend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
