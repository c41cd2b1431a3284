/*
 * Shows the user's event lists as tabs in a ScrollableViewPager linked to a PagerSlidingTabStrip.
 * Each tab is a MyEventFragment, and its getType argument tells it to list either published or
 * enrolled events. init reads the stored ids and the requested tab index, and setViews builds the
 * tabs. onCreate selects that index only after setViews, because the adapter is set there. The
 * published tab and the publish button exist only for users with a merchant id, so tab indices
 * shift by one for other users.
 */
package com.dorsavo.motoins.module.event;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.FragmentViewPagerAdapter;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.widget.LoadView;
import com.dorsavo.motoins.widget.PagerSlidingTabStrip;
import com.dorsavo.motoins.widget.ScrollableViewPager;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.ArrayList;
import java.util.List;

public class MyEventActivity extends SwipeBackActivity {
    /**
     * Values passed as the fragment's getType argument; MyEventFragment compares them to choose
     * its list request and the flags it sends to the detail screen.
     */
    public static final int GET_TYPE_MY_PUBLISH = 1;
    public static final int GET_TYPE_MY_ENROLL = 2;
    private int userId;
    private int foursId;
    private PagerSlidingTabStrip mTabStrip;
    private ScrollableViewPager view_pager;
    private FragmentViewPagerAdapter fragmentViewPagerAdapter;
    private LoadView load_view;
    private int position;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, MyEventActivity.class);
        context.startActivity(intent);
    }

    /**
     * position is a tab index; for a user without a merchant id the only tab is the enrolled list
     * at index 0.
     */
    public static void startActivity(Context context, int position) {
        Intent intent = new Intent(context, MyEventActivity.class);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_event);
        init();
        findViews();
        setViews();
        setListener();
        view_pager.setCurrentItem(position);
    }

    private void init() {
        userId = CommonUtils.getUserId(mActivity);
        foursId = CommonUtils.getMerchantId(mActivity);
        position = getIntent().getIntExtra("position", 0);

    }

    private void findViews() {
        mTabStrip = (PagerSlidingTabStrip) findViewById(R.id.tabs);
        view_pager = (ScrollableViewPager) findViewById(R.id.view_pager);
        load_view = (LoadView) findViewById(R.id.load_view);
    }

    private void setViews() {
        List<Fragment> fragmentList = new ArrayList<Fragment>();
        List<String> titleList = new ArrayList<String>();
        // A merchant id of -1 leaves out the published tab, and the publish button is made
        // INVISIBLE, which keeps its space in the layout.
        if (foursId != -1) {
            titleList.add("我发布的");
            MyEventFragment myEventFragment = new MyEventFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("getType", GET_TYPE_MY_PUBLISH);
            myEventFragment.setArguments(bundle);
            fragmentList.add(myEventFragment);
        } else {
            findViewById(R.id.iv_publish).setVisibility(View.INVISIBLE);
        }
        titleList.add("我参加的");
        MyEventFragment myEventFragment = new MyEventFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("getType", GET_TYPE_MY_ENROLL);
        myEventFragment.setArguments(bundle);
        fragmentList.add(myEventFragment);

        fragmentViewPagerAdapter = new FragmentViewPagerAdapter(null, getSupportFragmentManager(), fragmentList, titleList);
        view_pager.setAdapter(fragmentViewPagerAdapter);
        // The offscreen limit equals the tab count, so every tab's fragment stays alive when
        // switching tabs instead of being rebuilt.
        view_pager.setOffscreenPageLimit(titleList.size());
        mTabStrip.setViewPager(view_pager);
        mTabStrip.setTabBackground(R.drawable.background_pager_tab);
        // Only tab 0 is coloured initially; onPageSelected reapplies the colour to whichever tab
        // becomes current.
        mTabStrip.setSelectTabTextColor(0, Color.WHITE, Color.WHITE);

    }

    private void setListener() {
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        view_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {

            }

            @Override
            public void onPageSelected(int i) {
                mTabStrip.setSelectTabTextColor(i, Color.WHITE, Color.WHITE);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        findViewById(R.id.iv_publish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps flagged by UIUtils.isFastClick are ignored so a quick double tap does not
                // open the publish screen twice.
                if (UIUtils.isFastClick())
                    return;
                EventDetailActivity.startActivity(mActivity);
            }
        });
    }

}
