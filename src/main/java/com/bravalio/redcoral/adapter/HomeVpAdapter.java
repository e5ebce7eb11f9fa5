/*
 * Feeds the home ViewPager and its TabLayout: the page count and the pages come from the fragment
 * list, and each tab title comes from the titles list at the same index.
 */
package com.bravalio.redcoral.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * The home column pages; titles.get(i) names page i for the TabLayout.
 */
public class HomeVpAdapter extends FragmentStatePagerAdapter {

    private List<String> titles;
    private List<Fragment> fragments;

    public HomeVpAdapter(FragmentManager fm, List<String> titles, List<Fragment> fragments) {
        super(fm);
        this.titles = titles;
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

    /**
     * The position runs up to getCount, which is the fragment count, so titles must have at least
     * as many entries or this throws IndexOutOfBoundsException.
     */
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
