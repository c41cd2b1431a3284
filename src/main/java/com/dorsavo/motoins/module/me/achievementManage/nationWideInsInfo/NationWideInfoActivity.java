/*
 * Hosts one NationWideInfoFragment in a ViewPager, under a title built from the "userName" and
 * "areaName" intent extras. The static startActivity packs user id, names, area number and date
 * into the intent, and the fragment reads them back from its activity's intent. onCreate runs
 * init, findViews, setViews and setListener in that order, because setViews and setListener use
 * the views that findViews looks up. The tab strip is hidden but still bound to the pager and
 * recolored on page changes.
 */
package com.dorsavo.motoins.module.me.achievementManage.nationWideInsInfo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.FragmentViewPagerAdapter;
import com.dorsavo.motoins.util.PopWindowUtil;
import com.dorsavo.motoins.widget.PagerSlidingTabStrip;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.ArrayList;
import java.util.List;

public class NationWideInfoActivity extends SwipeBackActivity {

    private TitleBar mTitleBar;
    private ViewPager mViewPager;
    private PagerSlidingTabStrip tabs;
    private PopWindowUtil mPopWindowUtil;
    private List<Fragment> mFragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nation_wide_info);
        // The calls must stay in this order: setViews and setListener dereference fields assigned
        // by findViews.
        init();
        findViews();
        setViews();
        setListener();
    }

    private void init() {
        mPopWindowUtil = new PopWindowUtil(this);
    }

    private void findViews() {
        mTitleBar = (TitleBar) findViewById(R.id.mTitleBar);
        mViewPager = (ViewPager) findViewById(R.id.mViewPager);
        tabs = (PagerSlidingTabStrip) findViewById(R.id.tabs);
    }

    private void setViews() {
        // The strip is hidden, yet the calls below still bind it to the pager and set its colors.
        tabs.setVisibility(View.GONE);
        // If either extra is absent, getStringExtra returns null and string concatenation puts the
        // text "null" into the title.
        mTitleBar.initTitleBarInfo(getIntent().getStringExtra("userName") + getIntent().getStringExtra("areaName") + "出单统计", R.drawable.arrow_left, -1, "", "");
        final int selectTabTextColor = mActivity.getResources().getColor(R.color.base_color);
        final int unSelectTabTextColor = mActivity.getResources().getColor(R.color.gray_color);
        // This must run before the adapter is created, because the adapter receives mFragments.
        initFragmentList();
        // One title per fragment, so this list and mFragments both hold a single entry.
        List<String> list = new ArrayList<String>();
        list.add("摩托车");
        mViewPager.setAdapter(new FragmentViewPagerAdapter(mActivity,mActivity.getSupportFragmentManager(), mFragments, list));
        // With only one page, a limit of 3 keeps every page attached.
        mViewPager.setOffscreenPageLimit(3);
        tabs.setTabBackground(R.drawable.background_pager_tab);
        tabs.setViewPager(mViewPager);
        // ViewPager does not call onPageSelected for the initial page, so tab 0 is colored here by
        // hand.
        tabs.setSelectTabTextColor(0, selectTabTextColor, unSelectTabTextColor);


        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageSelected(int position) {
                tabs.setSelectTabTextColor(position, selectTabTextColor, unSelectTabTextColor);
            }
        });
    }

    private void initFragmentList() {
        // Clearing first keeps repeated calls from adding a second fragment.
        mFragments.clear();
        NationWideInfoFragment nationWideInfoFragment = new NationWideInfoFragment();
        mFragments.add(nationWideInfoFragment);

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

    /**
     * The extra keys must match what NationWideInfoFragment.init reads back: an int "userId", a
     * long "date" formatted as epoch milliseconds, and a non-null "areaNo".
     */
    public static void startActivity(FragmentActivity mContext, int userId, String userName, String areaNo, String areaName, long date) {
        Intent intent = new Intent(mContext, NationWideInfoActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("userName", userName);
        intent.putExtra("areaNo", areaNo);
        intent.putExtra("areaName", areaName);
        intent.putExtra("date", date);
        mContext.startActivity(intent);
    }
}
