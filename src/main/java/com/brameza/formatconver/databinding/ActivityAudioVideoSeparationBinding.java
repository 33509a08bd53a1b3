/*
 * Holds typed references to 27 views under a LinearLayout root: two check boxes, an AudioEditView,
 * a JZVideoPlayerStandardLoopVideo, two AppCompatSeekBars, four inner LinearLayouts, three
 * RelativeLayouts, three ImageViews, a Toolbar and ten TextViews. inflate builds the tree from a
 * layout resource and hands the root to bind. bind looks up each view by id in a fixed order
 * through ToastHolder.findView, casting each result to its declared type. Only if all 27 are
 * present does it build an instance; the first null ends the search with a NullPointerException
 * naming that view.
 */
package com.brameza.formatconver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.brameza.formatconver.utils.JZVideoPlayerStandardLoopVideo;
import com.brameza.formatconver.view.AudioEditView;

import util.ToastHolder;

/**
 * Every field is final and set once in the constructor, so the references stay fixed for the life
 * of the instance.
 */
public final class ActivityAudioVideoSeparationBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;
   @NonNull
   public final CheckBox checkAudio;
   @NonNull
   public final CheckBox checkVideo;
   /**
    * Declared with the app's AudioEditView class rather than View, so the cast in bind fails at
    * once if the layout holds a different class under this id.
    */
   @NonNull
   public final AudioEditView cutView;
   @NonNull
   public final TextView endTime;
   @NonNull
   public final TextView endTimeAudio;
   @NonNull
   public final TextView formatVideoText;
   @NonNull
   public final RelativeLayout layoutAudioEdit;
   @NonNull
   public final LinearLayout llAudioName;
   @NonNull
   public final LinearLayout llAudioTime;
   @NonNull
   public final LinearLayout llVideoName;
   @NonNull
   public final LinearLayout llVideoTime;
   /**
    * prossBar has the same id value as the seek bar of that name in the volume and zip bindings,
    * so each of those layouts must hold an AppCompatSeekBar under it.
    */
   @NonNull
   public final AppCompatSeekBar prossBar;
   @NonNull
   public final AppCompatSeekBar prossBarAudio;
   @NonNull
   public final TextView startTime;
   @NonNull
   public final TextView startTimeAudio;
   @NonNull
   public final RelativeLayout targetFormatLay;
   @NonNull
   public final TextView targetFormatText;
   @NonNull
   public final RelativeLayout targetFormatVideo;
   @NonNull
   public final Toolbar toolbar;
   @NonNull
   public final TextView tvAudioName;
   @NonNull
   public final TextView tvTitle;
   @NonNull
   public final TextView tvVideoName;
   /**
    * Declared with the concrete player class so callers reach its API without casting; bind's cast
    * makes sure the layout really holds that class.
    */
   @NonNull
   public final JZVideoPlayerStandardLoopVideo videoPlayer;
   @NonNull
   public final ImageView viewAudioPlay;
   @NonNull
   public final ImageView viewIm;
   @NonNull
   public final ImageView viewPlay;
   @NonNull
   public final TextView viewSave;

   /**
    * Private so the only way to get an instance is through bind, after every argument has been
    * checked for null.
    */
   private ActivityAudioVideoSeparationBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkAudio, @NonNull CheckBox checkVideo, @NonNull AudioEditView cutView, @NonNull TextView endTime, @NonNull TextView endTimeAudio, @NonNull TextView formatVideoText, @NonNull RelativeLayout layoutAudioEdit, @NonNull LinearLayout llAudioName, @NonNull LinearLayout llAudioTime, @NonNull LinearLayout llVideoName, @NonNull LinearLayout llVideoTime, @NonNull AppCompatSeekBar prossBar, @NonNull AppCompatSeekBar prossBarAudio, @NonNull TextView startTime, @NonNull TextView startTimeAudio, @NonNull RelativeLayout targetFormatLay, @NonNull TextView targetFormatText, @NonNull RelativeLayout targetFormatVideo, @NonNull Toolbar toolbar, @NonNull TextView tvAudioName, @NonNull TextView tvTitle, @NonNull TextView tvVideoName, @NonNull JZVideoPlayerStandardLoopVideo videoPlayer, @NonNull ImageView viewAudioPlay, @NonNull ImageView viewIm, @NonNull ImageView viewPlay, @NonNull TextView viewSave) {
      this.rootView = rootView;
      this.checkAudio = checkAudio;
      this.checkVideo = checkVideo;
      this.cutView = cutView;
      this.endTime = endTime;
      this.endTimeAudio = endTimeAudio;
      this.formatVideoText = formatVideoText;
      this.layoutAudioEdit = layoutAudioEdit;
      this.llAudioName = llAudioName;
      this.llAudioTime = llAudioTime;
      this.llVideoName = llVideoName;
      this.llVideoTime = llVideoTime;
      this.prossBar = prossBar;
      this.prossBarAudio = prossBarAudio;
      this.startTime = startTime;
      this.startTimeAudio = startTimeAudio;
      this.targetFormatLay = targetFormatLay;
      this.targetFormatText = targetFormatText;
      this.targetFormatVideo = targetFormatVideo;
      this.toolbar = toolbar;
      this.tvAudioName = tvAudioName;
      this.tvTitle = tvTitle;
      this.tvVideoName = tvVideoName;
      this.videoPlayer = videoPlayer;
      this.viewAudioPlay = viewAudioPlay;
      this.viewIm = viewIm;
      this.viewPlay = viewPlay;
      this.viewSave = viewSave;
   }

   @NonNull
   @Override
   public LinearLayout getRoot() {
      // Returns the view passed to bind, narrowed to LinearLayout; all public fields are
      // descendants of it.
      return this.rootView;
   }

   @NonNull
   public static ActivityAudioVideoSeparationBinding bind(@NonNull View rootView) {
      // id tracks the lookup in progress, so whichever check fails leaves id set to that view. For
      // example, if every view through formatVideoText is found but layoutAudioEdit is not, id
      // still holds layoutAudioEdit's value when control drops out of the nested ifs.
      int id = 2131296480;
      // checkAudio and checkVideo use the same id values as in the batch binding, so each of the
      // two layouts must define check boxes under these ids for its own bind to succeed.
      CheckBox checkAudio = (CheckBox) ToastHolder.findView(2131296480, rootView);
      if (checkAudio != null) {
         id = 2131296481;
         CheckBox checkVideo = (CheckBox) ToastHolder.findView(2131296481, rootView);
         if (checkVideo != null) {
            id = 2131296529;
            // A null result means missing; a non-null view of the wrong class throws
            // ClassCastException here rather than the missing-view exception below.
            AudioEditView cutView = (AudioEditView) ToastHolder.findView(2131296529, rootView);
            if (cutView != null) {
               id = 2131296594;
               TextView endTime = (TextView) ToastHolder.findView(2131296594, rootView);
               if (endTime != null) {
                  id = 2131296595;
                  TextView endTimeAudio = (TextView) ToastHolder.findView(2131296595, rootView);
                  if (endTimeAudio != null) {
                     id = 2131296642;
                     TextView formatVideoText = (TextView) ToastHolder.findView(2131296642, rootView);
                     if (formatVideoText != null) {
                        id = 2131296747;
                        RelativeLayout layoutAudioEdit = (RelativeLayout) ToastHolder.findView(2131296747, rootView);
                        if (layoutAudioEdit != null) {
                           id = 2131296762;
                           // When several views are missing, the order of these checks, not their
                           // place in the layout, decides which one the exception names.
                           LinearLayout llAudioName = (LinearLayout) ToastHolder.findView(2131296762, rootView);
                           if (llAudioName != null) {
                              id = 2131296767;
                              LinearLayout llAudioTime = (LinearLayout) ToastHolder.findView(2131296767, rootView);
                              if (llAudioTime != null) {
                                 id = 2131296766;
                                 LinearLayout llVideoName = (LinearLayout) ToastHolder.findView(2131296766, rootView);
                                 if (llVideoName != null) {
                                    id = 2131296781;
                                    LinearLayout llVideoTime = (LinearLayout) ToastHolder.findView(2131296781, rootView);
                                    if (llVideoTime != null) {
                                       id = 2131296928;
                                       AppCompatSeekBar prossBar = (AppCompatSeekBar) ToastHolder.findView(2131296928, rootView);
                                       if (prossBar != null) {
                                          id = 2131296930;
                                          AppCompatSeekBar prossBarAudio = (AppCompatSeekBar) ToastHolder.findView(2131296930, rootView);
                                          if (prossBarAudio != null) {
                                             id = 2131297078;
                                             TextView startTime = (TextView) ToastHolder.findView(2131297078, rootView);
                                             if (startTime != null) {
                                                id = 2131297079;
                                                TextView startTimeAudio = (TextView) ToastHolder.findView(2131297079, rootView);
                                                if (startTimeAudio != null) {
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
                                                               id = 2131297183;
                                                               TextView tvAudioName = (TextView) ToastHolder.findView(2131297183, rootView);
                                                               if (tvAudioName != null) {
                                                                  id = 2131297294;
                                                                  // tvTitle is checked before tvVideoName, so if both
                                                                  // are absent the exception names tvTitle.
                                                                  TextView tvTitle = (TextView) ToastHolder.findView(2131297294, rootView);
                                                                  if (tvTitle != null) {
                                                                     id = 2131297222;
                                                                     TextView tvVideoName = (TextView) ToastHolder.findView(2131297222, rootView);
                                                                     if (tvVideoName != null) {
                                                                        id = 2131297321;
                                                                        // Cast to the concrete player class; if the layout
                                                                        // declares a plain view or another player under this
                                                                        // id, bind throws ClassCastException.
                                                                        JZVideoPlayerStandardLoopVideo videoPlayer = (JZVideoPlayerStandardLoopVideo) ToastHolder.findView(2131297321, rootView);
                                                                        if (videoPlayer != null) {
                                                                           id = 2131297345;
                                                                           ImageView viewAudioPlay = (ImageView) ToastHolder.findView(2131297345, rootView);
                                                                           if (viewAudioPlay != null) {
                                                                              id = 2131297375;
                                                                              ImageView viewIm = (ImageView) ToastHolder.findView(2131297375, rootView);
                                                                              if (viewIm != null) {
                                                                                 id = 2131297394;
                                                                                 ImageView viewPlay = (ImageView) ToastHolder.findView(2131297394, rootView);
                                                                                 if (viewPlay != null) {
                                                                                    id = 2131297409;
                                                                                    TextView viewSave = (TextView) ToastHolder.findView(2131297409, rootView);
                                                                                    if (viewSave != null) {
                                                                                       // Only reached after all 27 lookups returned
                                                                                       // non-null; the root itself must be a LinearLayout
                                                                                       // or this cast throws.
                                                                                       return new ActivityAudioVideoSeparationBinding((LinearLayout)rootView, checkAudio, checkVideo, cutView, endTime, endTimeAudio, formatVideoText, layoutAudioEdit, llAudioName, llAudioTime, llVideoName, llVideoTime, prossBar, prossBarAudio, startTime, startTimeAudio, targetFormatLay, targetFormatText, targetFormatVideo, toolbar, tvAudioName, tvTitle, tvVideoName, videoPlayer, viewAudioPlay, viewIm, viewPlay, viewSave);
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

      // getResourceName gives the full package:type/entry form of the missing id for the message;
      // an id unknown to these resources makes it throw Resources.NotFoundException instead.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @NonNull
   public static ActivityAudioVideoSeparationBinding inflate(@NonNull LayoutInflater inflater) {
      // Produces a tree with no parent, so the root's layout params are not derived from any
      // container.
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static ActivityAudioVideoSeparationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Attach is passed as false so the inflater returns the new root rather than the parent;
      // bind needs that root to find the child views.
      View root = inflater.inflate(2131492929, parent, false);
      // A true attachToParent needs a non-null parent, since addView is called on it without a
      // check.
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }
}
