/*
 * Closes a FrameRateDialog in its unselected state. The convert button goes grey with the prompt
 * label, the adapter's row selection and the typed text are cleared, and the dialog is dismissed.
 * Editable, the custom option's styling and selectedFormat are left as they are, so a dialog in
 * custom mode reopens still in custom mode.
 */
package app.dialog;

import android.content.Context;
import android.view.View;

import app.base.BaseBindingActivity;
import com.brameza.formatconver.R;
import com.brameza.formatconver.databinding.FrameDialogBinding;
import com.brameza.formatconver.ui.adapter.FlagDialgItemAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FrameRateResetClick implements View.OnClickListener {
    public final FrameRateDialog owner;
    public final Context context;

    public FrameRateResetClick(FrameRateDialog frameRateDialog, BaseBindingActivity baseBindingActivity) {
        this.owner = frameRateDialog;
        this.context = baseBindingActivity;
    }

    @Override
    public void onClick(View view) {
        FrameRateDialog frameRateDialog = this.owner;
        View convertBtn = ((FrameDialogBinding) frameRateDialog.binding).convertBtn;
        Context context = this.context;
        // Throws before any reset step if the context is null.
        Intrinsics.checkNotNull(context);
        convertBtn.setBackground(context.getDrawable(R.drawable.round_bg_assist_10));
        ((FrameDialogBinding) frameRateDialog.binding).convertBtn.setText("请选择帧率");
        FlagDialgItemAdapter adapter = frameRateDialog.adapter;
        Intrinsics.checkNotNull(adapter);
        adapter.setSelectedPosition(-1);
        ((FrameDialogBinding) frameRateDialog.binding).editFrame.setText("");
        frameRateDialog.dismiss();
    }
}
