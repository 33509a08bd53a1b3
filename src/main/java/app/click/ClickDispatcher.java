/*
 * Routes a click to one of the branches chosen by the integer kind fixed at construction: 0 to 28
 * each have a case, and a default covers every other value. Each branch casts the owner to the
 * type it expects, which is a paging adapter, an activity or a fragment. Most branches read the
 * owner's view binding and fields, and then do one of four things: toggle playback and its icon,
 * check input and report problems by toast, gate a feature on the stored login status or an unlock
 * check, or build an FFmpeg command and hand it to FfmpegRunner with an output path and a result
 * callback. Shared state lives outside this class, in the single reusable toast in ToastHolder and
 * in MmkvStore entries read on each click. An owner whose type does not match its kind fails with
 * a ClassCastException at the cast in onClick.
 */
package app.click;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.lifecycle.LifecycleOwnerKt;

import app.base.BaseBindingActivity;

import app.convert.done.ComplainCallback;
import app.convert.done.VideoM3u8Callback;

import app.text.PathJoiner;

import com.chad.library.adapter.base.loadState.trailing.DefaultTrailingLoadStateAdapter;
import com.brameza.formatconver.R;
import com.brameza.formatconver.bean.FormatBean;
import com.brameza.formatconver.databinding.ActivityAudioBatchVolumeBinding;
import com.brameza.formatconver.databinding.ActivityAudioMultiTypeBinding;
import com.brameza.formatconver.databinding.ActivityAudioNoiseReductionBinding;
import com.brameza.formatconver.databinding.ActivityAudioStepBinding;
import com.brameza.formatconver.databinding.ActivityComplainBinding;
import com.brameza.formatconver.databinding.ActivityFileListBinding;
import com.brameza.formatconver.databinding.ActivityImageClearLogoBinding;
import com.brameza.formatconver.databinding.ActivityImageRatateBatchBinding;
import com.brameza.formatconver.databinding.ActivityImageRatateBinding;
import com.brameza.formatconver.databinding.ActivityM3u8OnLineBinding;
import com.brameza.formatconver.databinding.ActivityMindBinding;
import com.brameza.formatconver.databinding.ActivityMixAudioBinding;
import com.brameza.formatconver.databinding.ActivityVideoClearAudioBinding;
import com.brameza.formatconver.databinding.ActivityVideoCutTimeBinding;
import com.brameza.formatconver.databinding.ActivityVideoExtractaudioBinding;
import com.brameza.formatconver.databinding.ActivityVideoStepBinding;
import com.brameza.formatconver.databinding.ActivityVideoVolumeBinding;
import com.brameza.formatconver.databinding.ActivityVideoZipBinding;
import com.brameza.formatconver.net.ApiManager;
import com.brameza.formatconver.ui.activity.ComplainActivity;
import com.brameza.formatconver.ui.activity.LoginActivity;
import com.brameza.formatconver.ui.activity.M3u8FileListActivity;
import com.brameza.formatconver.ui.activity.M3u8OnLineActivity;
import com.brameza.formatconver.ui.activity.MindActivity;
import com.brameza.formatconver.ui.activity.MixAudioActivity;
import com.brameza.formatconver.ui.activity.MixAudioActivity.MixAudioVipListener;
import com.brameza.formatconver.ui.activity.audio.AudioAccompanyActivity;
import com.brameza.formatconver.ui.activity.audio.AudioAccompanyVipListener;
import com.brameza.formatconver.ui.activity.audio.AudioBatchVolumeActivity;
import com.brameza.formatconver.ui.activity.audio.AudioBatchZipActivity;
import com.brameza.formatconver.ui.activity.audio.AudioInversionActivity;
import com.brameza.formatconver.ui.activity.audio.AudioMultiTypeActivity;
import com.brameza.formatconver.ui.activity.audio.AudioMultiTypeSettingsListener;
import com.brameza.formatconver.ui.activity.audio.AudioMultiTypePopupListener;
import com.brameza.formatconver.ui.activity.audio.AudioNoiseReductionActivity;
import com.brameza.formatconver.ui.activity.audio.AudioSegmentationActivity;
import com.brameza.formatconver.ui.activity.audio.AudioSegmentationVipListener;
import com.brameza.formatconver.ui.activity.audio.AudioStepActivity;
import com.brameza.formatconver.ui.activity.audio.AudioZipActivity;
import com.brameza.formatconver.ui.activity.audio.AudioInversionSaveCallback;
import com.brameza.formatconver.ui.activity.image.ImageClearLogoActivity;
import com.brameza.formatconver.ui.activity.image.ImageRatateActivity;
import com.brameza.formatconver.ui.activity.image.ImageRatateBatchActivity;
import com.brameza.formatconver.ui.activity.image.ImageZipBatchActivity;
import com.brameza.formatconver.ui.activity.image.ImgShowActivity;
import com.brameza.formatconver.ui.activity.image.ImgShowListActivity;
import com.brameza.formatconver.ui.activity.image.ImageClearLogoListener;
import com.brameza.formatconver.ui.activity.video.VideoClearAudioActivity;
import com.brameza.formatconver.ui.activity.video.VideoClearAudioBatchActivity;
import com.brameza.formatconver.ui.activity.video.VideoCutTimeActivity;
import com.brameza.formatconver.ui.activity.video.VideoExtractAudioActivity;
import com.brameza.formatconver.ui.activity.video.VideoExtractAudioVipListener;
import com.brameza.formatconver.ui.activity.video.VideoStepActivity;
import com.brameza.formatconver.ui.activity.video.VideoVolumeActivity;
import com.brameza.formatconver.ui.activity.video.VideoZipActivity;
import com.brameza.formatconver.view.BottomAudioTypePopup;
import com.lxj.xpopup.core.BasePopupView;
import com.umeng.analytics.MobclickAgent;

