/*
 * Handles a tap on a row of the audio list by changing MediaInfo select flags in one of two modes
 * chosen by activity.isMultiSelect. Multi mode toggles rows freely until getSelectedList() reaches
 * its cap, and then only deselecting works. Single mode keeps at most one row chosen and moves the
 * choice when another row is tapped. Whatever branch runs, the selected count then decides whether
 * the bottom bar llBottom is shown.
 */
package app.audio.convert;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brameza.formatconver.bean.MediaInfo;
import com.brameza.formatconver.databinding.ActivityAudioListMultipleBinding;
import com.brameza.formatconver.ui.activity.audio.AudioListMultipleActivity;

import java.util.ArrayList;
import java.util.List;

import command.CommandListBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import util.ToastHolder;

/**
 * Multi-select item toggle. Handles the max-selection (10) guard toast,
 * the single-selection swap behaviour, and the plain toggle.
 */
public final class MultiSelectToggleClick extends Lambda implements Function3 {
    public final AudioListMultipleActivity activity;

    public MultiSelectToggleClick(AudioListMultipleActivity activity) {
        super(3);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object adapterArg, Object viewArg, Object position) {
        BaseQuickAdapter adapter = (BaseQuickAdapter) adapterArg;
        View view = (View) viewArg;
        int h2 = CommandListBuilder.checkedPosition((Number) position, adapter, "adapter", view, "view");
        AudioListMultipleActivity context = this.activity;
        BaseQuickAdapter baseQuickAdapter = context.adapter;
        Intrinsics.checkNotNull(baseQuickAdapter);
        List items = baseQuickAdapter.getItems();
        // Blocks only additions: a row that is already selected can still be cleared at the cap,
        // so this path never raises the count above 10.
        if (context.isMultiSelect && ((ArrayList) context.getSelectedList()).size() >= 10 && !((MediaInfo) items.get(h2)).getSelect()) {
            // Reuses the shared ToastHolder toast, placed at the bottom and raised 64dp, created
            // once and then only retexted.
            Toast toast = ToastHolder.toast;
            if (toast == null) {
                ToastHolder.toast = Toast.makeText(context, "最多选择10个音频！", 1);
            } else {
                toast.setText("最多选择10个音频！");
            }
            Toast toast2 = ToastHolder.toast;
            Intrinsics.checkNotNull(toast2);
            toast2.setGravity(80, 0, (int) (((context.getResources().getDisplayMetrics().density * 64.0f) + 0.5f)));
            Toast toast3 = ToastHolder.toast;
            Intrinsics.checkNotNull(toast3);
            toast3.show();
        } else if (!context.isMultiSelect && ((ArrayList) context.getSelectedList()).size() == 1 && !((MediaInfo) items.get(h2)).getSelect()) {
            ((MediaInfo) items.get(h2)).setSelect(!((MediaInfo) items.get(h2)).getSelect());
            int size = items.size();
            for (int i = 0; i < size; i++) {
                if (i != h2) {
                    ((MediaInfo) items.get(i)).setSelect(false);
                }
            }
            RecyclerView.Adapter adapter2 = context.adapter;
            Intrinsics.checkNotNull(adapter2);
            adapter2.notifyDataSetChanged();
            TextView textView = ((ActivityAudioListMultipleBinding) context.getBinding()).tvNumber;
            // tvNumber shows the new count followed by the suffix, e.g. a count of 1 shows "1个".
            StrConcat.setCountText(((ArrayList) context.getSelectedList()).size(), "个", textView);
        } else if (context.isMultiSelect || ((ArrayList) context.getSelectedList()).size() <= 1 || ((MediaInfo) items.get(h2)).getSelect()) {
            ((MediaInfo) items.get(h2)).setSelect(!((MediaInfo) items.get(h2)).getSelect());
            RecyclerView.Adapter adapter3 = context.adapter;
            Intrinsics.checkNotNull(adapter3);
            adapter3.notifyItemChanged(h2);
            TextView textView2 = ((ActivityAudioListMultipleBinding) context.getBinding()).tvNumber;
            StrConcat.setCountText(((ArrayList) context.getSelectedList()).size(), "个", textView2);
        }
        // Checked after every branch, including the blocked one, so the bar follows the current
        // count. Visibility 0 is VISIBLE and 8 is GONE.
        if (((ArrayList) context.getSelectedList()).size() > 0) {
            ((ActivityAudioListMultipleBinding) context.getBinding()).llBottom.setVisibility(0);
        } else {
            ((ActivityAudioListMultipleBinding) context.getBinding()).llBottom.setVisibility(8);
        }
        return Unit.INSTANCE;
    }
}
