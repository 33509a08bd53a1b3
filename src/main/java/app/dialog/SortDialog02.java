/*
 * Shows a cancelable bottom sheet with three sort rows, each calling onSortSelected with its own
 * code (creation 1, name 2, total 3) and then dismissing. Unlike SortDialog it has no order toggle
 * or close row, so the back key is the only other way to close it.
 */
package app.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.brameza.formatconver.databinding.SortDialog02Binding;

import app.base.BaseBindingActivity;
import app.base.BaseBindingDialog;

public final class SortDialog02 extends BaseBindingDialog<SortDialog02Binding> {
    public final SortDialog02Listener sortListener;

    public interface SortDialog02Listener {
        void onSortSelected(int field);
    }

    /**
     * The window setup matches SortDialog: bottom gravity, the same animation style, zero decor
     * padding, full width and wrapped height.
     */
    public SortDialog02(BaseBindingActivity activity, SortDialog02Listener listener) {
        super(activity, 2131886378);
        sortListener = listener;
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


        binding.createDataLay.setOnClickListener(v -> {
            sortListener.onSortSelected(1);
            dismiss();
        });

        binding.fileNameLay.setOnClickListener(v -> {
            sortListener.onSortSelected(2);
            dismiss();
        });
        binding.fileTotalLay.setOnClickListener(v -> {
            sortListener.onSortSelected(3);
            dismiss();
        });
    }
}
