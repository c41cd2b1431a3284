/*
 * Bottom-anchored, full-width date picker whose three pages (by year, by month, by day) sit in a
 * ViewPager with a tab strip. The intent's index picks the opening page, and its time string goes
 * only to that page's fragment; the other two start at today in their own format. Switching pages
 * recolours the tabs and resizes the pager. The screen closes itself when an "event_bus_finish"
 * message arrives.
 */
package com.dorsavo.motoins.module.me.wallet;

import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.databinding.ActivityWalletDateSelectBinding;
import com.dorsavo.motoins.module.share.myShare.adapter.FragmentViewPagerAdapter;
import com.dorsavo.motoins.util.DateUtil;
import com.dorsavo.motoins.util.DensityUtil;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的钱包--日期选择
 */
public class MyWalletDateSelectActivity extends SwipeBackActivity {

    /**
     * Page position, where 0 is year, 1 is month and 2 is day; it must stay in step with the order
     * in which intViews adds the fragments.
     */
    private int mPageIndex = 0;
    private String[] mSubFragments;
    private List<Fragment> mFragments;
    private ActivityWalletDateSelectBinding mBinding;
    private FragmentViewPagerAdapter mAdapter;
    private String mTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(mActivity, R.layout.activity_wallet_date_select);

        // Makes the window full width, as tall as its content and anchored to the bottom edge.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(attributes);

        // The page listener is added before intViews sets the adapter and the current page, so it
        // is already in place when the opening page is chosen.
        getIntentData();
        initListener();
        intViews();
    }

    private void getIntentData() {
        // Without an index extra the month page opens; a missing time extra is passed on as null.
        mPageIndex = getIntent().getIntExtra("index", 1);
        mTime = getIntent().getStringExtra("time");
    }

    /**
     * 初始化布局
     */
    private void intViews() {
        mSubFragments = new String[]{"按年", "按月", "按日"};
        mFragments = new ArrayList<>();

        // 按年
        Fragment yearFragment = new MyWalletDateSelectYearFragment();
        Bundle yearBundle = new Bundle();
        // Only the opening page's fragment receives the caller's time. For example, with index 1
        // the month page gets it, while the year and day pages get today formatted as yyyy and
        // yyyy-MM-dd.
        if (mPageIndex == 0) {
            yearBundle.putString("time", mTime);
        } else {
            yearBundle.putString("time", DateUtil.getCurrentDate("yyyy"));
        }
        yearFragment.setArguments(yearBundle);
        mFragments.add(yearFragment);

        // 按月
        Fragment monthFragment = new MyWalletDateSelectMonthFragment();
        Bundle monthBundle = new Bundle();
        if (mPageIndex == 1) {
            monthBundle.putString("time", mTime);
        } else {
            monthBundle.putString("time", DateUtil.getCurrentDate("yyyy-MM"));
        }
        monthFragment.setArguments(monthBundle);
        mFragments.add(monthFragment);

        // 按日
        Fragment dayFragment = new MyWalletDateSelectDayFragment();
        Bundle dayBundle = new Bundle();
        if (mPageIndex == 2) {
            dayBundle.putString("time", mTime);
        } else {
            dayBundle.putString("time", DateUtil.getCurrentDate("yyyy-MM-dd"));
        }
        dayFragment.setArguments(dayBundle);
        mFragments.add(dayFragment);

        mAdapter = new FragmentViewPagerAdapter(getSupportFragmentManager(), mFragments, mSubFragments);
        mBinding.mViewPager.setAdapter(mAdapter);
        mBinding.mPagerTab.setSelectTextBold(true);
        mBinding.mPagerTab.setViewPager(mBinding.mViewPager);
        mBinding.mViewPager.setCurrentItem(mPageIndex);

        // Applied directly as well as from the listener, so the tab colours and pager height are
        // also right when the opening index is 0 and the pager reports no page change.
        mBinding.mPagerTab.setSelectTabTextColor(mPageIndex, getResources().getColor(R.color.color_333333), getResources().getColor(R.color.color_9e9e9e));

        changeViewPagerStyle(mPageIndex);
    }

    /**
     * 设置页面切换监听
     */
    private void initListener() {
        mBinding.mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mPageIndex = position;

                mBinding.mPagerTab.setSelectTabTextColor(position, getResources().getColor(R.color.color_333333), getResources().getColor(R.color.color_9e9e9e));

                changeViewPagerStyle(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 改变ViewPager的高度
     */
    private void changeViewPagerStyle(int position) {
        // The cast assumes the pager's parent is a LinearLayout; any other parent throws
        // ClassCastException here.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mBinding.mViewPager.getLayoutParams();

        // Heights grow with the page: 30, 35 and 40 percent of the screen height, truncated to
        // int, so a 2000 px screen gives 600, 700 and 800 px; any position above 1 takes the 40
        // percent branch.
        if (position == 0) {
            params.height = (int) (DensityUtil.getScreenHeight(mActivity) * 0.3);
        } else if (position == 1) {
            params.height = (int) (DensityUtil.getScreenHeight(mActivity) * 0.35);
        } else {
            params.height = (int) (DensityUtil.getScreenHeight(mActivity) * 0.4);
        }

        mBinding.mViewPager.setLayoutParams(params);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onEventMainThread(MessageEvent messageEvent) {
        super.onEventMainThread(messageEvent);
        // Finishes only on the "event_bus_finish" message, after the base class has handled the
        // event.
        if (messageEvent.getMessage().equals("event_bus_finish")) {
            finish();
        }
    }
}
