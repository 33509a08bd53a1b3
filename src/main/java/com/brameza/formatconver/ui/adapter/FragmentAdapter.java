/*
 * Subclasses FragmentPagerAdapter with a protected no-argument constructor, state saving and
 * restoring that do nothing, and item positions that are always reported as gone.
 */
package com.brameza.formatconver.ui.adapter;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

public class FragmentAdapter extends FragmentPagerAdapter {
    @Override
    public final int getCount() {
        throw null;
    }

    @Override
    public final Fragment getItem(int position) {
        throw null;
    }

    @Override
    public final void restoreState(@Nullable Parcelable state, @Nullable ClassLoader loader) {
    }

    @Nullable
    @Override
    public final Parcelable saveState() {
        // Returning null means no adapter state is kept for a later restoreState.
        return null;
    }

    @Override
    public final int getItemPosition(@NonNull Object object) {
        // POSITION_NONE tells the pager that no item keeps its position, so it drops the page when
        // the data set changes.
        return POSITION_NONE;
    }

    @Nullable
    @Override
    public final CharSequence getPageTitle(int position) {
        throw null;
    }

    protected FragmentAdapter() {
        super(null);
    }
}
