/*
 * Toggles the selection of a tapped video in VideoExtractAudioFragment's list. Multi-select mode
 * allows up to 10 videos, and single-select mode keeps one. The adapter passes its adapter, the
 * clicked view and the position. The lambda changes the select flag on the adapter's MediaInfo
 * items and refreshes the list. It then updates the count label from getSelectedMedia() and shows
 * the bottom bar only while at least one item is selected. getSelectedMedia() is read again after
 * each change, so the label and the bar follow the new state.
 */
package app.audio;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brameza.formatconver.bean.MediaInfo;
import com.brameza.formatconver.databinding.FragmentVideoExtractAudioBinding;

import app.audio.convert.StrConcat;
import command.CommandListBuilder;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import util.ToastHolder;

import java.util.ArrayList;
import java.util.List;

public final class MediaSelectLambda extends Lambda implements Function3 {
    public final VideoExtractAudioFragment fragment;

    public MediaSelectLambda(VideoExtractAudioFragment videoExtractAudioFragment) {
        super(3);
        this.fragment = videoExtractAudioFragment;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        BaseQuickAdapter baseQuickAdapter = (BaseQuickAdapter) o;
        View view = (View) o1;
        int position = CommandListBuilder.checkPosition((Number) o2, baseQuickAdapter, "adapter", view, "view");
        BaseQuickAdapter adapter = this.fragment.videoAdapter;
        Intrinsics.checkNotNull(adapter);
        List<MediaInfo> items = adapter.getItems();
        // Multi-select mode allows at most 10 videos
        if (this.fragment.multiSelect && ((ArrayList) this.fragment.getSelectedMedia()).size() >= 10 && !items.get(position).getSelect()) {
            Context context = this.fragment.requireActivity();
            if (context != null) {
                Toast currentToast = ToastHolder.toast;
                // One shared Toast is created on first use and only its text is replaced after
                // that, so repeated taps update a single message.
                if (currentToast == null) {
                    ToastHolder.toast = Toast.makeText(context, "最多选择10个视频！", 1);
                } else {
                    currentToast.setText("最多选择10个视频！");
                }
                Toast toast = ToastHolder.toast;
                Intrinsics.checkNotNull(toast);
                // Gravity 80 places the toast at the bottom. The y offset turns 64dp into pixels,
                // rounded by adding 0.5; for example, density 3.0 gives 192.5, which truncates to
                // 192 px.
                toast.setGravity(80, 0, (int) ((64.0f * context.getResources().getDisplayMetrics().density) + 0.5f));
                Toast toast2 = ToastHolder.toast;
                Intrinsics.checkNotNull(toast2);
                toast2.show();
            }
        } else if (!this.fragment.multiSelect && ((ArrayList) this.fragment.getSelectedMedia()).size() == 1 && !items.get(position).getSelect()) {
            // Single-select mode: move the selection to the tapped item
            items.get(position).setSelect(!items.get(position).getSelect());
            int size = items.size();
            for (int i = 0; i < size; i++) {
                if (i != position) {
                    items.get(i).setSelect(false);
                }
            }
            RecyclerView.Adapter recyclerAdapter = this.fragment.videoAdapter;
            Intrinsics.checkNotNull(recyclerAdapter);
            // The whole list is redrawn because the previously selected row could be anywhere.
            recyclerAdapter.notifyDataSetChanged();
            TextView textView = ((FragmentVideoExtractAudioBinding) this.fragment.getBinding()).tvNumber;
            StrConcat.setCountText(((ArrayList) this.fragment.getSelectedMedia()).size(), "", textView);
        } else if (!this.fragment.multiSelect && ((ArrayList) this.fragment.getSelectedMedia()).size() > 1 && !items.get(position).getSelect()) {
            // Single-select mode with several items already selected: the tap is ignored
        } else {
            // This branch is reached when a tap deselects an item, adds one below the cap in
            // multi-select mode, or picks the first item in single-select mode. Only this row
            // changes, so notifyItemChanged is enough.
            items.get(position).setSelect(!items.get(position).getSelect());
            RecyclerView.Adapter recyclerAdapter2 = this.fragment.videoAdapter;
            Intrinsics.checkNotNull(recyclerAdapter2);
            recyclerAdapter2.notifyItemChanged(position);
            TextView textView2 = ((FragmentVideoExtractAudioBinding) this.fragment.getBinding()).tvNumber;
            StrConcat.setCountText(((ArrayList) this.fragment.getSelectedMedia()).size(), "", textView2);
        }
        // Visibility 0 shows the bottom bar and 8 hides it without keeping its space.
        if (((ArrayList) this.fragment.getSelectedMedia()).size() > 0) {
            ((FragmentVideoExtractAudioBinding) this.fragment.getBinding()).llBottom.setVisibility(0);
        } else {
            ((FragmentVideoExtractAudioBinding) this.fragment.getBinding()).llBottom.setVisibility(8);
        }
        return Unit.INSTANCE;
    }
}
