/*
 * Shows the user's tracked vehicles as a paged list, fetched from GPSModel.getGpsList by the
 * stored phone number, 15 per page. Pages 2 and up are appended when the RecyclerView reports its
 * last item. Pull-to-refresh, the LoadView retry button and every onResume reset to page 1 and
 * replace the list. pageNum, isRefrensing and isAllLoaded are shared by these entry points and the
 * success callback, which uses them to clear or append and to set the footer state.
 */
package com.dorsavo.motoins.module.me.gps;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.GPSListAdapter;
import com.dorsavo.motoins.adapter.HeaderAndFooterRecyclerViewAdapter;
import com.dorsavo.motoins.bean.GPSMotoItem;
import com.dorsavo.motoins.model.GPSModel;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.widget.FootLoadingView;
import com.dorsavo.motoins.widget.LoadView;
import com.dorsavo.motoins.widget.MyRecyclerView;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.ArrayList;
import java.util.List;

public class GPSMotoListActivity extends SwipeBackActivity {
    private TitleBar mTitleBar;

    private GPSListAdapter mGPSListAdapter;
    /**
     * The same list object is handed to GPSListAdapter, so the callback changes it in place and
     * then notifies the adapter.
     */
    private List<GPSMotoItem> mList = new ArrayList<>();
    private int pageSize = 15;
    /**
     * 1-based page number sent with each request, reset to 1 by every full reload.
     */
    private int pageNum = 1;
    private String phone;

    private MyRecyclerView mRecyclerView;
    private ImageView mIvBackToTop;
    private HeaderAndFooterRecyclerViewAdapter mHeaderAndFooterRecyclerViewAdapter;
    private FootLoadingView mFootLoadingView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Set by pull-to-refresh and retry so the next successful reply clears the old rows before
     * adding new ones.
     */
    private boolean isRefrensing = false;
    private LoadView mLoadView;
    private View mContentView;
    /**
     * Once true, reaching the end only shows the "no more" footer instead of requesting another
     * page.
     */
    private boolean isAllLoaded = false;
    private GPSModel mGPSModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gps);
        init();
        findViews();
        setViews();
        setListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here also refreshes the list after returning from AddNewGPSMotoActivity.
        pageNum = 1;
        isAllLoaded = false;
        getDataFormServer(true);
    }

    private void init() {
        mGPSModel = new GPSModel(mActivity);
        phone = CommonUtils.getUserPhone(mActivity);
        mGPSListAdapter = new GPSListAdapter(mActivity, mList);
        // Wraps the list adapter so the loading footer can sit below the rows.
        mHeaderAndFooterRecyclerViewAdapter = new HeaderAndFooterRecyclerViewAdapter(mGPSListAdapter);
    }

    private void findViews() {
        mTitleBar = findViewById(R.id.title_bar);
        mFootLoadingView = new FootLoadingView(mActivity);
        mRecyclerView = findViewById(R.id.mRecyclerView);
        mLoadView = findViewById(R.id.mLoadView);
        mSwipeRefreshLayout = findViewById(R.id.mSwipeRefreshLayout);
        mIvBackToTop = findViewById(R.id.mIvBackToTop);
        mContentView = findViewById(R.id.mContentView);
    }

    private void setViews() {
        mLoadView.setContentView(mContentView);
        mHeaderAndFooterRecyclerViewAdapter.addFooterView(mFootLoadingView);
        UIUtils.initSwipeRefreshLayout(mSwipeRefreshLayout);
        // One vertical column, so rows appear as a plain list.
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerView.setAdapter(mHeaderAndFooterRecyclerViewAdapter);
        mRecyclerView.setBackToTopBtn(mIvBackToTop);
        mTitleBar.initTitleBarInfo("车辆列表", R.drawable.arrow_left, -1, "", "新增车辆");
    }

    private void setListener() {
        mTitleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                finish();
            }

            @Override
            public void onRightButtonClick(View view) {
                if (UIUtils.isFastClick()) {
                    return;
                }
                AddNewGPSMotoActivity.startActivity(mActivity);
            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                isRefrensing = true;
                isAllLoaded = false;
                getDataFormServer(true);
            }
        });
        mLoadView.setOnTryAgainClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageNum = 1;
                mLoadView.showLoading();
                getDataFormServer(true);
                isRefrensing = true;
                isAllLoaded = false;
            }
        });
        mRecyclerView.setLoadMoreListener(new MyRecyclerView.OnSlidingListener() {
            @Override
            public void onLast() {
                if (!isAllLoaded) {
                    isRefrensing = false;
                    mFootLoadingView.setLoading();
                    // Advanced before the request, so the callback sees the page being loaded.
                    pageNum++;
                    getDataFormServer(false);
                } else {
                    mFootLoadingView.setNoMore();
                }
            }
        });
    }

    /**
     * true replaces the list with page 1; false appends the page that onLast asked for.
     */
    private void getDataFormServer(final boolean isRefreshAll) {
        mGPSModel.getGpsList(phone, pageSize, pageNum, new GPSModel.OnGetGPSListListener() {
            @Override
            public void onError(String msg) {
                mLoadView.showFail(msg);
            }

            @Override
            public void onSuccess(List<GPSMotoItem> list) {
                if (isRefrensing || isRefreshAll) {
                    mList.clear();
                    mGPSListAdapter.notifyDataSetChanged();
                }
                // An empty or null page ends paging. A later page shorter than pageSize does not;
                // paging ends when the next request comes back empty.
                if (list == null || list.size() == 0) {
                    mFootLoadingView.setNoMore();
                    isAllLoaded = true;
                } else {
                    mList.addAll(list);
                    if (!isAllLoaded) {
                        mFootLoadingView.sethint();
                    }
                }
                mGPSListAdapter.notifyDataSetChanged();
                mSwipeRefreshLayout.setRefreshing(false);
                // Content is shown first so the empty-list message below can replace it.
                mLoadView.showContent();
                isRefrensing = false;
                if (mList.size() == 0 && pageNum == 1) {
                    mLoadView.showFail("还没有车辆");
                }
                // Example: page 1 returns 8 items, and 8 < 15 means there is nothing more. The
                // footer is set to "no more" and onLast will not request page 2.
                if (mList.size() < pageSize && pageNum == 1) {
                    mFootLoadingView.setNoMore();
                    isAllLoaded = true;
                }
            }
        });
    }

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, GPSMotoListActivity.class));
    }
}
