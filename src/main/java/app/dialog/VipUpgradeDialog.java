/*
 * Reuses the comment dialog layout as a non-cancelable prompt. The comment, share, advertisement
 * and title views are hidden and tvText gets a fixed message. tvVip is handled by an
 * IndexedClickListener built with index 7, the context and this dialog.
 */
package app.dialog;

import android.content.Context;
import android.view.View;

import com.brameza.formatconver.databinding.DialogCommentBinding;

import app.convert.done.IndexedClickListener;
import app.base.BaseBindingDialog;

public final class VipUpgradeDialog extends BaseBindingDialog<DialogCommentBinding> {
    public static final int DEFAULT_FLAG = 0;

    public VipUpgradeDialog(Context context) {
        super(context, 2131886378);
        setCancelable(false);

        if (getWindow() != null) {
            getWindow().setLayout(-1, -2);
        }
        if (getWindow() != null) {
            getWindow().setGravity(17);
        }
        // These views must be hidden here because, unlike CommentDialog, this constructor never
        // sets their visibility from stored values.
        binding.tvComment.setVisibility(View.GONE);
        binding.tvShare.setVisibility(View.GONE);
        binding.tvTitle.setVisibility(View.GONE);
        binding.tvShare02.setVisibility(View.GONE);
        binding.tvAdvertisement.setVisibility(View.GONE);

        binding.tvText.setText("升级会员尊享批量操作特权");

        binding.ivClose.setOnClickListener(v -> dismiss());

        binding.tvVip.setOnClickListener(new IndexedClickListener(7, context, this));
    }
}
