/*
 * Handles a tap on a file-type row by first asking for the fragment's permissions through
 * PermissionX and opening a screen only after a grant. PermissionResultHandler writes the outcome
 * into a BooleanRef that the request callback reads right after it. An "Img" type opens the
 * multi-image picker and records an analytics event, and any other type opens the file list for
 * that type bean.
 */
package app.audio;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brameza.formatconver.bean.FileConversionTypeBean;
import com.brameza.formatconver.ui.activity.FileListActivity;
import com.brameza.formatconver.ui.activity.image.ImgListMultipleActivity;
import com.brameza.formatconver.ui.fragment.FileFragment;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;
import command.CommandListBuilder;
import com.permissionx.guolindev.request.PermissionBuilder;
import app.ui.ImportSourceHandler;
import app.ui.ImportTaskHandler;
import kotlin.Unit;
import com.permissionx.guolindev.PermissionMediator;
import com.permissionx.guolindev.callback.RequestCallback;

public final class FileTypeItemClickHandler extends Lambda implements Function3 {
    public final FileFragment owner;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BaseQuickAdapter adapter;
        View view;
        int intValue;
        FileFragment convertFragment;
        ArrayList<String> permissionList;
        PermissionResultHandler resultHandler;
        String type;
        adapter = (BaseQuickAdapter) obj;
        view = (View) obj2;
        intValue = CommandListBuilder.checkedIntValue((Number) obj3, adapter, "adapter", view, "view");
        int permissionTag = FileFragment.DEFAULT_POSITION;
        convertFragment = this.owner;
        convertFragment.getClass();
        // A fresh flag starts false on every tap, so a grant from an earlier tap never opens a
        // screen for this one.
        BooleanRef mutableFlag = new BooleanRef();
        PermissionMediator permissionRequest = new PermissionMediator(convertFragment);
        permissionList = convertFragment.permissions;
        Intrinsics.checkNotNull(permissionList);
        PermissionBuilder onForwardToSettings = permissionRequest.permissions(permissionList);
        // With explainReasonBeforeRequest set, the explain-reason callback gets its turn before
        // the system dialog appears.
        onForwardToSettings.explainReasonBeforeRequest = true;
        onForwardToSettings.explainReasonCallback = new ImportTaskHandler(10);
        onForwardToSettings.forwardToSettingsCallback = new ImportSourceHandler(8);
        // Choice 1 takes PermissionResultHandler's default branch, which reads the
        // FileFragment field.
        resultHandler = new PermissionResultHandler(mutableFlag, 1);
        // The handler runs first and sets the flag only when allGranted is true. The check after
        // it therefore opens nothing on denial.
        onForwardToSettings.request(new RequestCallback() {
            @Override
            public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                resultHandler.onResult(allGranted, grantedList, deniedList);
                if (mutableFlag.element) {
                    // The position is captured at tap time, but the type list is read only when
                    // the result arrives, and it must still hold that index.
                    ArrayList<FileConversionTypeBean> conversionTypes = convertFragment.getFileTypes();
                    String type = conversionTypes.get(intValue).getType();
                    if (Intrinsics.areEqual(type, "Img")) {
                        FragmentActivity requireStorageActivity = convertFragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireStorageActivity, "requireActivity()");
                        // The event id and label passed to MobclickAgent are the same string,
                        // "phottopdf".
                        MobclickAgent.onEvent(requireStorageActivity, "phottopdf", "phottopdf");
                        ImgListMultipleActivity.Companion.start(convertFragment.requireActivity(), "FILE_TAG_IMAGE_PDF");
                    } else {
                        // For non-image types the whole type bean at the position is passed on,
                        // not just its type string.
                        FileListActivity.Companion.start(convertFragment.requireContext(), conversionTypes.get(intValue));
                    }
                }
            }
        });
        return Unit.INSTANCE;
    }

    public FileTypeItemClickHandler(FileFragment fileConvertFragment) {
        super(3);
        this.owner = fileConvertFragment;
    }
}
