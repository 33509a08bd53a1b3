/*
 * Checkbox lambda for PhoneVideoFileListActivity that toggles one file's checked state, with a
 * limit of ten checked files. When a tap would check a file, the handler first counts the checked
 * items; at ten or more it shows a shared toast and leaves the item unchanged. Unchecking is never
 * blocked. After a toggle it refreshes the row, the bottom action bar, the selected-count label
 * and the select-all button from ListUtils.getCheckedPaths.
 */
package app.convert.done;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brameza.formatconver.bean.FileInfo;
import com.brameza.formatconver.bean.MultipleItem;
import com.brameza.formatconver.ui.activity.PhoneVideoFileListActivity;

import java.util.ArrayList;

import command.CommandListBuilder;
import util.ToastHolder;
import app.util.ListUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 文件勾选处理Lambda
 */
public final class PhoneItemCheckHandler extends Lambda implements Function3 {

    public final PhoneVideoFileListActivity activity;

    public PhoneItemCheckHandler(PhoneVideoFileListActivity activity) {
        super(3);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object adapterArg, Object viewArg, Object positionArg) {
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) adapterArg;
        View view = (View) viewArg;
        int pos = CommandListBuilder.toPosition((Number) positionArg, adapter, "adapter", view, "view");
        
        FileInfo data = activity.items.get(pos).getData();
        Intrinsics.checkNotNull(data);
        // The limit applies only when the tap would check the item; with ten files already
        // checked, an eleventh is refused.
        if (!data.isCheck()) {
            // 统计已勾选文件的路径
            ArrayList<String> selectedPaths = new ArrayList<>();
            if (activity.items != null && activity.items.size() != 0) {
                for (MultipleItem item : activity.items) {
                    Intrinsics.checkNotNull(item);
                    FileInfo itemData = item.getData();
                    Intrinsics.checkNotNull(itemData);
                    if (itemData.isCheck()) {
                        FileInfo checkedData = item.getData();
                        Intrinsics.checkNotNull(checkedData);
                        String filePath = checkedData.getFilePath();
                        Intrinsics.checkNotNull(filePath);
                        selectedPaths.add(filePath);
                    }
                }
            } else {
                selectedPaths = null;
            }
            Intrinsics.checkNotNull(selectedPaths);
            if (selectedPaths.size() >= 10) {
                // ToastHolder holds one Toast reused across calls. The first refusal creates it
                // with Toast.LENGTH_LONG (1), and later refusals only replace its text, so
                // repeated taps reuse the same toast.
                Toast toast = ToastHolder.toast;
                if (toast == null) {
                    ToastHolder.toast = Toast.makeText(activity, "所选文件不得超过10个！", 1);
                } else {
                    toast.setText("所选文件不得超过10个！");
                }
                Toast toast2 = ToastHolder.toast;
                Intrinsics.checkNotNull(toast2);
                // Gravity 80 is Gravity.BOTTOM. The y offset converts 64dp to pixels with
                // rounding; for example, density 3.0 gives 192.5, truncated to 192.
                toast2.setGravity(80, 0, (int) (64.0f * activity.getResources().getDisplayMetrics().density + 0.5f));
                Toast toast3 = ToastHolder.toast;
                Intrinsics.checkNotNull(toast3);
                toast3.show();
                return Unit.INSTANCE;
            }
        }
        FileInfo data2 = activity.items.get(pos).getData();
        Intrinsics.checkNotNull(data2);
        FileInfo data3 = activity.items.get(pos).getData();
        Intrinsics.checkNotNull(data3);
        // Both reads fetch the same item, so this flips its checked state.
        data2.setCheck(!data3.isCheck());
        RecyclerView.Adapter<?> fileAdapter = activity.fileAdapter;
        Intrinsics.checkNotNull(fileAdapter);
        // Only the tapped row is redrawn; the count and buttons below are recomputed from the
        // items.
        fileAdapter.notifyItemChanged(pos);
        ArrayList<?> data02 = ListUtils.getCheckedPaths(activity.items);
        Intrinsics.checkNotNull(data02);
        // An empty selection always hides the bar. A non-empty one shows it only for the seven
        // listed tags; for other tags its visibility is left as it was.
        if (data02.isEmpty()) {
            activity.getBinding().llbom.setVisibility(View.GONE);
        } else if (Intrinsics.areEqual(activity.intentTag, "VIDEO_TAG_FORMAT") || Intrinsics.areEqual(activity.intentTag, "AUDIO_TAG_SEPARATION") || Intrinsics.areEqual(activity.intentTag, "VIDEO_TAG_EXTRACTAUDIO") || Intrinsics.areEqual(activity.intentTag, "VIDEO_TAG_ZHUAN_AUDIO") || Intrinsics.areEqual(activity.intentTag, "VIDEO_TAG_VOLUME") || Intrinsics.areEqual(activity.intentTag, "VIDEO_TAG_CLEARAUDIO") || Intrinsics.areEqual(activity.intentTag, "VIDEO_TAG_XUANZ")) {
            activity.getBinding().llbom.setVisibility(View.VISIBLE);
        }
        TextView textView = activity.getBinding().imageNumber;
        ArrayList<?> data03 = ListUtils.getCheckedPaths(activity.items);
        Intrinsics.checkNotNull(data03);
        textView.setText("已选(" + data03.size() + ")");
        ArrayList<?> data04 = ListUtils.getCheckedPaths(activity.items);
        Intrinsics.checkNotNull(data04);
        // When every entry in activity.items is checked, isBusy is set and the button offers to
        // clear the selection; otherwise it offers select-all.
        if (data04.size() == activity.items.size()) {
            activity.isBusy = true;
            activity.getBinding().all.setText("取消全选");
        } else {
            activity.isBusy = false;
            activity.getBinding().all.setText("全选");
        }
        
        return Unit.INSTANCE;
    }
}
