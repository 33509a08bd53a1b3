/*
 * Handles taps on the image grid of ImgListMultipleActivity, toggling an item's selection while
 * capping the selection at 30 images. The tapped MediaInfo's select flag and the activity's
 * selectedItems list are updated together, the list is handed to the adapter and the grid is
 * redrawn. Past the cap, a reused toast explains the limit. Afterwards the convert button is
 * visible only while at least one image is selected.
 */
package app.ui.listener2;

import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brameza.formatconver.bean.MediaInfo;
import com.brameza.formatconver.databinding.ActivityImgListBinding;
import com.brameza.formatconver.ui.activity.image.ImgListMultipleActivity;
import com.brameza.formatconver.ui.adapter.ImgListMultiAdapter;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import command.CommandListBuilder;
import util.ToastHolder;

import java.util.ArrayList;
import java.util.List;

public final class ImgListItemClick extends Lambda implements Function3 {
    public final ImgListMultipleActivity activity;

    public ImgListItemClick(ImgListMultipleActivity activity) {
        super(3);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object adapterObj, Object viewObj, Object posObj) {
        BaseQuickAdapter adapter = (BaseQuickAdapter) adapterObj;
        View view = (View) viewObj;
        // Turns the boxed position into an int after CommandListBuilder.verifyAndGetPosition has
        // checked the adapter and view arguments.
        int position = CommandListBuilder.verifyAndGetPosition((Number) posObj,
                adapter, "adapter", view, "view");

        ImgListMultipleActivity activity = this.activity;

        BaseQuickAdapter mediaAdapter = activity.adapter;
        Intrinsics.checkNotNull(mediaAdapter);
        List mediaList = mediaAdapter.getItems();

        ArrayList selectedList = activity.selectedItems;
        // A tap is accepted below 30 selections, or on an already selected item so it can still be
        // deselected. For example, with 30 selected, tapping a new image shows the toast, while
        // tapping a selected one brings the count down to 29.
        if (selectedList.size() < 30 ||
                ((MediaInfo) mediaList.get(position)).getSelect()) {

            ((MediaInfo) mediaList.get(position)).setSelect(!((MediaInfo) mediaList.get(position)).getSelect());
            if (((MediaInfo) mediaList.get(position)).getSelect()) {
                selectedList.add(mediaList.get(position));
            } else {
                // remove(Object) drops the first entry equal to this MediaInfo, keeping the list
                // in step with the cleared flag.
                selectedList.remove(mediaList.get(position));
            }

            ImgListMultiAdapter adapterNew = activity.adapter;
            Intrinsics.checkNotNull(adapterNew);
            Intrinsics.checkNotNullParameter(selectedList, "list");
            // The adapter and the activity now share one list object, so later changes to
            // selectedItems are visible to the adapter.
            adapterNew.selectedItems = selectedList;

            RecyclerView.Adapter baseAdapter = activity.adapter;
            Intrinsics.checkNotNull(baseAdapter);
            // A full redraw refreshes every item's selected state, not just the tapped one.
            baseAdapter.notifyDataSetChanged();

        } else {
            showImageMaxToast(activity);
        }

        // Runs after both branches, so even a rejected tap leaves the button matching the list
        // size.
        if (selectedList.size() > 0) {
            ((ActivityImgListBinding) activity.getBinding()).immediatelyConvertBtn.setVisibility(View.VISIBLE);
        } else {
            ((ActivityImgListBinding) activity.getBinding()).immediatelyConvertBtn.setVisibility(View.GONE);
        }

        return Unit.INSTANCE;
    }

    private static void showImageMaxToast(ImgListMultipleActivity activity) {
        // One Toast stored in ToastHolder is reused; later calls only replace its text instead of
        // creating another.
        if (ToastHolder.toast == null) {
            ToastHolder.toast = Toast.makeText(activity, "图片最多选择30张！", Toast.LENGTH_LONG);
        } else {
            Toast t2 = ToastHolder.toast;
            t2.setText("图片最多选择30张！");
        }

        // Converts 64 dp to pixels with rounding; at density 2.0 this gives (int)(128 + 0.5) = 128
        // px above the bottom edge.
        int offsetY = (int) (64 * activity.getResources().getDisplayMetrics().density + 0.5f);
        Toast t3 = ToastHolder.toast;
        Intrinsics.checkNotNull(t3);
        t3.setGravity(Gravity.BOTTOM, 0, offsetY);

        Toast t4 = ToastHolder.toast;
        Intrinsics.checkNotNull(t4);
        t4.show();
    }
}
