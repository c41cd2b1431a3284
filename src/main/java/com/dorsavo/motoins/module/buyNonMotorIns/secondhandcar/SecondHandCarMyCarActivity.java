/*
 * Shows the user's own postings as two swipeable pages, each a SecondHandCarSaleListFragment that
 * receives an integer "type" argument (2 for the first page, 3 for the second). The tab headers
 * and the pager stay in step through initTabStyle. A swipe reaches it through the page-change
 * listener, while a header tap or switchPage moves the pager and restyles directly. The screen
 * closes on its left title button or on an "event_bus_finish" message.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.secondhandcar;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.FragmentViewPagerAdapter;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.widget.ScrollableViewPager;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 二手车-我的发布
 */
public class SecondHandCarMyCarActivity extends SwipeBackActivity {

    @BindView(R.id.m_action_bar)
    public TitleBar mActionBar;
    @BindView(R.id.m_tv_goods_sale)
    TextView mTvGoodsSale;
    @BindView(R.id.m_v_lin_sale)
    View mVLinSale;
    @BindView(R.id.m_tv_goods_wait)
    TextView mTvGoodsWait;
    @BindView(R.id.m_v_line_wait)
    View mVLineWait;
    @BindView(R.id.m_view_pager)
    ScrollableViewPager mViewPager;

    /**
     * Holds the two page fragments in pager order: index 0 is the first tab and index 1 the
     * second. The fixed indices in initTabStyle, switchPage and onViewClicked depend on this
     * order.
     */
    List<Fragment> mFragmentList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_hand_car_my_car);
        // Binding must happen before the init calls below, because each of them uses the bound
        // view fields.
        ButterKnife.bind(this);

        getIntentDatas();
        initActionBar();
        initListener();
        initViews();
    }

    /**
     * 初始化ActionBar
     */
    private void initActionBar() {
        mActionBar.initTitleBarInfo("我的发布", R.drawable.arrow_left, -1, "", "");
        mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {

            @Override
            public void onLeftButtonClick(View v) {
                // The left button only closes this screen; the right button does nothing.
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {

            }
        });
    }

    private void initListener() {
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Runs whenever the pager's page changes, whether by a swipe or by setCurrentItem,
                // so the tab styling follows the pager.
                initTabStyle(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * 设置tab显示
     */
    private void initTabStyle(int psition) {
        // Any position other than 0 styles the second tab as selected, so this assumes exactly two
        // pages. The selected tab gets size 17, bold and color_333333 with a visible underline.
        // The other tab gets size 16, normal weight and color_666666, and its underline is
        // INVISIBLE, which keeps its layout space.
        if (psition == 0) {
            // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so both sizes are in scale-independent pixels.
            mTvGoodsSale.setTextSize(2, 17);
            mTvGoodsSale.setTextColor(getResources().getColor(R.color.color_333333));
            // Fake bold is set on the Paint, which emboldens the current typeface without loading
            // a bold font.
            mTvGoodsSale.getPaint().setFakeBoldText(true);
            mVLinSale.setVisibility(View.VISIBLE);
            mTvGoodsWait.setTextSize(2, 16);
            mTvGoodsWait.setTextColor(getResources().getColor(R.color.color_666666));
            mTvGoodsWait.getPaint().setFakeBoldText(false);
            mVLineWait.setVisibility(View.INVISIBLE);
        } else {
            mTvGoodsSale.setTextSize(2, 16);
            mTvGoodsSale.setTextColor(getResources().getColor(R.color.color_666666));
            mTvGoodsSale.getPaint().setFakeBoldText(false);
            mVLinSale.setVisibility(View.INVISIBLE);
            mTvGoodsWait.setTextSize(2, 17);
            mTvGoodsWait.setTextColor(getResources().getColor(R.color.color_333333));
            mTvGoodsWait.getPaint().setFakeBoldText(true);
            mVLineWait.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 切换viewpager的页面
     *
     * @param type 页面索引
     */
    public void switchPage(int type) {
        mViewPager.setCurrentItem(type);
        // The tab is restyled here as well because setCurrentItem does not call onPageSelected
        // when that page is already current.
        initTabStyle(type);
    }

    private void initViews() {
        mFragmentList = new ArrayList<>();
        SecondHandCarSaleListFragment sale = new SecondHandCarSaleListFragment();
        Bundle bundleSale = new Bundle();
        bundleSale.putInt("type", 2);
        sale.setArguments(bundleSale);
        // The order of adding fixes the page index: this fragment is page 0 and the next one is
        // page 1.
        mFragmentList.add(sale);

        SecondHandCarSaleListFragment wait = new SecondHandCarSaleListFragment();
        Bundle bundleWait = new Bundle();
        bundleWait.putInt("type", 3);
        wait.setArguments(bundleWait);
        mFragmentList.add(wait);

        FragmentViewPagerAdapter mAdapter = new FragmentViewPagerAdapter(null, getSupportFragmentManager(), mFragmentList, null);
        mViewPager.setAdapter(mAdapter);
        // Item 0 is already the current index after setAdapter, so no page change is reported
        // here, and initTabStyle is not run during onCreate.
        mViewPager.setCurrentItem(0);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * EventBus回调
     */
    @Override
    public void onEventMainThread(MessageEvent event) {
        super.onEventMainThread(event);
        // The superclass handles the event first; this screen also closes on "event_bus_finish".
        // getMessage() must not return null, or equals throws NullPointerException.
        if (event.getMessage().equals("event_bus_finish")) {
            finish();
        }
    }

    private void getIntentDatas() {

    }

    @OnClick({R.id.m_lin_goods_sale_container, R.id.m_lin_goods_wait_container})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The sale container maps to page 0 and the wait container to page 1. The explicit
            // initTabStyle call covers a tap on the tab that is already showing.
            case R.id.m_lin_goods_sale_container:
                mViewPager.setCurrentItem(0);
                initTabStyle(0);
                break;
            case R.id.m_lin_goods_wait_container:
                mViewPager.setCurrentItem(1);
                initTabStyle(1);
                break;
            default:
                break;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }
}
