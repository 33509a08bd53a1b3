/*
 * Click handler that forwards the dialog's current filePath to its listener's onPathChosen and,
 * unlike the confirm handler, leaves the dialog open.
 */
package app.dialog;

import android.view.View;
import com.brameza.formatconver.view.FileConverDialog;

public final class ApplyClickListener implements View.OnClickListener {
    public final FileConverDialog dialog;

    public ApplyClickListener(FileConverDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.mOnDiaLogClickListener.onPathChosen(dialog.filePath);
    }
}
