package dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Stand-in for the QQ open SDK's web share dialog (TDialog), under the name the code uses. The
 * QQ web service is not here: the dialog only says so.
 */
public class ShareDialog extends Dialog {

    public ShareDialog(Context context, String appId, String url, Bundle params) {
        super(context);
        TextView text = new TextView(context);
        text.setText("QQ is not available");
        setContentView(text);
    }
}
