/*
 * Permission-flow callback whose behaviour is picked by the integer mode given to the constructor.
 * When the permission library asks for an explanation or for a redirect to system settings,
 * onExplainReason or onForwardToSettings runs the branch for that mode. The branch shows a dialog
 * through the supplied scope, passing along the list of permissions still missing. Folder-scan and
 * editor-seek callbacks are accepted but do nothing.
 */
package app.ui;

import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.brameza.formatconver.ui.activity.audio.AudioListActivity;
import com.brameza.formatconver.ui.activity.audio.AudioMergeActivity;

import java.util.ArrayList;
import java.util.List;

import app.audio.AudioLocalFragment;
import app.audio.FileConversionFragment;
import app.audio.FileConvertFragment;
import app.audio.ImageConversionFragment;
import app.audio.VideoFormatFragment;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.request.ForwardScope;
import media2.FolderPickerDialog;
import com.permissionx.guolindev.request.ExplainScope;

public final class ImportSourceHandler implements
    FolderPickerDialog.ActionCallback, ExplainReasonCallback, ForwardToSettingsCallback,
    HuaweiVideoEditor.SeekCallback {
    /**
     * Fixed at construction and read by both switch statements; any value with no matching case,
     * including negatives, takes the default branch, so a dialog is always shown.
     */
    public final int mode;

    /**
     * Does nothing when an editor seek completes.
     */
    @Override // com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor.SeekCallback
    public final void onSeekFinished() {}

    /**
     * Does nothing when the folder picker reports a scan.
     */
    @Override
    public final void onScanned() {}

    @Override
    public final void onForwardToSettings(ForwardScope scope, List list) {
        // Each branch reads a static field of the owning screen before forwarding the list.
        switch (this.mode) {
            // Mode 5 shows the settings prompt without reading any screen's field; every other
            // mode first reads the file-convert type. Both branches pass the same message and
            // confirm label.
            case 5:
                scope.showForwardToSettingsDialog(list, "请在设置中手动开启所需权限", "确定");
                return;
            default:
                int fileConvertType = FileConvertFragment.DEFAULT_TYPE;
                scope.showForwardToSettingsDialog(list, "请在设置中手动开启所需权限", "确定");
                return;
        }
    }

    @Override
    public final void onExplainReason(ExplainScope scope, List list) {
        // Modes 3, 4, 7 and 9 each read one screen's default field, mode 6 reads none, and any
        // other mode reads the image-conversion index.
        switch (this.mode) {
            case 3:
                int audioListFlag = AudioListActivity.DEFAULT_FLAG;
                scope.showRequestReasonDialog(list, "用于导入您设备中的图片、音视频文件、文档文件，来使用本软件的功能进行加工，以及之后的制作存储需要！", "确定");
                return;
            case 4:
                int audioMergePosition = AudioMergeActivity.DEFAULT_POSITION;
                scope.showRequestReasonDialog(list, "用于导入您设备中的图片、音视频文件、文档文件，来使用本软件的功能进行加工，以及之后的制作存储需要！", "确定");
                return;
            // Only mode 6 uses the longer reason text that also mentions audio recording; all
            // other branches share one import-and-storage text.
            case 6:
                scope.showRequestReasonDialog(list, "用于导入您设备中的图片、音视频文件、文档文件、使用录制音频功能，来使用本软件的功能进行加工，以及之后的制作存储需要！", "确定");
                return;
            case 7:
                int videoFormatPosition = VideoFormatFragment.DEFAULT_POSITION;
                scope.showRequestReasonDialog(list, "用于导入您设备中的图片、音视频文件、文档文件，来使用本软件的功能进行加工，以及之后的制作存储需要！", "确定");
                return;
            case 9:
                int fileConversionPosition = FileConversionFragment.DEFAULT_POSITION;
                scope.showRequestReasonDialog(list, "用于导入您设备中的图片、音视频文件、文档文件，来使用本软件的功能进行加工，以及之后的制作存储需要！", "确定");
                return;
            default:
                int imageConversionIndex = ImageConversionFragment.FIRST_INDEX;
                scope.showRequestReasonDialog(list, "用于导入您设备中的图片、音视频文件、文档文件，来使用本软件的功能进行加工，以及之后的制作存储需要！", "确定");
                return;
        }
    }

    /**
     * Callers must pass one of the numbers handled above to get a specific branch.
     */
    public ImportSourceHandler(int i) {
        this.mode = i;
    }
}
