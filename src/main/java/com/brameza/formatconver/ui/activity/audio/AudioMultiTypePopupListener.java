/*
 * Forwards the source index picked in the popup to AudioMultiTypeActivity.showSource, which
 * switches the page, the title and the sort event together.
 */
package com.brameza.formatconver.ui.activity.audio;

import com.brameza.formatconver.view.BottomAudioTypePopup;

/**
 * The source picked in the title's popup.
 */
public final class AudioMultiTypePopupListener implements BottomAudioTypePopup.OnTypeSelectedListener {
    private final AudioMultiTypeActivity activity;

    public AudioMultiTypePopupListener(AudioMultiTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTypeSelected(int type) {
        activity.showSource(type);
    }
}
