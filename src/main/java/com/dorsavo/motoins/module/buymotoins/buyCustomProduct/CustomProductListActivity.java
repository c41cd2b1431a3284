/*
 * Shows a single-column list of hot-selling custom products fetched in one request through
 * CustomProductModel. onCreate runs init, findViews, setViews, setListener and then getData in
 * that order. init reads the user category from the intent and builds the model, adapters and
 * footer, and setViews then attaches them to the views that findViews looked up. Each getData
 * call, whether at startup, from pull-to-refresh or from the retry button, either replaces the
 * whole shared list and notifies the adapter or switches the load view to its failure state. A
 * finish event on the bus closes the page.
 */
package com.dorsavo.motoins.module.buymotoins.buyCustomProduct;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.CustomProductListAdapter;
import com.dorsavo.motoins.adapter.HeaderAndFooterRecyclerViewAdapter;
import com.dorsavo.motoins.bean.CustomProductSummary;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.model.CustomProductModel;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.widget.FootLoadingView;
import com.dorsavo.motoins.widget.LoadView;
import com.dorsavo.motoins.widget.MyRecyclerView;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.ArrayList;
import java.util.List;

/*******************************
 * 类描述： 爆款热销产品列表
 ******************************/
public class CustomProductListActivity extends SwipeBackActivity {
    /**
     * These view fields stay null until findViews runs, so any code that touches them must come
     * after that call in onCreate.
     */
    TitleBar mTitleBar;
    LoadView mLoadView;
    MyRecyclerView mMyRecyclerView;
    View mContentView;
    ImageView mIvBackToTop;
    SwipeRefreshLayout mSwipeRefreshLayout;

    private HeaderAndFooterRecyclerViewAdapter mHeaderAndFooterRecyclerViewAdapter;
    private CustomProductListAdapter mCustomProductListAdapter;
    /**
     * The backing list is handed to CustomProductListAdapter in init, and getData changes it in
     * place rather than replacing it, so the adapter keeps working on the same list.
     */
    private List<CustomProductSummary> mList = new ArrayList<>();
    private FootLoadingView mFootLoadingView;
    private CustomProductModel mCustomProductModel;
    /**
     * Read from the intent, with -1 when the extra is absent, and sent unchanged with every
     * product request.
     */
    private int loginUserCategory;
    /**
     * Never reassigned here, so every request sends a buy date of 0.
     */
    private long mBuyDate = 0;
    private int userId;
    private int merchantId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_custom_product_list);
        super.onCreate(savedInstanceState);
        // init must come before setViews, which uses the adapters and footer that init creates.
        // findViews must come before setViews and setListener, which use the views it finds.
        init();
        findViews();
        setViews();
        setListener();
        getData();
    }

    private void findViews() {
        mTitleBar = (TitleBar) findViewById(R.id.mTitleBar);
        mLoadView = (LoadView) findViewById(R.id.mLoadView);
        mMyRecyclerView = (MyRecyclerView) findViewById(R.id.mMyRecyclerView);
        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.mSwipeRefreshLayout);
        mContentView = findViewById(R.id.mContentView);
        mIvBackToTop = (ImageView) findViewById(R.id.mIvBackToTop);
    }

    private void init() {
        loginUserCategory = getIntent().getIntExtra("loginUserCategory", -1);
        userId = CommonUtils.getUserId(mActivity);
        merchantId = CommonUtils.getMerchantId(mActivity);
        mCustomProductModel = new CustomProductModel(mActivity);

        mCustomProductListAdapter = new CustomProductListAdapter(mActivity, mList);
        // The wrapping adapter lets a footer sit below the product rows. The inner adapter still
        // holds the data and is the one notified on each load.
        mHeaderAndFooterRecyclerViewAdapter = new HeaderAndFooterRecyclerViewAdapter(mCustomProductListAdapter);
        mFootLoadingView = new FootLoadingView(mActivity);
    }

    private void setViews() {
        mLoadView.setContentView(mContentView);
        mTitleBar.initTitleBarInfo("爆款热销产品", R.drawable.arrow_left, -1, "", "");
        mHeaderAndFooterRecyclerViewAdapter.addFooterView(mFootLoadingView);
        // A one-column vertical staggered grid lays the rows out as a plain vertical list.
        mMyRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        mMyRecyclerView.setAdapter(mHeaderAndFooterRecyclerViewAdapter);
        mMyRecyclerView.setBackToTopBtn(mIvBackToTop);
        UIUtils.initSwipeRefreshLayout(mSwipeRefreshLayout);
        // The footer is put into its no-more state once, because getData loads the full list and
        // there are no further pages to fetch.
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
                // The loading state is shown before the retry, so the failure view is replaced
                // while the request is in flight.
                mLoadView.showLoading();
                getData();
            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });
    }


    private void getData() {
        // Sends a price of 0.0 along with the category, user and merchant, and the result comes
        // back through one of the two listener callbacks.
        mCustomProductModel.getCustomizeProduct(loginUserCategory, mBuyDate, 0.0F, userId, merchantId, new CustomProductModel.OnGetCustomProductDetailListener() {
            @Override
            public void onError(String errorMsg) {
                // Both callbacks close the dialog and stop the refresh spinner, so a
                // pull-to-refresh does not stay spinning after either outcome.
                dismissDialog();
                mSwipeRefreshLayout.setRefreshing(false);
                mLoadView.showFail(errorMsg);
            }

            @Override
            public void onSuccess(List<CustomProductSummary> data) {
                dismissDialog();
                // Clearing before adding makes each success replace the list: a refresh that
                // returns 10 items after an earlier 12 leaves exactly 10 rows.
                mList.clear();
                mList.addAll(data);
                mCustomProductListAdapter.notifyDataSetChanged();
                mLoadView.showContent();
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
    }


    /**
     * 启动当前页面
     *
     * @param fragmentActivity fragmentActivity
     */
    public static void startActivity(FragmentActivity fragmentActivity, int loginUserCategory) {
        Intent intent = new Intent(fragmentActivity, CustomProductListActivity.class);
        // The key must match the one read in init, otherwise the category falls back to -1.
        intent.putExtra("loginUserCategory", loginUserCategory);
        fragmentActivity.startActivity(intent);
    }


    @Override
    public void onEventMainThread(MessageEvent event) {
        super.onEventMainThread(event);
        // The base handler runs first, then the page closes only when the event message is exactly
        // event_bus_finish.
        if (event.getMessage().equals("event_bus_finish")) {
            finish();
        }
    }
}
