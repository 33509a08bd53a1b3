/*
 * Declares a RecyclerView.ViewHolder subclass with only a protected no-argument constructor.
 */
package com.brameza.formatconver.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

public class ImageHolder extends RecyclerView.ViewHolder {
    protected ImageHolder() {
        super(null);
    }
}
