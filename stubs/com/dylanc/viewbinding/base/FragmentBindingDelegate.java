package com.dylanc.viewbinding.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

/**
 * Stands in for ViewBindingKTX's FragmentBindingDelegate (not served): inflates the fragment's
 * binding each time its view is made.
 */
public class FragmentBindingDelegate<VB extends ViewBinding> implements FragmentBinding<VB> {

    private VB binding;

    @Override
    public VB getBinding() {
        if (binding == null) {
            throw new IllegalStateException("The property of binding has been destroyed.");
        }
        return binding;
    }

    @Override
    public View createViewWithBinding(Fragment fragment, LayoutInflater inflater, ViewGroup container) {
        binding = ViewBindingUtil.inflateWithGeneric(fragment, inflater, container, false);
        return binding.getRoot();
    }
}
