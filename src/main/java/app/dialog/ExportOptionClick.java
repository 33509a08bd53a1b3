/*
 * Sibling of ExportDialogClick for the same ShareHelper. A tap runs onQq or onQqFriend, the two
 * listener callbacks that ExportDialogClick does not use, picked by the type code fixed at
 * construction.
 */
package app.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Type 0 fires onQq and any other type onQqFriend. The dialog closes after the
 * callback in both cases.
 */
public final class ExportOptionClick implements View.OnClickListener {
    /**
     * Any value other than 0 behaves like 1.
     */
    public final int type;
    public final ShareHelper owner;

    public ExportOptionClick(ShareHelper shareHelper, int i) {
        this.type = i;
        this.owner = shareHelper;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        ShareHelper shareHelper = this.owner;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(shareHelper, "this$0");
                shareHelper.listener.onQq();
                shareHelper.dismiss();
                return;
            default:
                Intrinsics.checkNotNullParameter(shareHelper, "this$0");
                shareHelper.listener.onQqFriend();
                shareHelper.dismiss();
                return;
        }
    }
}
