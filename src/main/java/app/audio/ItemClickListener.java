/*
 * Handles a tap on a conversion-type row by requesting permissions through PermissionX and then
 * calling openConversionType with the row's type string. The recorder type asks for the fragment's
 * permissions plus RECORD_AUDIO and uses StoragePermissionHandler. All other types ask for the
 * fragment's list alone and use PermissionResultHandler. In both paths a fresh BooleanRef links
 * the result handler to opensAfter, which opens the type only if the handler set the flag.
 */
package app.audio;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;
import command.CommandListBuilder;
import com.permissionx.guolindev.request.PermissionBuilder;
import app.ui.ImportSourceHandler;
import app.ui.ImportTaskHandler;
import kotlin.Unit;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.PermissionMediator;

public final class ItemClickListener extends Lambda implements Function3 {
    public final FileConversionFragment owner;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BaseQuickAdapter adapter;
        View view;
        int intValue;
        FileConversionFragment fragment;
        String type;
        ArrayList<String> permissions;
        RequestCallback resultHandler;
        adapter = (BaseQuickAdapter) obj;
        view = (View) obj2;
        // The third argument is the row position; the adapter and view are passed in with their
        // names.
        intValue = CommandListBuilder.checkedIntValue((Number) obj3, adapter, "adapter", view, "view");
        fragment = this.owner;
        // The type string is resolved at tap time, so the value captured by opensAfter does not
        // change if the list changes before the result arrives.
        type = fragment.types.get(intValue).getType();
        // Only the exact string "AUDIO_TAG_RECORDER" takes this branch; any other type, null
        // included, takes the else branch.
        if (Intrinsics.areEqual(type, "AUDIO_TAG_RECORDER")) {
            permissions = fragment.permissions;
            Intrinsics.checkNotNull(permissions);
            // The permission is appended to a copy, so the fragment's own list keeps only what the
            // other types ask for.
            permissions = new ArrayList<>(permissions);
            permissions.add("android.permission.RECORD_AUDIO");
            BooleanRef mutableFlag = new BooleanRef();
            PermissionMediator permissionRequest = new PermissionMediator(fragment);
            PermissionBuilder onForwardToSettings = permissionRequest.permissions(permissions);
            onForwardToSettings.explainReasonBeforeRequest = true;
            onForwardToSettings.explainReasonCallback = new ImportSourceHandler(6);
            onForwardToSettings.forwardToSettingsCallback = new ImportTaskHandler(8);
            // Choice 0 of StoragePermissionHandler sets the flag when every permission is granted
            // and records the outcome under "TAG_PERMISSION".
            resultHandler = new StoragePermissionHandler(mutableFlag, 0);
            onForwardToSettings.request(opensAfter(resultHandler, mutableFlag, fragment, type));
        } else {
            // Each tap gets its own flag starting false, so an earlier grant cannot open a type on
            // this tap.
            BooleanRef mutableFlag = new BooleanRef();
            PermissionMediator permissionRequest2 = new PermissionMediator(fragment);
            permissions = fragment.permissions;
            Intrinsics.checkNotNull(permissions);
            PermissionBuilder onForwardToSettings2 = permissionRequest2.permissions(permissions);
            onForwardToSettings2.explainReasonBeforeRequest = true;
            onForwardToSettings2.explainReasonCallback = new ImportTaskHandler(7);
            onForwardToSettings2.forwardToSettingsCallback = new ImportSourceHandler(5);
            // Choice 0 of PermissionResultHandler has the same effect as the recorder branch's
            // handler: the flag is set only when allGranted is true.
            resultHandler = new PermissionResultHandler(mutableFlag, 0);
            onForwardToSettings2.request(opensAfter(resultHandler, mutableFlag, fragment, type));
        }
        return Unit.INSTANCE;
    }

    /** Runs the result handler, then reads the flag it set, so the type opens after a grant. */
    private static RequestCallback opensAfter(RequestCallback resultHandler, BooleanRef flag, FileConversionFragment fragment, String type) {
        return (allGranted, grantedList, deniedList) -> {
            resultHandler.onResult(allGranted, grantedList, deniedList);
            if (flag.element) {
                fragment.openConversionType(type);
            }
        };
    }

    public ItemClickListener(FileConversionFragment fileConversionFragment) {
        super(3);
        this.owner = fileConversionFragment;
    }
}
