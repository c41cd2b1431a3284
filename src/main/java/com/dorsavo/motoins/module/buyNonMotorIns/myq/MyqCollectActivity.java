/*
 * Hosts three collection pages (ride diary, creep point and route) in a ViewPager and keeps a
 * custom three-tab strip in step with it. The starting page comes from the "index" extra, read at
 * creation and again in onNewIntent. Swipes, tab clicks and switchPage all go through
 * initTabStyle, which restyles all three tabs together. An "event_activity_finish" message closes
 * the activity.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.myq;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.FragmentViewPagerAdapter;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.databinding.ActivityMyqCollectBinding;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏 界面
 * 日记收藏
 * 卡点收藏
 * 路线收藏
 */
public class MyqCollectActivity extends SwipeBackActivity {

    private ActivityMyqCollectBinding mBinding;
    private List<Fragment> mFragmentList;
    /**
     * 0 is diary, 1 is creep point and 2 is route, matching the order in which initViews adds the
     * fragments.
     */
    private int mCurrentIndex = 0;//当前选中的Fragment index

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(mActivity, R.layout.activity_myq_collect);
        // This must run before initViews, which opens the pager on mCurrentIndex.
        getIntentData();
        initActionBar();
        initListener();
        initViews();
    }

    private void getIntentData() {
        // With no "index" extra, the diary page opens.
        mCurrentIndex = getIntent().getIntExtra("index", 0);
    }

    private void initActionBar() {
        mBinding.mActionBar.initTitleBarInfo("我的收藏", R.drawable.arrow_left, -1, "", "");
        mBinding.mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {

            }
        });
    }

    private void initListener() {
        //滑动事件监听
        mBinding.mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab strip in step when the user swipes between pages.
                initTabStyle(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mBinding.mLinMyqContainer.setOnClickListener(mOnClickListener);
        mBinding.mLinCreepPointContainer.setOnClickListener(mOnClickListener);
        mBinding.mLinRouteContainer.setOnClickListener(mOnClickListener);
    }

    /**
     * Every branch sets the background and all three labels and underlines, so no styling from the
     * previously selected tab is left behind. Any position other than 0 or 1, for example 5, falls
     * into the route branch.
     */
    private void initTabStyle(int position) {
        if (position == 0) {//日记收藏
            mBinding.mLinTabContainer.setBackgroundResource(R.drawable.bg_event_my_event_tab1);
            mBinding.mTvMyqTxt.setTextColor(getResources().getColor(R.color.color_333333));
            mBinding.mTvMyqTxt.getPaint().setFakeBoldText(true);
            mBinding.mIvMyqBottom.setVisibility(View.VISIBLE);

            mBinding.mTvCreepPointTxt.setTextColor(getResources().getColor(R.color.white));
            mBinding.mTvCreepPointTxt.getPaint().setFakeBoldText(false);
            mBinding.mIvCreepPointBottom.setVisibility(View.INVISIBLE);

            mBinding.mTvRouteTxt.setTextColor(getResources().getColor(R.color.white));
            mBinding.mTvRouteTxt.getPaint().setFakeBoldText(false);
            mBinding.mIvRouteBottom.setVisibility(View.INVISIBLE);
        } else if (position == 1) {//卡点收藏
            mBinding.mLinTabContainer.setBackgroundResource(R.drawable.bg_event_my_event_tab2);
            mBinding.mTvMyqTxt.setTextColor(getResources().getColor(R.color.white));
            mBinding.mTvMyqTxt.getPaint().setFakeBoldText(false);
            mBinding.mIvMyqBottom.setVisibility(View.INVISIBLE);

            mBinding.mTvCreepPointTxt.setTextColor(getResources().getColor(R.color.color_333333));
            mBinding.mTvCreepPointTxt.getPaint().setFakeBoldText(true);
            mBinding.mIvCreepPointBottom.setVisibility(View.VISIBLE);

            mBinding.mTvRouteTxt.setTextColor(getResources().getColor(R.color.white));
            mBinding.mTvRouteTxt.getPaint().setFakeBoldText(false);
            mBinding.mIvRouteBottom.setVisibility(View.INVISIBLE);
        } else {//路线收藏
            mBinding.mLinTabContainer.setBackgroundResource(R.drawable.bg_event_my_event_tab3);
            mBinding.mTvMyqTxt.setTextColor(getResources().getColor(R.color.white));
            mBinding.mTvMyqTxt.getPaint().setFakeBoldText(false);
            mBinding.mIvMyqBottom.setVisibility(View.INVISIBLE);

            mBinding.mTvCreepPointTxt.setTextColor(getResources().getColor(R.color.white));
            mBinding.mTvCreepPointTxt.getPaint().setFakeBoldText(false);
            mBinding.mIvCreepPointBottom.setVisibility(View.INVISIBLE);

            mBinding.mTvRouteTxt.setTextColor(getResources().getColor(R.color.color_333333));
            mBinding.mTvRouteTxt.getPaint().setFakeBoldText(true);
            mBinding.mIvRouteBottom.setVisibility(View.VISIBLE);
        }
    }

    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.m_lin_myq_container) {
                // The direct initTabStyle call keeps the tab styling correct even when the tapped
                // page is already the current one.
                mBinding.mViewPager.setCurrentItem(0);
                initTabStyle(0);
            } else if (v.getId() == R.id.m_lin_creep_point_container) {
                mBinding.mViewPager.setCurrentItem(1);
                initTabStyle(1);
            } else if (v.getId() == R.id.m_lin_route_container) {
                mBinding.mViewPager.setCurrentItem(2);
                initTabStyle(2);
            }
        }
    };

    /**
     * onNewIntent uses this to move the pager and the tab strip together.
     */
    public void switchPage(int index) {
        mBinding.mViewPager.setCurrentItem(index);
        initTabStyle(index);
    }

    private void initViews() {
        mFragmentList = new ArrayList<>();
        //日记收藏
        RideDiaryCollectListFragment myqFragment = new RideDiaryCollectListFragment();
        myqFragment.setArguments(new Bundle());
        mFragmentList.add(myqFragment);

        //卡点收藏
        CreepPointListFragment activityFragment = new CreepPointListFragment();
        activityFragment.setArguments(new Bundle());
        mFragmentList.add(activityFragment);

        //路线收藏
        RideRouteListFragment noticeFragment = new RideRouteListFragment();
        noticeFragment.setArguments(new Bundle());
        mFragmentList.add(noticeFragment);

        // The order of mFragmentList sets each page's index, which the tab click handler and
        // initTabStyle rely on.
        FragmentViewPagerAdapter adapter = new FragmentViewPagerAdapter(null, getSupportFragmentManager(), mFragmentList, null);
        mBinding.mViewPager.setAdapter(adapter);
        // This is set after the adapter, so the requested page exists; initTabStyle follows so the
        // strip matches the first page.
        mBinding.mViewPager.setCurrentItem(mCurrentIndex);
        initTabStyle(mCurrentIndex);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onEventMainThread(MessageEvent messageEvent) {
        super.onEventMainThread(messageEvent);
        if (messageEvent.getMessage().equals("event_activity_finish")) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When the activity is reused, the new intent's "index" picks the page, defaulting to 0 if
        // it is absent.
        mCurrentIndex = intent.getIntExtra("index", 0);
        switchPage(mCurrentIndex);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
