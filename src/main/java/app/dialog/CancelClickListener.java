/*
 * Click handler that closes its FileConverDialog with dismiss and makes no listener callback, so
 * nothing is reported back on cancel.
 */
package app.dialog;

import android.view.View;
import com.brameza.formatconver.view.FileConverDialog;

public final class CancelClickListener implements View.OnClickListener {
    public final FileConverDialog dialog;

    public CancelClickListener(FileConverDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
