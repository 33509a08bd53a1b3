package com.brameza.formatconver.ui.activity.audio;

import com.brameza.formatconver.databinding.ActivityAudioMultiTypeBinding;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.XPopupCallback;

/**
 * Turns the title's arrow up while the source popup is open and back down once it closes.
 */
public final class AudioMultiTypeSettingsListener implements XPopupCallback {
    private final AudioMultiTypeActivity activity;

    public AudioMultiTypeSettingsListener(AudioMultiTypeActivity activity) {
        this.activity = activity;
    }

    /**
     * Rotating by 180 points the arrow up. onDismiss puts it back to 0, so the arrow follows every
     * open and close of the popup.
     */
    @Override
    public void onShow(BasePopupView popupView) {
        ((ActivityAudioMultiTypeBinding) activity.getBinding()).ivUp.setRotation(180f);
    }

    @Override
    public void onDismiss(BasePopupView popupView) {
        ((ActivityAudioMultiTypeBinding) activity.getBinding()).ivUp.setRotation(0f);
    }
}
