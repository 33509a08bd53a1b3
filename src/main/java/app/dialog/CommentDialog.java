/*
 * Builds a non-cancelable prompt whose rows (comment, two share rows, advertisement, VIP) are each
 * shown or hidden from stored values when the dialog is constructed. Every row forwards one call
 * to the CommentDialogListener and then dismisses the dialog, so the caller learns the choice only
 * through that listener.
 */
package app.dialog;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.brameza.formatconver.databinding.DialogCommentBinding;
import com.tencent.mmkv.MMKV;

import app.base.BaseBindingDialog;
import app.common.MmkvStore;

public final class CommentDialog extends BaseBindingDialog<DialogCommentBinding> {
    public final CommentDialogListener commentListener;
    public  interface CommentDialogListener {
        void onCommentClick();
        void onCommentShare(int shareType);
        void onAdvertisement(int advertisement);
        void onVipClick();
    }

    public CommentDialog(Context context, String msgType, CommentDialogListener commentListener) {
        super(context, 2131886378);
        this.commentListener = commentListener;
        // With cancelable off, the back key does not close the dialog, so the close icon or one of
        // the rows is the way out.
        setCancelable(false);
        if (getWindow() != null) {
            getWindow().setLayout(-1, -2);
        }
        if (getWindow() != null) {
            getWindow().setGravity(17);
        }

        MMKV kv= MmkvStore.kv;
        // The comment row is visible only when kv.a("showDiscuss") is true and kv.a("HasDiscuss")
        // is false; every other combination hides it.
        if(kv.a("showDiscuss")){
            if(!kv.a("HasDiscuss")) {
                binding.tvComment.setVisibility(View.VISIBLE);
            }
            else {
                binding.tvComment.setVisibility(View.GONE);
            }
        }
        else {
            binding.tvComment.setVisibility(View.GONE);
        }

        // Each share row's first visibility comes from its own key; the share_type blocks below
        // may hide it again but never make it visible.
        if(kv.a("aBooleanViewWeChat"))
        {
            binding.tvShare.setVisibility(View.VISIBLE);
        }
        else {
            binding.tvShare.setVisibility(View.GONE);
        }

        if(kv.a("aBooleanViewQQ"))
        {
            binding.tvShare02.setVisibility(View.VISIBLE);
        }
        else {
            binding.tvShare02.setVisibility(View.GONE);
        }

        // The share_type value picks the first share row's label: -1, 0 and 1 each set a different
        // text, and null or any other value hides the row. For example, a stored 2 fails all three
        // checks and ends in GONE.
        Integer num1=MmkvStore.getInt("share_type");
        if(num1==null|| num1!=-1)
        {
            Integer num3=MmkvStore.getInt("share_type");
            if(num3==null||num3!=0)
            {
                Integer num5=MmkvStore.getInt("share_type");
                if(num5==null||num5!=1)
                    binding.tvShare.setVisibility(View.GONE);
                else
                    binding.tvShare.setText("分享朋友圈得次数");
            }
            else
                binding.tvShare.setText("分享微信群得次数");
        }
        else
            binding.tvShare.setText("分享微信好友得次数");

        // This uses the same -1/0/1 mapping for the second share row, keyed by share_type_qq.
        Integer num2=MmkvStore.getInt("share_type_qq");
        if(num2==null||num2!=-1)
        {
            Integer num4=MmkvStore.getInt("share_type_qq");
            if(num4==null||num4!=0)
            {
                Integer num6=MmkvStore.getInt("share_type_qq");
                if(num6==null||num6!=1)
                    binding.tvShare02.setVisibility(View.GONE);
                else
                    binding.tvShare02.setText("分享QQ空间得次数");
            }
            else
                binding.tvShare02.setText("分享QQ群得次数");
        }
        else
            binding.tvShare02.setText("分享QQ好友得次数");

        binding.ivClose.setOnClickListener(v -> dismiss());

        // This limit is compared below with the count MmkvStore.getTimes returns for msgType.
        Integer times=MmkvStore.getInt("VIDEO_TIME");

        if(kv.a("showAdvert")) {
            Integer number = MmkvStore.getTimes(msgType);
            Log.i("=====", "mNumberTimes:" + number);
            // The comparison is strict: with a limit of 3, counts 0 to 2 show the advertisement
            // row and 3 hides it.
            if (number < times)
                binding.tvAdvertisement.setVisibility(View.VISIBLE);
            else
                binding.tvAdvertisement.setVisibility(View.GONE);
        }
        else
        {
            binding.tvAdvertisement.setVisibility(View.GONE);
        }

        binding.tvComment.setOnClickListener(v -> {
            commentListener.onCommentClick();
            dismiss();
        });
        // onAdvertisement always receives 1 from this dialog.
        binding.tvAdvertisement.setOnClickListener(v -> {
            commentListener.onAdvertisement(1);
            dismiss();
        });
        // Both share rows call onCommentShare, with 1 for this row and 2 for tvShare02, so the
        // argument names the tapped row, not the stored share_type.
        binding.tvShare.setOnClickListener(v -> {
            commentListener.onCommentShare(1);
            dismiss();
        });
        binding.tvShare02.setOnClickListener(v -> {
            commentListener.onCommentShare(2);
            dismiss();
        });


        binding.tvVip.setOnClickListener(v -> {
            commentListener.onVipClick();
            dismiss();
        });

    }

}
