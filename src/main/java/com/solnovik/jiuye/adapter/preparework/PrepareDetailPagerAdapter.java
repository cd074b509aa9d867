/*
 * Pages a caller-built list of fragments and names the first two tabs as video mode and audio
 * mode.
 */
package com.solnovik.jiuye.adapter.preparework;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class PrepareDetailPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;

    public PrepareDetailPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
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
        String title;
        // Positions 0 and 1 get the video and audio titles. From position 2 on, the title falls
        // back to the base PagerAdapter, which returns null by default.
        switch (position) {
            case 0:
                title = "视频模式";
                break;
            case 1:
                title = "音频模式";
                break;
            default:
                return super.getPageTitle(position);
        }
        return title;
    }
}
