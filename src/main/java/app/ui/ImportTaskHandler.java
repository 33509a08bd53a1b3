/*
 * Second mode-switched permission callback that, like ImportSourceHandler, turns
 * permission-library events into dialogs on the given scope, but with its own mode numbering. For
 * example, mode 4 here reads the audio list screen's flag, while mode 4 in ImportSourceHandler
 * reads the audio merge screen's position. Folder-scan events from the picker are ignored.
 */
package app.ui;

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

/**
 * The mode fixed at construction picks the screen whose static field each callback reads.
 */
public final class ImportTaskHandler implements
    FolderPickerDialog.ActionCallback, ForwardToSettingsCallback, ExplainReasonCallback {
    /**
     * Read by both callbacks to choose a switch branch; numbers outside the listed cases take
     * default.
     */
    public final int mode;

    /**
     * Folder picker scans need no response here, so this is empty.
     */
    @Override
    public final void onScanned() {}

    @Override
    public final void onForwardToSettings(ForwardScope scope, List list) {
        // Each branch reads a static field of the owning screen before forwarding the list.
        switch (this.mode) {
            // Modes 4, 5, 9 and 11 read one screen's default field, mode 8 reads none, and any
            // other mode reads the image-conversion index; every branch shows the same settings
            // prompt.
            case 4:
                int audioListFlag = AudioListActivity.DEFAULT_FLAG;
                scope.showForwardToSettingsDialog(list, "请在设置中手动开启所需权限", "确定");
                return;
            case 5:
                int audioMergePosition = AudioMergeActivity.DEFAULT_POSITION;
                scope.showForwardToSettingsDialog(list, "请在设置中手动开启所需权限", "确定");
                return;
            case 8:
                scope.showForwardToSettingsDialog(list, "请在设置中手动开启所需权限", "确定");
                return;
            case 9:
                int videoFormatPosition = VideoFormatFragment.DEFAULT_POSITION;
                scope.showForwardToSettingsDialog(list, "请在设置中手动开启所需权限", "确定");
                return;
            case 11:
                int fileConversionPosition = FileConversionFragment.DEFAULT_POSITION;
                scope.showForwardToSettingsDialog(list, "请在设置中手动开启所需权限", "确定");
                return;
            default:
                int imageConversionIndex = ImageConversionFragment.FIRST_INDEX;
                scope.showForwardToSettingsDialog(list, "请在设置中手动开启所需权限", "确定");
                return;
        }
    }

    @Override
    public final void onExplainReason(ExplainScope scope, List list) {
        switch (this.mode) {
            // Mode 7 shows the reason dialog directly; every other mode first reads the
            // file-convert type. The reason text is the same in both branches.
            case 7:
                scope.showRequestReasonDialog(list, "用于导入您设备中的图片、音视频文件、文档文件，来使用本软件的功能进行加工，以及之后的制作存储需要！", "确定");
                return;
            default:
                int fileConvertType = FileConvertFragment.DEFAULT_TYPE;
                scope.showRequestReasonDialog(list, "用于导入您设备中的图片、音视频文件、文档文件，来使用本软件的功能进行加工，以及之后的制作存储需要！", "确定");
                return;
        }
    }

    /**
     * The same mode value gives different branches here than in ImportSourceHandler.
     */
    public ImportTaskHandler(int i) {
        this.mode = i;
    }
}
