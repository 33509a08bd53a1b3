/*
 * Handles two rotate-screen buttons: mode 0 toggles playback through the player, and any other
 * mode turns the preview 90 degrees clockwise.
 */
package app.ui.handlers;

import android.view.View;

import com.brameza.formatconver.databinding.ActivityVideoRatateBinding;
import com.brameza.formatconver.ui.activity.video.VideoRatateActivity;

import kotlin.jvm.internal.Intrinsics;
import cn.jzvd.Jzvd;

public final class RotateOptionListener implements View.OnClickListener {
    public final int mode;
    public final VideoRatateActivity activity;

    public RotateOptionListener(VideoRatateActivity vra, int mode) {
        this.mode = mode;
        this.activity = vra;
    }

    @Override
    public void onClick(View v) {
		if (mode == 0) {
			VideoRatateActivity vra = activity;
			Intrinsics.checkNotNullParameter(vra, "this$0");
			((ActivityVideoRatateBinding) vra.getBinding()).videoPlayer.togglePlayback();
		} else {
			VideoRatateActivity vra2 = activity;
			Intrinsics.checkNotNullParameter(vra2, "this$0");
			int i = vra2.rotation;
			// Steps 0 → 90 → 180 → 270 → 0. A negative angle left by RotateClickListener, such as
			// -180, simply rises to -90.
			if (i < 270) {
				vra2.rotation = i + 90;
			} else {
				vra2.rotation = 0;
			}
			Jzvd.setTextureViewRotation(vra2.rotation);
		}
    }
}
