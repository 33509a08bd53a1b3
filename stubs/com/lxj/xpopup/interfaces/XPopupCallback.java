package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

/**
 * Stands in for XPopup's XPopupCallback (not served): told when a popup has been shown and when
 * it has been dismissed.
 */
public interface XPopupCallback {

    void onShow(BasePopupView popupView);

    void onDismiss(BasePopupView popupView);
}
