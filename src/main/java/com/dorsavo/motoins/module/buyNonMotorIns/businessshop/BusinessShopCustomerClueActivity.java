/*
 * Shows a customer screen with a single-column list of MyOrder rows, month and year total fields
 * and a time-range radio group, all taken from the inflated layout. onCreate inflates the layout
 * and binds the views through ButterKnife. It then sets up the title bar, the list adapter and the
 * listeners, in that order. The order matters because initListener attaches a child-click listener
 * to the adapter that initViews creates. The screen closes when the title bar's back button is
 * tapped or when an event-bus message with the text event_bus_finish arrives.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.businessshop;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.BusinessShopCustomerClueAdapter;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.MyOrder;
import com.dorsavo.motoins.widget.MyRecyclerView;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.ArrayList;
import java.util.List;

public class BusinessShopCustomerClueActivity extends SwipeBackActivity {

    @BindView(R.id.m_action_bar)
    TitleBar mActionBar;

    @BindView(R.id.m_tv_total_month)
    TextView mTvTotalMonth;

    @BindView(R.id.m_tv_total_year)
    TextView mTvTotalYear;

    @BindView(R.id.m_rb_time_now)
    RadioButton mRbTimeNow;

    @BindView(R.id.m_rb_time_week)
    RadioButton mRbTimeWeek;

    @BindView(R.id.m_rg_time_container)
    RadioGroup mRgTimeContainer;

    @BindView(R.id.m_recycler_view)
    MyRecyclerView mRecyclerView;

    /**
     * Assigned in initViews and used by initListener, so it stays null until initViews has run.
     */
    private BusinessShopCustomerClueAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_shop_customer_clue);
        // Must follow setContentView, because binding looks up each annotated id in the inflated
        // layout and fails if a required view is absent.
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
        mActionBar.initTitleBarInfo("客户线索", R.drawable.arrow_left, -1, "", "");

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
        mAdapter = new BusinessShopCustomerClueAdapter(this);
        // One span in vertical orientation makes the staggered grid lay the rows out as a plain
        // vertical list.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);

        List<MyOrder> list = new ArrayList<>();
        // Three default-constructed MyOrder objects give the list three rows.
        for (int i = 0; i < 3; i++) {
            MyOrder item = new MyOrder();
            list.add(item);
        }
        mAdapter.setList(list);
        // Registers the phone container of each row so that taps on it reach the child-click
        // listener set in initListener; ids not registered here do not trigger that listener.
        mAdapter.addChildClickViewIds(R.id.lin_customer_phone_container);
    }

    private void initListener() {
        mRgTimeContainer.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
            }
        });

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                mAdapter.getList().get(position);
                view.getId();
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
