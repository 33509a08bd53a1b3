/*
 * Wraps a CoordinatorLayout root and one required FrameLayout child found by resource id. inflate
 * inflates a fixed layout, may add it to a parent, and passes it to bind. bind checks the single
 * child and constructs the binding.
 */
package com.brameza.formatconver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import util.ToastHolder;

public final class ActivityThirdPartyBinding implements ViewBinding {
    private final CoordinatorLayout rootView;
    public final FrameLayout viewd;

    private ActivityThirdPartyBinding(CoordinatorLayout rootView, FrameLayout viewd) {
        this.rootView = rootView;
        this.viewd = viewd;
    }

    @Override // androidx.viewbinding.ViewBinding
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    public static ActivityThirdPartyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityThirdPartyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131492969, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityThirdPartyBinding bind(View rootView) {
        int id = 2131297466;
        FrameLayout viewd = (FrameLayout) ToastHolder.findView(2131297466, rootView);
        if (viewd != null) {
            // The root is cast to CoordinatorLayout only after the child lookup succeeds. A root
            // of another class then fails with ClassCastException, not the missing-view exception.
            return new ActivityThirdPartyBinding((CoordinatorLayout) rootView, viewd);
        }
        // A null lookup throws NullPointerException naming id via getResourceName; this is the
        // only failure path for a missing child.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
