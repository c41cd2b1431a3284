/*
 * Hosts two tabs of the same list fragment inside a ViewPager bound to a sliding tab strip. Each
 * tab's fragment gets a "source" argument, 0 or 1, telling it which list to load. setViews builds
 * the fragments and their titles in matching order, sets the pager adapter, binds the tab strip to
 * the pager and then recolours the selected tab title on every page change. The screen closes on
 * the title bar's left button, or when it receives a MessageEvent whose message is
 * "event_bus_finish".
 */
package com.dorsavo.motoins.module.correct;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.FragmentViewPagerAdapter;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.widget.PagerSlidingTabStrip;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.ArrayList;
import java.util.List;

public class MyCorrectListActivity extends SwipeBackActivity {
    private TitleBar mTitleBar;
    private PagerSlidingTabStrip tabs;
    private ViewPager mViewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_correct);
        init();
        findViews();
        setViews();
        setListener();
    }

    private void init() {

    }

    private void findViews() {
        mTitleBar = (TitleBar) findViewById(R.id.mTitleBar);
        tabs = (PagerSlidingTabStrip) findViewById(R.id.tabs);
        mViewPager = (ViewPager) findViewById(R.id.mViewPager);
    }

    private void setViews() {
        mTitleBar.initTitleBarInfo("我的批改", R.drawable.arrow_left, -1, "", "");
        // Both colours are final so the anonymous page listener below can reuse them on every page
        // change.
        final int selectTabTextColor = mActivity.getResources().getColor(R.color.base_color);
        final int unSelectTabTextColor = mActivity.getResources().getColor(R.color.gray_color);
        tabs.setTabBackground(R.drawable.background_pager_tab);
        List<Fragment> fragmentList = new ArrayList<>();
        Fragment inhouseFragment = new MyCorrectListFragment();//我要批改
        Bundle inhouseBundle = new Bundle();
        // The fragment reads this key in its init and sends it with its list request.
        inhouseBundle.putInt("source", 0);//source:0 我要批改 1 批改历史
        inhouseFragment.setArguments(inhouseBundle);
        Fragment historyFragment = new MyCorrectListFragment(); //批改历史
        Bundle historyBundle = new Bundle();
        historyBundle.putInt("source", 1);
        historyFragment.setArguments(historyBundle);
        // The list order sets the tab order: index 0 is the first tab and index 1 the second.
        fragmentList.add(inhouseFragment);//我要批改
        fragmentList.add(historyFragment); //批改历史

        // The titles are added in the same order as fragmentList, so each title labels the
        // fragment at the same index.
        List<String> titleList = new ArrayList<String>();
        titleList.add("我要批改");
        titleList.add("批改历史");
        mViewPager.setAdapter(new FragmentViewPagerAdapter(mActivity, mActivity.getSupportFragmentManager(), fragmentList, titleList));
        // With only two pages, a limit of 2 keeps both fragments alive, so switching tabs does not
        // rebuild the other list or reload its data.
        mViewPager.setOffscreenPageLimit(2);
        tabs.setViewPager(mViewPager);
        // ViewPager does not call onPageSelected for the first page shown, so tab 0 is coloured
        // here by hand.
        tabs.setSelectTabTextColor(0, selectTabTextColor, unSelectTabTextColor);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // position is the newly selected page index, which is also its tab index in the
                // strip.
                tabs.setSelectTabTextColor(position, selectTabTextColor, unSelectTabTextColor);
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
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
     * The event is null-checked, and its message is compared only against the literal
     * "event_bus_finish". Any other event is ignored.
     */
    @Override
    public void onEventMainThread(MessageEvent event) {
        if (event != null && event.getMessage() != null && event.getMessage().equals("event_bus_finish")) {
            finish();
        }
    }

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, MyCorrectListActivity.class);
        context.startActivity(intent);
    }
}
