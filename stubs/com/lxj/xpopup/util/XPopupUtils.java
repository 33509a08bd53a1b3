package com.lxj.xpopup.util;

import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

/**
 * Stands in for XPopup's XPopupUtils (not served): the one helper the app calls.
 */
public final class XPopupUtils {

    private XPopupUtils() {
    }

    /** Height of the app's window area on the display, in pixels. */
    public static int getAppHeight(Context context) {
        Point size = new Point();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getSize(size);
        return size.y;
    }
}
