package com.dylanc.viewbinding.base;

import android.app.Activity;

import androidx.viewbinding.ViewBinding;

/**
 * Stands in for ViewBindingKTX's ActivityBindingDelegate (not served): inflates the activity's
 * binding and makes its root the content view.
 */
public class ActivityBindingDelegate<VB extends ViewBinding> implements ActivityBinding<VB> {

    private VB binding;

    @Override
    public VB getBinding() {
        return binding;
    }

    @Override
    public void setContentViewWithBinding(Activity activity) {
        binding = ViewBindingUtil.inflateWithGeneric(activity, activity.getLayoutInflater());
        activity.setContentView(binding.getRoot());
    }
}
