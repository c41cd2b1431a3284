/*
 * Hosts a tabbed pager of a shop's product categories. onCreate reads the intent extras, sets up
 * the title bar and the page listener, and then builds one tab for each selectable type in
 * mBaseInfo. Id 3 gets a lease-car list, id 5 a second-hand-car list, and every other id a goods
 * list fragment that receives the category id plus the shop, order and product extras. The tab
 * whose id equals the "type_id" extra opens first, and the page listener keeps the selected-tab
 * highlight in step with the pager. An "event_bus_finish" event closes the screen.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.businessshop;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.BusinessShopCouponBase;
import com.dorsavo.motoins.bean.BusinessShopInfo;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.MotoCoffeeProduct;
import com.dorsavo.motoins.module.share.myShare.adapter.FragmentViewPagerAdapter;
import com.dorsavo.motoins.widget.PagerSlidingTabStrip;
import com.dorsavo.motoins.widget.ScrollableViewPager;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 商家详情-商品摩配更多
 */
public class BusinessShopGoodsMoreActivity extends SwipeBackActivity {
    @BindView(R.id.m_action_bar)
    public TitleBar mActionBar;
    @BindView(R.id.m_pager_tab)
    PagerSlidingTabStrip mPagerTab;
    @BindView(R.id.m_view_pager)
    ScrollableViewPager mViewPager;

    private FragmentViewPagerAdapter mAdapter;
    private BusinessShopCouponBase mBaseInfo;
    /**
     * Tab titles, matched by index to the entries in mFragments.
     */
    private String[] mSubFragments;
    private List<Fragment> mFragments;
    /**
     * Index of the tab to open first; it stays 0 when no type id matches.
     */
    private int mPageIndex = 0;
    private String mShopId;
    private String mTypeId;
    private BusinessShopInfo mShopInfo;
    private MotoCoffeeProduct mProductInfo;
    private int mType;
    private String mOrderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_shop_good_more);
        ButterKnife.bind(this);

        // The extras must be read before intViews, which reads mBaseInfo and the ids.
        getIntentDatas();
        initActionBar();
        initListener();
        intViews();
    }

    private void getIntentDatas() {
        // intViews uses mBaseInfo without a null check, so the "object" extra is required.
        mBaseInfo = getIntent().getParcelableExtra("object");
        mShopInfo = getIntent().getParcelableExtra("object_shop");
        mProductInfo = getIntent().getParcelableExtra("object_product");
        mShopId = getIntent().getStringExtra("id");
        mTypeId = getIntent().getStringExtra("type_id");
        // Defaults to 1 and is passed unchanged to each goods list fragment.
        mType = getIntent().getIntExtra("type", 1);
        mOrderId = getIntent().getStringExtra("order_id");
    }

    private void initActionBar() {
        mActionBar.initTitleBarInfo("服务项目", R.drawable.arrow_left, -1, "", "");

        mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                // The left arrow closes the screen; the right button does nothing.
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {

            }
        });
    }

    private void intViews() {
        // With no types, no adapter is set and the pager stays empty.
        if (mBaseInfo.getPublishProductCanSelectTypes() != null && mBaseInfo.getPublishProductCanSelectTypes().size() > 0) {
            mSubFragments = new String[mBaseInfo.getPublishProductCanSelectTypes().size()];

            mFragments = new ArrayList<>();
            for (int i = 0; i < mBaseInfo.getPublishProductCanSelectTypes().size(); i++) {
                mSubFragments[i] = mBaseInfo.getPublishProductCanSelectTypes().get(i).getValue();
                // Each type id is parsed as an int, so a non-numeric id throws
                // NumberFormatException.
                if (Integer.parseInt(mBaseInfo.getPublishProductCanSelectTypes().get(i).getId()) == 3) {//如果是汽车，需要用一张新的列表fragment
                    BusinessShopLeaseCarListFragment fragment = new BusinessShopLeaseCarListFragment();
                    Bundle bundle = new Bundle();
                    // The lease-car tab takes its id from mShopInfo rather than mShopId, so
                    // "object_shop" is needed whenever a type 3 is present.
                    bundle.putString("id", mShopInfo.getRecentFoursid());
                    fragment.setArguments(bundle);
                    mFragments.add(fragment);
                } else if (Integer.parseInt(mBaseInfo.getPublishProductCanSelectTypes().get(i).getId()) == 5) {//如果是二手车
                    BusinessShopSecondHandCarListFragment fragment = new BusinessShopSecondHandCarListFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("id", mShopId);
                    fragment.setArguments(bundle);
                    mFragments.add(fragment);
                } else {
                    BusinessShopGoodsListFragment fragment = new BusinessShopGoodsListFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", mType);
                    bundle.putString("type_id", mBaseInfo.getPublishProductCanSelectTypes().get(i).getId());
                    bundle.putString("id", mShopId);
                    bundle.putString("order_id", mOrderId);
                    bundle.putParcelable("object_product", mProductInfo);
                    fragment.setArguments(bundle);
                    mFragments.add(fragment);
                }
                // "type_id" is parsed on every pass, so it must be numeric. With ids 1, 3 and 5
                // and "type_id" of "5", mPageIndex becomes 2. If ids repeat, the last match wins.
                if (Integer.parseInt(mTypeId) == Integer.parseInt(mBaseInfo.getPublishProductCanSelectTypes().get(i).getId())) {
                    mPageIndex = i;
                }
            }

            // Fragments and titles go in together and must stay the same length.
            mAdapter = new FragmentViewPagerAdapter(getSupportFragmentManager(), mFragments, mSubFragments);
            mViewPager.setAdapter(mAdapter);

            mPagerTab.setSelectTextBold(true);
            mPagerTab.setViewPager(mViewPager);
            mViewPager.setCurrentItem(mPageIndex);//设置显示的页面
            // Applied directly, because selecting page 0 (the pager's current page) fires no
            // page-change callback.
            mPagerTab.setSelectTabTextColor(mPageIndex, getResources().getColor(R.color.color_333333),
                    getResources().getColor(R.color.color_666666),17,16);
        }
    }

    private void initListener() {
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Moves the highlight to the newly selected tab, whether reached by swiping or by
                // tapping.
                mPagerTab.setSelectTabTextColor(position, getResources().getColor(R.color.color_333333),
                        getResources().getColor(R.color.color_666666),17,16);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onEventMainThread(MessageEvent event) {
        // The base handling runs first, then this screen closes on the finish message.
        super.onEventMainThread(event);
        if (event.getMessage().equals("event_bus_finish")) {
            finish();
        }
    }
}
