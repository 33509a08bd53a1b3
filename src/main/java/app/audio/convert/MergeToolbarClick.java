/*
 * Dispatches the merge screen's toolbar taps by the action index given at construction. 0 opens
 * the audio file picker and passes it the screen's mode. 1 starts a merge or a mix. 2 opens the
 * sort sheet. Any other value clears or closes the search field. The mode strings "hebing" and
 * "hunyin" choose between mergeAudio and mixAudio and between their lock keys. A locked feature
 * shows a CommentDialog with a reward listener instead of running the operation.
 */
package app.audio.convert;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.brameza.formatconver.databinding.ActivityAudioMergeBinding;
import com.brameza.formatconver.ui.activity.PhoneAudioFileListActivity02;
import com.brameza.formatconver.ui.activity.audio.AudioMergeActivity;

import app.dialog.CommentDialog;
import app.dialog.MediaSortDialog;
import app.util.CoroutineBuilders;
import kotlin.jvm.internal.Intrinsics;
import util.ToastHolder;

/**
 * Toolbar buttons of the merge screen.
 */
public final class MergeToolbarClick implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; every value other than 0, 1 and 2 falls to the search branch.
     */
    public final int action;

    public final AudioMergeActivity activity;

    public MergeToolbarClick(AudioMergeActivity audioMergeActivity, int i) {
        this.action = i;
        this.activity = audioMergeActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        AudioMergeActivity this$0 = this.activity;
        switch (i) {
            case 0 /* pick audio files */:
                int i2 = AudioMergeActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The mode is passed to the picker under the key INTENT_KER.
                String str = this$0.mode;
                Bundle bundle = new Bundle();
                Intent intent = new Intent(this$0, PhoneAudioFileListActivity02.class);
                bundle.putString("INTENT_KER", str);
                intent.putExtras(bundle);
                this$0.startActivity(intent);
                return;
            case 1 /* merge or mix */:
                int i3 = AudioMergeActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Fewer than two saved entries blocks both operations. The toast text depends on
                // mode, and any other mode returns without a message.
                if (this$0.getSavedList().size() < 2) {
                    String str2 = this$0.mode;
                    if (Intrinsics.areEqual(str2, "hebing")) {
                        // ToastHolder.toast is one shared Toast: it is created on first use and
                        // afterwards only its text is replaced, so repeated taps reuse it instead
                        // of making a new one.
                        Toast toast = ToastHolder.toast;
                        if (toast == null) {
                            ToastHolder.toast = Toast.makeText(this$0, "至少选择2个音频合并！", 1);
                        } else {
                            toast.setText("至少选择2个音频合并！");
                        }
                        Toast toast2 = ToastHolder.toast;
                        Intrinsics.checkNotNull(toast2);
                        // Gravity 80 is Gravity.BOTTOM. The y offset is 64dp in pixels, rounded by
                        // adding 0.5 before the int cast, e.g. density 2.75 gives 176.5 and then
                        // 176.
                        toast2.setGravity(80, 0, (int) (((this$0.getResources().getDisplayMetrics().density * 64.0f) + 0.5f)));
                        Toast toast3 = ToastHolder.toast;
                        Intrinsics.checkNotNull(toast3);
                        toast3.show();
                        return;
                    } else if (Intrinsics.areEqual(str2, "hunyin")) {
                        // Same shared-toast steps as above, with the mix message.
                        Toast toast4 = ToastHolder.toast;
                        if (toast4 == null) {
                            ToastHolder.toast = Toast.makeText(this$0, "至少选择2个音频混合！", 1);
                        } else {
                            toast4.setText("至少选择2个音频混合！");
                        }
                        Toast toast5 = ToastHolder.toast;
                        Intrinsics.checkNotNull(toast5);
                        toast5.setGravity(80, 0, (int) (((this$0.getResources().getDisplayMetrics().density * 64.0f) + 0.5f)));
                        Toast toast6 = ToastHolder.toast;
                        Intrinsics.checkNotNull(toast6);
                        toast6.show();
                        return;
                    } else {
                        return;
                    }
                } else {
                    String str3 = this$0.mode;
                    if (Intrinsics.areEqual(str3, "hebing")) {
                        // When isLocked returns true, a CommentDialog keyed WATCH_TV_AUDIO_MERGE
                        // is shown with an AudioMergeRewardListener and mergeAudio is not called
                        // here.
                        if (CoroutineBuilders.isLocked("AUDIO_TAG_MERGE")) {
                            new CommentDialog(this$0, "WATCH_TV_AUDIO_MERGE", this$0.new AudioMergeRewardListener(this$0)).show();
                        } else {
                            this$0.mergeAudio();
                        }
                    } else if (Intrinsics.areEqual(str3, "hunyin")) {
                        // Mix uses the same gate with its own lock and dialog keys; a mode other
                        // than the two known strings does nothing.
                        if (CoroutineBuilders.isLocked("AUDIO_TAG_MIXAUDIO")) {
                            new CommentDialog(this$0, "WATCH_TV_AUDIO_MIX", this$0.new AudioMixRewardListener(this$0)).show();
                        } else {
                            this$0.mixAudio();
                        }
                    }
                    return;
                }
            case 2 /* sort click */:
                int i4 = AudioMergeActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Sorting needs at least one entry in mediaList. Otherwise a short toast is shown
                // and the sort sheet is never opened.
                if (this$0.mediaList.size() <= 0) {
                    // Length 0 is Toast.LENGTH_SHORT; this toast is built new each time and does
                    // not go through ToastHolder.
                    Toast.makeText(this$0, "无作品数据", 0).show();
                    return;
                } else {
                    this$0.getSortDialog().show();
                    return;
                }
            default:
                int i5 = AudioMergeActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The search branch has two steps: with an empty field it hides the search
                // controls and restores the title bar; with text it only clears the field, so a
                // second tap is needed to close it.
                CharSequence text = ((ActivityAudioMergeBinding) this$0.getBinding()).etSearch.getText();
                Intrinsics.checkNotNullExpressionValue(text, "binding.etSearch.text");
                // Visibility 8 is View.GONE and 0 is View.VISIBLE: the field, close and help
                // buttons are hidden, while the title, search, sort and file buttons come back.
                boolean z2 = text.length() == 0;
                if (z2) {
                    ((ActivityAudioMergeBinding) this$0.getBinding()).etSearch.setVisibility(8);
                    ((ActivityAudioMergeBinding) this$0.getBinding()).btnClose.setVisibility(8);
                    ((ActivityAudioMergeBinding) this$0.getBinding()).tvTitle.setVisibility(0);
                    ((ActivityAudioMergeBinding) this$0.getBinding()).btnSearch.setVisibility(0);
                    ((ActivityAudioMergeBinding) this$0.getBinding()).btnHelp.setVisibility(8);
                    ((ActivityAudioMergeBinding) this$0.getBinding()).sortImgLay.setVisibility(0);
                    ((ActivityAudioMergeBinding) this$0.getBinding()).btnFile.setVisibility(0);
                    return;
                }
                ((ActivityAudioMergeBinding) this$0.getBinding()).etSearch.setText("");
                return;
        }
    }
}
