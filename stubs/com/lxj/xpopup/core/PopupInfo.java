package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.interfaces.XPopupCallback;

/**
 * Stands in for XPopup's PopupInfo (not served): the settings a popup is shown with.
 */
public class PopupInfo {
    /** The view a part-shadow popup opens against. */
    public View atView;
    public Boolean isDismissOnTouchOutside = true;
    public Boolean isDismissOnBackPressed = true;
    public boolean isDestroyOnDismiss = false;
    public boolean enableDrag = true;
    public boolean isThreeDrag = false;
    public int popupHeight;
    public int maxHeight;
    public XPopupCallback xPopupCallback;
}
