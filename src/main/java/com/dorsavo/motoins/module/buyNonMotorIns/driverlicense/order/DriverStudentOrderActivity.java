/*
 * Hosts the student order list as three tabs over a ViewPager. Each tab is a
 * DriverStudentOrderFragment whose "type" argument equals its tab index. The title bar's back
 * arrow closes the screen.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.driverlicense.order;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.FragmentViewPagerAdapter;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 学员订单
 */

public class DriverStudentOrderActivity extends SwipeBackActivity {
    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    private FragmentViewPagerAdapter mFragmentViewPagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_student_order);
        ButterKnife.bind(this);

        initActionBar();
        initViews();
        initListener();
    }

    private void initActionBar() {
        mTitleBar.initTitleBarInfo("学员订单", R.drawable.arrow_left, -1, "", "");
    }

    //初始化视图
    private void initViews() {
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        titles.add("待接单");
        titles.add("驾考中");
        titles.add("已完成");
        // Titles and fragments are built in step, so tab i gets "type" i; for example, "驾考中" gets
        // type 1.
        for (int i = 0; i < titles.size(); i++) {
            DriverStudentOrderFragment fragment = new DriverStudentOrderFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", i);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        mFragmentViewPagerAdapter = new FragmentViewPagerAdapter(null, getSupportFragmentManager(),
                fragments, titles);
        mTabLayout.setBackgroundResource(R.color.white);
        mViewPager.setAdapter(mFragmentViewPagerAdapter);
        // setupWithViewPager runs after setAdapter, so the tabs are built from the adapter's
        // pages.
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.setCurrentItem(0);
        // Hides the tab strip only when a single page is built; the page count follows the titles
        // list.
        if (fragments.size() == 1) {
            mTabLayout.setVisibility(View.GONE);
        }
    }

    private void initListener() {
        mTitleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                // Only the left button has an action; it closes the screen.
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {
            }
        });
    }

}
