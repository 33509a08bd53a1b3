/*
 * Sort dialog for the audio phone-memory list. The constructor styles the window and hides the
 * time row and its divider view. It then wires the close, name and time rows to
 * SortDialogItemClickListener with ids 0, 1 and 2, and the date and size rows to
 * PhoneMemorySortDateSizeClickListener with ids 0 and 1. Those handlers read and flip this
 * dialog's direction flags, and the fragment passed in receives the chosen sort code through
 * OnSortSelectedListener.
 */
package app.dialog;

import android.view.View;
import android.view.Window;

import com.brameza.formatconver.R;
import com.brameza.formatconver.databinding.SortDialogBinding;

import app.audio.AudioPhoneMemoryFragment;
import app.base.BaseBindingDialog;
import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Bottom sort picker. The listener receives codes 1/5 for date and 3/7 for size from
 * PhoneMemorySortDateSizeClickListener.
 */
public final class PhoneMemorySortDialog extends BaseBindingDialog<SortDialogBinding> {
    /**
     * This is set from the fragment argument, so that fragment type must implement
     * OnSortSelectedListener for the assignment to compile.
     */
    public final OnSortSelectedListener listener;

    /**
     * Direction toggles read and flipped by the row click handlers. Only dataSorted starts true;
     * the others start false.
     */
    public boolean dataSorted, nameDescending, sizeSorted, timeDescending;

    public PhoneMemorySortDialog(FragmentActivity activity, AudioPhoneMemoryFragment mOnDiaLogClickListener) {
        super(activity, R.style.MyDialogTheme);
        // Both arguments are checked before any window setup, so a null fragment or activity fails
        // in the constructor rather than on a later tap.
        Intrinsics.checkNotNullParameter(mOnDiaLogClickListener, "mOnDiaLogClickListener");
        Intrinsics.checkNotNull(activity);
        OnSortSelectedListener onDiaLogClickListener = mOnDiaLogClickListener;
        this.listener = onDiaLogClickListener;
        this.dataSorted = true;
        setCancelable(true);
        Window window = getWindow();
        // getWindow can return null, so each window setting is guarded separately.
        if (window != null) {
            window.setGravity(80);
        }
        Window window2 = getWindow();
        if (window2 != null) {
            window2.setWindowAnimations(R.style.dialog_bottom_animation);
        }
        Window window3 = getWindow();
        if (window3 != null) {
            View decorView = window3.getDecorView();
            if (decorView != null) {
                decorView.setPadding(0, 0, 0, 0);
            }
        }
        Window window4 = getWindow();
        if (window4 != null) {
            window4.setLayout(-1, -2);
        }
        ((SortDialogBinding) this.binding).fileTimeLay.setVisibility(View.GONE);
        ((SortDialogBinding) this.binding).view.setVisibility(View.GONE);
        ((SortDialogBinding) this.binding).closeImgLay.setOnClickListener(new SortDialogItemClickListener(this, 0));
        ((SortDialogBinding) this.binding).createDataLay.setOnClickListener(new PhoneMemorySortDateSizeClickListener(this, 0));

        // 文件名排序点击事件
        ((SortDialogBinding) this.binding).fileNameLay.setOnClickListener(new SortDialogItemClickListener(this, 1));
        // 文件大小排序点击事件
        ((SortDialogBinding) this.binding).fileTotalLay.setOnClickListener(new PhoneMemorySortDateSizeClickListener(this, 1));
        // 文件时间排序点击事件
        ((SortDialogBinding) this.binding).fileTimeLay.setOnClickListener(new SortDialogItemClickListener(this, 2));
    }

    /**
     * Implemented by the fragment given to the constructor. The date and size handlers call it
     * once per tap, just before they dismiss the dialog.
     */
    public interface OnSortSelectedListener {
        void onSortSelected(int sortType);
    }
}
