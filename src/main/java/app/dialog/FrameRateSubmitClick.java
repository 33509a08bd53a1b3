/*
 * Submits the frame rate of a FrameRateDialog, reading editable to choose the source. In preset
 * mode the name of selectedFormat is the value; in custom mode the typed text is wrapped in a new
 * FormatBean. A valid value goes to onFrameRateSelected, after which the selection and value are
 * cleared, the button goes grey with the prompt label and the dialog is dismissed. An empty value
 * shows the shared ToastHolder toast and leaves the dialog open. Neither path sets editable back
 * to false.
 */
package app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import app.base.BaseBindingActivity;
import util.ToastHolder;
import com.brameza.formatconver.R;
import com.brameza.formatconver.bean.FormatBean;
import com.brameza.formatconver.databinding.FrameDialogBinding;
import com.brameza.formatconver.ui.adapter.FlagDialgItemAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FrameRateSubmitClick implements View.OnClickListener {
    public final FrameRateDialog owner;
    public final Context context;

    public FrameRateSubmitClick(FrameRateDialog frameRateDialog, BaseBindingActivity baseBindingActivity) {
        this.owner = frameRateDialog;
        this.context = baseBindingActivity;
    }

    @Override
    public void onClick(View view) {
        FrameRateDialog frameRateDialog = this.owner;
        if (!frameRateDialog.editable) {
            // selectedFormat must be non-null here, since it is read without a null check; a null
            // or empty name counts as no choice.
            String fileName = frameRateDialog.selectedFormat.getFileName();
            Context context = this.context;
            if (fileName == null || Intrinsics.areEqual(frameRateDialog.selectedFormat.getFileName(), "")) {
                // Without a context the click does nothing.
                if (context != null) {
                    // one shared toast, placed 64dp above the bottom edge
                    Toast sharedToast = ToastHolder.toast;
                    if (sharedToast == null) {
                        ToastHolder.toast = Toast.makeText(context, "请选择帧率！！", 1);
                    } else {
                        sharedToast.setText("请选择帧率！！");
                    }
                    Toast toast = ToastHolder.toast;
                    Intrinsics.checkNotNull(toast);
                    // 80 is Gravity.BOTTOM; at density 3.0 the offset is 192.5, truncated to 192
                    // px.
                    toast.setGravity(80, 0, (int) (context.getResources().getDisplayMetrics().density * 64.0F + 0.5F));
                    Toast shownToast = ToastHolder.toast;
                    Intrinsics.checkNotNull(shownToast);
                    shownToast.show();
                }
            } else {
                FlagDialgItemAdapter adapter = frameRateDialog.adapter;
                Intrinsics.checkNotNull(adapter);
                adapter.setSelectedPosition(-1);
                // The listener gets the dialog's own selectedFormat, and its name is blanked on
                // the next line, so the name must be read during this call.
                frameRateDialog.listener.onFrameRateSelected(frameRateDialog.selectedFormat);
                frameRateDialog.selectedFormat.setFileName("");
                frameRateDialog.dismiss();
                View convertBtn = ((FrameDialogBinding) frameRateDialog.binding).convertBtn;
                Intrinsics.checkNotNull(context);
                convertBtn.setBackground(context.getDrawable(R.drawable.round_bg_assist_10));
                ((FrameDialogBinding) frameRateDialog.binding).convertBtn.setText("请选择帧率");
            }
        } else if (((FrameDialogBinding) frameRateDialog.binding).editFrame.getText().toString() == null || Intrinsics.areEqual(((FrameDialogBinding) frameRateDialog.binding).editFrame.getText().toString(), "")) {
            // Custom mode with empty text gets the same toast as an empty preset, and the dialog
            // stays open.
            Context context = this.context;
            if (context != null) {
                Toast sharedToast = ToastHolder.toast;
                if (sharedToast == null) {
                    ToastHolder.toast = Toast.makeText(context, "请选择帧率！！", 1);
                } else {
                    sharedToast.setText("请选择帧率！！");
                }
                Toast toast = ToastHolder.toast;
                Intrinsics.checkNotNull(toast);
                toast.setGravity(80, 0, (int) (context.getResources().getDisplayMetrics().density * 64.0F + 0.5F));
                Toast shownToast = ToastHolder.toast;
                Intrinsics.checkNotNull(shownToast);
                shownToast.show();
            }
        } else {
            View convertBtn = ((FrameDialogBinding) frameRateDialog.binding).convertBtn;
            Context context = this.context;
            Intrinsics.checkNotNull(context);
            convertBtn.setBackground(context.getDrawable(R.drawable.round_bg_assist_10));
            ((FrameDialogBinding) frameRateDialog.binding).convertBtn.setText("请选择帧率");
            FlagDialgItemAdapter adapter = frameRateDialog.adapter;
            Intrinsics.checkNotNull(adapter);
            adapter.setSelectedPosition(-1);
            // The text is read before the next line clears it, so typing 30 passes new
            // FormatBean("30"); swapping the two lines would pass an empty string.
            frameRateDialog.listener.onFrameRateSelected(new FormatBean(((FrameDialogBinding) frameRateDialog.binding).editFrame.getText().toString()));
            ((FrameDialogBinding) frameRateDialog.binding).editFrame.setText("");
            frameRateDialog.dismiss();
        }
    }
}
