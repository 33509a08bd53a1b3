/*
 * Handles a tap on a row of the video list by toggling that row's select flag, under one of two
 * modes held in the activity's multiSelect field. In multi-select mode, a tap on an unselected row
 * is refused with a toast once 10 rows are selected. In single mode, tapping an unselected row
 * while one row is selected moves the selection to that row. After every tap, including a refused
 * one, the bottom bar is shown or hidden based on the size of getSelectedList().
 */
package app.ui.handlers;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brameza.formatconver.bean.MediaInfo;
import com.brameza.formatconver.databinding.ActivityVideoListBinding;
import com.brameza.formatconver.ui.activity.video.VideoMultiListActivity;

import app.audio.convert.StrConcat;
import command.CommandListBuilder;
import util.ToastHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

public final class VideoMultiSelectHandler extends Lambda implements Function3 {
    public final VideoMultiListActivity activity;

    public VideoMultiSelectHandler(VideoMultiListActivity vma) {
        super(3);
        this.activity = vma;
    }

    /**
     * Arguments arrive as adapter, clicked view and position, in that order, boxed as Objects by
     * the Function3 contract.
     */
    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        BaseQuickAdapter adapter = (BaseQuickAdapter) o;
        View view = (View) o1;
        int i = CommandListBuilder.checkedPosition((Number) o2, adapter, "adapter", view, "view");
        VideoMultiListActivity vma = activity;
        BaseQuickAdapter listAdapter = vma.listAdapter;
        Intrinsics.checkNotNull(listAdapter);
        List<MediaInfo> mData = listAdapter.getItems();
        // The limit only blocks adding. With 10 selected, tapping a row that is already selected
        // falls through to the toggle branch below and deselects it.
        if (vma.multiSelect && ((ArrayList)vma.getSelectedList()).size() >= 10 && !mData.get(i).getSelect()) {
            Toast toast = ToastHolder.toast;
            if (toast == null) {
                ToastHolder.toast = Toast.makeText(vma, "最多选择10个视频！", Toast.LENGTH_LONG);
            } else {
                toast.setText("最多选择10个视频！");
            }
            Toast placedToast = ToastHolder.toast;
            Intrinsics.checkNotNull(placedToast);
            // Lifts the toast 64 dp above the bottom, converted to pixels and rounded. At density
            // 1.5 that is 96 + 0.5, truncated to 96.
            placedToast.setGravity(Gravity.BOTTOM, 0, (int) (vma.getResources().getDisplayMetrics().density * 64.0F + 0.5F));
            Toast shownToast = ToastHolder.toast;
            Intrinsics.checkNotNull(shownToast);
            shownToast.show();
        } else if (!vma.multiSelect && ((ArrayList)vma.getSelectedList()).size() == 1 && !mData.get(i).getSelect()) {
            // single selection: select this item and clear all others
            mData.get(i).setSelect(!mData.get(i).getSelect());
            // Clearing every other row keeps at most one row selected in single mode, so the whole
            // list is redrawn rather than one row.
            int size = mData.size();
            for (int j = 0; j < size; j++) {
                if (j != i) {
                    mData.get(j).setSelect(false);
                }
            }
            RecyclerView.Adapter listAdapter3 = vma.listAdapter;
            Intrinsics.checkNotNull(listAdapter3);
            listAdapter3.notifyDataSetChanged();
            TextView tvNumber = ((ActivityVideoListBinding) vma.getBinding()).tvNumber;
            StrConcat.setCountText(((ArrayList)vma.getSelectedList()).size(), "个", tvNumber);
        } else if (vma.multiSelect || ((ArrayList)vma.getSelectedList()).size() <= 1 || mData.get(i).getSelect()) {
            mData.get(i).setSelect(!mData.get(i).getSelect());
            RecyclerView.Adapter listAdapter2 = vma.listAdapter;
            Intrinsics.checkNotNull(listAdapter2);
            listAdapter2.notifyItemChanged(i);
            TextView tvNumber2 = ((ActivityVideoListBinding) vma.getBinding()).tvNumber;
            StrConcat.setCountText(((ArrayList)vma.getSelectedList()).size(), "个", tvNumber2);
        }
        if (((ArrayList)vma.getSelectedList()).size() > 0) {
            ((ActivityVideoListBinding) vma.getBinding()).llBottom.setVisibility(View.VISIBLE);
        } else {
            ((ActivityVideoListBinding) vma.getBinding()).llBottom.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }
}
