/*
 * Serves as one click handler for many dialogs and screens: mode picks which type the stored
 * target is cast to and what the click does. Mode 0 toggles timeline playback on
 * VideoDaoHwActivity, the same way CutTimeClickListener does for its screen. Modes 4, 7, 8 and the
 * default call the dialog's listener, and modes 1 to 3, 5, 6 and 9 to 12 only dismiss. The casts
 * are unchecked, so a mode paired with a target of another type throws ClassCastException on
 * click.
 */
package app.video.listeners;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;

import app.dialog.ConfirmDialog;
import app.dialog.ImageViewModel;
import app.dialog.PdfSizeDialog;
import app.dialog.PdfTypeDialog;
import app.dialog.PointsDescriptionDialog;
import app.dialog.SetContentDialog;
import app.dialog.ToastHelper;
import app.dialog.VipUpgradeDialog;
import app.dialog.VolumeSelectDialog;
import app.ui.ActionRunner;
import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.brameza.formatconver.databinding.ActivityVideoDaohwBinding;
import com.brameza.formatconver.ui.huawei.VideoDaoHwActivity;
import com.brameza.formatconver.view.BottomPopup;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements View.OnClickListener {

    /** @JvmField */
    public final int mode;

    /** @JvmField */
    public final KeyEvent.Callback target;

    /**
     * Activity and Dialog both implement KeyEvent.Callback, so one field can hold either the
     * screen for mode 0 or a dialog for the other modes.
     */
    public DialogClickListener(KeyEvent.Callback callback, int i) {
        this.mode = i;
        this.target = callback;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int currentMode = this.mode;
        final KeyEvent.Callback callback = this.target;
        switch (currentMode) {
            case 0:
                VideoDaoHwActivity videoDaoHwActivity = (VideoDaoHwActivity) callback;
                int progressValue = VideoDaoHwActivity.DEFAULT_PROGRESS;
                Intrinsics.checkNotNullParameter(videoDaoHwActivity, "");
                // Negating isPlaying and marking viewPlays selected keeps the button state in step
                // with the flag used below.
                boolean playing = videoDaoHwActivity.isPlaying ^ true;
                videoDaoHwActivity.isPlaying = playing;
                ((ActivityVideoDaohwBinding) videoDaoHwActivity.getBinding()).viewPlays.setSelected(playing);
                Long position = videoDaoHwActivity.playTime;
                HuaweiVideoEditor huaweiVideoEditor = videoDaoHwActivity.editor;
                Intrinsics.checkNotNull(huaweiVideoEditor);
                long duration = huaweiVideoEditor.getTimeLine().getDuration();
                // A playTime exactly at the timeline duration rewinds to 0; a null playTime skips
                // this check.
                if (position != null && position.longValue() == duration) {
                    videoDaoHwActivity.playTime = 0L;
                }
                if (videoDaoHwActivity.isPlaying) {
                    Long totalDuration = videoDaoHwActivity.duration;
                    Intrinsics.checkNotNull(totalDuration);
                    long longValue = totalDuration.longValue();
                    Long currentTime = videoDaoHwActivity.playTime;
                    Intrinsics.checkNotNull(currentTime);
                    // Less than 33 left also rewinds: duration 5000 and playTime 4990 leave 10, so
                    // the seek goes to 0.
                    if (longValue - currentTime.longValue() < 33) {
                        videoDaoHwActivity.playTime = 0L;
                    }
                    HuaweiVideoEditor playEditor = videoDaoHwActivity.editor;
                    Intrinsics.checkNotNull(playEditor);
                    Long seekTime = videoDaoHwActivity.playTime;
                    Intrinsics.checkNotNull(seekTime);
                    // The seek starts from the adjusted playTime with an ActionRunner of code 13;
                    // the return skips the pause below.
                    playEditor.seekTimeLine(seekTime.longValue(), new ActionRunner(videoDaoHwActivity, 13));
                    return;
                }
                HuaweiVideoEditor pauseEditor = videoDaoHwActivity.editor;
                Intrinsics.checkNotNull(pauseEditor);
                pauseEditor.pauseTimeLine();
                return;
            case 1:
                ((Dialog) callback).dismiss();
                return;
            case 2:
                int popupSelection = BottomPopup.NO_SELECTION;
                Intrinsics.checkNotNullParameter((BottomPopup) callback, "");
                ((BottomPopup) callback).dismiss();
                return;
            case 3:
                int vipFlag = VipUpgradeDialog.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter((VipUpgradeDialog) callback, "");
                ((VipUpgradeDialog) callback).dismiss();
                return;
            case 4:
                Intrinsics.checkNotNullParameter((ConfirmDialog) callback, "");
                ConfirmDialog confirmDialog = (ConfirmDialog) callback;
                // onConfirm is called before the dialog is dismissed.
                confirmDialog.listener.onConfirm();
                confirmDialog.dismiss();
                return;
            case 5:
                int toastValue = ToastHelper.INIT_FLAG;
                Intrinsics.checkNotNullParameter((ToastHelper) callback, "");
                ((ToastHelper) callback).dismiss();
                return;
            case 6:
                Intrinsics.checkNotNullParameter((Dialog) callback, "");
                ((Dialog) callback).dismiss();
                return;
            case 7:
                Intrinsics.checkNotNullParameter((PdfTypeDialog) callback, "");
                PdfTypeDialog pdfTypeDialog = (PdfTypeDialog) callback;
                // onOcr runs first, then the dialog closes.
                pdfTypeDialog.listener.onOcr();
                pdfTypeDialog.dismiss();
                return;
            case 8:
                int pdfSizeValue = PdfSizeDialog.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter((PdfSizeDialog) callback, "");
                PdfSizeDialog pdfSizeDialog = (PdfSizeDialog) callback;
                // Width and height are read from the dialog's fields at click time and passed on
                // before it is dismissed.
                float width = pdfSizeDialog.pageWidth;
                float height = pdfSizeDialog.pageHeight;
                pdfSizeDialog.listener.onSizeSelected(width, height);
                pdfSizeDialog.dismiss();
                return;
            case 9:
                int pointsMode = PointsDescriptionDialog.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter((PointsDescriptionDialog) callback, "");
                ((PointsDescriptionDialog) callback).dismiss();
                return;
            case 10:
                int imageFlag = ImageViewModel.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter((ImageViewModel) callback, "");
                ((ImageViewModel) callback).dismiss();
                return;
            case 11:
                int contentValue = SetContentDialog.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter((SetContentDialog) callback, "");
                ((SetContentDialog) callback).dismiss();
                return;
            case 12:
                Intrinsics.checkNotNullParameter((Dialog) callback, "");
                ((Dialog) callback).dismiss();
                return;
            // Every mode from 13 up, or below 0, lands here and must have a VolumeSelectDialog as
            // target.
            default:
                int volumeValue = VolumeSelectDialog.INIT_FLAG;
                VolumeSelectDialog volumeSelectDialog = (VolumeSelectDialog) callback;
                Intrinsics.checkNotNullParameter(volumeSelectDialog, "");
                // Unlike modes 4, 7 and 8, this dialog is dismissed before its listener runs. A
                // null volume throws after the dismissal, so the listener is then not called.
                volumeSelectDialog.dismiss();
                Integer num = volumeSelectDialog.volume;
                Intrinsics.checkNotNull(num);
                volumeSelectDialog.listener.onValueChanged(num.intValue());
                return;
        }
    }
}
