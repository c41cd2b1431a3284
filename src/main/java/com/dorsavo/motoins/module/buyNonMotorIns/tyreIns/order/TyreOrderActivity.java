/*
 * Shows the tyre-protection orders as tabbed pages, one TyreOrderFragment for each
 * TyreOrderStatusEnum value. Each fragment gets that value's code under the "getType" argument,
 * and its tab is titled by the value's explanation. The launching intent's "openGetType" extra
 * picks which tab opens first. onCreate runs init, findViews, setViews and setListener in that
 * order, because setViews reads the extra and the views that the first two store in fields.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.tyreIns.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.FragmentViewPagerAdapter;
import com.dorsavo.motoins.constant.TyreOrderStatusEnum;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 非车险轮胎保障订单
 */
public class TyreOrderActivity extends SwipeBackActivity {


    private TitleBar mTitleBar;//标题栏
    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    private FragmentViewPagerAdapter mFragmentViewPagerAdapter;
    /**
     * Status code whose tab should open first; init reads it from the intent and defaults it to 0.
     */
    private int openGetType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tyre_ins_order);
        // Must come before setViews, which compares each tab's code against openGetType.
        init();
        findViews();
        setViews();
        setListener();
    }

    private void init() {
        openGetType = getIntent().getIntExtra("openGetType",0);
    }

    private void findViews() {
        mTitleBar = (TitleBar) findViewById(R.id.title_bar);
        mTabLayout = (TabLayout) findViewById(R.id.tab_layout);
        mViewPager = (ViewPager) findViewById(R.id.view_pager);
    }


    private void setViews() {
        mTitleBar.initTitleBarInfo("轮胎保障订单", R.drawable.arrow_left, -1, "", "");

        List<Fragment> fragmentList = new ArrayList<>();
        List<String> tabList = new ArrayList<>();
        // Tab order follows the enum's declaration order, and each fragment learns its status only
        // through the "getType" argument.
        for (int i = 0; i < TyreOrderStatusEnum.values().length; i++) {
            TyreOrderStatusEnum mStatusEnum = TyreOrderStatusEnum.values()[i];
            Fragment fragment = new TyreOrderFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("getType", mStatusEnum.getCode());
            fragment.setArguments(bundle);
            fragmentList.add(fragment);
            tabList.add(mStatusEnum.getExplain());
        }
        mFragmentViewPagerAdapter = new FragmentViewPagerAdapter(null, getSupportFragmentManager(), fragmentList, tabList);

        mTabLayout.setBackgroundResource(R.color.white);

        mViewPager.setAdapter(mFragmentViewPagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);

        // Falls back to the first tab when no status code equals openGetType.
        int currentPage = 0;

        // The loop does not break, so if several codes matched, the last one would win. For
        // example, codes 0, 1, 2 with openGetType 2 select page 2.
        for (int i = 0; i < fragmentList.size(); i++) {
            if (fragmentList.get(i).getArguments().getInt("getType") == openGetType) {
                currentPage = i;
            }
        }

        mViewPager.setCurrentItem(currentPage);

        // With a single status there is nothing to switch between, so the tab strip is hidden.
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

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers pass a non-activity Context. FLAG_ACTIVITY_SINGLE_TOP
     * reuses an instance already on top of the stack instead of adding another.
     */
    public static void startActivity(Context context, int getType) {
        Intent intent = new Intent(context, TyreOrderActivity.class);
        intent.putExtra("openGetType", getType);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

}
