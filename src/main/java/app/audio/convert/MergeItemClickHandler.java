/*
 * Handles a tap on an item in the audio merge list. It adds the tapped entry's path to the
 * activity's saved list, updates the count label and shows or hides the title bar. If the saved
 * list already holds 10 entries, it shows a bottom toast instead and adds nothing.
 */
package app.audio.convert;

import android.view.View;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brameza.formatconver.databinding.ActivityAudioMergeBinding;
import com.brameza.formatconver.ui.activity.audio.AudioMergeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import command.CommandListBuilder;
import util.ToastHolder;

public final class MergeItemClickHandler extends Lambda implements Function3 {

    public final AudioMergeActivity activity;

    public MergeItemClickHandler(AudioMergeActivity audioMergeActivity) {
        super(3);
        this.activity = audioMergeActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BaseQuickAdapter baseQuickAdapter = (BaseQuickAdapter) obj;
        View view = (View) obj2;
        // checks adapter and view against null and reads the clicked position
        int position = CommandListBuilder.checkParamsAndGetInt((Number) obj3, baseQuickAdapter, "adapter", view, "view");
        int defaultPosition = AudioMergeActivity.DEFAULT_POSITION;
        AudioMergeActivity audioMergeActivity = this.activity;
        // Only a size of exactly 10 blocks the add, and the limit message reuses one shared Toast.
        if (audioMergeActivity.getSavedList().size() == 10) {
            Toast toast = ToastHolder.toast;
            // The Toast is created on first need and kept in ToastHolder. Later taps only replace
            // its text, so repeated taps update one toast instead of making new ones.
            if (toast == null) {
                ToastHolder.toast = Toast.makeText(audioMergeActivity, "最多选择10个音频！", 1);
            } else {
                toast.setText("最多选择10个音频！");
            }
            Toast gravityToast = ToastHolder.toast;
            Intrinsics.checkNotNull(gravityToast);
            // Gravity 80 is Gravity.BOTTOM. The y offset converts 64 dp to pixels with rounding;
            // for example, density 3.0 gives 64 × 3.0 + 0.5 = 192.5, cast to 192.
            gravityToast.setGravity(80, 0, (int) ((audioMergeActivity.getResources().getDisplayMetrics().density * 64.0f) + 0.5f));
            Toast shownToast = ToastHolder.toast;
            Intrinsics.checkNotNull(shownToast);
            shownToast.show();
        } else {
            // position indexes mediaList, so it must lie within that list's bounds.
            audioMergeActivity.addToSavedList(audioMergeActivity.mediaList.get(position).getPath());
            ((ActivityAudioMergeBinding) audioMergeActivity.getBinding()).lookAudio.setText("查看已选(" + audioMergeActivity.getSavedList().size() + ")");
            // Visibility is 0 (VISIBLE) when anything is saved and 8 (GONE) otherwise.
            if (audioMergeActivity.getSavedList().size() > 0) {
                ((ActivityAudioMergeBinding) audioMergeActivity.getBinding()).llTitle.setVisibility(0);
            } else {
                ((ActivityAudioMergeBinding) audioMergeActivity.getBinding()).llTitle.setVisibility(8);
            }
        }
        return Unit.INSTANCE;
    }
}
