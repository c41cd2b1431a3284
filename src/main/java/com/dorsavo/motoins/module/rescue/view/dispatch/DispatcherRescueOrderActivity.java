/*
 * Shows rescue orders in tabs, each a DispatcherRescueOrderFragment told which orders to list
 * through its "getType" argument. A merchant id of -1 leaves only the ended tab and hides the tab
 * bar; otherwise the pending and in-progress tabs come first. The "openGetType" extra picks the
 * tab shown first.
 */
package com.dorsavo.motoins.module.rescue.view.dispatch;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.FragmentViewPagerAdapter;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 救援处理中心订单列表
 * foursId 为 -1 时隐藏待处理和进行中订单列表，
 * 只有已结束订单列表；
 */

public class DispatcherRescueOrderActivity extends SwipeBackActivity {
    private TitleBar mTitleBar;
    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    private FragmentViewPagerAdapter mFragmentViewPagerAdapter;
    private String openGetType;
    private int foursId;

    /**
     * These values are passed to the fragments as "getType" and matched against the "openGetType"
     * extra.
     */
    public static final String NEED_DEALING = "NEADDISPATCH";//待处理
    public static final String IN_PROGRESS = "RESCUEING";//进行中
    public static final String END = "end";//已结束

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_tainer_rescue_order);
        init();
        findViews();
        setViews();
        setListener();
    }

    private void init() {
        foursId = CommonUtils.getMerchantId(mActivity);
        // May be absent, since startActivity below sets no such extra, so that path opens the
        // first tab.
        openGetType = getIntent().getStringExtra("openGetType");
    }

    private void findViews() {
        mTitleBar = (TitleBar) findViewById(R.id.title_bar);
        mTabLayout = (TabLayout) findViewById(R.id.tab_layout);
        mViewPager = (ViewPager) findViewById(R.id.view_pager);
    }

    private void setViews() {
        mTitleBar.initTitleBarInfo("救援处理中心", R.drawable.arrow_left, -1, "", "");
        List<Fragment> fragmentList = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        // A merchant id of -1 skips the pending and in-progress tabs, so the list holds either one
        // fragment or three.
        if (foursId != -1) {
            Fragment confirmNotDeal = new DispatcherRescueOrderFragment();
            Bundle confirmNotDealBundle = new Bundle();
            confirmNotDealBundle.putString("getType", NEED_DEALING);
            confirmNotDeal.setArguments(confirmNotDealBundle);
            fragmentList.add(confirmNotDeal);
            titles.add("待处理");

            Fragment inProgress = new DispatcherRescueOrderFragment();
            Bundle inProgressBundle = new Bundle();
            inProgressBundle.putString("getType", IN_PROGRESS);
            inProgress.setArguments(inProgressBundle);
            fragmentList.add(inProgress);
            titles.add("进行中");
        }
        Fragment end = new DispatcherRescueOrderFragment();
        Bundle endBundle = new Bundle();
        endBundle.putString("getType", END);
        end.setArguments(endBundle);
        fragmentList.add(end);
        titles.add("已结束");
        mFragmentViewPagerAdapter = new FragmentViewPagerAdapter(null, getSupportFragmentManager(), fragmentList, titles);
        mTabLayout.setBackgroundResource(R.color.white);
        mViewPager.setAdapter(mFragmentViewPagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        // Picks the tab whose "getType" equals openGetType, otherwise 0. With three tabs and
        // "RESCUEING" the pager opens at index 1; a null openGetType never matches and leaves 0.
        int currentItem = 0;
        for (int i = 0; i < fragmentList.size(); i++) {
            if (fragmentList.get(i).getArguments().getString("getType").equals(openGetType)) {
                currentItem = i;
            }
        }
        mViewPager.setCurrentItem(currentItem);
        // A single tab needs no tab bar.
        if (fragmentList.size() == 1) {
            mTabLayout.setVisibility(View.GONE);
        }
    }

    private void setListener() {
        mTitleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {

            }
        });
    }

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, DispatcherRescueOrderActivity.class);
        // NEW_TASK lets a non-activity context start this screen, and SINGLE_TOP reuses an
        // instance already on top instead of stacking another.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }
}
