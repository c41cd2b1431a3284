/*
 * Serves fragments and their tab titles to a ViewPager through FragmentStatePagerAdapter. The item
 * count and the items are read from the two lists, which are held by reference.
 */
package com.dorsavo.motoins.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class FragmentViewPagerAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> mFragmentList;
    private List<String> mTitleList;

    public FragmentViewPagerAdapter(Context context, FragmentManager fm, List<Fragment> fragmentList, List<String> titleList) {
        super(fm);
        mFragmentList = fragmentList;
        mTitleList = titleList;
    }

    /**
     * The held lists are cleared and refilled in place, so the lists given to the constructor
     * change too. Passing those same lists in clears them first and leaves both empty. No
     * notifyDataSetChanged call is made here.
     */
    public void updateData(List<Fragment> fragmentList, List<String> titleList) {
        mFragmentList.clear();
        mFragmentList.addAll(fragmentList);
        mTitleList.clear();
        mTitleList.addAll(titleList);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Null titles give a null title. Otherwise, position must be within the title list's size.
        if (mTitleList != null) {
            return mTitleList.get(position);
        }
        return null;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

}
