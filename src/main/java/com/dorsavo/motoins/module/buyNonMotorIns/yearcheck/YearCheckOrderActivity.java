/*
 * Hosts three annual-inspection order-list tabs in a swipe-back screen. Each tab is a
 * YearCheckOrderListFragment whose "type" argument picks the list it shows, and a TabLayout
 * mirrors a ViewPager that pages between the tabs. onCreate binds the views, sets the title bar,
 * builds the pager and wires the back button, in that order, because each later step uses fields
 * that ButterKnife.bind fills. A "event_bus_finish" message closes the screen.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.yearcheck;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.FragmentViewPagerAdapter;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.ArrayList;
import java.util.List;

public class YearCheckOrderActivity extends SwipeBackActivity {

    @BindView(R.id.title_bar)
    TitleBar mTitleBar;

    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;

    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_electric_car_order);
        ButterKnife.bind(this);
        initActionBar();
        initViews();
        initListener();
    }

    private void initActionBar() {
        mTitleBar.initTitleBarInfo("我的年检", R.drawable.arrow_left, -1, "", "");
    }

    private void initViews() {
        List<Fragment> fragmentList = new ArrayList<>();
        List<String> titleList = new ArrayList<>();
        titleList.add("全部");
        titleList.add("处理中");
        titleList.add("已完成");

        // Index i becomes the fragment's "type", so types 0, 1 and 2 line up with the titles All,
        // In progress and Completed at the same positions in titleList.
        for(int i = 0; i < 3; i++){
            Fragment fragment = new YearCheckOrderListFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", i);
            fragment.setArguments(bundle);
            fragmentList.add(fragment);
        }

        FragmentViewPagerAdapter fragmentAdapter = new FragmentViewPagerAdapter(null, getSupportFragmentManager(), fragmentList, titleList);

        mTabLayout.setBackgroundResource(R.color.white);
        mViewPager.setAdapter(fragmentAdapter);
        // Runs after setAdapter so the tabs are built from the adapter's pages and titles, which
        // keeps tab taps and swipes in step.
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.setCurrentItem(0);

        if (fragmentList.size() == 1) {
            mTabLayout.setVisibility(View.GONE);
        }
    }

    private void initListener() {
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

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onEventMainThread(MessageEvent event) {
        super.onEventMainThread(event);
        // Any other message is handled only by the superclass call above.
        if (event.getMessage().equals("event_bus_finish")) {
            finish();
        }
    }
}
