/*
 * Hosts the fee detail list in a swipe-back screen. startActivity passes the detail type and title
 * as intent extras. onCreate reads them, fills the title bar with the default "费用明细" when the
 * title is empty, and attaches a ViewPager whose adapter always yields one FeeDetailFragment
 * carrying that type. The tab strip is hidden because there is only one page.
 */
package com.dorsavo.motoins.module.me.myMoneyPocket.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.PagerSlidingTabStrip;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

public class MoneyDetailTabHostActivity extends SwipeBackActivity {

    private PagerSlidingTabStrip mTabs;
    private ViewPager viewPager;
    private ViewPagerAdapter mAdapter;
    private String title;

    private int selectTabTextColor;
    private int unSelectTabTextColor;

    private TitleBar mTitleBar;

    private String getType;

    /**
     * 启动费用明细页
     *
     * @param activity
     * @param getType  明细类型
     * @param title    标题
     */
    public static void startActivity(Activity activity, String getType,
                                     String title) {
        // The extra keys "getType" and "title" must match the ones onCreate reads. A null getType
        // would later make FeeDetailFragment throw when it compares the type.
        Intent intent = new Intent(activity, MoneyDetailTabHostActivity.class);
        intent.putExtra("getType", getType);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_money_detail);

        title = getIntent().getStringExtra("title");
        getType = getIntent().getStringExtra("getType");
        selectTabTextColor = getResources().getColor(R.color.base_color);
        unSelectTabTextColor = getResources().getColor(R.color.gray_color);

        mTitleBar = (TitleBar) findViewById(R.id.title_bar);
        // A back arrow on the left, no right icon (-1) and empty right text. A tap on the left
        // button finishes the activity.
        mTitleBar.initTitleBarInfo(
                TextUtils.isEmpty(title) ? "费用明细" : title,
                R.drawable.arrow_left, -1, "", "");

        mTabs = (PagerSlidingTabStrip) findViewById(R.id.tabs);
        viewPager = (ViewPager) findViewById(R.id.pager);
        mAdapter = new ViewPagerAdapter(getSupportFragmentManager());

        viewPager.setAdapter(mAdapter);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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

        // 设置点击监听
        mTitleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View leftView) {
                finish();
            }

            @Override
            public void onRightButtonClick(View rightView) {

            }
        });

        // With a single page there is nothing to switch between, so the tab strip is never shown.
        mTabs.setVisibility(View.GONE);
    }

    private class ViewPagerAdapter extends FragmentPagerAdapter {


        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // 费用明细列表
            Fragment fragment = new FeeDetailFragment();
            Bundle bundle = new Bundle();
            bundle.putString("getType", getType);
            fragment.setArguments(bundle);

            return fragment;
        }

        @Override
        public int getCount() {
            // Fixed at one page, so getItem is only ever asked for position 0.
            return 1;
        }
    }
}
