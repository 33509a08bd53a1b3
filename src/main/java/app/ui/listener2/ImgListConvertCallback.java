/*
 * Starts PDF export for the images picked in ImgListMultipleActivity once the user chooses a size
 * in PdfSizeDialog. onSizeSelected shows a loading message, then launches a coroutine in the
 * activity's lifecycle scope that calls PdfExportCoroutineKt.exportPdf with both size values and
 * the selected list.
 */
package app.ui.listener2;

import androidx.lifecycle.LifecycleOwnerKt;

import com.brameza.formatconver.bean.MediaInfo;
import com.brameza.formatconver.ui.activity.image.ImgListMultipleActivity;

import app.dialog.PdfSizeDialog;
import app.util.CoroutineBuilders;

import java.util.ArrayList;
import java.util.List;

public final class ImgListConvertCallback implements PdfSizeDialog.PdfSizeListener {
    public final ImgListMultipleActivity activity;
    /**
     * Refers to the list given to the constructor, not a copy, so the export sees that list as it
     * stands when it runs.
     */
    public final List<MediaInfo> selectedList;

    public ImgListConvertCallback(ImgListMultipleActivity activity, ArrayList<MediaInfo> selectedList) {
        this.activity = activity;
        this.selectedList = selectedList;
    }

    @Override
    public final void onSizeSelected(float value1, float value2) {
        List<MediaInfo> list = this.selectedList;
        int defaultPosition = ImgListMultipleActivity.DEFAULT_POSITION;
        ImgListMultipleActivity activity = this.activity;
        activity.showLoading("图片处理中...");
        CoroutineBuilders.launch(
                LifecycleOwnerKt.getLifecycleScope(activity),
                null,
                (scope, continuation) -> PdfExportCoroutineKt.exportPdf(
                        activity, value1, value2, list, continuation),
                3);
    }
}
