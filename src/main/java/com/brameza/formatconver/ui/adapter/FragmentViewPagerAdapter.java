/*
 * Backs a ViewPager2 with ready-made fragments: createFragment returns the instance stored at that
 * index instead of building a new one, and the page count is the list's size.
 */
package com.brameza.formatconver.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * The pages of a ViewPager2, one fragment each, in the order given.
 */
public class FragmentViewPagerAdapter extends FragmentStateAdapter {
    /**
     * Kept as given, so a change to the list after setup changes what the pager finds at each
     * index.
     */
    private final List<Fragment> fragments;

    public FragmentViewPagerAdapter(@NonNull FragmentActivity activity, @NonNull List<Fragment> fragments) {
        super(activity);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
