/*
 * Shows the user's published accident-maintenance orders as three swipeable tabs, each a list
 * fragment told by its "type" argument which orders to load. The pager and the three header tabs
 * stay in step along two paths: a swipe reaches initTabStyle through the page-change listener, and
 * a header click or switchPage sets the page and calls initTabStyle itself. onCreate has to bind
 * the views before any init method runs, and the fragment list is built last, once the listener is
 * attached. A "event_bus_finish" message on the event bus closes the screen.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.accident;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.AccidentMaintenanceOrderAdapter;
import com.dorsavo.motoins.adapter.FragmentViewPagerAdapter;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.widget.ScrollableViewPager;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.ArrayList;
import java.util.List;

public class AccidentMaintenanceMyOrderActivity extends SwipeBackActivity {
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
    @BindView(R.id.m_tv_goods_complete)
    TextView mTvGoodsComplete;
    @BindView(R.id.m_v_line_complete)
    View mVLineComplete;

    /**
     * The three fragments in tab order; index 0, 1 and 2 are the same positions that initTabStyle,
     * onViewClicked and switchPage use.
     */
    List<Fragment> mFragmentList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accident_maintenance_my_order);
        // Binding has to follow setContentView and come before the init calls below, or every
        // bound field is still null when they use it.
        ButterKnife.bind(this);
        getIntentDatas();
        initActionBar();
        initListener();
        initViewsData();
    }

    private void getIntentDatas() {

    }


    private void initActionBar() {
        mActionBar.initTitleBarInfo("我的发布", R.drawable.arrow_left, -1, "", "");
        mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                // The left title button closes this screen directly instead of going through
                // onBackPressed.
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
                // Only swipes and programmatic page changes reach this path; the header clicks
                // also restyle the tabs themselves.
                initTabStyle(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Highlights exactly one header at 17sp bold with its underline shown, and sets the other two
     * to 15sp regular. Any position other than 0 or 1 counts as the third tab, so 2, or an
     * out-of-range 5, highlights "complete".
     */
    private void initTabStyle(int postion) {
        if (postion == 0) {
            mTvGoodsSale.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            mTvGoodsSale.getPaint().setFakeBoldText(true);
            mVLinSale.setVisibility(View.VISIBLE);


            mTvGoodsWait.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            mTvGoodsWait.getPaint().setFakeBoldText(false);

            // INVISIBLE rather than GONE keeps the underline's space, so the header row does not
            // shift when the selection moves.
            mVLineWait.setVisibility(View.INVISIBLE);

            mTvGoodsComplete.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            mTvGoodsComplete.getPaint().setFakeBoldText(false);
            mVLineComplete.setVisibility(View.INVISIBLE);

        } else if (postion == 1) {
            mTvGoodsSale.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            mTvGoodsSale.getPaint().setFakeBoldText(false);
            mVLinSale.setVisibility(View.INVISIBLE);


            mTvGoodsWait.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            mTvGoodsWait.getPaint().setFakeBoldText(true);

            mVLineWait.setVisibility(View.VISIBLE);

            mTvGoodsComplete.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            mTvGoodsComplete.getPaint().setFakeBoldText(false);
            mVLineComplete.setVisibility(View.INVISIBLE);

        } else {
            mTvGoodsSale.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            mTvGoodsSale.getPaint().setFakeBoldText(false);
            mVLinSale.setVisibility(View.INVISIBLE);


            mTvGoodsWait.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            mTvGoodsWait.getPaint().setFakeBoldText(false);

            mVLineWait.setVisibility(View.INVISIBLE);

            mTvGoodsComplete.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            mTvGoodsComplete.getPaint().setFakeBoldText(true);
            mVLineComplete.setVisibility(View.VISIBLE);

        }


    }

    /**
     * Public entry for jumping to a tab. The explicit initTabStyle keeps the header right even
     * when the pager is already on that page, because ViewPager does not report a selection that
     * has not changed.
     */
    public void switchPage(int position) {
        mViewPager.setCurrentItem(position);
        initTabStyle(position);
    }


    private void initViewsData() {

        // Each fragment is given the same "type" key with a different adapter constant, and that
        // constant alone tells the three lists apart.
        mFragmentList = new ArrayList<>();
        AccidentMaintenanceOrderListFragment tab1Fragment = new AccidentMaintenanceOrderListFragment();
        Bundle tab1Bundle = new Bundle();
        tab1Bundle.putInt("type", AccidentMaintenanceOrderAdapter.TYPE_MY_SALE);
        tab1Fragment.setArguments(tab1Bundle);
        mFragmentList.add(tab1Fragment);

        AccidentMaintenanceOrderListFragment tab2Fragment = new AccidentMaintenanceOrderListFragment();
        Bundle tab2Bundle = new Bundle();
        tab2Bundle.putInt("type", AccidentMaintenanceOrderAdapter.TYPE_MY_SALE_WAIT);
        tab2Fragment.setArguments(tab2Bundle);
        mFragmentList.add(tab2Fragment);

        AccidentMaintenanceOrderListFragment tab3Fragment = new AccidentMaintenanceOrderListFragment();
        Bundle tab3Bundle = new Bundle();
        tab3Bundle.putInt("type", AccidentMaintenanceOrderAdapter.TYPE_MY_SALE_COMPLETE);
        tab3Fragment.setArguments(tab3Bundle);
        mFragmentList.add(tab3Fragment);

        FragmentViewPagerAdapter adapter = new FragmentViewPagerAdapter(null, getSupportFragmentManager(), mFragmentList, null);
        // The first adapter's positions line up with mFragmentList, so fragment 0 is tab 0.
        mViewPager.setAdapter(adapter);
        mViewPager.setCurrentItem(0);
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onEventMainThread(MessageEvent event) {
        super.onEventMainThread(event);
        // Other messages are only passed to the superclass handler.
        if (event.getMessage().equals("event_bus_finish")) {
            finish();
        }
    }

    @OnClick({R.id.m_lin_goods_sale_container, R.id.m_lin_goods_wait_container, R.id.m_lin_goods_complete_container})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.m_lin_goods_complete_container:
                // Each case pairs a page index with the same index for styling; any new tab has to
                // keep both numbers and the fragment order in step.
                mViewPager.setCurrentItem(2);
                initTabStyle(2);
                break;
            case R.id.m_lin_goods_sale_container:
                mViewPager.setCurrentItem(0);
                initTabStyle(0);
                break;
            case R.id.m_lin_goods_wait_container:
                mViewPager.setCurrentItem(1);
                initTabStyle(1);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }
}