import app.ui.CommonUtils;

import app.dialog.CommentDialog;
import app.dialog.AudioShareDialog;
import app.dialog.GoldPopup;
import app.dialog.ImageViewModel;
import app.dialog.ToastHelper;
import app.dialog.VipUpgradeDialog;

import kotlinx.coroutines.Dispatchers;

import app.format.bracket.FfmpegRunner;

import app.audio2.FileNameUtil;

import app.audio.FileConversionFragment;
import app.audio.FileConvertFragment;

import app.util.CoroutineBuilders;

import app.ui.listener2.ZipImagesTask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

import com.lxj.xpopup.core.PopupInfo;

import app.common.LiveEventBus;
import app.common.MmkvStore;

import app.audio.convert.StrConcat;

import kotlin.text.StringsKt;
import text.StringExt;

import util.ToastHolder;

import app.ui.handlers.ClearAudioBatchTask;
import app.ui.handlers.ClearAudioTask;

/**
 * Click listener shared by many screens; the kind selects which action runs on the owner
 * (an activity, fragment or adapter).
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * The object the action works on, stored untyped and cast in onClick to the class that matches
     * kind, so the caller's pairing must agree with the switch below.
     */
    public final Object owner;
    /**
     * Picks the branch in onClick. Values 0 to 28 have their own cases, and every other value, 29
     * included, falls to the default branch, which expects a FileConvertFragment owner.
     */
    public final int kind;

    /**
     * Only stores both values. Nothing checks here that the owner's type suits the kind, so a
     * mismatch shows up only when the view is clicked.
     */
    public ClickDispatcher(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /**
     * Runs on each click of the view this listener is set on. The View argument is never read, so
     * one instance acts the same on any view. Every branch first checks the cast owner for null
     * and fails at once if it is.
     */
    @Override
    public void onClick(View v) {
        // One case per kind. Each case returns right after its action, so no branch falls through
        // into the next.
        switch (this.kind) {
            // Asks the paging adapter to retry after a failed load. The adapter's own state
            // decides what gets reloaded.
            case 0: {
                ((DefaultTrailingLoadStateAdapter) this.owner).invokeFailRetry();
                return;
            }
            case 1: {
                ComplainActivity activity = (ComplainActivity) this.owner;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                CharSequence text = ((ActivityComplainBinding) activity.getBinding()).viewXQ.getText();
                Intrinsics.checkNotNullExpressionValue(text, "binding.viewXQ.text");
                // The detail field is required. If it is empty, a toast is shown and the method
                // stops before the phone check or any network call.
                if (text.length() == 0) {
                    ((ToastHelper) activity.toastHelper.getValue()).showMessage("请填写详情信息");
                    return;
                }
                CharSequence phoneText = ((ActivityComplainBinding) activity.getBinding()).viewPhone.getText();
                Intrinsics.checkNotNullExpressionValue(phoneText, "binding.viewPhone.text");
                // The phone number is optional and is checked only when something was typed, so an
                // empty field goes straight to submission.
                if (phoneText.length() > 0) {
                    String input = ((ActivityComplainBinding) activity.getBinding()).viewPhone.getText().toString();
                    // Accepts exactly eleven digits that start with 1 and have 3 to 9 as the
                    // second digit. For example, 13812345678 matches, while 12812345678 or a
                    // ten-digit entry gets the error toast.
                    Pattern pattern = Pattern.compile("^1[3456789]\\d{9}$");
                    Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                    Intrinsics.checkNotNullParameter(input, "input");
                    if (!pattern.matcher(input).matches()) {
                        ((ToastHelper) activity.toastHelper.getValue()).showMessage("请填写正确的手机号码！");
                        return;
                    }
                }
                // The loading indicator is shown before the request is sent. ComplainCallback gets
                // the activity so it can respond to the result observed below.
                activity.showLoading("提交中...");
                // Sends the detail, phone and third field as text. Observing with the activity as
                // lifecycle owner ties delivery of the result to the activity's lifecycle.
                ApiManager.INSTANCE.Complainsrd(((ActivityComplainBinding) activity.getBinding()).viewXQ.getText().toString(), ((ActivityComplainBinding) activity.getBinding()).viewPhone.getText().toString(), ((ActivityComplainBinding) activity.getBinding()).viewDD.getText().toString()).observe(activity, new ComplainCallback(activity));
                return;
            }
            case 2: {
                M3u8FileListActivity activity = (M3u8FileListActivity) this.owner;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                CharSequence searchText = ((ActivityFileListBinding) activity.getBinding()).etSearch.getText();
                Intrinsics.checkNotNullExpressionValue(searchText, "binding.etSearch.text");
                // With an empty query the button leaves search mode. GONE (8) hides the search
                // field, the close button and the help button, and VISIBLE (0) brings back the
                // title, the search button and the sort layout.
                if (!(searchText.length() != 0)) {
                    ((ActivityFileListBinding) activity.getBinding()).etSearch.setVisibility(8);
                    ((ActivityFileListBinding) activity.getBinding()).btnClose.setVisibility(8);
                    ((ActivityFileListBinding) activity.getBinding()).tvTitle.setVisibility(0);
                    ((ActivityFileListBinding) activity.getBinding()).btnSearch.setVisibility(0);
                    ((ActivityFileListBinding) activity.getBinding()).btnHelp.setVisibility(8);
                    ((ActivityFileListBinding) activity.getBinding()).sortImgLay.setVisibility(0);
                    return;
                }
                ((ActivityFileListBinding) activity.getBinding()).etSearch.setText("");
                return;
            }
            case 3: {
                M3u8OnLineActivity activity = (M3u8OnLineActivity) this.owner;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // An empty link is rejected before any loading state or FFmpeg work starts.
                if (((ActivityM3u8OnLineBinding) activity.getBinding()).viewLink.getText().toString().length() == 0) {
                    // ToastHolder keeps one shared toast. It is created on first use and
                    // afterwards only its text is replaced, so repeated taps update one message
                    // instead of queueing new ones.
                    Toast current = ToastHolder.toast;
                    if (current == null) {
                        ToastHolder.toast = Toast.makeText(activity, "提取地址不能为空！", 1);
                    } else {
                        current.setText("提取地址不能为空！");
                    }
                    Toast toast = ToastHolder.toast;
                    Intrinsics.checkNotNull(toast);
                    // Places the toast at the bottom (gravity 80), raised by 64 dp turned into
                    // pixels with rounding. At density 2.75 the offset is 64 * 2.75 + 0.5 = 176.5,
                    // truncated to 176.
                    toast.setGravity(80, 0, (int) (64 * activity.getResources().getDisplayMetrics().density + 0.5f));
                    Toast toast2 = ToastHolder.toast;
                    Intrinsics.checkNotNull(toast2);
                    toast2.show();
                    return;
                }
                String oldFilePath = ((ActivityM3u8OnLineBinding) activity.getBinding()).viewLink.getText().toString();
                activity.showLoading("视频正在处理中...");
                // The output is an .mp4 in the video output location, named from the link's base
                // name with a suffix added. The same path is given to VideoM3u8Callback, so the
                // result handler gets the file that was written.
                String outPutPath = FileNameUtil.videoOutputPath(activity, ".mp4", FileNameUtil.baseName(oldFilePath != null ? oldFilePath : "NULL").concat("视频转换"));
                // Runs the command built by ToastHolder.m3u8Command under a task tag. The duration
                // value read from the link by readDurationMs is passed along with it.
                FfmpegRunner.run("VIDEO_TAG_M3U8_DOWN", BaseBindingActivity.readDurationMs(oldFilePath), ToastHolder.m3u8Command(oldFilePath, outPutPath), new VideoM3u8Callback(activity, outPutPath));
                return;
            }
            case 4: {
                MindActivity activity = (MindActivity) this.owner;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Back walks the web page history first and finishes the activity only when there
                // is nothing left to go back to.
                if (((ActivityMindBinding) activity.getBinding()).webView.canGoBack()) {
                    ((ActivityMindBinding) activity.getBinding()).webView.goBack();
                    return;
                } else {
                    activity.finish();
                    return;
                }
            }
            case 5: {
                MixAudioActivity activity = (MixAudioActivity) this.owner;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                MediaPlayer mediaPlayer = activity.firstPlayer;
                // Pauses whichever player is playing and shows the play icon before any login
                // check, so playback stops before a login screen or popup may open below.
                if ((mediaPlayer != null && mediaPlayer.isPlaying()) || ((mediaPlayer = activity.secondPlayer) != null && mediaPlayer.isPlaying())) {
                    MediaPlayer first = activity.firstPlayer;
                    if (first != null) {
                        first.pause();
                    }
                    MediaPlayer second = activity.secondPlayer;
                    if (second != null) {
                        second.pause();
                    }
                    ((ActivityMixAudioBinding) activity.getBinding()).viewPlay.setImageDrawable(activity.getResources().getDrawable(R.mipmap.ic_play));
                }
                // Branches on the stored login status, which defaults to not logged in when the
                // key is unset. Not logged in opens LoginActivity, logged in opens a GoldPopup
                // with the stored GOLD balance, and VIP starts mixing at once. Any other stored
                // value, or null, does nothing.
                String loginStatus = MmkvStore.getString("LoginSatus", "UserNotLogin");
                if (loginStatus != null) {
                    // The hash comparison only narrows the choice and equals confirms the exact
                    // string, so a different status with a colliding hash still does nothing.
                    int hash = loginStatus.hashCode();
                    if (hash != -1971837592) {
                        if (hash != -864410124) {
                            if (hash == 955238753 && loginStatus.equals("UserNotLogin")) {
                                activity.startActivity(new Intent(activity, LoginActivity.class));
                                return;
                            }
                            return;
                        }
                        if (loginStatus.equals("UserIsLogin")) {
                            // GOLD must be in the store. checkNotNull fails on a null result
                            // before the popup is built.
                            Integer gold = MmkvStore.getInt("GOLD");
                            Intrinsics.checkNotNull(gold);
                            new GoldPopup(activity, activity, gold.intValue(), new MixAudioVipListener(activity)).show();
                            return;
                        }
                        return;
                    }
                    if (loginStatus.equals("UserIsVip")) {
                        activity.startMix();
                        return;
                    }
                    return;
                }
                return;
            }
            case 6: {
                AudioAccompanyActivity activity = (AudioAccompanyActivity) this.owner;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // At least one of the two separation options must be chosen. With neither, a toast
                // is shown and nothing else happens.
                if (!activity.vocalsChecked && !activity.accompanimentChecked) {
                    Toast current = ToastHolder.toast;
                    if (current == null) {
                        ToastHolder.toast = Toast.makeText(activity, "请先选择分离选项", 1);
                    } else {
                        current.setText("请先选择分离选项");
                    }
                    Toast toast3 = ToastHolder.toast;
                    Intrinsics.checkNotNull(toast3);
                    toast3.setGravity(80, 0, (int) (64 * activity.getResources().getDisplayMetrics().density + 0.5f));
                    Toast toast4 = ToastHolder.toast;
                    Intrinsics.checkNotNull(toast4);
                    toast4.show();
                    return;
                }
                // If this tag needs unlocking, a CommentDialog with the accompany count key and a
                // listener holding the activity is shown instead. Otherwise separation starts
                // directly.
                if (CoroutineBuilders.needsUnlock("AUDIO_TAG_ACCOMPANY")) {
                    new CommentDialog(activity, "WATCH_TV_AUDIO_ACCOMPANY", new AudioAccompanyVipListener(activity)).show();
                    return;
                } else {
                    activity.startSeparation();
                    return;
                }
            }
            case 7: {
                AudioBatchVolumeActivity activity = (AudioBatchVolumeActivity) this.owner;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Each tap raises the volume by one and copies the new value into both the label
                // and the progress bar, so the two stay in agreement.
                activity.volume++;
                ((ActivityAudioBatchVolumeBinding) activity.getBinding()).changeVol.setText(String.valueOf(activity.volume));
                ((ActivityAudioBatchVolumeBinding) activity.getBinding()).prossBar.setProgress(activity.volume);
                return;
            }
            case 8: {
                AudioBatchZipActivity activity = (AudioBatchZipActivity) this.owner;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Clearing first stops repeated taps from adding duplicate entries, so the picker
                // always gets the same seven formats in this order.
                activity.formatList.clear();
                activity.formatList.add(new FormatBean("mp3"));
                activity.formatList.add(new FormatBean("aac"));
                activity.formatList.add(new FormatBean("m4a"));
                activity.formatList.add(new FormatBean("wav"));
                activity.formatList.add(new FormatBean("flac"));
                activity.formatList.add(new FormatBean("awb"));
                activity.formatList.add(new FormatBean("amr"));
                activity.formatPicker.getValue().showFormats(activity.formatList);
                return;
            }
            case 9: {
                final AudioInversionActivity activity = (AudioInversionActivity) this.owner;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Shows loading, then builds an FFmpeg command that reverses the audio of filePath
                // and writes an MP3 to the audio output location.
                activity.showLoading("音频正在处理...");
                String namePath = activity.filePath;
                final String outPutPath2 = FileNameUtil.audioOutputPath(activity, ".mp3", FileNameUtil.baseName(namePath != null ? namePath : "NULL").concat("音频倒放"));
                String durationPath = activity.filePath;
                // filePath must be set by now. checkNotNull fails on null before the duration is
                // read or the command is built.
                Intrinsics.checkNotNull(durationPath);
                // The duration is read from the input before the command is built and is passed to
                // the runner with it.
                long duration = BaseBindingActivity.readDurationMs(durationPath);
                String inputPath = activity.filePath;
                Intrinsics.checkNotNull(inputPath);
                ArrayList arrayList = new ArrayList();
                arrayList.add("-i");
                // A path containing a space is wrapped in double quotes because the arguments are
                // later joined into one space-separated string. Unquoted, a name like my song.mp3
                // would not stay one token in that string.
                String quotedInput = inputPath;
                if (StringExt.contains(quotedInput, " ")) {
                    quotedInput = StrConcat.concat3("\"", quotedInput, "\"");
                }
                arrayList.add(quotedInput);
                // areverse plays the audio stream backwards and -vn drops any video stream. The
                // -preset superfast pair is passed along as given.
                arrayList.add("-af");
                arrayList.add("areverse");
                arrayList.add("-vn");
                arrayList.add("-preset");
                arrayList.add("superfast");
                String quotedOut = outPutPath2;
                if (StringExt.contains(quotedOut, " ")) {
                    quotedOut = StrConcat.concat3("\"", quotedOut, "\"");
                }
                // The builder from PathJoiner.withOutput, given the list and the quoted output
                // path, then gets every list element with one space between each. For example, the
                // list [-i, a.mp3, -af, areverse] appends "-i a.mp3 -af areverse".
                StringBuilder joiner = PathJoiner.withOutput(arrayList, quotedOut);
                Iterator it = arrayList.iterator();
                if (it.hasNext()) {
                    while (true) {
                        joiner.append((CharSequence) it.next());
                        if (!it.hasNext()) {
                            break;
                        }
                        joiner.append((CharSequence) " ");
                    }
                }
                String cmdStr = joiner.toString();
                Intrinsics.checkNotNullExpressionValue(cmdStr, "join(\" \", cmdList)");
                // The duration, the joined command and a callback holding the output path are
                // handed over together, so AudioInversionSaveCallback receives the path of the
                // file produced.
                FfmpegRunner.run("AUDIO_TAG_STEP", duration, cmdStr, new AudioInversionSaveCallback(activity, outPutPath2));
                return;
            }
            case 10: {
                AudioMultiTypeActivity activity = (AudioMultiTypeActivity) this.owner;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                PopupInfo popupSettings = new PopupInfo();
                // Anchors the popup to the toolbar and sends XPopup's callbacks to
                // AudioMultiTypeSettingsListener. The popup's own selections go to
                // AudioMultiTypePopupListener.
                popupSettings.atView = ((ActivityAudioMultiTypeBinding) activity.getBinding()).toolbar;
                popupSettings.xPopupCallback = new AudioMultiTypeSettingsListener(activity);
                BasePopupView bottomPopupView = new BottomAudioTypePopup(activity, new AudioMultiTypePopupListener(activity));
                // Settings are assigned to the popup directly before it is shown, so the anchor
                // and callback are in place when show() runs.
                bottomPopupView.popupInfo = popupSettings;
                bottomPopupView.show();
                return;
            }
            case 11: {
                AudioNoiseReductionActivity activity = (AudioNoiseReductionActivity) this.owner;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                MediaPlayer player = activity.player;
                Intrinsics.checkNotNull(player);
                // Toggles playback. If playing, it shows the play icon and pauses both the
                // MediaPlayer and the VideoView. Otherwise it shows the pause icon and starts
                // both, which keeps the icon, audio and video in step. player must not be null, or
                // checkNotNull fails.
                if (player.isPlaying()) {
                    Drawable drawable = activity.getResources().getDrawable(R.mipmap.ic_play_blue);
                    Intrinsics.checkNotNullExpressionValue(drawable, "resources.getDrawable(R.mipmap.ic_play_blue)");
                    // setBounds sizes the drawable to its minimum width and height before it is
                    // placed on the view.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    ((ActivityAudioNoiseReductionBinding) activity.getBinding()).viewPlay.setImageDrawable(drawable);
                    MediaPlayer pausing = activity.player;
                    Intrinsics.checkNotNull(pausing);
                    pausing.pause();
                    ((ActivityAudioNoiseReductionBinding) activity.getBinding()).videoView.pause();
                    return;
                }
                Drawable drawable = activity.getResources().getDrawable(R.mipmap.ic_zt_blue);
                Intrinsics.checkNotNullExpressionValue(drawable, "resources.getDrawable(R.mipmap.ic_zt_blue)");
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                ((ActivityAudioNoiseReductionBinding) activity.getBinding()).viewPlay.setImageDrawable(drawable);
                MediaPlayer starting = activity.player;
                Intrinsics.checkNotNull(starting);
                starting.start();
                ((ActivityAudioNoiseReductionBinding) activity.getBinding()).videoView.start();
                return;
            }
            case 12: {
                AudioSegmentationActivity activity = (AudioSegmentationActivity) this.owner;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Same gating as the accompany screen. A locked feature opens the unlock dialog
                // with its own count key, and an unlocked one starts cutting at once.
                if (CoroutineBuilders.needsUnlock("AUDIO_TAG_SEGMENTATION")) {
                    new CommentDialog(activity, "WATCH_TV_AUDIO_SEGMENTATION", new AudioSegmentationVipListener(activity)).show();
                    return;
                } else {
                    activity.startCutting();
                    return;
                }
            }
            case 13: {
                AudioStepActivity activity = (AudioStepActivity) this.owner;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                MediaPlayer player = activity.mediaPlayer;
                Intrinsics.checkNotNull(player);
                // Same toggle as the noise-reduction screen, applied to this screen's mediaPlayer
                // and videoView. mediaPlayer must not be null.
                if (player.isPlaying()) {
                    Drawable drawable = activity.getResources().getDrawable(R.mipmap.ic_play_blue);
                    Intrinsics.checkNotNullExpressionValue(drawable, "resources.getDrawable(R.mipmap.ic_play_blue)");
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    ((ActivityAudioStepBinding) activity.getBinding()).viewPlay.setImageDrawable(drawable);
                    MediaPlayer pausing = activity.mediaPlayer;
                    Intrinsics.checkNotNull(pausing);
                    pausing.pause();
                    ((ActivityAudioStepBinding) activity.getBinding()).videoView.pause();
                    return;
                }
                Drawable drawable = activity.getResources().getDrawable(R.mipmap.ic_zt_blue);
                Intrinsics.checkNotNullExpressionValue(drawable, "resources.getDrawable(R.mipmap.ic_zt_blue)");
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                ((ActivityAudioStepBinding) activity.getBinding()).viewPlay.setImageDrawable(drawable);
                MediaPlayer starting = activity.mediaPlayer;
                Intrinsics.checkNotNull(starting);
                starting.start();
                ((ActivityAudioStepBinding) activity.getBinding()).videoView.start();
                return;
            }
            case 14: {
                AudioZipActivity activity = (AudioZipActivity) this.owner;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Rebuilt from scratch on each tap as in the batch screen, but shown through the
                // AudioShareDialog held in formatDialog.
                activity.formatList.clear();
                activity.formatList.add(new FormatBean("mp3"));
                activity.formatList.add(new FormatBean("aac"));
                activity.formatList.add(new FormatBean("m4a"));
                activity.formatList.add(new FormatBean("wav"));
                activity.formatList.add(new FormatBean("flac"));
                activity.formatList.add(new FormatBean("awb"));
                activity.formatList.add(new FormatBean("amr"));
                ((AudioShareDialog) activity.formatDialog.getValue()).showFormats(activity.formatList);
                return;
            }
            case 15: {
                ImageClearLogoActivity activity = (ImageClearLogoActivity) this.owner;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Works out a delogo region in image pixels from the selection drawn on the
                // preview, then runs FFmpeg to blur that region into a new file.
                activity.showLoading("图片正在处理中...");
                String sourcePath = activity.imagePath;
                Intrinsics.checkNotNull(sourcePath);
                // The output keeps the source's extension, so a .png input gives .png. Its name is
                // the base name plus a suffix, in the image output location.
                String extension = "." + FileNameUtil.extension(sourcePath);
                String namePath = activity.imagePath;
                String outPutPath3 = FileNameUtil.imageOutputPath(activity, extension, FileNameUtil.baseName(namePath != null ? namePath : "NULL").concat("图片去水印"));
                try {
                    // Reads only the image's pixel size without decoding its pixels. If this
                    // throws, both sizes become 0, which makes the crop width and height 0 and
                    // moves both start positions to 1.
                    BitmapFactory.Options opts = new BitmapFactory.Options();
                    opts.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(activity.imagePath, opts);
                    activity.imageWidth = opts.outWidth;
                    activity.imageHeight = opts.outHeight;
                } catch (Exception unused) {
                    activity.imageWidth = 0;
                    activity.imageHeight = 0;
                }
                // Left, top, right and bottom are read in that order from cutArr. The rect width
                // and height are the divisors that turn them into ratios, and abs keeps the
                // divisors positive.
                float[] cutArr = ((ActivityImageClearLogoBinding) activity.getBinding()).cvVideo.getCutArr();
                float left = cutArr[0];
                float top = cutArr[1];
                float right = cutArr[2];
                float bottom = cutArr[3];
                int width = Math.abs(((ActivityImageClearLogoBinding) activity.getBinding()).cvVideo.getRectWidth());
                int height = Math.abs(((ActivityImageClearLogoBinding) activity.getBinding()).cvVideo.getRectHeight());
                // Rounded with a fixed locale so Float.parseFloat can read the result back
                String format = String.format(Locale.ROOT, "%.2f", Arrays.copyOf(new Object[]{Float.valueOf(left / width)}, 1));
                Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                float leftRatio = Float.parseFloat(format);
                String format2 = String.format(Locale.ROOT, "%.2f", Arrays.copyOf(new Object[]{Float.valueOf(top / height)}, 1));
                Intrinsics.checkNotNullExpressionValue(format2, "format(...)");
                float topRatio = Float.parseFloat(format2);
                // Take a rect width of 500, left 100 and right 300 on a 1000-pixel-wide image.
                // Then leftRatio is 0.20, xStart is 200 and cropWidth is (0.60 - 0.20) * 1000 =
                // 400. Heights work the same way. Only the start ratios are rounded to two places;
                // the end ratios are not.
                int cropWidth = (int) ((((right / width) - leftRatio) * activity.imageWidth));
                int cropHeight = (int) ((((bottom / height) - topRatio) * activity.imageHeight));
                String path = activity.imagePath;
                Intrinsics.checkNotNull(path);
                int xStart = (int) (leftRatio * activity.imageWidth);
                int yStart = (int) (topRatio * activity.imageHeight);
                // A start of 0 becomes 1, so a selection touching the left or top edge begins one
                // pixel in.
                int xPos = xStart == 0 ? 1 : xStart;
                int yPos = yStart == 0 ? 1 : yStart;
                // Gives a filter such as delogo=x=200:y=1:w=400:h=150. It is applied with -vf, and
                // -acodec copy keeps any audio unchanged.
                String filter = String.format(Locale.getDefault(), "delogo=x=%d:y=%d:w=%d:h=%d", Arrays.copyOf(new Object[]{Integer.valueOf(xPos), Integer.valueOf(yPos), Integer.valueOf(cropWidth), Integer.valueOf(cropHeight)}, 4));
                Intrinsics.checkNotNullExpressionValue(filter, "format(...)");
                ArrayList arrayList2 = CommonUtils.newArrayList("-i");
                if (StringExt.contains(path, " ")) {
                    path = StrConcat.concat3("\"", path, "\"");
                }
                arrayList2.add(path);
                arrayList2.add("-vf");
                arrayList2.add(filter);
                arrayList2.add("-acodec");
                arrayList2.add("copy");
                String quotedOut = outPutPath3;
                if (StringExt.contains(quotedOut, " ")) {
                    quotedOut = StrConcat.concat3("\"", quotedOut, "\"");
                }
                StringBuilder joiner2 = PathJoiner.withOutput(arrayList2, quotedOut);
                Iterator it2 = arrayList2.iterator();
                if (it2.hasNext()) {
                    while (true) {
                        joiner2.append((CharSequence) it2.next());
                        if (!it2.hasNext()) {
                            break;
                        }
                        joiner2.append((CharSequence) " ");
                    }
                }
                String cmdStr2 = joiner2.toString();
                Intrinsics.checkNotNullExpressionValue(cmdStr2, "join(\" \", cmdList)");
                // Passes 0 as the duration, unlike the audio and video branches, and hands the
                // output path to ImageClearLogoListener.
                FfmpegRunner.run("IMAGE_TAG_CLEARLOGO", 0L, cmdStr2, new ImageClearLogoListener(activity, outPutPath3));
                return;
            }
            case 16: {
                ImageRatateActivity activity = (ImageRatateActivity) this.owner;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Cycles through 0, 90, 180 and 270, then back to 0. Any value of 270 or more
                // resets to 0, and the preview's rotation is set to the new angle.
                int current = activity.rotation;
                if (current >= 270) {
                    activity.rotation = 0;
                } else {
                    int next = current + 90;
                    activity.rotation = next;
                }
                ((ActivityImageRatateBinding) activity.getBinding()).viewImage.setRotation(activity.rotation);
                return;
            }
            case 17: {
                ImageRatateBatchActivity activity = (ImageRatateBatchActivity) this.owner;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Counts down in 90-degree steps: 0, -90, -180, -270, then back to 0. Here the
                // angle is only shown in the label; the preview is not rotated.
                int current = activity.rotateCount;
                if (current <= -270) {
                    activity.rotateCount = 0;
                } else {
                    activity.rotateCount = current - 90;
                }
                ((ActivityImageRatateBatchBinding) activity.getBinding()).tvRatate.setText("当前旋转角度：" + activity.rotateCount);
                return;
            }
            case 18: {
                ImageZipBatchActivity activity = (ImageZipBatchActivity) this.owner;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The analytics event is logged on every tap before the VIP check, so attempts by
                // non-VIP users are counted too.
                MobclickAgent.onEvent(activity, "EVENT_SRC_ZIP_MORE", "EVENT_SRC_ZIP_MORE");
                String loginStatus = MmkvStore.getString("LoginSatus", "UserNotLogin");
                // Only the exact status UserIsVip (case-sensitive, since the flag is false) starts
                // compression. Any other status, including the not-logged-in default, opens the
                // upgrade dialog.
                if (StringsKt.equals(loginStatus, "UserIsVip", false)) {
                    activity.showLoading("正在操作中...");
                    // Compression runs as ZipImagesTask on the IO dispatcher in the activity's
                    // lifecycle scope, after the loading indicator is shown on the main thread.
                    CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(), new ZipImagesTask(activity, null), 2);
                    return;
                } else {
                    new VipUpgradeDialog(activity).show();
                    return;
                }
            }
            case 19: {
                ImgShowActivity activity = (ImgShowActivity) this.owner;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ImageViewModel viewModel = (ImageViewModel) activity.messageDialog.getValue();
                String path = activity.filePath;
                Intrinsics.checkNotNull(path);
                // Gets the file name without its extension for the dialog. If both the slash and
                // the dot are found, the text between their indices is used; indices 9 and 13, for
                // example, give substring(10, 13). If either is missing (-1), an empty name is
                // passed.
                int slashIndex = StringExt.lastIndexOf(path, "/", 6);
                int dotIndex = StringExt.lastIndexOf(path, ".", 6);
                viewModel.present(activity.noPosition, (slashIndex == -1 || dotIndex == -1) ? "" : path.substring(slashIndex + 1, dotIndex));
                return;
            }
            case 20: {
                ImgShowListActivity activity = (ImgShowListActivity) this.owner;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ImageViewModel viewModel = (ImageViewModel) activity.messageDialog.getValue();
                String path = activity.filePath;
                Intrinsics.checkNotNull(path);
                // Same name extraction as the single-image screen, passed with the current list
                // index instead of noPosition. filePath must not be null.
                int slashIndex = StringExt.lastIndexOf(path, "/", 6);
                int dotIndex = StringExt.lastIndexOf(path, ".", 6);
                viewModel.present(activity.currentIndex, (slashIndex == -1 || dotIndex == -1) ? "" : path.substring(slashIndex + 1, dotIndex));
                return;
            }
            case 21: {
                VideoClearAudioActivity activity = (VideoClearAudioActivity) this.owner;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ((ActivityVideoClearAudioBinding) activity.getBinding()).videoPlayer.seekTo(((ActivityVideoClearAudioBinding) activity.getBinding()).prossBar.getProgress() - ((int) 1250));
                return;
            }
            case 22: {
                VideoClearAudioBatchActivity activity = (VideoClearAudioBatchActivity) this.owner;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                String loginStatus = MmkvStore.getString("LoginSatus", "UserNotLogin");
                // Non-VIP users get the upgrade dialog. For VIP users, type "-1" runs the
                // single-file ClearAudioTask and any other type runs ClearAudioBatchTask, both on
                // the IO dispatcher in the activity's lifecycle scope.
                if (!StringsKt.equals(loginStatus, "UserIsVip", false)) {
                    new VipUpgradeDialog(activity).show();
                    return;
                } else if (Intrinsics.areEqual(activity.type, "-1")) {
                    CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(), new ClearAudioTask(activity, null), 2);
                    return;
                } else {
                    CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(), new ClearAudioBatchTask(activity, null), 2);
                    return;
                }
            }
            case 23: {
                VideoCutTimeActivity activity = (VideoCutTimeActivity) this.owner;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                VideoView videoView = ((ActivityVideoCutTimeBinding) activity.getBinding()).videoPlayer;
                Intrinsics.checkNotNull(videoView);
                // Play/pause toggle for a VideoView alone. The icon changes to play when pausing
                // and to the pause image when starting.
                if (videoView.isPlaying()) {
                    Drawable drawable = activity.getResources().getDrawable(R.mipmap.ic_play);
                    Intrinsics.checkNotNullExpressionValue(drawable, "resources.getDrawable(R.mipmap.ic_play)");
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    ((ActivityVideoCutTimeBinding) activity.getBinding()).viewPlays.setImageDrawable(drawable);
                    VideoView pausing = ((ActivityVideoCutTimeBinding) activity.getBinding()).videoPlayer;
                    Intrinsics.checkNotNull(pausing);
                    pausing.pause();
                    return;
                }
                Drawable drawable = activity.getResources().getDrawable(R.mipmap.ic_zt);
                Intrinsics.checkNotNullExpressionValue(drawable, "resources.getDrawable(R.mipmap.ic_zt)");
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                ((ActivityVideoCutTimeBinding) activity.getBinding()).viewPlays.setImageDrawable(drawable);
                VideoView starting = ((ActivityVideoCutTimeBinding) activity.getBinding()).videoPlayer;
                Intrinsics.checkNotNull(starting);
                starting.start();
                return;
            }
            case 24: {
                VideoExtractAudioActivity activity = (VideoExtractAudioActivity) this.owner;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A playing video is paused and the play icon restored before the unlock check,
                // whichever path follows.
                if (((ActivityVideoExtractaudioBinding) activity.getBinding()).videoPlayer.isPlaying()) {
                    ((ActivityVideoExtractaudioBinding) activity.getBinding()).viewPlays.setImageResource(R.mipmap.ic_play);
                    ((ActivityVideoExtractaudioBinding) activity.getBinding()).videoPlayer.pause();
                }
                String taskTag = activity.tagType;
                // tagType must be set. It decides whether an unlock is needed and, through
                // countKey, which counter the dialog uses: VIDEO_TAG_ZHUAN_AUDIO maps to the first
                // key and every other tag to the 02 key.
                Intrinsics.checkNotNull(taskTag);
                if (CoroutineBuilders.needsUnlock(taskTag)) {
                    // countKey is stored on the activity before the dialog is shown, so it can
                    // still be read there after this click returns.
                    activity.countKey = Intrinsics.areEqual(activity.tagType, "VIDEO_TAG_ZHUAN_AUDIO") ? "WATCH_TV_VIDEO_EXTRACTAUDIO" : "WATCH_TV_VIDEO_EXTRACTAUDIO02";
                    new CommentDialog(activity, activity.countKey, new VideoExtractAudioVipListener(activity)).show();
                    return;
                } else {
                    activity.extractAudio();
                    return;
                }
            }
            case 25: {
                VideoStepActivity activity = (VideoStepActivity) this.owner;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ((ActivityVideoStepBinding) activity.getBinding()).videoPlayer.U();
                return;
            }
            case 26: {
                VideoVolumeActivity activity = (VideoVolumeActivity) this.owner;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ((ActivityVideoVolumeBinding) activity.getBinding()).videoPlayer.U();
                return;
            }
            case 27: {
                VideoZipActivity activity = (VideoZipActivity) this.owner;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ((ActivityVideoZipBinding) activity.getBinding()).videoPlayer.seekTo(((ActivityVideoZipBinding) activity.getBinding()).prossBar.getProgress() - ((int) 1250));
                return;
            }
            case 28: {
                FileConversionFragment fragment = (FileConversionFragment) this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // MAIN_CHECK must exist in the store. This branch sets it to 0 and posts a
                // MAIN_CHECK event only when the value differs, so taps while it is already 0
                // neither write nor notify.
                Integer mainCheck = MmkvStore.getInt("MAIN_CHECK");
                Intrinsics.checkNotNull(mainCheck);
                if (mainCheck.intValue() != 0) {
                    // The value is written before the event is posted, so a store read triggered
                    // by the event sees the new value.
                    MmkvStore.putInt(0, "MAIN_CHECK");
                    LiveEventBus.get("MAIN_CHECK").postValue("MAIN_CHECK");
                    return;
                }
                return;
            }
            // Handles kind 29 and any unlisted kind. It works like the previous branch but with
            // the value 3, again writing and posting only on a change.
            default: {
                FileConvertFragment fragment = (FileConvertFragment) this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Integer mainCheck = MmkvStore.getInt("MAIN_CHECK");
                Intrinsics.checkNotNull(mainCheck);
                if (mainCheck.intValue() != 3) {
                    MmkvStore.putInt(3, "MAIN_CHECK");
                    LiveEventBus.get("MAIN_CHECK").postValue("MAIN_CHECK");
                    return;
                }
                return;
            }
        }
    }
}
