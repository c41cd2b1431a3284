/*
 * Builds a tabbed list of the user's rescue orders, with one MyRescueOrderFragment per order type,
 * each told its type through the getType argument. An account with a merchant id gets three tabs:
 * pending, rescues performed and rescues received. Without a merchant id only the received tab
 * exists, and the tab strip is hidden. The first tab shown is the one whose getType matches the
 * openGetType extra.
 */
package com.dorsavo.motoins.module.rescue.view;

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

public class MyRescueOrderActivity extends SwipeBackActivity {
    /**
     * These three values serve both as the fragments' getType arguments and as the accepted
     * openGetType extras.
     */
    public static final String DO_RESCUE  =  "DORESCUE";  //我的救援订单类型
    public static final String NEED_DEALING  =  "need_dealing";  //我的救援订单类型
    public static final String CALL_RESCUE  =  "CALLRESCUE";  //我的救援订单类型
    private TitleBar mTitleBar;
    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    /**
     * Merchant id; -1 means no merchant, which drops the first two tabs.
     */
    private int foursId;
    private String openGetType;
    private FragmentViewPagerAdapter mFragmentViewPagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_rescue_order);
        init();
        findViews();
        setViews();
        setListener();
    }

    private void init() {
        foursId = CommonUtils.getMerchantId(mActivity);
        // May be null or match no tab, in which case the first tab opens.
        openGetType = getIntent().getStringExtra("openGetType");
    }

    private void findViews() {
        mTitleBar = findViewById(R.id.title_bar);
        mTabLayout = findViewById(R.id.tab_layout);
        mViewPager = findViewById(R.id.view_pager);
    }

    private void setViews() {
        mTitleBar.initTitleBarInfo("我的救援订单", R.drawable.arrow_left, -1, "", "");

        List<Fragment> list = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        // Tabs are ordered pending, performed, received, so with a merchant the received tab sits
        // at index 2; without one it is index 0.
        if (foursId != -1) {
            Fragment needDealingFragment = new MyRescueOrderFragment();
            Bundle bundle1 = new Bundle();
            bundle1.putString("getType", NEED_DEALING);
            needDealingFragment.setArguments(bundle1);
            list.add(needDealingFragment);
            titles.add("待处理");

            Fragment doRescueFragment = new MyRescueOrderFragment();
            Bundle bundle2 = new Bundle();
            bundle2.putString("getType", DO_RESCUE);
            doRescueFragment.setArguments(bundle2);
            list.add(doRescueFragment);
            titles.add("施救的");
        }
        Fragment callRescueFragment = new MyRescueOrderFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putString("getType", CALL_RESCUE);
        callRescueFragment.setArguments(bundle3);
        list.add(callRescueFragment);
        titles.add("被救的");

        // Titles are index-aligned with the fragments in list.
        mFragmentViewPagerAdapter = new FragmentViewPagerAdapter(null, getSupportFragmentManager(),
                list, titles);
        // The tab strip takes its tabs and titles from the pager's adapter, which is set just
        // before it is linked.
        mTabLayout.setBackgroundResource(R.color.white);
        mViewPager.setAdapter(mFragmentViewPagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);

        // Example: with a merchant and openGetType CALLRESCUE, the loop matches index 2, while a
        // null or unknown value leaves 0. equals is called on the fragment's own non-null type, so
        // a null extra simply fails to match.
        int openGetTypeIndex = 0;
        for (int i = 0; i < list.size(); i++) {
            String getType1 = list.get(i).getArguments().getString("getType");
            if (getType1.equals(openGetType)) {
                openGetTypeIndex = i;
            }
        }
        mViewPager.setCurrentItem(openGetTypeIndex);
        // A single page means the account has no merchant id, so the lone received tab needs no
        // tab strip.
        if (list.size()==1){
            mTabLayout.setVisibility(View.GONE);
        }


    }

    private void setListener() {
        mTitleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                finish();
            }

            @Override
            public void onRightButtonClick(View view) {

            }
        });
    }
    public static void startActivity(Context context, String openGetType) {
        Intent intent = new Intent(context, MyRescueOrderActivity.class);
        intent.putExtra("openGetType", openGetType);
        // NEW_TASK lets a non-Activity context start this screen, and SINGLE_TOP avoids creating a
        // second copy when it is already on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
