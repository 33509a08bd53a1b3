/*
 * Item-click callback for the list in a SamplingRateDialog, written as a Kotlin three-argument
 * function that receives the adapter, the clicked view and the position. It marks the row in the
 * dialog's adapter and stores the matching FormatBean from formatList as selectedRate. It then
 * turns the convert button blue with a new label and returns Unit.INSTANCE, as Kotlin callers
 * expect.
 */
package app.dialog;

import android.content.Context;
import android.view.View;
import androidx.viewbinding.ViewBinding;

import app.base.BaseBindingActivity;
import command.CommandListBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brameza.formatconver.R;
import com.brameza.formatconver.bean.FormatBean;
import com.brameza.formatconver.databinding.SamplingRateDialogBinding;
import com.brameza.formatconver.ui.adapter.FlagDialgItemAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class FormatItemClick extends Lambda implements Function3 {
    public final SamplingRateDialog owner;
    public final Context context;

    public FormatItemClick(SamplingRateDialog samplingRateDialog, BaseBindingActivity baseBindingActivity) {
        // Arity 3 tells the Kotlin runtime how many arguments invoke takes.
        super(3);
        this.owner = samplingRateDialog;
        this.context = baseBindingActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BaseQuickAdapter baseQuickAdapter = (BaseQuickAdapter) obj;
        View view = (View) obj2;
        int position = CommandListBuilder.checkedPosition((Number) obj3, baseQuickAdapter, "adapter", view, "view");
        SamplingRateDialog samplingRateDialog = this.owner;
        FlagDialgItemAdapter adapter = samplingRateDialog.adapter;
        Intrinsics.checkNotNull(adapter);
        adapter.setSelectedPosition(position);
        // The row position indexes formatList directly, so the adapter's rows must stay in the
        // same order as formatList.
        Object item = samplingRateDialog.formatList.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "formatList[position]");
        samplingRateDialog.selectedRate = (FormatBean) item;
        ViewBinding viewBinding = samplingRateDialog.binding;
        View convertBtn = ((SamplingRateDialogBinding) viewBinding).convertBtn;
        Context context = this.context;
        // A null context throws here, after selectedRate has already been stored.
        Intrinsics.checkNotNull(context);
        convertBtn.setBackground(context.getDrawable(R.drawable.round_bg_blue_10));
        ((SamplingRateDialogBinding) viewBinding).convertBtn.setText("确认");
        return Unit.INSTANCE;
    }
}
