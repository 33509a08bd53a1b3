/*
 * Holds typed references to 16 views under a CoordinatorLayout root: seven TextViews, two inner
 * LinearLayouts, two AppCompatSeekBars, a RelativeLayout, a Toolbar, a CustomVideoView, a
 * FrameLayout and an ImageView. inflate builds the tree from a layout resource and passes its root
 * to bind. bind fetches each child by id through ToastHolder.findView in a fixed order and casts
 * it to its field's type. Only when all 16 are non-null does it call the private constructor; the
 * first null ends bind with a NullPointerException naming that view.
 */
package com.brameza.formatconver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
 * Immutable once built: each field is final and assigned only in the constructor, and the class
 * itself is final.
 */
public final class ActivityAudioZipBinding implements ViewBinding {
   @NonNull
   private final CoordinatorLayout rootView;
   @NonNull
   public final TextView afterZip;
   @NonNull
   public final TextView beforZip;
   @NonNull
   public final TextView endTime;
   @NonNull
   public final LinearLayout llTime;
   @NonNull
   public final LinearLayout llTitle;
   @NonNull
   public final AppCompatSeekBar prossBar;
   @NonNull
   public final AppCompatSeekBar prossStep;
   @NonNull
   public final RelativeLayout rlFormat;
   @NonNull
   public final TextView saveVideo;
   @NonNull
   public final TextView startTime;
   @NonNull
   public final Toolbar toolbar;
   @NonNull
   public final TextView tvFormat;
   @NonNull
   public final TextView tvProportion;
   @NonNull
   public final CustomVideoView videoView;
   /**
    * The FrameLayout is required like every other field; a layout without a view under this id
    * fails bind even though nothing else here depends on it.
    */
   @NonNull
   public final FrameLayout viewAd;
   @NonNull
   public final ImageView viewPlay;

