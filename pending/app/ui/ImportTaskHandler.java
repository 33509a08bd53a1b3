package app.ui;

import com.huawei.hms.network.embedded.l9_2;
import com.itextpdf.kernel.pdf.PdfObject;
import com.itextpdf.kernel.pdf.function.IPdfFunction;
import com.itextpdf.kernel.pdf.function.IPdfFunctionFactory;
import com.itextpdf.kernel.pdf.function.PdfFunctionFactory;
import com.brameza.formatconver.ui.activity.audio.AudioListActivity;
import com.brameza.formatconver.ui.activity.audio.AudioMergeActivity;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import app.audio.AudioLocalFragment;
import app.audio.FileConversionFragment;
import app.audio.FileConvertFragment;
import app.audio.ImageConversionFragment;
import app.audio.VideoFormatFragment;
import callbacks.ItemsCallback;
import callbacks.StringsCallback;
import media.MediaItem;
import media2.FolderPickerDialog;
import request.Request2;

/**
 * The mode fixed at construction picks the screen whose static field each callback reads. The
 * other interface methods delegate directly and ignore the mode.
 */
public final class ImportTaskHandler implements HandlerCallbacks.TaskCallback, l9_2, IPdfFunctionFactory,
    FolderPickerDialog.ActionCallback, ItemsCallback, StringsCallback {
    public final int mode;

    @Override
    public final void onScanned() {}

    @Override
    public final void onItems(MediaItem scope, ArrayList list) {
        // Each branch reads a static field of the owning screen before forwarding the list.
        switch (this.mode) {
            // Only modes 4, 5, 8, 9 and 11 have their own branch. Every other value, including
            // unknown ones, falls to the default branch. The list always reaches scope.handle
            // unchanged.
            case 4:
                int audioListFlag = AudioListActivity.DEFAULT_FLAG;
                scope.handle(list);
                return;
            case 5:
                int audioMergePosition = AudioMergeActivity.DEFAULT_POSITION;
                scope.handle(list);
                return;
            case 8:
                int audioLocalType = AudioLocalFragment.DEFAULT_TYPE;
                scope.handle(list);
                return;
            case 9:
                int videoFormatPosition = VideoFormatFragment.DEFAULT_POSITION;
                scope.handle(list);
                return;
            case 11:
                int fileConversionPosition = FileConversionFragment.DEFAULT_POSITION;
                scope.handle(list);
                return;
            default:
                int imageConversionIndex = ImageConversionFragment.FIRST_INDEX;
                scope.handle(list);
                return;
        }
    }

    @Override
    public final void onStrings(Request2 scope, List list) {
        // Both branches pass identical reason text. Only the static field read before the call
        // differs.
        switch (this.mode) {
            case 7:
                int audioLocalType = AudioLocalFragment.DEFAULT_TYPE;
                scope.showReason("用于导入您设备中的图片、音视频文件、文档文件，来使用本软件的功能进行加工，以及之后的制作存储需要！", list);
                return;
            default:
                int fileConvertType = FileConvertFragment.DEFAULT_TYPE;
                scope.showReason("用于导入您设备中的图片、音视频文件、文档文件，来使用本软件的功能进行加工，以及之后的制作存储需要！", list);
                return;
        }
    }

    public ImportTaskHandler(int i) {
        this.mode = i;
    }

    /**
     * Delegates to the interface's static helper, so lookup failures surface as its
     * UnknownHostException.
     */
    @Override
    public final List lookup(String str) throws UnknownHostException {
        return l9_2.a(str);
    }

    @Override // com.itextpdf.kernel.pdf.function.IPdfFunctionFactory
    public final IPdfFunction create(PdfObject pdfObject) {
        return PdfFunctionFactory.create(pdfObject);
    }
}
