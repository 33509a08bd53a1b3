/*
 * Holds typed references to 11 views under a CoordinatorLayout root: four TextViews, two
 * AppCompatSeekBars, a Toolbar, a CustomVideoView and three ImageViews. inflate builds the tree
 * from a layout resource and hands its root to bind. bind looks up each child by id in turn
 * through ToastHolder.findView and creates an instance only when none is null, so each public
 * field of a returned object is set. The first missing view ends bind with a NullPointerException
 * naming it.
 */
package com.brameza.formatconver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.brameza.formatconver.view.CustomVideoView;

import util.ToastHolder;

/**
 * All fields are final and set once, so the bound references never change after bind returns.
 */
public final class ActivityAudioVolumeBinding implements ViewBinding {
   @NonNull
   private final CoordinatorLayout rootView;
   @NonNull
   public final TextView changeVol;
   @NonNull
   public final TextView endTime;
   @NonNull
   public final AppCompatSeekBar prossBar;
   @NonNull
   public final AppCompatSeekBar prossBar02;
   @NonNull
   public final TextView saveVideo;
   @NonNull
   public final TextView startTime;
   @NonNull
   public final Toolbar toolbar;
   /**
    * Declared as the app's CustomVideoView so callers use its methods directly; bind's cast
    * rejects any other class under this id.
    */
   @NonNull
   public final CustomVideoView videoView;
   @NonNull
   public final ImageView viewPlay;
   @NonNull
   public final ImageView volAdd;
   @NonNull
   public final ImageView volReduce;

   private ActivityAudioVolumeBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView changeVol, @NonNull TextView endTime, @NonNull AppCompatSeekBar prossBar, @NonNull AppCompatSeekBar prossBar02, @NonNull TextView saveVideo, @NonNull TextView startTime, @NonNull Toolbar toolbar, @NonNull CustomVideoView videoView, @NonNull ImageView viewPlay, @NonNull ImageView volAdd, @NonNull ImageView volReduce) {
      this.rootView = rootView;
      this.changeVol = changeVol;
      this.endTime = endTime;
      this.prossBar = prossBar;
      this.prossBar02 = prossBar02;
      this.saveVideo = saveVideo;
      this.startTime = startTime;
      this.toolbar = toolbar;
      this.videoView = videoView;
      this.viewPlay = viewPlay;
      this.volAdd = volAdd;
      this.volReduce = volReduce;
   }

   @NonNull
   @Override
   public CoordinatorLayout getRoot() {
      return this.rootView;
   }

   /**
    * Returns the root only after all 11 lookups succeed; a null at any depth skips the rest and
    * falls to the exception below.
    */
   @NonNull
   public static ActivityAudioVolumeBinding bind(@NonNull View rootView) {
      // id always holds the id being looked up, so on failure it names the first missing view; if
      // changeVol and endTime are found but prossBar is not, id keeps prossBar's value.
      int id = 2131296479;
      TextView changeVol = (TextView) ToastHolder.findView(2131296479, rootView);
      if (changeVol != null) {
         id = 2131296594;
         TextView endTime = (TextView) ToastHolder.findView(2131296594, rootView);
         if (endTime != null) {
            id = 2131296928;
            AppCompatSeekBar prossBar = (AppCompatSeekBar) ToastHolder.findView(2131296928, rootView);
            if (prossBar != null) {
               id = 2131296929;
               // prossBar and prossBar02 have distinct ids; the layout must hold an
               // AppCompatSeekBar under each or the cast throws ClassCastException.
               AppCompatSeekBar prossBar02 = (AppCompatSeekBar) ToastHolder.findView(2131296929, rootView);
               if (prossBar02 != null) {
                  id = 2131297000;
                  TextView saveVideo = (TextView) ToastHolder.findView(2131297000, rootView);
                  if (saveVideo != null) {
                     id = 2131297078;
                     TextView startTime = (TextView) ToastHolder.findView(2131297078, rootView);
                     if (startTime != null) {
                        id = 2131297167;
                        Toolbar toolbar = (Toolbar) ToastHolder.findView(2131297167, rootView);
                        if (toolbar != null) {
                           id = 2131297323;
                           CustomVideoView videoView = (CustomVideoView) ToastHolder.findView(2131297323, rootView);
                           if (videoView != null) {
                              id = 2131297394;
                              ImageView viewPlay = (ImageView) ToastHolder.findView(2131297394, rootView);
                              if (viewPlay != null) {
                                 id = 2131297470;
                                 ImageView volAdd = (ImageView) ToastHolder.findView(2131297470, rootView);
                                 if (volAdd != null) {
                                    id = 2131297471;
                                    ImageView volReduce = (ImageView) ToastHolder.findView(2131297471, rootView);
                                    if (volReduce != null) {
                                       // The root must itself be a CoordinatorLayout, or this cast
                                       // throws even though every child was found.
                                       return new ActivityAudioVolumeBinding((CoordinatorLayout)rootView, changeVol, endTime, prossBar, prossBar02, saveVideo, startTime, toolbar, videoView, viewPlay, volAdd, volReduce);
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
      }

      // getResourceName expands id to its package:type/entry name for the message, and throws
      // Resources.NotFoundException if the id is not in rootView's resources.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @NonNull
   public static ActivityAudioVolumeBinding inflate(@NonNull LayoutInflater inflater) {
      // Builds a tree with no parent, so the root gets no layout params from a container.
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static ActivityAudioVolumeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflating with attach false keeps the inflated root as the return value; with true the
      // inflater would return parent, and bind would search the wrong view.
      View root = inflater.inflate(2131492931, parent, false);
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }
}
