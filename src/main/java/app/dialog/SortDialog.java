/*
 * Shows a bottom sheet of sort choices whose rows are wired to two helper listeners by index.
 * SortDialogClickListener handles the order toggle (0), creation row (1) and total row (2).
 * SortOptionClickListener handles close (0), name (1) and time (2). The rows send codes 1, 3, 2
 * and 4, and only the order toggle leaves the sheet open.
 */
package app.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.brameza.formatconver.databinding.SortDialogBinding;

import app.base.BaseBindingActivity;
import app.base.BaseBindingDialog;

public final class SortDialog extends BaseBindingDialog<SortDialogBinding> {
    public final SortDialogListener listener;
    /**
     * SortDialogClickListener flips this flag on each order-toggle tap; it starts false.
     */
    public boolean orderReversed;

    public interface SortDialogListener {
        void onSortSelected(int dataType);
        void onOrderToggled();
    }

    public SortDialog(BaseBindingActivity activity, SortDialogListener mOnDiaLogClickListener) {
        super(activity, 2131886378);
        listener = mOnDiaLogClickListener;

        setCancelable(true);

        if (getWindow() != null) {
            getWindow().setGravity(Gravity.BOTTOM);
        }

        if (getWindow() != null) {
            getWindow().setWindowAnimations(2131886368);
        }

        if (getWindow() != null) {
            View decorView = getWindow().getDecorView();
            if (decorView != null) {
                decorView.setPadding(0, 0, 0, 0);
            }
        }

        if (getWindow() != null) {
            getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }


        binding.sortImgLay.setOnClickListener(new SortDialogClickListener(this, 0));

        binding.closeImgLay.setOnClickListener(new SortOptionClickListener(this, 0));
        binding.createDataLay.setOnClickListener(new SortDialogClickListener(this, 1));
        binding.fileNameLay.setOnClickListener(new SortOptionClickListener(this, 1));
        binding.fileTotalLay.setOnClickListener(new SortDialogClickListener(this, 2));
        binding.fileTimeLay.setOnClickListener(new SortOptionClickListener(this, 2));

        // A GONE view receives no touches, so the time row's handler stays wired but cannot be
        // tapped until the row is made visible again.
        binding.view.setVisibility(View.GONE);
        binding.fileTimeLay.setVisibility(View.GONE);
    }
}
