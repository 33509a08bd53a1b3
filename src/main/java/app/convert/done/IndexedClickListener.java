package app.convert.done;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.brameza.formatconver.ui.activity.PayVipActivity;

/**
 * The VIP button of the membership offer (VipUpgradeDialog passes index 7): opens the VIP purchase
 * screen and closes the dialog.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final int index;
    public final Context context;
    public final Dialog dialog;

    public IndexedClickListener(int index, Context context, Dialog dialog) {
        this.index = index;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The purchase screen is started with the stored context first, and the dialog is
        // dismissed afterwards.
        PayVipActivity.Companion.start(context);
        dialog.dismiss();
    }
}
