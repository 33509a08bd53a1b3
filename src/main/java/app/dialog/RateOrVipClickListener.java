/*
 * Click listener for CommentDialog that either opens this app's page in an Android app market or
 * opens the VIP purchase screen, and then dismisses the dialog.
 */
package app.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import java.util.Objects;

import app.common.MmkvStore;
import com.brameza.formatconver.ui.activity.PayVipActivity;

public final class RateOrVipClickListener implements View.OnClickListener {
    public final int mode;
    public final Context context;
    public final CommentDialog dialog;

    /**
     * Argument order selects the mode: (Context, CommentDialog) gives mode 1, the VIP screen, and
     * (CommentDialog, Context) gives mode 0, the market path.
     */
    public RateOrVipClickListener(Context context, CommentDialog dialog) {
        this.mode = 1;
        this.context = context;
        this.dialog = dialog;
    }

    public RateOrVipClickListener(CommentDialog dialog, Context context) {
        this.mode = 0;
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                dialog.commentListener.onVipClick();
                // HasDiscuss is stored as true before the market launch, so it is set even when no
                // market app is installed.
                MmkvStore.putValue(Boolean.TRUE, "HasDiscuss");
                Objects.requireNonNull(context);
                try {
                    Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                    // 268435456 is FLAG_ACTIVITY_NEW_TASK, which lets startActivity work when the
                    // context is not an activity.
                    intent.addFlags(268435456);
                    context.startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(context, "您的手机没有安装Android应用市场", 0).show();
                    e.printStackTrace();
                }
                dialog.dismiss();
                return;
            }
            default: {
                Objects.requireNonNull(context);
                PayVipActivity.Companion.start(context);
                dialog.dismiss();
                return;
            }
        }
    }
}
