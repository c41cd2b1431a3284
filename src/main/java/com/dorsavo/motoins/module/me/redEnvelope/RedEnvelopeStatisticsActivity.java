/*
 * Shows red-envelope statistics as a three-tab ViewPager for day, month and year. Each tab reuses
 * a wallet date-selection fragment. Each fragment gets the current date, formatted at its own
 * level of detail, under the "time" argument. onCreate binds the layout, then sets up the title
 * bar, the page listener and the pager. The listener keeps the tab strip's text colors matched to
 * the current page. The screen closes on the back arrow or when an "event_bus_finish" message
 * event arrives.
 */
package com.dorsavo.motoins.module.me.redEnvelope;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.databinding.ActivityRedenvelopeStatisticsBinding;
import com.dorsavo.motoins.module.me.wallet.MyWalletDateSelectDayFragment;
import com.dorsavo.motoins.module.me.wallet.MyWalletDateSelectMonthFragment;
import com.dorsavo.motoins.module.me.wallet.MyWalletDateSelectYearFragment;
import com.dorsavo.motoins.module.share.myShare.adapter.FragmentViewPagerAdapter;
import com.dorsavo.motoins.util.DateUtil;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.ArrayList;
import java.util.List;

/*
*
* 红包统计分析
*
* */
public class RedEnvelopeStatisticsActivity extends SwipeBackActivity {

    private ActivityRedenvelopeStatisticsBinding mBinding;

    /**
     * Starting page; 0 is the day tab.
     */
    private int mPageIndex = 0;
    private List<Fragment> mFragments;
    private FragmentViewPagerAdapter mAdapter;
    /**
     * Tab titles; the adapter pairs them with mFragments by index, so both must stay in the same
     * order.
     */
    private String[] mSubFragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mActivity comes from the base class.
        mBinding = DataBindingUtil.setContentView(mActivity, R.layout.activity_redenvelope_statistics);

        getIntentData();
        initActionBar();
        initListener();
        intViews();
    }

    private void initActionBar() {
        // Left arrow icon, no right icon (-1) and empty texts, so only the left button does
        // anything.
        mBinding.mActionBar.initTitleBarInfo("红包统计分析", R.drawable.arrow_left, -1, "", "");
        mBinding.mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                finish();
            }

            @Override
            public void onRightButtonClick(View view) {

            }
        });
    }

    private void getIntentData() {
    }

    private void intViews() {

        mSubFragments = new String[]{"按日", "按月", "按年"};
        mFragments = new ArrayList<>();
        // Each fragment's arguments are built right away, so all three share the date taken when
        // the screen opens.
        Fragment dayFragment = new MyWalletDateSelectDayFragment();
        dayFragment.setArguments(timeArguments("yyyy-MM-dd"));
        mFragments.add(dayFragment);
        Fragment monthFragment = new MyWalletDateSelectMonthFragment();
        monthFragment.setArguments(timeArguments("yyyy-MM"));
        mFragments.add(monthFragment);
        Fragment yearFragment = new MyWalletDateSelectYearFragment();
        yearFragment.setArguments(timeArguments("yyyy"));
        mFragments.add(yearFragment);

        mAdapter = new FragmentViewPagerAdapter(getSupportFragmentManager(), mFragments, mSubFragments);
        mBinding.mViewPager.setAdapter(mAdapter);
        mBinding.mPagerTab.setSelectTextBold(true);
        mBinding.mPagerTab.setViewPager(mBinding.mViewPager);
        mBinding.mViewPager.setCurrentItem(mPageIndex);

        // A fresh pager does not report a page change when it is set to the page it already shows,
        // so the first tab's colors are applied here by hand.
        mBinding.mPagerTab.setSelectTabTextColor(mPageIndex,getResources().getColor(R.color.color_333333),getResources().getColor(R.color.color_8e8e8e));

    }


    /**
     * Formats the current date with the given pattern and stores it under "time", the key each
     * fragment reads from its arguments.
     */
    private Bundle timeArguments(String format) {
        Bundle bundle = new Bundle();
        bundle.putString("time", DateUtil.getCurrentDate(format));
        return bundle;
    }

    private void initListener() {
        mBinding.mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Recolors the tab strip with the same two colors, passed in the same order as at
                // start-up, whenever the user swipes or taps a tab.
                mBinding.mPagerTab.setSelectTabTextColor(i,getResources().getColor(R.color.color_333333),getResources().getColor(R.color.color_8e8e8e));
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }

        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 通知响应
     **/
    @Override
    public void onEventMainThread(MessageEvent message) {
        // The base handling runs first; then only the "event_bus_finish" message closes this
        // screen, and any other message is ignored.
        super.onEventMainThread(message);

        if (message.getMessage().equals("event_bus_finish")) {
            finish();
        }
    }



}
