/*
 * Shows the driving-test orders in swipeable pages, with one DriverLicenseOrderFragment per
 * DriverLicenseOrderStatusEnum constant and one tab per page. Each fragment gets its status code
 * under the "getType" argument, and the tab titles come from the same constants. The page opened
 * first is the one whose code matches the "openGetType" extra that startActivity puts in the
 * intent. onCreate runs init, findViews, setViews and setListener in that order: setViews reads
 * both the extra and the found views, so it must come after the first two.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.driverlicense.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.FragmentViewPagerAdapter;
import com.dorsavo.motoins.constant.DriverLicenseOrderStatusEnum;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 驾校订单列表，顶部tab栏按订单状态分页
 */
public class DriverLicenseOrderActivity extends SwipeBackActivity {
    /**
     * Status code of the page to open. It defaults to 0 when the extra is absent.
     */
    private int openGetType;
    private TitleBar mTitleBar;
    private ViewPager mViewPager;
    private FragmentViewPagerAdapter mFragmentViewPagerAdapter;
    private TabLayout mTabLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_license_ins_order);
        init();
        findViews();
        setViews();
        setListener();
    }

    private void init() {
        openGetType = getIntent().getIntExtra("openGetType", 0);
    }

    private void findViews() {
        mTitleBar = (TitleBar) findViewById(R.id.title_bar);
        mTabLayout = (TabLayout) findViewById(R.id.tab_layout);
        mViewPager = (ViewPager) findViewById(R.id.view_pager);
    }

    private void setViews() {
        mTitleBar.initTitleBarInfo("驾考订单", R.drawable.arrow_left, -1, "", "");
        List<Fragment> fragments = new ArrayList<>();
        List<String> tabTitles = new ArrayList<>();
        // Builds the fragments and the titles in enum declaration order, so position i in both
        // lists refers to the same status.
        for (int i=0; i < DriverLicenseOrderStatusEnum.values().length; i++) {
            DriverLicenseOrderStatusEnum type = DriverLicenseOrderStatusEnum.values()[i];
            DriverLicenseOrderFragment fragment = new DriverLicenseOrderFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("getType", type.getCode());
            fragment.setArguments(bundle);
            fragments.add(fragment);
            tabTitles.add(type.getExplain());
        }
        mFragmentViewPagerAdapter = new FragmentViewPagerAdapter(null, getSupportFragmentManager(), fragments, tabTitles);
        mTabLayout.setBackgroundResource(R.color.white);
        mViewPager.setAdapter(mFragmentViewPagerAdapter);
        // Runs after setAdapter so the tabs can be built from the adapter's titles.
        mTabLayout.setupWithViewPager(mViewPager);
        // 确定要打开的页
        int index = 0;
        // The loop does not break, so if codes repeat, the last match wins; if nothing matches,
        // index stays 0. Example: codes [0, 1, 2] and openGetType 2 give index 2.
        for (int i = 0; i < fragments.size(); i++) {
            if (fragments.get(i).getArguments().getInt("getType") == openGetType) {
                index = i;
            }
        }
        mViewPager.setCurrentItem(index);
        // 只有一页的时候隐藏tab
        if (fragments.size() == 1) {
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

    /**
     * NEW_TASK lets this start from a non-activity context. With SINGLE_TOP, an instance already
     * at the top of the task is reused instead of being recreated through onCreate.
     */
    public static void startActivity(Context context, int openGetType) {
        Intent intent = new Intent(context, DriverLicenseOrderActivity.class);
        intent.putExtra("openGetType", openGetType);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }
}
