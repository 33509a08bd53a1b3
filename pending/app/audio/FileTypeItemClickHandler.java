package app.audio;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brameza.formatconver.bean.FileConversionTypeBean;
import com.brameza.formatconver.ui.activity.FileListActivity;
import com.brameza.formatconver.ui.activity.image.ImgListMultipleActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import app.lambda.Function3;
import app.runtime.LambdaBase;
import app.runtime.KotlinIntrinsics;
import app.runtime.MutableFlag;
import command.CommandListBuilder;
import app.permission.PermissionRequest;
import app.ui.ImportSourceHandler;
import app.ui.ImportTaskHandler;
import app.functional.UnitResult;

/**
 * This handles a click on a file conversion type. It requests permissions first and navigates only
 * when the flag reports a grant.
 */
public final class FileTypeItemClickHandler extends LambdaBase implements Function3 {
    public final FileConvertFragment owner;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BaseQuickAdapter adapter;
        View view;
        int intValue;
        FileConvertFragment convertFragment;
        ArrayList<String> permissionList;
        PermissionResultHandler resultHandler;
        String type;
        adapter = (BaseQuickAdapter) obj;
        view = (View) obj2;
        intValue = CommandListBuilder.checkedIntValue((Number) obj3, adapter, "adapter", view, "view");
        int permissionTag = FileConvertFragment.COMPANION_MARKER;
        convertFragment = this.owner;
        // Calling getClass on a null owner throws, so this line acts as a null check.
        convertFragment.getClass();
        MutableFlag mutableFlag = new MutableFlag();
        androidx.appcompat.widget.k_2 permissionRequest = new androidx.appcompat.widget.k_2(convertFragment);
        permissionList = convertFragment.permissions;
        KotlinIntrinsics.checkNotNull(permissionList);
        PermissionRequest onForwardToSettings = permissionRequest.f(permissionList);
        onForwardToSettings.explainReason = true;
        onForwardToSettings.reasonCallback = new ImportTaskHandler(10);
        onForwardToSettings.settingsCallback = new ImportSourceHandler(8);
        // Choice 1 takes PermissionResultHandler's default branch, which reads the
        // FileConvertFragment field.
        resultHandler = new PermissionResultHandler(mutableFlag, 1);
        onForwardToSettings.request(resultHandler);
        // The type is looked up only after a grant. The same position is used for both lookups, so
        // it must still match conversionTypes.
        if (mutableFlag.value) {
            ArrayList<FileConversionTypeBean> conversionTypes = convertFragment.conversionTypes;
            type = conversionTypes.get(intValue).getType();
            // Only the exact string "Img" opens the multi-image picker. Every other type opens the
            // file list with the whole bean.
            if (KotlinIntrinsics.areEqual(type, "Img")) {
                FragmentActivity requireStorageActivity = convertFragment.requireActivity();
                KotlinIntrinsics.checkNotNullExpressionValue(requireStorageActivity, "requireActivity()");
                // The analytics event is logged before the picker starts, so it is sent even if
                // starting fails.
                MobclickAgent.onEvent(requireStorageActivity, "phottopdf", "phottopdf");
                ImgListMultipleActivity.Starter.start(convertFragment.requireActivity(), "FILE_TAG_IMAGE_PDF");
            } else {
                FileListActivity.Launcher.start(convertFragment.requireContext(), conversionTypes.get(intValue));
            }
        }
        return UnitResult.INSTANCE;
    }

    public FileTypeItemClickHandler(FileConvertFragment fileConvertFragment) {
        super(3);
        this.owner = fileConvertFragment;
    }
}
