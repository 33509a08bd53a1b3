/*
 * Handles child-view clicks in FileListActivity's file list by first recording the clicked row in
 * the activity. Only a click on the convert button goes further, and the next step depends on the
 * activity's conversionType. The PDF-to-image type either opens a CommentDialog, when the
 * FILE_TAG_PDF_IMAGE flag is set, or renders the row's file at once. Any other type opens a
 * PdfTypeDialog unless isTurnPDF is true, in which case the activity's onConvertClick runs.
 */
package app.convert.done;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brameza.formatconver.R;
import com.brameza.formatconver.bean.FileConversionTypeBean;
import com.brameza.formatconver.bean.MediaInfo;
import com.brameza.formatconver.ui.activity.FileListActivity;
import com.umeng.analytics.MobclickAgent;

import app.dialog.CommentDialog;
import app.dialog.PdfTypeDialog;
import command.CommandListBuilder;
import app.util.CoroutineBuilders;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Extends Lambda with arity 3, matching super(3), so it can be passed wherever a Kotlin function
 * of (adapter, view, position) is expected.
 */
public final class FileListItemClickListener extends Lambda<Unit> implements Function3<BaseQuickAdapter<?, ?>, View, Integer, Unit> {

    public final FileListActivity activity;

    @Override
    public Unit invoke(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, Integer integer) {
        // CommandListBuilder.getPosition turns the boxed Integer into the position; the adapter
        // and view are passed with their parameter names.
        int i = CommandListBuilder.getPosition((Number) integer, baseQuickAdapter, "adapter", view, "view");
        // selectedIndex is written before the id test, so a click on any child view moves the
        // selection, not just a click on the convert button.
        this.activity.selectedIndex = i;
        int id = view.getId();
        if (id == R.id.convert_btn) {
            FileConversionTypeBean fileConversionTypeBean = this.activity.conversionType;
            // conversionType must be set before a convert click, or checkNotNull throws.
            Intrinsics.checkNotNull(fileConversionTypeBean);
            if (Intrinsics.areEqual(fileConversionTypeBean.getName(), "PDF转图片")) {
                MobclickAgent.onEvent(this.activity, "pdftophoto", "pdftophoto");
                if (CoroutineBuilders.hasFlag("FILE_TAG_PDF_IMAGE")) {
                    new CommentDialog(this.activity, "WATCH_TV_PDF_IMAGE", new FileListDialogHandler(this.activity)).show();
                } else {
                    FileListActivity fileListActivity = this.activity;
                    // The item at the clicked position must be a non-null MediaInfo, and its path
                    // is what generateImages renders.
                    Object obj = baseQuickAdapter.getItems().get(i);
                    Intrinsics.checkNotNull(obj);
                    fileListActivity.generateImages(((MediaInfo) obj).getPath());
                }
            } else {
                FileConversionTypeBean fileConversionTypeBean2 = this.activity.conversionType;
                Intrinsics.checkNotNull(fileConversionTypeBean2);
                if (!fileConversionTypeBean2.isTurnPDF()) {
                    PdfTypeDialog pdfTypeDialog = new PdfTypeDialog(this.activity, new SortOrderListener(this.activity));
                    pdfTypeDialog.show();
                } else {
                    this.activity.onConvertClick();
                }
            }
        }
        return Unit.INSTANCE;
    }

    public FileListItemClickListener(FileListActivity fileListActivity) {
        super(3);
        this.activity = fileListActivity;
    }
}
