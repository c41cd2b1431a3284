/*
 * Shows a pull-to-refresh list of second-hand car report entries for the current user and
 * merchant. The list is fetched once on creation and again on each pull or reload. Tapping an
 * entry opens SecondHandCarReportActivity for a result, passing the entry and the "id" extra this
 * screen received. An OK result from that screen closes this one too. Views are bound in onCreate
 * before any setup step runs, and the adapter exists before listeners and the first request touch
 * it.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.secondhandcar;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.SecondHandReportAdapter;
import com.dorsavo.motoins.bean.SecondHandCarReport;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.SecondHandCarReportListTask;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SecondHandCarReportTypeActivity extends SwipeBackActivity {

    @BindView(R.id.m_action_bar)
    TitleBar mActionBar;
    @BindView(R.id.m_swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.m_recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Request code for launching the report screen; onActivityResult matches it so that only that
     * screen's OK result closes this one.
     */
    private final int REQ_REPORT_CODE = 11;
    private SecondHandReportAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_hand_car_report_type);
        ButterKnife.bind(this);

        // Order matters: initListener and httpRequestGetData both read mAdapter, which initViews
        // creates, so running either earlier would hit a null adapter.
        getIntentExtras();
        initActionBar();
        initViews();
        initListener();
        httpRequestGetData();
    }

    private void getIntentExtras() {

    }

    private void initActionBar() {
        // The left button acts as back; the right button handler below is empty, so taps on it do
        // nothing.
        mActionBar.initTitleBarInfo("举报中心", R.drawable.arrow_left, -1, "", "");
        mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                onBackPressed();
            }

            @Override
            public void onRightButtonClick(View v) {

            }
        });
    }

    private void initViews() {
        UIUtils.initSwipeRefreshLayout(mSwipeRefreshLayout);
        mAdapter = new SecondHandReportAdapter(mActivity);
        // A vertical staggered grid with one span, which lays items out as a plain single-column
        // list.
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerView.setAdapter(mAdapter);
    }

    private void initListener() {
        // The reload button and pull-to-refresh both rerun the whole request; this list has no
        // paging.
        mActionBar.getDataLoadingLayout().setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                httpRequestGetData();
            }
        });

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                httpRequestGetData();
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                SecondHandCarReport info = mAdapter.getList().get(position);
                Bundle bundle = new Bundle();
                bundle.putParcelable("object", info);
                // The "id" extra this activity was started with is passed on unchanged; if it was
                // absent, getStringExtra yields null and null is put.
                bundle.putString("id", getIntent().getStringExtra("id"));
                ActivityUtil.next(mActivity, SecondHandCarReportActivity.class, bundle, REQ_REPORT_CODE);
            }
        });
    }

    private void httpRequestGetData() {
        // The full-area loading state is shown only for an empty list, so a refresh over existing
        // rows keeps them visible and relies on the swipe spinner.
        if (mAdapter.getList().size() == 0){
            mActionBar.getDataLoadingLayout().showDataLoading();
        }

        Map<String, Object> map = new HashMap<>();
        map.put("userId", CommonUtils.getUserId(mActivity));
        map.put("foursId", CommonUtils.getMerchantId(mActivity));

        SecondHandCarReportListTask task = new SecondHandCarReportListTask(this, map);
        task.setCallBack(new AbstractHttpResponseHandler<List<SecondHandCarReport>>() {
            @Override
            public void onSuccess(List<SecondHandCarReport> result) {
                mActionBar.getDataLoadingLayout().showDataLoadSuccess();
                // Each success replaces the whole list rather than appending to it.
                mAdapter.setList(result);
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                mActionBar.getDataLoadingLayout().showDataLoadFailed(msg);
                // The spinner is stopped on both success and failure, so a failed pull does not
                // leave it spinning.
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
        task.send();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the request tagged 11 closes this screen; leaving the report
        // screen without OK returns here.
        if(resultCode == Activity.RESULT_OK && requestCode == REQ_REPORT_CODE){
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
