package com.dylanc.viewbinding.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

/**
 * Stands in for ViewBindingKTX's FragmentBinding (not served): a fragment whose view is the
 * binding named by its type argument.
 */
public interface FragmentBinding<VB extends ViewBinding> {

    VB getBinding();

    View createViewWithBinding(Fragment fragment, LayoutInflater inflater, ViewGroup container);
}
