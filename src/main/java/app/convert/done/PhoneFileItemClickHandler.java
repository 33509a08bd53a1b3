/*
 * Handles a click on one entry of the folder path bar. It rebuilds the folder path from the
 * activity's path stack, up to and including the clicked position. It then navigates to that
 * folder, loads it, and clears the selection display.
 */
package app.convert.done;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brameza.formatconver.databinding.ActivityPhoneFileListBinding;
import com.brameza.formatconver.ui.activity.PhoneVideoFileListActivity;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class PhoneFileItemClickHandler extends Lambda implements Function3 {
    public final PhoneVideoFileListActivity activity;

    public PhoneFileItemClickHandler(PhoneVideoFileListActivity activity) {
        // Arity 3 matches invoke, which receives the adapter, the clicked view and the position.
        super(3);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BaseQuickAdapter baseQuickAdapter = (BaseQuickAdapter) obj;
        View view = (View) obj2;
        int intValue = ((Number) obj3).intValue();
        // The position is zero-based, so one more segment than the index is joined. For pathStack
        // [DCIM, Camera, Trip] and position 1, str becomes /DCIM/Camera, and the folder opened is
        // rootPath followed by /DCIM/Camera.
        int i = intValue + 1;
        PhoneVideoFileListActivity phoneVideoFileListActivity = this.activity;
        String str = "";
        // join the path segments up to the clicked one
        for (int i2 = 0; i2 < i; i2++) {
            Object obj4 = phoneVideoFileListActivity.pathStack.get(i2);
            StringBuilder sb = new StringBuilder();
            sb.append(str);
            sb.append("/");
            sb.append(obj4);
            str = sb.toString();
        }
        StringBuilder sb2 = new StringBuilder();
        sb2.append(phoneVideoFileListActivity.rootPath);
        sb2.append(str);
        String sb3 = sb2.toString();
        phoneVideoFileListActivity.navigateTo(sb3);
        phoneVideoFileListActivity.loadFolder(new File(sb3));
        ((ActivityPhoneFileListBinding) phoneVideoFileListActivity.getBinding()).imageNumber.setText("已选(0)");
        ((ActivityPhoneFileListBinding) phoneVideoFileListActivity.getBinding()).llbom.setVisibility(8);
        return Unit.INSTANCE;
    }
}
