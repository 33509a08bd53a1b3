/*
 * Sets up a full-width sheet pinned to the bottom of the screen. Cancel only dismisses it. Confirm
 * goes to a ViewClickHandler built with this dialog and the listener, so the public lists, flag
 * and times below are state that handler can reach.
 */
package app.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import com.brameza.formatconver.R;
import com.brameza.formatconver.databinding.DialogTimeBinding;

import java.util.ArrayList;

import app.base.BaseBindingDialog;
import app.convert.done.ViewClickHandler;

/**
 * Bottom picker for the start or the end of a range on three wheels: minutes, seconds and
 * milliseconds. Confirm (ViewClickHandler 13) hands the new range to the listener.
 */
public final class TimeSelectDialog extends BaseBindingDialog<DialogTimeBinding> {
    public static final int DEFAULT_INDEX = 0;
    public final ArrayList<String> mDataList = new ArrayList<>();
    public final ArrayList<String> secDataList = new ArrayList<>();
    public final ArrayList<String> mseDataList = new ArrayList<>();
    public boolean isStart;
    public long startTime;
    public long endTime;
    public long duration;

    public TimeSelectDialog(Context context, OnTimeSelectedListener listener) {
        super(context, R.style.ThemeDialog);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.DialogAnimation);
            // Clearing the decor view's padding removes the window's default inset, so with
            // MATCH_PARENT width the sheet runs edge to edge.
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // With this set, the back key closes the dialog just as cancel does, and the listener is
        // not called.
        setCancelable(true);
        binding.viewCancel.setOnClickListener(v -> dismiss());
        binding.viewConfirm.setOnClickListener(new ViewClickHandler(13, this, listener));
    }

    public interface OnTimeSelectedListener {
        void onTimeSelected(long start, long end);
    }
}
