/*
 * Keeps typed, final references to the views of the activity_audio_format layout, so an activity
 * can use them as fields instead of looking each one up. Both inflate overloads build the layout,
 * optionally add it to a parent, and pass the root to bind, which is the one place where lookups
 * happen. bind checks the children in a fixed order through ToastHolder.findChildViewById. It
 * calls the private constructor only after every lookup has returned a view. The first lookup that
 * returns null ends the search and throws a NullPointerException naming that resource ID, so a
 * partly filled binding is never returned.
 */
package com.brameza.formatconver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.google.android.material.tabs.TabLayout;
import com.brameza.formatconver.R;
import com.brameza.formatconver.view.CustomVideoView;

import util.ToastHolder;

/**
 * Instances come only from bind, so every field below is assigned once and holds a view that was
 * already checked for null. Implementing ViewBinding lets callers reach the layout root through
 * getRoot like any other binding.
 */
public final class ActivityAudioFormatBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It stays private and is exposed through getRoot, which returns it
   * typed as CoordinatorLayout rather than as plain View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout bitRateLay;

  @NonNull
  public final TextView bitRateText;

  @NonNull
  public final TextView curFormat;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView immediatelyConvertBtn;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final AppCompatSeekBar prossBar;

  @NonNull
  public final RelativeLayout rlDanchu;

  @NonNull
  public final RelativeLayout rlDanru;

  @NonNull
  public final RelativeLayout rlFm;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlType;

  @NonNull
  public final RelativeLayout rlVol;

  @NonNull
  public final RelativeLayout rlYcz;

  @NonNull
  public final RelativeLayout rlYear;

  @NonNull
  public final RelativeLayout rlZjm;

  @NonNull
  public final RelativeLayout samplingRateLay;

  @NonNull
  public final TextView samplingRateText;

  @NonNull
  public final RelativeLayout soundTrackLay;

  @NonNull
  public final TextView soundTrackText;

  @NonNull
  public final TextView startTime;

  /**
   * Bound from R.id.tab_01, so the field name drops the underscore of the resource ID. tab02 below
   * is bound the same way from R.id.tab_02.
   */
  @NonNull
  public final LinearLayout tab01;

  @NonNull
  public final LinearLayout tab02;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RelativeLayout targetFormatLay;

  @NonNull
  public final TextView targetFormatText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDanchu;

  @NonNull
  public final TextView tvDanru;

  @NonNull
  public final TextView tvFm;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Bound from R.id.tv_title_02, while tvTitle above comes from the camel-case R.id.tvTitle.
   */
  @NonNull
  public final TextView tvTitle02;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvVol;

  @NonNull
  public final TextView tvYcz;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final TextView tvZjm;

  /**
   * Typed as CustomVideoView, so bind casts the found view to that class. A layout that puts
   * another view type under R.id.videoView fails with a ClassCastException inside bind.
   */
  @NonNull
  public final CustomVideoView videoView;

  @NonNull
  public final ImageView viewPlays;

  /**
   * Private, so the only way in is bind, which passes each view after its null check. The argument
   * order in bind's return statement must match this parameter list. Many parameters share the
   * same type, so a swap would still compile and silently bind the wrong view.
   */
  private ActivityAudioFormatBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout bitRateLay, @NonNull TextView bitRateText,
      @NonNull TextView curFormat, @NonNull TextView endTime,
      @NonNull TextView immediatelyConvertBtn, @NonNull LinearLayout llTime,
      @NonNull AppCompatSeekBar prossBar, @NonNull RelativeLayout rlDanchu,
      @NonNull RelativeLayout rlDanru, @NonNull RelativeLayout rlFm, @NonNull RelativeLayout rlTitle,
      @NonNull RelativeLayout rlType, @NonNull RelativeLayout rlVol, @NonNull RelativeLayout rlYcz,
      @NonNull RelativeLayout rlYear, @NonNull RelativeLayout rlZjm,
      @NonNull RelativeLayout samplingRateLay, @NonNull TextView samplingRateText,
      @NonNull RelativeLayout soundTrackLay, @NonNull TextView soundTrackText,
      @NonNull TextView startTime, @NonNull LinearLayout tab01, @NonNull LinearLayout tab02,
      @NonNull TabLayout tabLayout, @NonNull RelativeLayout targetFormatLay,
      @NonNull TextView targetFormatText, @NonNull Toolbar toolbar, @NonNull TextView tvDanchu,
      @NonNull TextView tvDanru, @NonNull TextView tvFm, @NonNull TextView tvText,
      @NonNull TextView tvTitle, @NonNull TextView tvTitle02, @NonNull TextView tvType,
      @NonNull TextView tvVol, @NonNull TextView tvYcz, @NonNull TextView tvYear,
      @NonNull TextView tvZjm, @NonNull CustomVideoView videoView, @NonNull ImageView viewPlays) {
    this.rootView = rootView;
    this.bitRateLay = bitRateLay;
    this.bitRateText = bitRateText;
    this.curFormat = curFormat;
    this.endTime = endTime;
    this.immediatelyConvertBtn = immediatelyConvertBtn;
    this.llTime = llTime;
    this.prossBar = prossBar;
    this.rlDanchu = rlDanchu;
    this.rlDanru = rlDanru;
    this.rlFm = rlFm;
    this.rlTitle = rlTitle;
    this.rlType = rlType;
    this.rlVol = rlVol;
    this.rlYcz = rlYcz;
    this.rlYear = rlYear;
    this.rlZjm = rlZjm;
    this.samplingRateLay = samplingRateLay;
    this.samplingRateText = samplingRateText;
    this.soundTrackLay = soundTrackLay;
    this.soundTrackText = soundTrackText;
    this.startTime = startTime;
    this.tab01 = tab01;
    this.tab02 = tab02;
    this.tabLayout = tabLayout;
    this.targetFormatLay = targetFormatLay;
    this.targetFormatText = targetFormatText;
    this.toolbar = toolbar;
    this.tvDanchu = tvDanchu;
    this.tvDanru = tvDanru;
    this.tvFm = tvFm;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
    this.tvTitle02 = tvTitle02;
    this.tvType = tvType;
    this.tvVol = tvVol;
    this.tvYcz = tvYcz;
    this.tvYear = tvYear;
    this.tvZjm = tvZjm;
    this.videoView = videoView;
    this.viewPlays = viewPlays;
  }

  /**
   * Satisfies ViewBinding with a covariant CoordinatorLayout return, so a caller can use
   * CoordinatorLayout methods on the root without casting.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the layout root's own layout_
   * attributes get no parent to build LayoutParams from, and nothing is attached.
   */
  @NonNull
  public static ActivityAudioFormatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because the root is added with
   * parent.addView. When it is false, parent may be null or serve only to supply layout params.
   */
  @NonNull
  public static ActivityAudioFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build LayoutParams from the
    // parent while still returning the inflated root itself. With true it would return parent, and
    // bind would receive the parent instead of the layout root.
    View root = inflater.inflate(R.layout.activity_audio_format, parent, false);
    // Attaching is done by hand after inflation so that root, not parent, is what reaches bind
    // below.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child makes bind throw, so this overload either returns a complete binding or
    // propagates that NullPointerException.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all the required IDs, including a root inflated
   * elsewhere. The root itself is cast to CoordinatorLayout only at the return, so a root of
   * another type fails with a ClassCastException after all lookups succeed.
   */
  @NonNull
  public static ActivityAudioFormatBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed. That ID is then turned into a name for the exception message.
    int id;
    // Labeled block used as an early exit. Each failed lookup breaks out to the throw after the
    // block, and full success returns from inside it, so the code after the block runs only on
    // failure.
    missingId: {
      // id is assigned before each lookup rather than after, so at any break it names the view
      // that was being searched for.
      id = R.id.bitRateLay;
      RelativeLayout bitRateLay = (RelativeLayout) ToastHolder.findChildViewById(id, rootView);
      if (bitRateLay == null) {
        break missingId;
      }

      // Lookups stop at the first gap. If bitRateLay is found but bitRateText is not, the break
      // happens here with id equal to R.id.bitRateText, and later views such as curFormat are
      // never searched.
      id = R.id.bitRateText;
      TextView bitRateText = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (bitRateText == null) {
        break missingId;
      }

      id = R.id.curFormat;
      TextView curFormat = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (curFormat == null) {
        break missingId;
      }

      id = R.id.endTime;
      TextView endTime = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.immediatelyConvertBtn;
      TextView immediatelyConvertBtn = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (immediatelyConvertBtn == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = (LinearLayout) ToastHolder.findChildViewById(id, rootView);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.prossBar;
      AppCompatSeekBar prossBar = (AppCompatSeekBar) ToastHolder.findChildViewById(id, rootView);
      if (prossBar == null) {
        break missingId;
      }

      id = R.id.rlDanchu;
      RelativeLayout rlDanchu = (RelativeLayout) ToastHolder.findChildViewById(id, rootView);
      if (rlDanchu == null) {
        break missingId;
      }

      id = R.id.rlDanru;
      RelativeLayout rlDanru = (RelativeLayout) ToastHolder.findChildViewById(id, rootView);
      if (rlDanru == null) {
        break missingId;
      }

      id = R.id.rlFm;
      RelativeLayout rlFm = (RelativeLayout) ToastHolder.findChildViewById(id, rootView);
      if (rlFm == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = (RelativeLayout) ToastHolder.findChildViewById(id, rootView);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rlType;
      RelativeLayout rlType = (RelativeLayout) ToastHolder.findChildViewById(id, rootView);
      if (rlType == null) {
        break missingId;
      }

      id = R.id.rlVol;
      RelativeLayout rlVol = (RelativeLayout) ToastHolder.findChildViewById(id, rootView);
      if (rlVol == null) {
        break missingId;
      }

      id = R.id.rlYcz;
      RelativeLayout rlYcz = (RelativeLayout) ToastHolder.findChildViewById(id, rootView);
      if (rlYcz == null) {
        break missingId;
      }

      id = R.id.rlYear;
      RelativeLayout rlYear = (RelativeLayout) ToastHolder.findChildViewById(id, rootView);
      if (rlYear == null) {
        break missingId;
      }

      id = R.id.rlZjm;
      RelativeLayout rlZjm = (RelativeLayout) ToastHolder.findChildViewById(id, rootView);
      if (rlZjm == null) {
        break missingId;
      }

      id = R.id.samplingRateLay;
      RelativeLayout samplingRateLay = (RelativeLayout) ToastHolder.findChildViewById(id, rootView);
      if (samplingRateLay == null) {
        break missingId;
      }

      id = R.id.samplingRateText;
      TextView samplingRateText = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (samplingRateText == null) {
        break missingId;
      }

      id = R.id.soundTrackLay;
      RelativeLayout soundTrackLay = (RelativeLayout) ToastHolder.findChildViewById(id, rootView);
      if (soundTrackLay == null) {
        break missingId;
      }

      id = R.id.soundTrackText;
      TextView soundTrackText = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (soundTrackText == null) {
        break missingId;
      }

      id = R.id.startTime;
      TextView startTime = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.tab_01;
      LinearLayout tab01 = (LinearLayout) ToastHolder.findChildViewById(id, rootView);
      if (tab01 == null) {
        break missingId;
      }

      id = R.id.tab_02;
      LinearLayout tab02 = (LinearLayout) ToastHolder.findChildViewById(id, rootView);
      if (tab02 == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) ToastHolder.findChildViewById(id, rootView);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.targetFormatLay;
      RelativeLayout targetFormatLay = (RelativeLayout) ToastHolder.findChildViewById(id, rootView);
      if (targetFormatLay == null) {
        break missingId;
      }

      id = R.id.targetFormatText;
      TextView targetFormatText = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (targetFormatText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ToastHolder.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDanchu;
      TextView tvDanchu = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvDanchu == null) {
        break missingId;
      }

      id = R.id.tvDanru;
      TextView tvDanru = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvDanru == null) {
        break missingId;
      }

      id = R.id.tvFm;
      TextView tvFm = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvFm == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_02;
      TextView tvTitle02 = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvTitle02 == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvVol;
      TextView tvVol = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvVol == null) {
        break missingId;
      }

      id = R.id.tvYcz;
      TextView tvYcz = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvYcz == null) {
        break missingId;
      }

      id = R.id.tvYear;
      TextView tvYear = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.tvZjm;
      TextView tvZjm = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvZjm == null) {
        break missingId;
      }

      id = R.id.videoView;
      CustomVideoView videoView = (CustomVideoView) ToastHolder.findChildViewById(id, rootView);
      if (videoView == null) {
        break missingId;
      }

      // Last of the 40 required lookups, bound from R.id.view_plays. Passing this check means
      // every child view was found.
      id = R.id.view_plays;
      ImageView viewPlays = (ImageView) ToastHolder.findChildViewById(id, rootView);
      if (viewPlays == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order one for one.
      return new ActivityAudioFormatBinding((CoordinatorLayout) rootView, bitRateLay, bitRateText,
          curFormat, endTime, immediatelyConvertBtn, llTime, prossBar, rlDanchu, rlDanru, rlFm,
          rlTitle, rlType, rlVol, rlYcz, rlYear, rlZjm, samplingRateLay, samplingRateText,
          soundTrackLay, soundTrackText, startTime, tab01, tab02, tabLayout, targetFormatLay,
          targetFormatText, toolbar, tvDanchu, tvDanru, tvFm, tvText, tvTitle, tvTitle02, tvType,
          tvVol, tvYcz, tvYear, tvZjm, videoView, viewPlays);
    }
    // Reached only through a break, so id holds the ID of the failing lookup. getResourceName
    // turns that integer into a full resource name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull return contract: a caller never
    // receives a binding with an unset view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
