/*
 * Loads the whole insurance product list in one request and opens a product's detail page when the
 * user taps it. getData() clears the shared nonMotorInsItemList, refills it in place and refreshes
 * the adapter. The same call serves the first load, the retry button and pull-to-refresh. There is
 * no paging, so the footer is put in its no-more state during setup. Tapping an item fetches its
 * details behind a progress dialog and then opens HuizeRiderWebViewActivity with them.
 */
package com.dorsavo.motoins.module.buymotoins.huizeRideIns;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.HeaderAndFooterRecyclerViewAdapter;
import com.dorsavo.motoins.bean.NonMotorInsDetailItem;
import com.dorsavo.motoins.bean.NonMotorInsItem;
import com.dorsavo.motoins.model.NonMotorInsModel;
import com.dorsavo.motoins.module.buymotoins.huizeRideIns.adapter.HuizeRideListAdapter;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.widget.FootLoadingView;
import com.dorsavo.motoins.widget.LoadView;
import com.dorsavo.motoins.widget.MyRecyclerView;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 骑手意外险，列表
 */

public class HuizeRideListActivity extends SwipeBackActivity {
    private TitleBar mTitleBar;
    private LoadView mLoadView;
    private View mContentView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private MyRecyclerView mMyRecyclerView;
    private ImageView mIvBackToTop;
    private NonMotorInsModel nonMotorInsModel;
    /**
     * This is the same list instance that init() gives to HuizeRideListAdapter. getData() must
     * clear and refill it rather than assign a new list, or the adapter would keep showing the old
     * contents.
     */
    private List<NonMotorInsItem> nonMotorInsItemList = new ArrayList<>();
    private HuizeRideListAdapter huizeRideListAdapter;
    private HeaderAndFooterRecyclerViewAdapter headerAndFooterRecyclerViewAdapter;
    private FootLoadingView mFootLoadingView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huize_ride_list);
        init();
        findViews();
        setViews();
        setListener();
        getData();
    }

    private void init() {
        nonMotorInsModel = new NonMotorInsModel(mActivity);
        huizeRideListAdapter = new HuizeRideListAdapter(mActivity, nonMotorInsItemList);
        // The wrapper is built in init() so setViews() can attach it and add the footer.
        headerAndFooterRecyclerViewAdapter = new HeaderAndFooterRecyclerViewAdapter(huizeRideListAdapter);
    }

    private void findViews() {
        mTitleBar = (TitleBar) findViewById(R.id.mTitleBar);
        mLoadView = (LoadView) findViewById(R.id.mLoadView);
        mMyRecyclerView = (MyRecyclerView) findViewById(R.id.mMyRecyclerView);
        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.mSwipeRefreshLayout);
        mContentView = findViewById(R.id.mContentView);
        mIvBackToTop = (ImageView) findViewById(R.id.mIvBackToTop);
        mFootLoadingView = new FootLoadingView(mActivity);
    }

    private void setViews() {
        // A staggered grid with one vertical span lays the items out as a plain list.
        mMyRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        mMyRecyclerView.setAdapter(headerAndFooterRecyclerViewAdapter);
        headerAndFooterRecyclerViewAdapter.addFooterView(mFootLoadingView);
        // LoadView switches mContentView between the loading, failure and content states; the
        // retry listener and getData() drive those switches.
        mLoadView.setContentView(mContentView);
        mTitleBar.initTitleBarInfo(getIntent().getStringExtra("title"), R.drawable.arrow_left, -1, "", "");
        mMyRecyclerView.setBackToTopBtn(mIvBackToTop);
        UIUtils.initSwipeRefreshLayout(mSwipeRefreshLayout);
        // All products arrive in a single request, so the footer shows that nothing more will
        // load.
        mFootLoadingView.setNoMore();
    }

    private void setListener() {
        mTitleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {

            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {

            }
        });
        mLoadView.setOnTryAgainClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLoadView.showLoading();
                getData();
            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reuses the same full fetch. The spinner is stopped on both the
                // success and failure paths.
                getData();
            }
        });
        huizeRideListAdapter.setOnItemClickListener(new HuizeRideListAdapter.OnItemClickListener() {
            @Override
            public void onClick(NonMotorInsItem item) {
                showDialog();
                // Inside this callback, the name item refers to the fetched detail object, not to
                // the tapped list item.
                nonMotorInsModel.getProductDetail(item.getProduct_id(), new NonMotorInsModel.OnGetNonMotorProductDetailResultListener() {
                    @Override
                    public void onError(String errorMessage) {
                        dismissDialog();
                        ToastUtil.showToastShort(mActivity, errorMessage);
                    }

                    @Override
                    public void onSuccess(final NonMotorInsDetailItem item) {
                        dismissDialog();
                        HuizeRiderWebViewActivity.startActivity(mActivity, item);
                    }
                });

            }
        });
    }

    private void getData() {
        // Called for the first load, retry and refresh. Each success replaces the whole list, and
        // each outcome stops the refresh spinner.
        nonMotorInsModel.getNonProductList("-1", 9999, 1, -1, new NonMotorInsModel.OnGetNonMotorProductListResultListener() {
            @Override
            public void onError(String errorMessage) {
                // On failure the message goes to LoadView's failure state and the list contents
                // are left as they were.
                mLoadView.showFail(errorMessage);
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onSuccess(List<NonMotorInsItem> nonMotorInsItemList) {
                // The outer-class qualifier is needed because the callback parameter has the same
                // name as the field. Clearing and then adding keeps the adapter's reference valid.
                HuizeRideListActivity.this.nonMotorInsItemList.clear();
                HuizeRideListActivity.this.nonMotorInsItemList.addAll(nonMotorInsItemList);
                huizeRideListAdapter.notifyDataSetChanged();
                mLoadView.showContent();
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
    }


    public static void startActivity(Context context, String title) {
        Intent intent = new Intent(context, HuizeRideListActivity.class);
        // setViews() reads this title into the title bar.
        intent.putExtra("title", title);
        context.startActivity(intent);
    }
}
