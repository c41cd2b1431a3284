/*
 * Shows the user's orders as four OrderListFragment pages (all, awaiting payment, in progress,
 * completed) in a pager linked to a tab layout, opening on the page given by the intent. The title
 * bar's right button enters a delete mode: refreshView locks paging, hides the tabs, shows
 * DeleteModeTitleView1 and switches the current fragment into selection. Select-all and delete
 * taps from that view go to the current fragment, which reports back through onDeleteSuccess to
 * leave delete mode. An event_bus_finish message delivered to onEventMainThread closes the screen.
 */
package com.dorsavo.motoins.module.order;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.FragmentViewPagerAdapter;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.widget.DeleteModeTitleView1;
import com.dorsavo.motoins.widget.ScrollableViewPager;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.ArrayList;
import java.util.List;

public class MyOrderListActivity extends SwipeBackActivity implements OrderListFragment.OnDeleteListener {

    /**
     * Each value is both a pager position and the "type" argument given to the fragment at that
     * position.
     */
    public final static int TYPE_ORDER_ALL = 0;
    public final static int TYPE_ORDER_PAY = 1;
    public final static int TYPE_ORDER_ING = 2;
    public final static int TYPE_ORDER_END = 3;

    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.tab_layout)
    TabLayout mTab;
    @BindView(R.id.view_pager)
    ScrollableViewPager mViewPager;

    /**
     * Kept in pager order, so mViewPager.getCurrentItem() indexes the fragment on screen.
     */
    List<Fragment> mFragmentList;

    private int mType;

    /**
     * Read from the intent and copied unchanged into every page's arguments.
     */
    private boolean mIsSecondHandCar;

    private DeleteModeTitleView1 mDeleteView;

    /**
     * refreshView applies this flag to the pager, the title, the tabs and the current fragment.
     */
    private boolean mIsDeleteMode = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order_list);
        ButterKnife.bind(this);
        getIntentDatas();
        initActionBar();
        initViews();
        initListener();
    }

    private void getIntentDatas() {
        // Without the extra, the screen opens on the all-orders page; the value is used directly
        // as the starting pager position.
        mType = getIntent().getIntExtra("type", TYPE_ORDER_ALL);
        mIsSecondHandCar = getIntent().getBooleanExtra("is_show_default_second_hand_car", false);
    }

    private void initActionBar() {
        mTitleBar.initTitleBarInfo("我的订单", R.drawable.arrow_left, -1, "", "");
    }

    private void initViews() {
        mDeleteView = new DeleteModeTitleView1(mActivity);
        mDeleteView.setTargetView(mTitleBar);

        mFragmentList = new ArrayList<Fragment>();

        List<String> titles = new ArrayList<>();
        titles.add("全部");
        titles.add("待付款");
        titles.add("进行中");
        titles.add("已完成");
        // The loop count matches the four titles; position i becomes the fragment's "type" and
        // this activity its delete listener.
        for (int i = 0; i < 4; i++) {
            OrderListFragment fragment = new OrderListFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", i);
            bundle.putBoolean("is_show_default_second_hand_car", mIsSecondHandCar);
            fragment.setArguments(bundle);
            fragment.setOnDeleteListener(this);
            mFragmentList.add(fragment);
        }

        FragmentViewPagerAdapter adapter = new FragmentViewPagerAdapter(null, getSupportFragmentManager(), mFragmentList, titles);
        mTab.setBackgroundResource(R.color.white);
        mViewPager.setAdapter(adapter);
        mTab.setupWithViewPager(mViewPager);
        // Set after the tabs are linked so the selected tab matches the starting page; for
        // example, type 2 opens "进行中".
        mViewPager.setCurrentItem(mType);
        if (mFragmentList.size() == 1) {
            mTab.setVisibility(View.GONE);
        }

        // The page listener is only attached later in initListener, so the right text for the
        // starting page is set here.
        if (mType == TYPE_ORDER_PAY) {
            mTitleBar.setTitleBarRightText("删除");
        } else {
            mTitleBar.setTitleBarRightText("");
        }
    }

    private void initListener() {

        mTitleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                finish();
            }

            @Override
            public void onRightButtonClick(View view) {
                // Enters delete mode for whichever page is current.
                mIsDeleteMode = true;
                refreshView();
            }
        });

        mDeleteView.setOnClickListener(new DeleteModeTitleView1.OnDeleteViewClickListener() {
            @Override
            public void onSelectAll(boolean isSelectAll) {
                // Acts only on the page currently shown; the other pages keep their own selection
                // state.
                OrderListFragment fragment = (OrderListFragment) mFragmentList.get(mViewPager.getCurrentItem());
                if (fragment == null) {
                    return;
                }
                fragment.setIsSelectAll(isSelectAll);
            }

            @Override
            public void onDelete() {
                OrderListFragment fragment = (OrderListFragment) mFragmentList.get(mViewPager.getCurrentItem());
                if (fragment == null) {
                    return;
                }
                fragment.onDelete();
            }

            @Override
            public void onDeleteAll() {

            }

            @Override
            public void onCancel() {
                // Leaves delete mode without deleting anything; refreshView restores paging, the
                // tabs and the normal title.
                mIsDeleteMode = false;
                refreshView();
            }
        });

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Position 1 is TYPE_ORDER_PAY; this text differs from the one set in initViews
                // only by its padding spaces.
                if (i == 1) {
                    mTitleBar.setTitleBarRightText("  删除  ");
                } else {
                    mTitleBar.setTitleBarRightText("");
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    private void refreshView() {
        // Paging is locked while deleting so the edited page stays current; select-all and delete
        // always target getCurrentItem().
        mViewPager.setScrollable(!mIsDeleteMode);
        if (mIsDeleteMode) {
            mDeleteView.showDeleteView();
        } else {
            mDeleteView.showTargetView();
        }
        // Only the current page switches mode, which is consistent because paging is locked for as
        // long as the mode is on.
        OrderListFragment fragment = (OrderListFragment) mFragmentList.get(mViewPager.getCurrentItem());
        fragment.setIsDeleteMode(mIsDeleteMode);
        mTab.setVisibility(mIsDeleteMode ? View.GONE : View.VISIBLE);
    }

    /**
     * Called by a fragment after a delete completes: it clears the mode and selection before
     * refreshView, then lets the title view reset itself.
     */
    @Override
    public void onDeleteSuccess() {
        mIsDeleteMode = false;
        OrderListFragment fragment = (OrderListFragment) mFragmentList.get(mViewPager.getCurrentItem());
        if (fragment != null) {
            fragment.setIsSelectAll(false);
        }
        refreshView();
        mDeleteView.onDeleteSuccess();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onEventMainThread(MessageEvent messageEvent) {

        super.onEventMainThread(messageEvent);

        // Runs after the base handling; any other message leaves the screen open.
        if (messageEvent.getMessage().equals("event_bus_finish")) {
            finish();
        }
    }
}
