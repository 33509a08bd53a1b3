/*
 * Item-tap callback for the list in ChannelSelectDialog. It moves the adapter's selection to the
 * tapped row, records that row's FormatBean as the dialog's selectedFormat, and restyles the
 * convert button as an active confirm button. Only the position argument is used.
 */
package app.dialog;

import android.content.Context;

import com.brameza.formatconver.R;
import com.brameza.formatconver.bean.FormatBean;
import com.brameza.formatconver.databinding.SamplingRateDialogBinding;
import com.brameza.formatconver.ui.adapter.FlagDialgItemAdapter;

import app.base.BaseBindingActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SamplingRateSelectAction extends Lambda implements Function3 {
    public final Context context;
    public final ChannelSelectDialog samplingRateDialog;

    public SamplingRateSelectAction(ChannelSelectDialog samplingRateDialog, BaseBindingActivity<?> context) {
        super(3);
        this.samplingRateDialog = samplingRateDialog;
        this.context = context;
    }

    @Override
    public final Object invoke(Object adapter, Object view, Object position) {
        int pos = ((Number) position).intValue();
        FlagDialgItemAdapter flagAdapter = samplingRateDialog.adapter;
        // The adapter must already be set on the dialog, or this throws before any state changes.
        Intrinsics.checkNotNull(flagAdapter);
        flagAdapter.setSelectedPosition(pos);
        // position indexes formatList directly, so it must match the adapter's row order. An
        // out-of-range value throws before selectedFormat or the button change.
        Object item = samplingRateDialog.formatList.get(pos);
        Intrinsics.checkNotNullExpressionValue(item, "formatList[position]");
        samplingRateDialog.selectedFormat = (FormatBean) item;
        ((SamplingRateDialogBinding) samplingRateDialog.binding).convertBtn.setBackground(context.getDrawable(R.drawable.select_dialog_bg));
        ((SamplingRateDialogBinding) samplingRateDialog.binding).convertBtn.setText("确认");
        return Unit.INSTANCE;
    }

}
