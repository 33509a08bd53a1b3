/*
 * Handles a tap on an item in the audio pick list by turning the tapped position into an index.
 * Once ten files are saved, it refuses the pick with a toast at the bottom of the screen.
 * Otherwise it adds that file's path to the activity's saved list and refreshes the selected-count
 * label and title bar.
 */
package app.audio.convert;

import android.view.View;
import android.widget.Toast;

import command.CommandListBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brameza.formatconver.databinding.ActivityAudioMergeBinding;
import com.brameza.formatconver.ui.activity.audio.AudioMergeActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import util.ToastHolder;

public final class AudioMergeSelectListener extends Lambda implements Function3 {
    public final AudioMergeActivity activity;

    public AudioMergeSelectListener(final AudioMergeActivity activity) {
        super(3);
        this.activity = activity;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final BaseQuickAdapter baseQuickAdapter = (BaseQuickAdapter) o;
        final View view = (View) o2;
        final int n = CommandListBuilder.checkedIntValue((Number) o3, baseQuickAdapter, "adapter", view, "view");
        int i = AudioMergeActivity.DEFAULT_POSITION;
        final AudioMergeActivity activity = this.activity;
        // at most 10 audio files can be selected
        if (activity.getSavedList().size() == 10) {
            // One Toast is kept in ToastHolder and reused, so repeated refused taps change its
            // text instead of queueing new toasts.
            final Toast current = ToastHolder.toast;
            if (current == null) {
                ToastHolder.toast = Toast.makeText(activity, "最多选择10个音频！", 1);
            } else {
                current.setText("最多选择10个音频！");
            }
            final Toast toast = ToastHolder.toast;
            Intrinsics.checkNotNull(toast);
            // Gravity 80 is Gravity.BOTTOM, and the y offset is 64dp in pixels: density 2.0 gives
            // 128.5, which is truncated to 128.
            toast.setGravity(80, 0, (int) (activity.getResources().getDisplayMetrics().density * 64.0f + 0.5f));
            final Toast obj = ToastHolder.toast;
            Intrinsics.checkNotNull(obj);
            obj.show();
        } else {
            // The path is taken from mediaList at the tapped index, so the adapter's positions
            // must match mediaList order.
            this.activity.addToSavedList(activity.mediaList.get(n).getPath());
            ((ActivityAudioMergeBinding) activity.getBinding()).lookAudio.setText((CharSequence) ("查看已选(" + activity.getSavedList().size() + ')'));
            if (activity.getSavedList().size() > 0) {
                ((ActivityAudioMergeBinding) activity.getBinding()).llTitle.setVisibility(0);
            } else {
                ((ActivityAudioMergeBinding) activity.getBinding()).llTitle.setVisibility(8);
            }
        }
        return Unit.INSTANCE;
    }
}
