/*
 * Serves a caller-built list of fragments to a view pager, taking each tab title from a parallel
 * array at the same index.
 */
package com.solnovik.jiuye.adapter.message;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class TrainingPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    private String[] titles;

    public TrainingPagerAdapter(FragmentManager fragmentManager, List<Fragment> fragments, String[] titles) {
        super(fragmentManager);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are matched to fragments by position, so the array needs at least as many entries
        // as the fragment list. A shorter array throws ArrayIndexOutOfBoundsException when the tab
        // strip asks for a missing title.
        return titles[position];
    }
}
