/*
 * Handles a tap on a row of the local audio list and keeps three things in step: each MediaInfo's
 * select flag, the fragment's checkedItems list and the count label. When the fragment's
 * isInitialized flag is set, taps toggle rows on and off, with a cap of ten checked rows. A tap
 * past the cap shows a toast instead. When the flag is clear, selection is single: the tapped row
 * becomes selected and the row recorded in selectedPosition is cleared and dropped from
 * checkedItems. Every change calls notifyItemChanged so the affected row redraws, and every path
 * returns Unit.
 */
package app.audio;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brameza.formatconver.bean.MediaInfo;
import com.brameza.formatconver.databinding.FragmentAudioLocalBinding;

import java.util.ArrayList;
import java.util.List;

import app.audio.convert.StrConcat;
import util.ToastHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Three-argument click callback built around one AudioLocalFragment, whose adapter, flags and
 * lists it reads and changes directly.
 */
public final class AudioItemClickListener extends Lambda implements Function3 {
    public final AudioLocalFragment fragment;

    public AudioItemClickListener(AudioLocalFragment fragment) {
        super(3);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object adapter, Object view, Object index) {
        BaseQuickAdapter clickedAdapter = (BaseQuickAdapter) adapter;
        View clickedView = (View) view;
        // The third argument is the tapped position, boxed as a Number. It indexes the items of
        // the fragment's own adapter, not the adapter passed in as an argument.
        int intValue = ((Number) index).intValue();
        Intrinsics.checkNotNullParameter(clickedAdapter, "adapter");
        Intrinsics.checkNotNullParameter(clickedView, "view");
        AudioLocalFragment fragment = this.fragment;
        BaseQuickAdapter baseQuickAdapter = fragment.adapter;
        // fragment.adapter must already be set when a row is tapped; checkNotNull throws if it is
        // null.
        Intrinsics.checkNotNull(baseQuickAdapter);
        List items = baseQuickAdapter.getItems();
        Log.i("===", "select：" + ((MediaInfo) items.get(intValue)).getSelect());
        // isInitialized picks the mode: true means multi-select with a cap of ten, false means
        // single-select.
        boolean initialized = fragment.isInitialized;
        ArrayList arrayList = fragment.checkedItems;
        if (initialized) {
            // Once 10 items are checked, a tap on an unchecked item only shows the limit toast;
            // a tap on an item already checked still clears it.
            if (arrayList.size() >= 10 && !((MediaInfo) items.get(intValue)).getSelect()) {
                Context requireActivity = fragment.requireActivity();
                if (requireActivity != null) {
                    // ToastHolder.toast is shared. If one exists, only its text is replaced, so
                    // repeated taps past the cap reuse one toast rather than creating another each
                    // time.
                    Toast toast = ToastHolder.toast;
                    if (toast == null) {
                        ToastHolder.toast = Toast.makeText(requireActivity, "最多选择10个音频！", Toast.LENGTH_LONG);
                    } else {
                        toast.setText("最多选择10个音频！");
                    }
                    Toast toast2 = ToastHolder.toast;
                    Intrinsics.checkNotNull(toast2);
                    // The vertical offset turns 64 dp into pixels and rounds: at density 3.0 the
                    // value is 64 * 3 + 0.5 = 192.5, which the cast makes 192.
                    toast2.setGravity(Gravity.BOTTOM, 0, (int) ((requireActivity.getResources().getDisplayMetrics().density * 64.0f) + 0.5f));
                    Toast toast3 = ToastHolder.toast;
                    Intrinsics.checkNotNull(toast3);
                    toast3.show();
                }
            } else {
                ((MediaInfo) items.get(intValue)).setSelect(!((MediaInfo) items.get(intValue)).getSelect());
                RecyclerView.Adapter recyclerAdapter = fragment.adapter;
                Intrinsics.checkNotNull(recyclerAdapter);
                recyclerAdapter.notifyItemChanged(intValue);
                // The flag was flipped just above, so reading it here tells whether this tap
                // checked or unchecked the row. checkedItems holds the MediaInfo objects
                // themselves, and remove drops the first equal one.
                if (((MediaInfo) items.get(intValue)).getSelect()) {
                    arrayList.add(items.get(intValue));
                } else {
                    arrayList.remove(items.get(intValue));
                }
                TextView textView = ((FragmentAudioLocalBinding) fragment.getBinding()).tvNumber;
                // The label is set from the list size after the add or remove, so it shows the new
                // count.
                StrConcat.setCountText(arrayList.size(), "个", textView);
            }
        } else {
            int selected = fragment.selectedPosition;
            // Tapping the row that is already selected does nothing in this mode; there is no way
            // to deselect it by tapping.
            if (selected != intValue) {
                // A value of -1 means nothing is selected yet, so on the first tap there is no old
                // row to clear.
                if (selected != -1) {
                    ((MediaInfo) items.get(selected)).setSelect(false);
                    RecyclerView.Adapter recyclerAdapter2 = fragment.adapter;
                    Intrinsics.checkNotNull(recyclerAdapter2);
                    recyclerAdapter2.notifyItemChanged(fragment.selectedPosition);
                    // The old item leaves checkedItems before the new one is added, so in this
                    // mode the list follows only the current selection.
                    arrayList.remove(items.get(fragment.selectedPosition));
                }
                // selectedPosition moves before the notify and add below, because both of them
                // read the field rather than intValue.
                fragment.selectedPosition = intValue;
                ((MediaInfo) items.get(intValue)).setSelect(true);
                RecyclerView.Adapter recyclerAdapter3 = fragment.adapter;
                Intrinsics.checkNotNull(recyclerAdapter3);
                recyclerAdapter3.notifyItemChanged(fragment.selectedPosition);
                arrayList.add(items.get(fragment.selectedPosition));
                TextView textView2 = ((FragmentAudioLocalBinding) fragment.getBinding()).tvNumber;
                StrConcat.setCountText(arrayList.size(), "个", textView2);
            }
        }
        return Unit.INSTANCE;
    }
}
