/*
 * Builds a four-tab screen for electric-car orders in which every tab is the same list fragment,
 * told apart only by the tab index passed as its type argument. Titles and fragments are built as
 * two parallel lists that the pager adapter pairs by position, and the tab strip follows the
 * pager. The screen closes itself when the finish message arrives on the event bus.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.electriccar;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.FragmentViewPagerAdapter;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 电动车订单：四个标签都是 ElectricCarOrderListFragment，以参数 "type" 0..3 区分
 * （该页面把 0..3 对应为订单类型 -1、0、2、3）。
 */
public class ElectricCarOrderActivity extends SwipeBackActivity {
    private TitleBar mTitleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_electric_car_order);
        mTitleBar = findViewById(R.id.title_bar);
        TabLayout tabLayout = findViewById(R.id.tab_layout);
        ViewPager viewPager = findViewById(R.id.view_pager);

        mTitleBar.initTitleBarInfo("电动车订单", R.drawable.arrow_left, -1, "", "");
        mTitleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {
            }
        });

        // Each title's position is the type value its fragment receives, so reordering the titles
        // changes which orders each tab shows.
        List<String> titleList = new ArrayList<>();
        titleList.add("全部");
        titleList.add("待完善");
        titleList.add("待支付");
        titleList.add("已生效");
        List<Fragment> fragmentList = new ArrayList<>();
        for (int i = 0; i < titleList.size(); i++) {
            Fragment fragment = new ElectricCarOrderListFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", i);
            fragment.setArguments(bundle);
            fragmentList.add(fragment);
        }
        tabLayout.setBackgroundResource(R.color.white);
        // Fragments and titles are paired by index, so both lists must stay the same length.
        viewPager.setAdapter(new FragmentViewPagerAdapter(null, getSupportFragmentManager(), fragmentList, titleList));
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(0);
    }

    @Override
    public void onEventMainThread(MessageEvent event) {
        super.onEventMainThread(event);
        if (event.getMessage().equals("event_bus_finish")) {
            finish();
        }
    }
}
