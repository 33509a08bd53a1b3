/*
 * Runs once the rename dialog for a finished GIF reports completion. It broadcasts a refresh of
 * the converted image list, opens ImgShowActivity on the output file with its bare name, then
 * finishes ImgGifActivity so the new screen takes its place.
 */
package com.brameza.formatconver.ui.activity.image;

import app.ui.CommonUtils;
import app.common.LiveEventBus;
import app.common.RenameDialogController;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class GifFinishListener implements RenameDialogController.ScanListener {
    public final ImgGifActivity activity;
    public final String path;

    public GifFinishListener(ImgGifActivity imgGifActivity, String str) {
        this.activity = imgGifActivity;
        this.path = str;
    }

    @Override
    public void onFinished() {
        LiveEventBus.getOrCreate("REFRESH_IMG_CONVER").postValue("REFRESH_IMG_CONVER");
        int i = ImgShowActivity.DEFAULT_POSITION;

        String str = this.path;
        Intrinsics.checkNotNullParameter(str, "pathandname");
        // If the path lacks a "/" or a ".", the name falls back to an empty string instead of
        // throwing.
        int slashIndex = str.lastIndexOf("/");
        int dotIndex = str.lastIndexOf(".");
        // file name between the last "/" and the last "."
        String name = (slashIndex == -1 || dotIndex == -1) ? "" : CommonUtils.checkedSubstring(slashIndex, 1, str, dotIndex, "substring(...)");

        ImgShowActivity.Companion.start(this.activity, str, name);
        this.activity.finish();
    }
}
