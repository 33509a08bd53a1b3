package com.dylanc.viewbinding.base;

import android.app.Activity;

import androidx.viewbinding.ViewBinding;

/**
 * Stands in for ViewBindingKTX's ActivityBinding (not served): an activity whose content view is
 * the binding named by its type argument.
 */
public interface ActivityBinding<VB extends ViewBinding> {

    VB getBinding();

    void setContentViewWithBinding(Activity activity);
}
