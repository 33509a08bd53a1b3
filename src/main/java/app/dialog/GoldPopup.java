/*
 * Full-screen points dialog that shows the user's point balance and offers refresh, VIP,
 * advertisement, save and close actions. The constructor writes the balance into the label, builds
 * an endless rotation animator for the refresh icon, and gives each button an
 * IntegralDialogClickListener or IntegralCloseClickListener whose mode number selects the action.
 * Those listeners, and RewardObserver after a refresh, read and write this dialog's public fields:
 * points, rotateAnimator, listener, context and lifecycleOwner. The save action checks points, so
 * points and the tvNum label must be updated together.
 */
package app.dialog;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.lifecycle.LifecycleOwner;

import app.base.BaseBindingDialog;
import com.brameza.formatconver.R;
import com.brameza.formatconver.databinding.DialogIntegralBinding;
import com.brameza.formatconver.ui.activity.MixAudioActivity;

public final class GoldPopup extends BaseBindingDialog<DialogIntegralBinding> {
    public final Context context;
    public final LifecycleOwner lifecycleOwner;

    public final IntegralDialogListener listener;
    public final ObjectAnimator rotateAnimator;

    /**
     * Starts as the constructor argument; RewardObserver overwrites it with the server's reward
     * value, and the save action needs it to be at least 1.
     */
    public int points;

    public interface IntegralDialogListener {
        void onAdvertisement();

        void onSave();

        void onVip();
    }

    public GoldPopup(MixAudioActivity context, MixAudioActivity lifecycleOwner, int points, MixAudioActivity.MixAudioVipListener listener) {
        super(context, R.style.CommensCommentDialog);
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
        this.listener = listener;
        // Not cancelable, so back press does nothing; only the close, VIP and advertisement
        // buttons and a successful save dismiss it, never the refresh button.
        setCancelable(false);
        if (getWindow() != null) {
            // -1 is MATCH_PARENT for both width and height, and gravity 17 below is
            // Gravity.CENTER.
            getWindow().setLayout(-1, -1);
        }
        if (getWindow() != null) {
            getWindow().setGravity(17);
        }
        this.points = points;
        ((DialogIntegralBinding) this.binding).tvNum.setText("我的积分：" + points);
        // One full turn every 500 ms at constant speed, repeating forever (repeat count -1 is
        // INFINITE, repeat mode 1 is RESTART); it only runs once the refresh button starts it.
        this.rotateAnimator = ObjectAnimator.ofFloat(((DialogIntegralBinding) this.binding).ivUp, "rotation", 0.0f, 360.0f);
        ObjectAnimator objectAnimator = this.rotateAnimator;
        if (objectAnimator != null) {
            objectAnimator.setDuration(500);
        }
        ObjectAnimator objectAnimator2 = this.rotateAnimator;
        if (objectAnimator2 != null) {
            objectAnimator2.setInterpolator(new LinearInterpolator());
        }
        ObjectAnimator objectAnimator3 = this.rotateAnimator;
        if (objectAnimator3 != null) {
            objectAnimator3.setRepeatCount(-1);
        }
        ObjectAnimator objectAnimator4 = this.rotateAnimator;
        if (objectAnimator4 != null) {
            objectAnimator4.setRepeatMode(1);
        }
        ((DialogIntegralBinding) this.binding).llUpdate.setOnClickListener(new IntegralDialogClickListener(this, 0));
        ((DialogIntegralBinding) this.binding).ivClose.setOnClickListener(new IntegralCloseClickListener(this, 0));
        ((DialogIntegralBinding) this.binding).tvVip.setOnClickListener(new IntegralDialogClickListener(this, 1));
        ((DialogIntegralBinding) this.binding).tvAdvertisement.setVisibility(View.VISIBLE);
        ((DialogIntegralBinding) this.binding).tvAdvertisement.setOnClickListener(new IntegralCloseClickListener(this, 1));
        ((DialogIntegralBinding) this.binding).llSave.setOnClickListener(new IntegralDialogClickListener(this, 2));
    }
}
