/*
 * Bottom-sheet sort menu for a media list with four columns: date, name, size and time. Taps are
 * handled by SortCategoryClickListener (date, size) and MediaSortNameTimeClickListener (close,
 * name, time). Those listeners flip this dialog's direction flags, show the matching arrow icon,
 * send a numeric sort code to OptionDialogListener and then dismiss.
 */
package app.dialog;

import android.content.Context;

import java.util.Objects;

import app.base.BaseBindingDialog;
import com.brameza.formatconver.R;
import com.brameza.formatconver.databinding.SortDialogBinding;

public final class MediaSortDialog extends BaseBindingDialog<SortDialogBinding> {

    /**
     * Each flag records the direction last sent for its column and flips on every tap; nothing
     * here resets it, so it carries over if the same instance is shown again.
     */
    public boolean dataSorted;
    public boolean nameSorted;
    public boolean sizeSorted;
    public boolean timeSorted;
    public final OptionDialogListener listener;

    public interface OptionDialogListener {
        void onSortChanged(int sortType);
    }

    public MediaSortDialog(Context context, OptionDialogListener mOnDiaLogClickListener) {
        super(context, R.style.BottomDialogTheme);
        Objects.requireNonNull(context);
        this.listener = mOnDiaLogClickListener;
        // Because this starts true, the first date tap sends code 5 with icon_down, while the
        // other columns start false and first send 2, 3 or 4 with icon_up.
        this.dataSorted = true;
        setCancelable(true);
        if (getWindow() != null) {
            getWindow().setGravity(80);
        }
        if (getWindow() != null) {
            getWindow().setWindowAnimations(R.style.BottomAnimation);
        }
        if (getWindow() != null && getWindow().getDecorView() != null) {
            getWindow().getDecorView().setPadding(0, 0, 0, 0);
        }
        if (getWindow() != null) {
            getWindow().setLayout(-1, -2);
        }
        ((SortDialogBinding) this.binding).closeImgLay.setOnClickListener(new MediaSortNameTimeClickListener(this, 0));
        ((SortDialogBinding) this.binding).createDataLay.setOnClickListener(new SortCategoryClickListener(this, 0));
        ((SortDialogBinding) this.binding).fileNameLay.setOnClickListener(new MediaSortNameTimeClickListener(this, 1));
        ((SortDialogBinding) this.binding).fileTotalLay.setOnClickListener(new SortCategoryClickListener(this, 1));
        ((SortDialogBinding) this.binding).fileTimeLay.setOnClickListener(new MediaSortNameTimeClickListener(this, 2));
    }
}
