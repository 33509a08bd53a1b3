/*
 * Breadcrumb click callback for the phone audio browser: it rebuilds the directory path up to the
 * clicked segment, makes it current, loads its listing, resets the selected count and hides the
 * bottom bar.
 */
package app.convert.done;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brameza.formatconver.databinding.ActivityPhoneFileListBinding;
import com.brameza.formatconver.ui.activity.PhoneAudioFileListActivity;

import java.io.File;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class PhoneAudioPathSelector extends Lambda implements Function3 {
    public final PhoneAudioFileListActivity activity;

    public PhoneAudioPathSelector(PhoneAudioFileListActivity activity) {
        super(3);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object adapterObj, Object viewObj, Object positionObj) {
        BaseQuickAdapter adapter = (BaseQuickAdapter) adapterObj;
        View view = (View) viewObj;
        int position = ((Number) positionObj).intValue();
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");

        // 拼接到所点位置为止的目录路径
        String result = "";
        // The loop includes position, e.g. segments [Music, Rock, Live] with position 1 give
        // result /Music/Rock, so position must be below pathSegments.size().
        for (int i = 0; i <= position; i++) {
            result = result + "/" + activity.pathSegments.get(i);
        }

        // Each segment starts with /, so rootPath is joined directly without another separator.
        String newPath = activity.rootPath + result;
        activity.updatePath(newPath);

        File newFile = new File(newPath);
        activity.loadFileList(newFile);

        ActivityPhoneFileListBinding binding = activity.getBinding();
        binding.imageNumber.setText("已选(0)");
        ((ActivityPhoneFileListBinding)activity.getBinding()).llbom.setVisibility(View.GONE);

        return Unit.INSTANCE;
    }
}
