/*
 * Shows a data-overview screen with a four-option time-range radio group, six total text fields
 * and two single-column lists. One list is filled by a sale-sorting adapter and the other by a
 * read-sorting adapter. onCreate inflates the layout, binds the views with ButterKnife, and then
 * configures the title bar, the two lists and the radio listener in turn. Each list gets its own
 * layout manager and its own item list. The screen closes from the title bar's back button or when
 * an event-bus message with the text event_bus_finish arrives.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.businessshop;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.BusinessShopSortReadAdapter;
import com.dorsavo.motoins.adapter.BusinessShopSortSaleAdapter;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.MyOrder;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.ArrayList;
import java.util.List;

public class BusinessShopDataStatisticsActivity extends SwipeBackActivity {

    @BindView(R.id.m_action_bar)
    TitleBar mActionBar;

    @BindView(R.id.m_rb_time_now)
    RadioButton mRbTimeNow;

    @BindView(R.id.m_rb_time_week)
    RadioButton mRbTimeWeek;

    @BindView(R.id.m_rb_time_month)
    RadioButton mRbTimeMonth;

    @BindView(R.id.m_rb_time_year)
    RadioButton mRbTimeYear;

    @BindView(R.id.m_rg_time_container)
    RadioGroup mRgTimeContainer;

    @BindView(R.id.m_tv_total_money)
    TextView mTvTotalMoney;

    @BindView(R.id.m_tv_total_customer_count)
    TextView mTvTotalCustomerCount;

    @BindView(R.id.m_tv_total_order_count)
    TextView mTvTotalOrderCount;

    @BindView(R.id.m_tv_total_goods_count)
    TextView mTvTotalGoodsCount;

    @BindView(R.id.m_tv_total_read_count)
    TextView mTvTotalReadCount;

    @BindView(R.id.m_tv_total_visitor_count)
    TextView mTvTotalVisitorCount;

    @BindView(R.id.m_recycler_view_sale)
    RecyclerView mRecyclerViewSale;

    @BindView(R.id.m_recycler_view_read)
    RecyclerView mRecyclerViewRead;

    /**
     * Both adapters are assigned in initViews, and each one receives its own MyOrder list.
     */
    private BusinessShopSortSaleAdapter mAdapterSale;
    private BusinessShopSortReadAdapter mAdapterRead;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_shop_data_statistics);
        // Must follow setContentView, because binding looks up each annotated id in the inflated
        // layout and fails when a required view is missing.
        ButterKnife.bind(this);
        setShowServiceIcon(false);
        getIntentData();
        initActionBar();
        initViews();
        initListener();
    }

    private void getIntentData() {
    }

    private void initActionBar() {
        mActionBar.initTitleBarInfo("数据概况", R.drawable.arrow_left, -1, "", "");

        mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                // The back arrow ends the activity; the right-button callback does nothing.
                finish();
            }
            @Override
            public void onRightButtonClick(View view) {
            }
        });
    }

    private void initViews() {
        mAdapterSale = new BusinessShopSortSaleAdapter(this);
        // One span in vertical orientation makes each staggered grid behave as a plain vertical
        // list.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        mRecyclerViewSale.setLayoutManager(layoutManager);
        mRecyclerViewSale.setAdapter(mAdapterSale);

        List<MyOrder> list = new ArrayList<>();
        // Three default-constructed MyOrder objects give the sale list three rows.
        for (int i = 0; i < 3; i++) {
            MyOrder item = new MyOrder();
            list.add(item);
        }
        mAdapterSale.setList(list);

        mAdapterRead = new BusinessShopSortReadAdapter(this);
        // A second manager is required because a RecyclerView layout manager can be attached to
        // only one RecyclerView at a time; reusing the first one would throw.
        StaggeredGridLayoutManager layoutManager2 = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        mRecyclerViewRead.setLayoutManager(layoutManager2);
        mRecyclerViewRead.setAdapter(mAdapterRead);

        // The read list gets its own list instance, also holding three default-constructed rows.
        List<MyOrder> list2 = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            MyOrder item = new MyOrder();
            list2.add(item);
        }
        mAdapterRead.setList(list2);
    }

    private void initListener() {
        mRgTimeContainer.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
            }
        });
    }

    @Override
    public void onEventMainThread(MessageEvent event) {
        // The superclass handler runs for every event before this screen checks for its own
        // message.
        super.onEventMainThread(event);
        String message = event.getMessage();
        // Only an exact match on this string closes the screen; any other message leaves it open.
        if (message.equals("event_bus_finish")) {
            this.finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
