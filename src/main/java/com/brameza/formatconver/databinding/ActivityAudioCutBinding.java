/*
 * Gives typed access to every view of the audio cut screen's layout through final fields, so
 * callers skip repeated id lookups. Both inflate overloads build the view tree from
 * R.layout.activity_audio_cut and hand its root to bind. bind fetches each required child by id
 * through ToastHolder.c0, casts it to its declared class and calls the private constructor only
 * once every one is non-null. Otherwise it throws a NullPointerException naming the id. All fields
 * are assigned once in the constructor, so a binding instance always refers to the same view
 * objects.
 */
package com.brameza.formatconver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.brameza.formatconver.R;
import com.brameza.formatconver.view.AudioEditView;

import util.ToastHolder;

/**
 * Implements ViewBinding by returning the CoordinatorLayout root from getRoot. The 41 public
 * fields expose the child views, each non-null whenever a binding exists.
 */
public final class ActivityAudioCutBinding implements ViewBinding {
  /**
   * The view handed to bind, stored after being cast to CoordinatorLayout. It is private and
   * reachable only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The five format radio buttons are bound by the ids Format_aac, Format_flac, Format_m4a,
   * Format_mp3 and Format_wav.
   */
  @NonNull
  public final RadioButton FormatAac;

  @NonNull
  public final RadioButton FormatFlac;

  @NonNull
  public final RadioButton FormatM4a;

  @NonNull
  public final RadioButton FormatMp3;

  @NonNull
  public final RadioButton FormatWav;

  /**
   * Typed as the app's own AudioEditView, so the layout must declare that class at this id for
   * bind's cast to succeed.
   */
  @NonNull
  public final AudioEditView audioEditView;

  @NonNull
  public final TextView changeEndTime;

  @NonNull
  public final TextView changeStartTime;

  @NonNull
  public final ImageView danChuAdd;

  @NonNull
  public final ImageView danChuSub;

  @NonNull
  public final ImageView danRuAdd;

  @NonNull
  public final ImageView danRuSub;

  @NonNull
  public final ImageView imEndAdd;

  @NonNull
  public final ImageView imEndReduce;

  @NonNull
  public final ImageView imPlay;

  @NonNull
  public final ImageView imStartAdd;

  @NonNull
  public final ImageView imStartReduce;

  @NonNull
  public final RelativeLayout layoutAudioEdit;

  @NonNull
  public final RadioGroup rgFormat;

  /**
   * Both seek bars are typed as AppCompatSeekBar rather than the platform SeekBar, and bind casts
   * to that class.
   */
  @NonNull
  public final AppCompatSeekBar sbVoiceStep;

  @NonNull
  public final AppCompatSeekBar sbVolume;

  /**
   * This is the androidx Toolbar, not android.widget.Toolbar, and the layout's view at this id
   * must be of the androidx class.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCurrentPositionTime;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvSelectTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVoiceStep;

  @NonNull
  public final TextView tvVoiceVolume;

  @NonNull
  public final FrameLayout viewBannerContainer;

  @NonNull
  public final RelativeLayout viewCheck;

  @NonNull
  public final TextView viewDanChu;

  @NonNull
  public final TextView viewDanRu;

  /**
   * The only MaterialButton among the fields, so the view at view_delete must be a MaterialButton
   * or a subclass of it.
   */
  @NonNull
  public final MaterialButton viewDelete;

  @NonNull
  public final ImageView viewIm;

  @NonNull
  public final ImageView viewImg;

  @NonNull
  public final TextView viewSave;

  @NonNull
  public final LinearLayout viewSet;

  @NonNull
  public final TextView viewSetEndTime;

  @NonNull
  public final TextView viewSetStartTime;

  @NonNull
  public final TextView viewText;

