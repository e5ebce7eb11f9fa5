/*
 * Serves a ViewPager its pages from a fragment list the caller passes in, so the page count and
 * order follow that list.
 */
package com.bravalio.redcoral.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * One page per question fragment, in list order.
 */
public class AnswerVpAdapter extends FragmentPagerAdapter {

    /**
     * This is the caller's list itself, not a copy; after changing it, notifyDataSetChanged must
     * run for the pager to see the new count.
     */
    private List<Fragment> fragments;

    public AnswerVpAdapter(FragmentManager fm, List<Fragment> fragments) {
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
}
