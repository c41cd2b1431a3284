/*
 * Loads one electric-car order by the "id" extra and fills a fixed detail layout with the plan
 * name, the cover start date and the list of insured persons. A load view sits over the content
 * and switches between loading, content and a failure state whose retry button reruns the same
 * request. Network work goes through a task object whose callback writes straight into the views.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.electriccar;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.ElectricCarOrderPersonAdapter;
import com.dorsavo.motoins.bean.ElectricCarOrderDetail;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.ElectricCarOrderDetailTask;
import com.dorsavo.motoins.util.DateUtil;
import com.dorsavo.motoins.widget.LoadView;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 电动车订单详情：extra "id" 为订单 id。显示保障方案、保障起期和被保险人。
 */
public class ElectricCarOrderDetailActivity extends SwipeBackActivity {
    private LoadView mLoadView;
    private ElectricCarOrderPersonAdapter mPersonAdapter;
    private String mOrderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_electric_car_order_detail);
        mOrderId = getIntent().getStringExtra("id");
        TitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.initTitleBarInfo("订单详情", R.drawable.arrow_left, -1, "", "");
        titleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {
            }
        });
        mLoadView = findViewById(R.id.load_view);
        // The load view toggles this layout, so the detail views stay hidden until a response has
        // filled them.
        mLoadView.setContentView(findViewById(R.id.layout_content));
        mLoadView.setOnTryAgainClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry repeats the whole request with the same order id and shows the loading
                // state again.
                httpRequestGetOrderDetail();
            }
        });
        RecyclerView recyclerView = findViewById(R.id.m_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mPersonAdapter = new ElectricCarOrderPersonAdapter(mActivity);
        recyclerView.setAdapter(mPersonAdapter);
        // The adapter is attached before the first request so onSuccess can hand it the person
        // list at once.
        httpRequestGetOrderDetail();
    }

    private void httpRequestGetOrderDetail() {
        // Each call, first load or retry, resets the view to the loading state before sending.
        mLoadView.showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", mOrderId);
        ElectricCarOrderDetailTask task = new ElectricCarOrderDetailTask(mActivity, params);
        task.setCallBack(new AbstractHttpResponseHandler<ElectricCarOrderDetail>() {
            // A start time, when present, is treated as a timestamp and formatted as yyyy-MM-dd;
            // an empty one leaves the field blank.
            @Override
            public void onSuccess(ElectricCarOrderDetail data) {
                ((TextView) findViewById(R.id.m_tv_version_name)).setText(data.getVersion_name());
                ((TextView) findViewById(R.id.m_tv_start_time)).setText(TextUtils.isEmpty(data.getStart_time())
                        ? "" : DateUtil.timestampToMsDate(data.getStart_time(), "yyyy-MM-dd"));
                mPersonAdapter.setList(data.getGroupInsuredPersons());
                mLoadView.showContent();
            }

            @Override
            public void onFailure(int statusCode, String message) {
                // The server message is shown in the failure state, where the retry button can
                // reload.
                mLoadView.showFail(message);
            }
        });
        task.send();
    }

    @Override
    public void onEventMainThread(MessageEvent event) {
        super.onEventMainThread(event);
        if (event.getMessage().equals("event_bus_finish")) {
            finish();
        }
    }
}
