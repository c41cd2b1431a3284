/*
 * Hosts two swipeable tabs, share packets and other packets, and is opened from the summary screen
 * for on-the-way packets. onCreate sets the layout, binds the views by id and sets the title. It
 * then builds both fragments and wires them to the tab strip, and each fragment gets this
 * activity's intent extras as its arguments. An event carrying the finish message closes the
 * screen.
 */
package com.dorsavo.motoins.module.me.redEnvelope;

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
import com.dorsavo.motoins.widget.ScrollableViewPager;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的红包（包含分享红包与其他红包）
 */
public class MyRedEnvelopeDetailTabActivity extends SwipeBackActivity {

    /**
     * Fields bound by ButterKnife are package-visible, not private, so that the binder class in
     * this package can assign them.
     */
    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.tab_layout)
    TabLayout mTab;
    @BindView(R.id.view_pager)
    ScrollableViewPager mViewPager;
    List<Fragment> mFragmentList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order_list);
        // Binding must come after setContentView, since the views are looked up in the layout just
        // set.
        ButterKnife.bind(this);
        getIntentDatas();
        initActionBar();
        initViews();
        initListener();
    }

    /**
     * 初始化actionbar
     */
    private void initActionBar() {
        mTitleBar.initTitleBarInfo("我的红包", R.drawable.arrow_left, -1, "", "");
    }

    /**
     * 初始化视图
     */
    private void initViews() {
        mFragmentList = new ArrayList<>();
        List<String> mTabLabels = new ArrayList<>();
        mTabLabels.add("分享红包");
        mTabLabels.add("其他红包");

        Fragment shareFragment = new RedEnvelopeDetailShareFragment();
        // Passes this intent's extras, such as the type and name from the summary screen, on to
        // the fragment.
        shareFragment.setArguments(getIntent().getExtras());
        mFragmentList.add(shareFragment);

        Fragment otherFragment = new RedEnvelopeDetailOtherFragment();
        otherFragment.setArguments(getIntent().getExtras());
        mFragmentList.add(otherFragment);

        // Fragments and labels go in as parallel lists, so their order must match: index 0 is the
        // share tab and index 1 is the other tab.
        FragmentViewPagerAdapter adapter = new FragmentViewPagerAdapter(null, getSupportFragmentManager(), mFragmentList, mTabLabels);
        mTab.setBackgroundResource(R.color.white);
        mViewPager.setAdapter(adapter);
        // setupWithViewPager runs after setAdapter, so the tabs are built from the adapter's
        // pages.
        mTab.setupWithViewPager(mViewPager);
        mViewPager.setCurrentItem(0);
    }

    /**
     * 处理监听事件
     */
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

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 获取intent参数
     */
    private void getIntentDatas() {

    }


    // EventBus//////////////////////////////////////////////////////////////////////////////////////////////////////////////
    @Override
    public void onEventMainThread(MessageEvent event) {
        // Calls the base handler first, then finishes on the finish message; other messages are
        // left to the base class.
        super.onEventMainThread(event);

        if (event.getMessage().equals("event_bus_finish")) {
            finish();
        }
    }

}
