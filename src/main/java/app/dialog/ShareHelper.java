/*
 * Cancelable bottom sheet offering four share targets, two for WeChat and two for QQ; each tap
 * closes the sheet and then calls the matching ShareCallback method.
 */
package app.dialog;

import androidx.fragment.app.FragmentActivity;

import java.util.Objects;

import app.base.BaseBindingDialog;
import com.brameza.formatconver.R;
import com.brameza.formatconver.databinding.DialogShareBinding;

public final class ShareHelper extends BaseBindingDialog<DialogShareBinding> {
    public final ShareCallback listener;

    public interface ShareCallback {
        void onQq();

        void onQqFriend();

        void onWeChat();

        void onWeChatFriend();
    }

    public ShareHelper(FragmentActivity context, ShareCallback mOnDiaLogClickListener) {
        super(context, R.style.CommensCommentDialog);
        Objects.requireNonNull(context);
        this.listener = mOnDiaLogClickListener;
        // Back press closes the sheet without calling any ShareCallback method.
        setCancelable(true);
        // Full width, wrap-content height, gravity 80 (Gravity.BOTTOM) and zero decor padding keep
        // the sheet flush with the screen's bottom edge.
        if (getWindow() != null) {
            getWindow().setLayout(-1, -2);
        }
        if (getWindow() != null) {
            getWindow().setGravity(80);
        }
        if (getWindow() != null) {
            getWindow().setWindowAnimations(R.style.BottomAnimation);
        }
        if (getWindow() != null && getWindow().getDecorView() != null) {
            getWindow().getDecorView().setPadding(0, 0, 0, 0);
        }
        ((DialogShareBinding) this.binding).viewWx.setOnClickListener(view -> {
            // dismiss runs before the callback, so whatever the listener opens appears with this
            // sheet already closing; a null listener throws only when a target is tapped.
            dismiss();
            this.listener.onWeChat();
        });
        ((DialogShareBinding) this.binding).viewWxFriend.setOnClickListener(view -> {
            dismiss();
            this.listener.onWeChatFriend();
        });
        ((DialogShareBinding) this.binding).viewQq.setOnClickListener(view -> {
            dismiss();
            this.listener.onQq();
        });
        ((DialogShareBinding) this.binding).viewQqFriend.setOnClickListener(view -> {
            dismiss();
            this.listener.onQqFriend();
        });
    }
}
