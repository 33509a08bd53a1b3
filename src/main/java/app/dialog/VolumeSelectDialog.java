/*
 * Bottom-anchored volume picker: the window is full width, has no decor padding and uses the
 * BottomDialog animation style. The seek bar drives the state, since VolumeSeekListener copies
 * each change into volume and the label. The close and complete views go to shared handlers with
 * code 13.
 */
package app.dialog;

import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import app.audio.CloseClickListener;
import app.audio.convert.AudioFormatVolumeListener;
import app.base.BaseBindingDialog;
import app.video.listeners.DialogClickListener;
import com.brameza.formatconver.R;
import com.brameza.formatconver.databinding.DialogVolBinding;
import com.brameza.formatconver.ui.activity.audio.AudioFormatActivity;
import kotlin.jvm.internal.Intrinsics;

public final class VolumeSelectDialog extends BaseBindingDialog<DialogVolBinding> {
    public static final int INIT_FLAG;
    public final VolumeCallback listener;
    public Integer volume;

    static {
        INIT_FLAG = 0;
    }

    /**
     * num must not be null; it is checked before use and becomes the starting progress.
     */
    public VolumeSelectDialog(@NonNull AudioFormatActivity activity, Integer num, AudioFormatVolumeListener listener) {
        super(activity, R.style.dialogStyle);
        this.listener = listener;
        // Holds 100 until the seek bar reports a change; if num equals the bar's current progress,
        // no change is reported and 100 stays.
        this.volume = 100;
        setCancelable(true);
        Window window = getWindow();
        if (window != null) {
            window.setLayout(-1, -2);
        }
        Window window2 = getWindow();
        if (window2 != null) {
            window2.setWindowAnimations(R.style.BottomDialog);
        }
        Window window3 = getWindow();
        if (window3 != null) {
            View decorView = window3.getDecorView();
            if (decorView != null) {
                // Zero decor padding lets the content reach the window edges.
                decorView.setPadding(0, 0, 0, 0);
            }
        }
        Window window4 = getWindow();
        if (window4 != null) {
            window4.setGravity(80);
        }
        // Registered before setProgress so the starting value reaches the label and the volume
        // field.
        binding.sbVolume.setOnSeekBarChangeListener(new VolumeSeekListener(this));
        ProgressBar sbVolume = binding.sbVolume;
        Intrinsics.checkNotNull(num);
        sbVolume.setProgress(num.intValue());
        binding.viewClose.setOnClickListener(new CloseClickListener(this, 13));
        binding.tvComplete.setOnClickListener(new DialogClickListener(this, 13));
    }

    public interface VolumeCallback {
        void onValueChanged(int volume);
    }
}
