/*
 * Shows merchant order information as three tabbed pages, each a MerchantOrderInfoFragment.
 * startActivity packs a user id, a name, a chosen date and an admin flag into the Intent. init
 * reads the extras back, findViews and setViews build the title, pager and tab strip, and
 * setListener wires the back arrow. Each fragment receives only its page index, 0 to 2, through
 * its arguments. On every page change the tab strip recolors the selected title.
 */
package com.dorsavo.motoins.module.me.merchantOrderInfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.FragmentViewPagerAdapter;
import com.dorsavo.motoins.widget.PagerSlidingTabStrip;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MerchantOrderInfoActivity extends SwipeBackActivity {
    private TitleBar mTitleBar;
    private ViewPager mViewPager;
    private PagerSlidingTabStrip tabs;
    /**
     * Read from the "userId" extra and set to -1 when the extra is absent.
     */
    private int userId;
    private String name;
    private long mUserChooseDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchant_order_info);

        init();
        findViews();
        setViews();
        setListener();
    }


    private void init() {
        userId = getIntent().getIntExtra("userId", -1);
        name = getIntent().getStringExtra("name");
        // The current time is the fallback when the extra is missing.
        mUserChooseDate = getIntent().getLongExtra("userChooseDate", new Date().getTime());
        // A caller may pass 0 explicitly, and getLongExtra returns it unchanged, so 0 is also
        // replaced with the current time.
        if (mUserChooseDate == 0) {
            mUserChooseDate = new Date().getTime();
        }
    }

    private void findViews() {
        mTitleBar = (TitleBar) findViewById(R.id.mTitleBar);
        mViewPager = (ViewPager) findViewById(R.id.mViewPager);
        tabs = (PagerSlidingTabStrip) findViewById(R.id.tabs);
    }

    private void setViews() {

        // An empty or null name gives the plain title; otherwise the name is placed before it, so
        // name "A" gives "A的商家出单情况".
        mTitleBar.initTitleBarInfo(TextUtils.isEmpty(name) ? "商家出单情况" : name + "的商家出单情况", R.drawable.arrow_left, -1, "", "");
        final int selectTabTextColor = mActivity.getResources().getColor(R.color.base_color);
        final int unSelectTabTextColor = mActivity.getResources().getColor(R.color.gray_color);

        // The title list below must keep the same order and count as the fragments, because the
        // entries at index i in both lists make up one page.
        List<Fragment> fragmentList = getFragmentList();
        List<String> titleList = new ArrayList<>();
        titleList.add("上无本有");
        titleList.add("上有本无");
        titleList.add("三月全无");

        mViewPager.setAdapter(new FragmentViewPagerAdapter(mActivity, mActivity.getSupportFragmentManager(), fragmentList, titleList));
        // With a limit of 3, all three pages stay attached once created, so switching tabs does
        // not rebuild a fragment.
        mViewPager.setOffscreenPageLimit(3);
        tabs.setTabBackground(R.drawable.background_pager_tab);
        tabs.setViewPager(mViewPager);
        // Page 0 is shown first, so its title starts in the selected color.
        tabs.setSelectTabTextColor(0, selectTabTextColor, unSelectTabTextColor);
        tabs.setVisibility(View.VISIBLE);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Recolors on every selection, whether it comes from a swipe or a tab tap, so only
                // the current title is highlighted.
                tabs.setSelectTabTextColor(position, selectTabTextColor, unSelectTabTextColor);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    private List<Fragment> getFragmentList() {
        List<Fragment> list = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            MerchantOrderInfoFragment fragment = new MerchantOrderInfoFragment();
            Bundle bundle = new Bundle();
            // Tags each fragment with its page index, 0, 1 or 2, which matches the order of the
            // titles in setViews.
            bundle.putInt("position", i);
            fragment.setArguments(bundle);
            list.add(fragment);
        }
        return list;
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
     * The extra keys written here must match the keys that init reads back.
     */
    public static void startActivity(Context context, int userId, String name, long userChooseDate, boolean isForAdmin){
        Intent intent = new Intent(context, MerchantOrderInfoActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("name", name);
        intent.putExtra("userChooseDate", userChooseDate);
        intent.putExtra("isForAdmin", isForAdmin);
        context.startActivity(intent);
    }

}