  private ActivityAudioCutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RadioButton FormatAac, @NonNull RadioButton FormatFlac,
      @NonNull RadioButton FormatM4a, @NonNull RadioButton FormatMp3,
      @NonNull RadioButton FormatWav, @NonNull AudioEditView audioEditView,
      @NonNull TextView changeEndTime, @NonNull TextView changeStartTime,
      @NonNull ImageView danChuAdd, @NonNull ImageView danChuSub, @NonNull ImageView danRuAdd,
      @NonNull ImageView danRuSub, @NonNull ImageView imEndAdd, @NonNull ImageView imEndReduce,
      @NonNull ImageView imPlay, @NonNull ImageView imStartAdd, @NonNull ImageView imStartReduce,
      @NonNull RelativeLayout layoutAudioEdit, @NonNull RadioGroup rgFormat,
      @NonNull AppCompatSeekBar sbVoiceStep, @NonNull AppCompatSeekBar sbVolume,
      @NonNull Toolbar toolbar, @NonNull TextView tvCurrentPositionTime,
      @NonNull TextView tvEndTime, @NonNull TextView tvSelectTime, @NonNull TextView tvStartTime,
      @NonNull TextView tvTitle, @NonNull TextView tvVoiceStep, @NonNull TextView tvVoiceVolume,
      @NonNull FrameLayout viewBannerContainer, @NonNull RelativeLayout viewCheck,
      @NonNull TextView viewDanChu, @NonNull TextView viewDanRu, @NonNull MaterialButton viewDelete,
      @NonNull ImageView viewIm, @NonNull ImageView viewImg, @NonNull TextView viewSave,
      @NonNull LinearLayout viewSet, @NonNull TextView viewSetEndTime,
      @NonNull TextView viewSetStartTime, @NonNull TextView viewText) {
    // Plain field assignments with no checks of their own. Correctness rests entirely on the null
    // checks already done in bind.
    this.rootView = rootView;
    this.FormatAac = FormatAac;
    this.FormatFlac = FormatFlac;
    this.FormatM4a = FormatM4a;
    this.FormatMp3 = FormatMp3;
    this.FormatWav = FormatWav;
    this.audioEditView = audioEditView;
    this.changeEndTime = changeEndTime;
    this.changeStartTime = changeStartTime;
    this.danChuAdd = danChuAdd;
    this.danChuSub = danChuSub;
    this.danRuAdd = danRuAdd;
    this.danRuSub = danRuSub;
    this.imEndAdd = imEndAdd;
    this.imEndReduce = imEndReduce;
    this.imPlay = imPlay;
    this.imStartAdd = imStartAdd;
    this.imStartReduce = imStartReduce;
    this.layoutAudioEdit = layoutAudioEdit;
    this.rgFormat = rgFormat;
    this.sbVoiceStep = sbVoiceStep;
    this.sbVolume = sbVolume;
    this.toolbar = toolbar;
    this.tvCurrentPositionTime = tvCurrentPositionTime;
    this.tvEndTime = tvEndTime;
    this.tvSelectTime = tvSelectTime;
    this.tvStartTime = tvStartTime;
    this.tvTitle = tvTitle;
    this.tvVoiceStep = tvVoiceStep;
    this.tvVoiceVolume = tvVoiceVolume;
    this.viewBannerContainer = viewBannerContainer;
    this.viewCheck = viewCheck;
    this.viewDanChu = viewDanChu;
    this.viewDanRu = viewDanRu;
    this.viewDelete = viewDelete;
    this.viewIm = viewIm;
    this.viewImg = viewImg;
    this.viewSave = viewSave;
    this.viewSet = viewSet;
    this.viewSetEndTime = viewSetEndTime;
    this.viewSetStartTime = viewSetStartTime;
    this.viewText = viewText;
  }

  /**
   * Returns the same root on every call. An activity would typically pass it to setContentView
   * after inflating.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. With no parent, LayoutInflater cannot build layout params for
   * the layout's root, so its layout_ attributes are not applied, which suits use as an activity's
   * content view.
   */
  @NonNull
  public static ActivityAudioCutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioCutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, even when attachToParent is true, so the parent only supplies
    // layout params. Attaching is done separately just below.
    View root = inflater.inflate(R.layout.activity_audio_cut, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the inflated root whether or not it was attached. In both cases the returned
    // binding's getRoot is that inflated view, never the parent.
    return bind(root);
  }

  /**
   * Accepts any view, but it must be the root of this layout or an equivalent tree. If it is not a
   * CoordinatorLayout, the final cast fails, and if a child is missing, the missing-id exception
   * is thrown.
   */
  @NonNull
  public static ActivityAudioCutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A labeled block lets any failed check jump straight past the constructor call. At that point
    // id still holds the id that failed, for the error message below.
    missingId: {
      // id is reassigned before every lookup so that it always names the view currently being
      // checked. Without this, the error would name an earlier view.
      id = R.id.Format_aac;
      // If ToastHolder.c0 returns a view of another class, this cast throws ClassCastException.
      // That exception propagates as is and bypasses the missing-id message.
      RadioButton FormatAac = (RadioButton) ToastHolder.c0(id, rootView);
      if (FormatAac == null) {
        break missingId;
      }

      id = R.id.Format_flac;
      RadioButton FormatFlac = (RadioButton) ToastHolder.c0(id, rootView);
      if (FormatFlac == null) {
        break missingId;
      }

      id = R.id.Format_m4a;
      RadioButton FormatM4a = (RadioButton) ToastHolder.c0(id, rootView);
      if (FormatM4a == null) {
        break missingId;
      }

      id = R.id.Format_mp3;
      RadioButton FormatMp3 = (RadioButton) ToastHolder.c0(id, rootView);
      if (FormatMp3 == null) {
        break missingId;
      }

      id = R.id.Format_wav;
      RadioButton FormatWav = (RadioButton) ToastHolder.c0(id, rootView);
      if (FormatWav == null) {
        break missingId;
      }

      // The cast targets the app's custom view class, so a layout using a different class at
      // audioEditView fails here with a ClassCastException.
      id = R.id.audioEditView;
      AudioEditView audioEditView = (AudioEditView) ToastHolder.c0(id, rootView);
      if (audioEditView == null) {
        break missingId;
      }

      id = R.id.change_end_time;
      TextView changeEndTime = (TextView) ToastHolder.c0(id, rootView);
      if (changeEndTime == null) {
        break missingId;
      }

      id = R.id.change_start_time;
      TextView changeStartTime = (TextView) ToastHolder.c0(id, rootView);
      if (changeStartTime == null) {
        break missingId;
      }

      id = R.id.danChu_add;
      ImageView danChuAdd = (ImageView) ToastHolder.c0(id, rootView);
      if (danChuAdd == null) {
        break missingId;
      }

      id = R.id.danChu_sub;
      ImageView danChuSub = (ImageView) ToastHolder.c0(id, rootView);
      if (danChuSub == null) {
        break missingId;
      }

      id = R.id.danRu_add;
      ImageView danRuAdd = (ImageView) ToastHolder.c0(id, rootView);
      if (danRuAdd == null) {
        break missingId;
      }

      id = R.id.danRu_sub;
      ImageView danRuSub = (ImageView) ToastHolder.c0(id, rootView);
      if (danRuSub == null) {
        break missingId;
      }

      id = R.id.im_end_add;
      ImageView imEndAdd = (ImageView) ToastHolder.c0(id, rootView);
      if (imEndAdd == null) {
        break missingId;
      }

      id = R.id.im_end_reduce;
      ImageView imEndReduce = (ImageView) ToastHolder.c0(id, rootView);
      if (imEndReduce == null) {
        break missingId;
      }

      id = R.id.im_play;
      ImageView imPlay = (ImageView) ToastHolder.c0(id, rootView);
      if (imPlay == null) {
        break missingId;
      }

      id = R.id.im_start_add;
      ImageView imStartAdd = (ImageView) ToastHolder.c0(id, rootView);
      if (imStartAdd == null) {
        break missingId;
      }

      id = R.id.im_start_reduce;
      ImageView imStartReduce = (ImageView) ToastHolder.c0(id, rootView);
      if (imStartReduce == null) {
        break missingId;
      }

      // Lookups run in a fixed order from Format_aac to view_text. If both tv_title and view_text
      // were missing, the break at tv_title would stop the search, and only tv_title would be
      // reported.
      id = R.id.layout_audio_edit;
      RelativeLayout layoutAudioEdit = (RelativeLayout) ToastHolder.c0(id, rootView);
      if (layoutAudioEdit == null) {
        break missingId;
      }

      id = R.id.rg_format;
      RadioGroup rgFormat = (RadioGroup) ToastHolder.c0(id, rootView);
      if (rgFormat == null) {
        break missingId;
      }

      id = R.id.sb_voice_step;
      AppCompatSeekBar sbVoiceStep = (AppCompatSeekBar) ToastHolder.c0(id, rootView);
      if (sbVoiceStep == null) {
        break missingId;
      }

      id = R.id.sb_volume;
      AppCompatSeekBar sbVolume = (AppCompatSeekBar) ToastHolder.c0(id, rootView);
      if (sbVolume == null) {
        break missingId;
      }

      // The cast is to androidx.appcompat.widget.Toolbar, imported above. A platform Toolbar at
      // this id would not pass the cast.
      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ToastHolder.c0(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_current_position_time;
      TextView tvCurrentPositionTime = (TextView) ToastHolder.c0(id, rootView);
      if (tvCurrentPositionTime == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = (TextView) ToastHolder.c0(id, rootView);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_select_time;
      TextView tvSelectTime = (TextView) ToastHolder.c0(id, rootView);
      if (tvSelectTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = (TextView) ToastHolder.c0(id, rootView);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ToastHolder.c0(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_voice_step;
      TextView tvVoiceStep = (TextView) ToastHolder.c0(id, rootView);
      if (tvVoiceStep == null) {
        break missingId;
      }

      id = R.id.tv_voice_volume;
      TextView tvVoiceVolume = (TextView) ToastHolder.c0(id, rootView);
      if (tvVoiceVolume == null) {
        break missingId;
      }

      id = R.id.view_banner_container;
      FrameLayout viewBannerContainer = (FrameLayout) ToastHolder.c0(id, rootView);
      if (viewBannerContainer == null) {
        break missingId;
      }

      id = R.id.view_check;
      RelativeLayout viewCheck = (RelativeLayout) ToastHolder.c0(id, rootView);
      if (viewCheck == null) {
        break missingId;
      }

      id = R.id.view_danChu;
      TextView viewDanChu = (TextView) ToastHolder.c0(id, rootView);
      if (viewDanChu == null) {
        break missingId;
      }

      id = R.id.view_danRu;
      TextView viewDanRu = (TextView) ToastHolder.c0(id, rootView);
      if (viewDanRu == null) {
        break missingId;
      }

      id = R.id.view_delete;
      // Cast to MaterialButton, the stricter type among the buttons here. A plain Button at
      // view_delete would throw ClassCastException.
      MaterialButton viewDelete = (MaterialButton) ToastHolder.c0(id, rootView);
      if (viewDelete == null) {
        break missingId;
      }

      id = R.id.view_im;
      ImageView viewIm = (ImageView) ToastHolder.c0(id, rootView);
      if (viewIm == null) {
        break missingId;
      }

      id = R.id.view_img;
      ImageView viewImg = (ImageView) ToastHolder.c0(id, rootView);
      if (viewImg == null) {
        break missingId;
      }

      id = R.id.view_save;
      TextView viewSave = (TextView) ToastHolder.c0(id, rootView);
      if (viewSave == null) {
        break missingId;
      }

      id = R.id.view_set;
      LinearLayout viewSet = (LinearLayout) ToastHolder.c0(id, rootView);
      if (viewSet == null) {
        break missingId;
      }

      id = R.id.view_set_end_time;
      TextView viewSetEndTime = (TextView) ToastHolder.c0(id, rootView);
      if (viewSetEndTime == null) {
        break missingId;
      }

      id = R.id.view_set_start_time;
      TextView viewSetStartTime = (TextView) ToastHolder.c0(id, rootView);
      if (viewSetStartTime == null) {
        break missingId;
      }

      id = R.id.view_text;
      TextView viewText = (TextView) ToastHolder.c0(id, rootView);
      if (viewText == null) {
        break missingId;
      }

      // Reached only when all 41 lookups returned non-null. The root cast to CoordinatorLayout
      // happens last, so a wrong root type is detected only after every child check has passed.
      return new ActivityAudioCutBinding((CoordinatorLayout) rootView, FormatAac, FormatFlac,
          FormatM4a, FormatMp3, FormatWav, audioEditView, changeEndTime, changeStartTime, danChuAdd,
          danChuSub, danRuAdd, danRuSub, imEndAdd, imEndReduce, imPlay, imStartAdd, imStartReduce,
          layoutAudioEdit, rgFormat, sbVoiceStep, sbVolume, toolbar, tvCurrentPositionTime,
          tvEndTime, tvSelectTime, tvStartTime, tvTitle, tvVoiceStep, tvVoiceVolume,
          viewBannerContainer, viewCheck, viewDanChu, viewDanRu, viewDelete, viewIm, viewImg,
          viewSave, viewSet, viewSetEndTime, viewSetStartTime, viewText);
    }
    // Reached only through a break, with id naming the first missing view. getResourceName turns
    // it into a readable name of the form package:id/view_save. It throws
    // Resources.NotFoundException if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without view_save yields the message "Missing required view with ID: "
    // followed by that full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
