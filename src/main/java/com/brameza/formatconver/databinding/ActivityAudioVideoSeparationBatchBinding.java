/*
 * Holds typed references to the views of one layout whose root is a LinearLayout: two check boxes,
 * a RecyclerView, a Toolbar, two RelativeLayouts and four TextViews. inflate builds the view tree
 * from a layout resource and passes it to bind. bind looks up each child by resource id through
 * ToastHolder.findView and stops at the first null. Only when every lookup succeeds is the private
 * constructor called, so each public field of a returned instance is set; otherwise bind throws a
 * NullPointerException naming the missing view.
 */
package com.brameza.formatconver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import util.ToastHolder;

public final class ActivityAudioVideoSeparationBatchBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;
   @NonNull
   public final CheckBox checkAudio;
   @NonNull
   public final CheckBox checkVideo;
   @NonNull
   public final TextView formatVideoText;
   @NonNull
   public final RecyclerView rlVideo;
   @NonNull
   public final TextView saveVideo;
   @NonNull
   public final RelativeLayout targetFormatLay;
   @NonNull
   public final TextView targetFormatText;
   @NonNull
   public final RelativeLayout targetFormatVideo;
   @NonNull
   public final Toolbar toolbar;
   @NonNull
   public final TextView tvTitle;

   /**
    * Private so instances come only from bind, which has already null-checked every argument it
    * passes here.
    */
   private ActivityAudioVideoSeparationBatchBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkAudio, @NonNull CheckBox checkVideo, @NonNull TextView formatVideoText, @NonNull RecyclerView rlVideo, @NonNull TextView saveVideo, @NonNull RelativeLayout targetFormatLay, @NonNull TextView targetFormatText, @NonNull RelativeLayout targetFormatVideo, @NonNull Toolbar toolbar, @NonNull TextView tvTitle) {
      this.rootView = rootView;
      this.checkAudio = checkAudio;
      this.checkVideo = checkVideo;
      this.formatVideoText = formatVideoText;
      this.rlVideo = rlVideo;
      this.saveVideo = saveVideo;
      this.targetFormatLay = targetFormatLay;
      this.targetFormatText = targetFormatText;
      this.targetFormatVideo = targetFormatVideo;
      this.toolbar = toolbar;
      this.tvTitle = tvTitle;
   }

   @NonNull
   @Override
   public LinearLayout getRoot() {
      // Returns the view handed to bind; every public field refers to a view inside this tree.
      return this.rootView;
   }

   @NonNull
   public static ActivityAudioVideoSeparationBatchBinding bind(@NonNull View rootView) {
      // id always holds the id of the lookup in progress, so when any check fails the nested ifs
      // fall through with id naming the first missing view. For example, if checkAudio is found
      // but checkVideo is not, id is left at checkVideo's value.
      int id = 2131296480;
      // A null result counts as missing; a view found under this id but of another class makes the
      // cast throw ClassCastException instead.
      CheckBox checkAudio = (CheckBox) ToastHolder.findView(2131296480, rootView);
      if (checkAudio != null) {
         id = 2131296481;
         CheckBox checkVideo = (CheckBox) ToastHolder.findView(2131296481, rootView);
         if (checkVideo != null) {
            id = 2131296642;
            TextView formatVideoText = (TextView) ToastHolder.findView(2131296642, rootView);
            if (formatVideoText != null) {
               id = 2131296988;
               RecyclerView rlVideo = (RecyclerView) ToastHolder.findView(2131296988, rootView);
               if (rlVideo != null) {
                  id = 2131297000;
                  TextView saveVideo = (TextView) ToastHolder.findView(2131297000, rootView);
                  if (saveVideo != null) {
                     id = 2131297115;
                     RelativeLayout targetFormatLay = (RelativeLayout) ToastHolder.findView(2131297115, rootView);
                     if (targetFormatLay != null) {
                        id = 2131297116;
                        TextView targetFormatText = (TextView) ToastHolder.findView(2131297116, rootView);
                        if (targetFormatText != null) {
                           id = 2131297117;
                           RelativeLayout targetFormatVideo = (RelativeLayout) ToastHolder.findView(2131297117, rootView);
                           if (targetFormatVideo != null) {
                              id = 2131297167;
                              Toolbar toolbar = (Toolbar) ToastHolder.findView(2131297167, rootView);
                              if (toolbar != null) {
                                 id = 2131297294;
                                 TextView tvTitle = (TextView) ToastHolder.findView(2131297294, rootView);
                                 if (tvTitle != null) {
                                    // The cast requires the root to be a LinearLayout; any other
                                    // root type throws ClassCastException here even when every
                                    // child was found.
                                    return new ActivityAudioVideoSeparationBatchBinding((LinearLayout)rootView, checkAudio, checkVideo, formatVideoText, rlVideo, saveVideo, targetFormatLay, targetFormatText, targetFormatVideo, toolbar, tvTitle);
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only after some lookup returned null. getResourceName turns id into its full
      // package:type/entry name for the message, and throws Resources.NotFoundException if the id
      // is not in rootView's resources.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @NonNull
   public static ActivityAudioVideoSeparationBatchBinding inflate(@NonNull LayoutInflater inflater) {
      // Builds a detached tree with no parent, so the root gets no layout params from a container.
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static ActivityAudioVideoSeparationBatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflating with attach false keeps the return value the inflated root; with true the
      // inflater would return parent instead, and bind would then search from the wrong view.
      View root = inflater.inflate(2131492930, parent, false);
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }
}
