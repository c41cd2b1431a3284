/*
 * Hosts three list fragments of one class in a ViewPager, told apart only by a "type" argument,
 * under a custom three-tab header. Tapping a header container moves the pager, and any page change
 * restyles the header through initTabStyle, so header and pager stay in step. The starting tab
 * comes from the "index" extra, both at creation and through onNewIntent when the screen is
 * reused. An event-bus "event_activity_finish" message closes the screen.
 */
package com.dorsavo.motoins.module.eventnew;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.FragmentViewPagerAdapter;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.databinding.ActivityEventMyEventBinding;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的活动页面
 *
 */
public class EventMyEventActivity extends SwipeBackActivity{

    private ActivityEventMyEventBinding mBinding;
    private List<Fragment> mFragmentList;

    /**
     * Tab to show: 0, 1 or 2, matching the fragment order built in initViews.
     */
    private int mCurrentIndex = 0;//默认为0

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(mActivity, R.layout.activity_event_my_event);

        // Listeners are attached before initViews selects the starting page; initViews still
        // styles the header directly, because selecting the page the pager already shows fires no
        // page-selected callback.
        getIntentData();
        initActionBar();
        initListener();
        initViews();
    }

    private void getIntentData() {
        // Defaults to the first tab when the extra is absent.
        mCurrentIndex = getIntent().getIntExtra("index", 0);
    }

    private void initActionBar() {
        mBinding.mActionBar.initTitleBarInfo("我的活动", R.drawable.arrow_left, -1, "", "");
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
        mBinding.mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                initTabStyle(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mBinding.mLinMyAddContainer.setOnClickListener(mOnClickListener);
        mBinding.mLinMySignUpContainer.setOnClickListener(mOnClickListener);
        mBinding.mLinMyCollectionContainer.setOnClickListener(mOnClickListener);
    }

    /**
     * Each container maps to a fixed page index that must match the order in which initViews adds
     * the fragments.
     */
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.m_lin_my_add_container) {
                mBinding.mViewPager.setCurrentItem(0);
                // The style is applied at once; onPageSelected applies the same style again when
                // the page actually changes.
                initTabStyle(0);

            } else if (v.getId() == R.id.m_lin_my_sign_up_container) {
                mBinding.mViewPager.setCurrentItem(1);
                initTabStyle(1);

            } else if (v.getId() == R.id.m_lin_my_collection_container) {
                mBinding.mViewPager.setCurrentItem(2);
                initTabStyle(2);

            }
        }
    };

    /**
     * Each branch gives the selected tab dark bold text and a visible underline image, and the
     * other two white normal text with hidden underlines, plus a header background per tab. Any
     * index other than 0 or 1 takes the last branch.
     */
    private void initTabStyle(int index) {
        if(index == 0){
            mBinding.mLinTabContainer.setBackgroundResource(R.drawable.bg_event_my_event_tab1);

            mBinding.mTvMyAddTxt.setTextColor(getResources().getColor(R.color.color_333333));
            mBinding.mTvMyAddTxt.getPaint().setFakeBoldText(true);
            mBinding.mIvMyAddBottom.setVisibility(View.VISIBLE);

            mBinding.mTvMySignUpTxt.setTextColor(getResources().getColor(R.color.white));
            mBinding.mTvMySignUpTxt.getPaint().setFakeBoldText(false);
            mBinding.mIvMySignUpBottom.setVisibility(View.INVISIBLE);

            mBinding.mTvMyCollectionTxt.setTextColor(getResources().getColor(R.color.white));
            mBinding.mTvMyCollectionTxt.getPaint().setFakeBoldText(false);
            mBinding.mIvMyCollectionBottom.setVisibility(View.INVISIBLE);

        }else if(index == 1){
            mBinding.mLinTabContainer.setBackgroundResource(R.drawable.bg_event_my_event_tab2);

            mBinding.mTvMyAddTxt.setTextColor(getResources().getColor(R.color.white));
            mBinding.mTvMyAddTxt.getPaint().setFakeBoldText(false);
            mBinding.mIvMyAddBottom.setVisibility(View.INVISIBLE);

            mBinding.mTvMySignUpTxt.setTextColor(getResources().getColor(R.color.color_333333));
            mBinding.mTvMySignUpTxt.getPaint().setFakeBoldText(true);
            mBinding.mIvMySignUpBottom.setVisibility(View.VISIBLE);

            mBinding.mTvMyCollectionTxt.setTextColor(getResources().getColor(R.color.white));
            mBinding.mTvMyCollectionTxt.getPaint().setFakeBoldText(false);
            mBinding.mIvMyCollectionBottom.setVisibility(View.INVISIBLE);

        }else {
            mBinding.mLinTabContainer.setBackgroundResource(R.drawable.bg_event_my_event_tab3);

            mBinding.mTvMyAddTxt.setTextColor(getResources().getColor(R.color.white));
            mBinding.mTvMyAddTxt.getPaint().setFakeBoldText(false);
            mBinding.mIvMyAddBottom.setVisibility(View.INVISIBLE);

            mBinding.mTvMySignUpTxt.setTextColor(getResources().getColor(R.color.white));
            mBinding.mTvMySignUpTxt.getPaint().setFakeBoldText(false);
            mBinding.mIvMySignUpBottom.setVisibility(View.INVISIBLE);

            mBinding.mTvMyCollectionTxt.setTextColor(getResources().getColor(R.color.color_333333));
            mBinding.mTvMyCollectionTxt.getPaint().setFakeBoldText(true);
            mBinding.mIvMyCollectionBottom.setVisibility(View.VISIBLE);
        }
    }

    /**
     * ViewPager clamps an out-of-range index to a valid page, while initTabStyle treats every
     * value other than 0 or 1 as the third tab. For example, -1 shows page 0 but styles the third
     * tab.
     */
    public void switchPage(int index){
        mBinding.mViewPager.setCurrentItem(index);
        initTabStyle(index);
    }

    private void initViews() {
        // The order of additions defines pages 0, 1 and 2, which the click listener, the "index"
        // extra and initTabStyle all rely on.
        mFragmentList = new ArrayList<>();

        //我发起的
        EventMyEventListFragment addFragment = new EventMyEventListFragment();
        Bundle bundle1 = new Bundle();
        // The type constant in the arguments is the only thing that distinguishes the three
        // fragment instances.
        bundle1.putInt("type", EventMyEventListFragment.TYPE_MY_ADD);
        addFragment.setArguments(bundle1);
        mFragmentList.add(addFragment);

        //我报名的
        EventMyEventListFragment signUpFragment = new EventMyEventListFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putInt("type", EventMyEventListFragment.TYPE_MY_SIGN_UP);
        signUpFragment.setArguments(bundle2);
        mFragmentList.add(signUpFragment);

        //我的收藏
        EventMyEventListFragment collectionFragment = new EventMyEventListFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putInt("type", EventMyEventListFragment.TYPE_MY_COLLECTION);
        collectionFragment.setArguments(bundle3);
        mFragmentList.add(collectionFragment);

        FragmentViewPagerAdapter fragmentAdapter = new FragmentViewPagerAdapter(null,
                getSupportFragmentManager(), mFragmentList, null);
        mBinding.mViewPager.setAdapter(fragmentAdapter);

        // Starting tab from the intent; header styling follows immediately for the reason noted in
        // onCreate.
        mBinding.mViewPager.setCurrentItem(mCurrentIndex);
        initTabStyle(mCurrentIndex);
    }


    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void onEventMainThread(MessageEvent event) {
        // The superclass handles the event first; this screen then closes on the finish message.
        super.onEventMainThread(event);
        if(event.getMessage().equals("event_activity_finish")){
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A reused instance reads the tab again, so a new intent without "index" moves back to the
        // first tab.
        mCurrentIndex = intent.getIntExtra("index", 0);
        switchPage(mCurrentIndex);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

}
