package com.dorsavo.motoins.module.share.myShare.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The pager adapter of adapter.FragmentViewPagerAdapter, taking the tab titles as an array.
 */
public class FragmentViewPagerAdapter extends com.dorsavo.motoins.adapter.FragmentViewPagerAdapter {

    public FragmentViewPagerAdapter(FragmentManager fm, List<Fragment> fragmentList, String[] titles) {
        super(null, fm, fragmentList, titles == null ? null : new ArrayList<>(Arrays.asList(titles)));
    }
}
