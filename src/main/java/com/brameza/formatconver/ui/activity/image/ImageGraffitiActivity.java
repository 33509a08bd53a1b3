/*
 * Sets up a full-screen window with a transparent status bar. Listeners and task refresh are
 * empty, and state restore only delegates to the superclass.
 */
package com.brameza.formatconver.ui.activity.image;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.Window;

import app.base.BaseBindingActivity;

import com.brameza.formatconver.databinding.ActivityImageGraffitiBinding;

public final class ImageGraffitiActivity extends BaseBindingActivity<ActivityImageGraffitiBinding> {
    @Override
    @SuppressLint("MissingInflatedId")
    public final void initView() {
        Window window = this.getWindow();
        // The later setSystemUiVisibility call replaces these flags rather than adding to them,
        // and color 0 makes the status bar transparent.
        window.getDecorView().setSystemUiVisibility(1280);
        this.getWindow().setStatusBarColor(0);
        this.getWindow().getDecorView().setSystemUiVisibility(9216);
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onRestoreInstanceState(savedInstanceState, persistentState);
    }

    @Override
    public final void initListeners() {
    }

    @Override
    public final void refreshTaskStatus() {
    }
}
