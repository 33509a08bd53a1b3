package app.audio;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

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
import callbacks.ListsCallback;

/**
 * This handles a click on a conversion type. It requests permissions, then opens the type only if
 * the flag says they were granted.
 */
public final class ItemClickListener extends LambdaBase implements Function3 {
    public final FileConversionFragment owner;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BaseQuickAdapter adapter;
        View view;
        int intValue;
        FileConversionFragment fragment;
        String type;
        ArrayList<String> permissions;
        ListsCallback resultHandler;
        adapter = (BaseQuickAdapter) obj;
        view = (View) obj2;
        intValue = CommandListBuilder.checkedIntValue((Number) obj3, adapter, "adapter", view, "view");
        fragment = this.owner;
        // The type is read before any permission request, so an invalid position throws before
        // anything is asked.
        type = fragment.types.get(intValue).getType();
        if (KotlinIntrinsics.areEqual(type, "AUDIO_TAG_RECORDER")) {
            permissions = fragment.permissions;
            KotlinIntrinsics.checkNotNull(permissions);
            // The permission is appended to the fragment's own list. It is added again on every
            // recorder click and stays there for later requests from either branch.
            permissions.add("android.permission.RECORD_AUDIO");
            MutableFlag mutableFlag = new MutableFlag();
            androidx.appcompat.widget.k_2 permissionRequest = new androidx.appcompat.widget.k_2(fragment);
            permissions = fragment.permissions;
            KotlinIntrinsics.checkNotNull(permissions);
            PermissionRequest onForwardToSettings = permissionRequest.f(permissions);
            onForwardToSettings.explainReason = true;
            onForwardToSettings.reasonCallback = new ImportSourceHandler(6);
            onForwardToSettings.settingsCallback = new ImportTaskHandler(8);
            // Choice 0 here and in PermissionResultHandler both read the FileConversionFragment
            // field.
            resultHandler = new StoragePermissionHandler(mutableFlag, 0);
            onForwardToSettings.request(resultHandler);
            // The flag is read as soon as request returns. The type opens only if the callback has
            // already set it to true by then.
            if (mutableFlag.value) {
                fragment.openConversionType(type);
            }
        } else {
            MutableFlag mutableFlag = new MutableFlag();
            androidx.appcompat.widget.k_2 permissionRequest2 = new androidx.appcompat.widget.k_2(fragment);
            permissions = fragment.permissions;
            KotlinIntrinsics.checkNotNull(permissions);
            PermissionRequest onForwardToSettings2 = permissionRequest2.f(permissions);
            onForwardToSettings2.explainReason = true;
            // The reason and settings handler numbers are swapped relative to the recorder branch.
            // Each number selects different behaviour in those handlers.
            onForwardToSettings2.reasonCallback = new ImportTaskHandler(7);
            onForwardToSettings2.settingsCallback = new ImportSourceHandler(5);
            resultHandler = new PermissionResultHandler(mutableFlag, 0);
            onForwardToSettings2.request(resultHandler);
            if (mutableFlag.value) {
                fragment.openConversionType(type);
            }
        }
        return UnitResult.INSTANCE;
    }

    public ItemClickListener(FileConversionFragment fileConversionFragment) {
        super(3);
        this.owner = fileConversionFragment;
    }
}
