/*
 * Click listener for three CommentDialog buttons: mode 0 only closes, mode 1 reports a comment
 * click, and any other mode reports a share whose type comes from the stored "share_type_qq"
 * integer. Every path dismisses the dialog.
 */
package app.dialog;

import android.view.View;

import app.common.MmkvStore;

public final class ShareDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final CommentDialog dialog;

    public ShareDialogClickListener(CommentDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                dialog.commentListener.onCommentClick();
                dialog.dismiss();
                return;
            default: {
                // Stored values -1, 0 and 1 become onCommentShare(-1), (0) and (1); null or any
                // other value, such as 2, skips the callback and only dismisses.
                Integer num = MmkvStore.getIntOrNegOne("share_type_qq");
                if (num == null || num.intValue() != -1) {
                    Integer num2 = MmkvStore.getIntOrNegOne("share_type_qq");
                    if (num2 == null || num2.intValue() != 0) {
                        Integer num3 = MmkvStore.getIntOrNegOne("share_type_qq");
                        if (num3 != null && num3.intValue() == 1) {
                            dialog.commentListener.onCommentShare(1);
                        }
                    } else {
                        dialog.commentListener.onCommentShare(0);
                    }
                } else {
                    dialog.commentListener.onCommentShare(-1);
                }
                dialog.dismiss();
                return;
            }
        }
    }
}
