/*
 * Feeds a ViewPager from two lists the caller fills: fragments in page order and optional titles,
 * which getPageTitle reads at the same position.
 */
package com.talvitor.server.ctsea.function.home;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public final class MainPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> mFragmentList = new ArrayList<>();
    private final List<String> mTitleList = new ArrayList<>();

    public final void addFragment(Fragment fragment) {
        this.mFragmentList.add(fragment);
    }

    public final void addFragment(int i, Fragment fragment) {
        this.mFragmentList.add(i, fragment);
    }

    public final void addPageTitle(String str) {
        this.mTitleList.add(str);
    }

    @Override
    public long getItemId(int i) {
        // Ids come from the fragment's hashCode, so a fragment inserted with addFragment(i, ...)
        // keeps its id when the positions after it shift.
        return (long) this.mFragmentList.get(i).hashCode();
    }

    @Override
    public Fragment getItem(int i) {
        return this.mFragmentList.get(i);
    }

    @Override
    public int getCount() {
        return this.mFragmentList.size();
    }

    public final int indexOf(Fragment fragment) {
        return this.mFragmentList.indexOf(fragment);
    }

    @Override
    public CharSequence getPageTitle(int i) {
        // Once any title has been added, there must be one for every position the pager asks
        // about, or get throws IndexOutOfBoundsException.
        return this.mTitleList.isEmpty() ? "" : this.mTitleList.get(i);
    }

    public MainPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager, 1);
    }
}