   /**
    * Private so instances exist only after bind has confirmed that all 16 views and the root are
    * present.
    */
   private ActivityAudioZipBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView afterZip, @NonNull TextView beforZip, @NonNull TextView endTime, @NonNull LinearLayout llTime, @NonNull LinearLayout llTitle, @NonNull AppCompatSeekBar prossBar, @NonNull AppCompatSeekBar prossStep, @NonNull RelativeLayout rlFormat, @NonNull TextView saveVideo, @NonNull TextView startTime, @NonNull Toolbar toolbar, @NonNull TextView tvFormat, @NonNull TextView tvProportion, @NonNull CustomVideoView videoView, @NonNull FrameLayout viewAd, @NonNull ImageView viewPlay) {
      this.rootView = rootView;
      this.afterZip = afterZip;
      this.beforZip = beforZip;
      this.endTime = endTime;
      this.llTime = llTime;
      this.llTitle = llTitle;
      this.prossBar = prossBar;
      this.prossStep = prossStep;
      this.rlFormat = rlFormat;
      this.saveVideo = saveVideo;
      this.startTime = startTime;
      this.toolbar = toolbar;
      this.tvFormat = tvFormat;
      this.tvProportion = tvProportion;
      this.videoView = videoView;
      this.viewAd = viewAd;
      this.viewPlay = viewPlay;
   }

   @NonNull
   @Override
   public CoordinatorLayout getRoot() {
      // Returns the view passed to bind, narrowed to CoordinatorLayout; every public field is a
      // descendant of it.
      return this.rootView;
   }

   @NonNull
   public static ActivityAudioZipBinding bind(@NonNull View rootView) {
      // id tracks the lookup in progress so the exception can name the first missing view; if
      // everything up to llTitle is found but prossBar is not, id holds prossBar's value when the
      // nested ifs fall through.
      int id = 2131296346;
      TextView afterZip = (TextView) ToastHolder.findView(2131296346, rootView);
      if (afterZip != null) {
         id = 2131296385;
         TextView beforZip = (TextView) ToastHolder.findView(2131296385, rootView);
         if (beforZip != null) {
            id = 2131296594;
            // endTime, prossBar, saveVideo, startTime, toolbar, videoView and viewPlay use the
            // same id values as their namesakes in the volume binding, so both layouts must hold
            // views of the same classes under those ids.
            TextView endTime = (TextView) ToastHolder.findView(2131296594, rootView);
            if (endTime != null) {
               id = 2131296778;
               LinearLayout llTime = (LinearLayout) ToastHolder.findView(2131296778, rootView);
               if (llTime != null) {
                  id = 2131296779;
                  LinearLayout llTitle = (LinearLayout) ToastHolder.findView(2131296779, rootView);
                  if (llTitle != null) {
                     id = 2131296928;
                     AppCompatSeekBar prossBar = (AppCompatSeekBar) ToastHolder.findView(2131296928, rootView);
                     if (prossBar != null) {
                        id = 2131296931;
                        // prossStep has its own id, distinct from prossBar; both must be
                        // AppCompatSeekBars or the cast throws ClassCastException.
                        AppCompatSeekBar prossStep = (AppCompatSeekBar) ToastHolder.findView(2131296931, rootView);
                        if (prossStep != null) {
                           id = 2131296964;
                           RelativeLayout rlFormat = (RelativeLayout) ToastHolder.findView(2131296964, rootView);
                           if (rlFormat != null) {
                              id = 2131297000;
                              TextView saveVideo = (TextView) ToastHolder.findView(2131297000, rootView);
                              if (saveVideo != null) {
                                 id = 2131297078;
                                 TextView startTime = (TextView) ToastHolder.findView(2131297078, rootView);
                                 if (startTime != null) {
                                    id = 2131297167;
                                    Toolbar toolbar = (Toolbar) ToastHolder.findView(2131297167, rootView);
                                    if (toolbar != null) {
                                       id = 2131297193;
                                       TextView tvFormat = (TextView) ToastHolder.findView(2131297193, rootView);
                                       if (tvFormat != null) {
                                          id = 2131297205;
                                          TextView tvProportion = (TextView) ToastHolder.findView(2131297205, rootView);
                                          if (tvProportion != null) {
                                             id = 2131297323;
                                             // Cast to the app's CustomVideoView; a standard view
                                             // class under this id makes bind throw
                                             // ClassCastException rather than return.
                                             CustomVideoView videoView = (CustomVideoView) ToastHolder.findView(2131297323, rootView);
                                             if (videoView != null) {
                                                id = 2131297340;
                                                FrameLayout viewAd = (FrameLayout) ToastHolder.findView(2131297340, rootView);
                                                if (viewAd != null) {
                                                   id = 2131297394;
                                                   ImageView viewPlay = (ImageView) ToastHolder.findView(2131297394, rootView);
                                                   if (viewPlay != null) {
                                                      // Reached only after all 16 lookups succeed; the
                                                      // root must also be a CoordinatorLayout or this cast
                                                      // throws.
                                                      return new ActivityAudioZipBinding((CoordinatorLayout)rootView, afterZip, beforZip, endTime, llTime, llTitle, prossBar, prossStep, rlFormat, saveVideo, startTime, toolbar, tvFormat, tvProportion, videoView, viewAd, viewPlay);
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
                  }
               }
            }
         }
      }

      // getResourceName gives the missing id's full package:type/entry name for the message, and
      // throws Resources.NotFoundException if the id is not defined in these resources.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @NonNull
   public static ActivityAudioZipBinding inflate(@NonNull LayoutInflater inflater) {
      // Builds a parentless tree, so the root gets no layout params from any container.
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static ActivityAudioZipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing attach false makes the inflater return the new root, which bind needs; with true
      // it would return parent and the child lookups would start from the wrong view.
      View root = inflater.inflate(2131492932, parent, false);
      // A true attachToParent requires a non-null parent, since addView is called on it with no
      // check.
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }
}
