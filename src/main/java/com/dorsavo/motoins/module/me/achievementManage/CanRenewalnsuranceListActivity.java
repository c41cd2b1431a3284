/*
 * Lists renewable insurance orders for the user id passed in the intent, with pull-to-refresh,
 * retry and scroll-to-load-more. getDataFromServer reads the shared isRefrensing flag to choose
 * its mode: a refresh refetches everything up to the current page in a single request starting
 * from page 1 and replaces the list, while load-more fetches just the current page and appends it.
 * onResume triggers a refresh each time the screen comes to the front, including right after
 * creation. isAllLoaded blocks further load-more once a page comes back empty or the first page is
 * short.
 */
package com.dorsavo.motoins.module.me.achievementManage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.CanRenewalInsuranceAdatper;
import com.dorsavo.motoins.adapter.HeaderAndFooterRecyclerViewAdapter;
import com.dorsavo.motoins.api.user.UserRetrofitUtil;
import com.dorsavo.motoins.bean.MotoInsOrderSummary;
import com.dorsavo.motoins.model.MyOrderModel;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.widget.FootLoadingView;
import com.dorsavo.motoins.widget.LoadView;
import com.dorsavo.motoins.widget.MyRecyclerView;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 可续保订单列表
 */
public class CanRenewalnsuranceListActivity extends SwipeBackActivity {
    ImageView mIvBackToTop;
    View mContentView;
    TitleBar mTitleBar;
    LoadView mLoadView;
    MyRecyclerView mMyRecyclerView;
    SwipeRefreshLayout mSwipeRefreshLayout;
    private CanRenewalInsuranceAdatper mMyOrderAdapter;
    private int pageNum = 1;
    private int pageSize = 15;
    /**
     * Set when a reply is empty or page 1 holds fewer than pageSize items; every refresh or retry
     * clears it.
     */
    private boolean isAllLoaded = false;//是否全部加载完成
    /**
     * Picks refresh or append mode for the next getDataFromServer call, which copies it at send
     * time.
     */
    private boolean isRefrensing = false;
    /**
     * The same list object is handed to the adapter, so clearing or adding here followed by
     * notifyDataSetChanged updates the rows.
     */
    private List<Object> mList = new ArrayList<>();
    private HeaderAndFooterRecyclerViewAdapter mHeaderAndFooterRecyclerViewAdapter;
    private FootLoadingView mFootLoadingView;
    private int userId;
    private int insType;

    /**
     * While true, reaching the list end does not load more.
     */
    private boolean isDeleteMode = false;//订单删除状态

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_can_renewal_ins_list);
        super.onCreate(savedInstanceState);
        // init runs before setViews because setViews uses the adapter wrapper and footer view
        // created there.
        init();
        findViews();
        setViews();
        setListener();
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
        // Defaults to -1 when the extra is absent; startActivity below supplies only userId, so
        // insType stays -1 from that entry point.
        userId = getIntent().getIntExtra("userId", -1);
        insType = getIntent().getIntExtra("insType", -1);
        mMyOrderAdapter = new CanRenewalInsuranceAdatper(mActivity, mList);
        // The wrapper adapter is what allows the loading footer to sit under the order rows.
        mHeaderAndFooterRecyclerViewAdapter = new HeaderAndFooterRecyclerViewAdapter(mMyOrderAdapter);
        mFootLoadingView = new FootLoadingView(mActivity);
    }

    private void setViews() {
        mLoadView.setContentView(mContentView);
        mTitleBar.initTitleBarInfo("可续保订单", R.drawable.arrow_left, -1, "", "");
        mHeaderAndFooterRecyclerViewAdapter.addFooterView(mFootLoadingView);
        mMyRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        mMyRecyclerView.setAdapter(mHeaderAndFooterRecyclerViewAdapter);
        mMyRecyclerView.setBackToTopBtn(mIvBackToTop);
        UIUtils.initSwipeRefreshLayout(mSwipeRefreshLayout);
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
                // Retry restarts at page 1 in refresh mode, so it fetches a single page of 15.
                pageNum = 1;
                isRefrensing = true;
                isAllLoaded = false;
                getDataFromServer();
            }
        });

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                isRefrensing = true;
                isAllLoaded = false;
                getDataFromServer();
            }
        });

        mMyRecyclerView.setLoadMoreListener(new MyRecyclerView.OnSlidingListener() {
            @Override
            public void onLast() {
                //在编辑时不加载更多
                if (isDeleteMode) {
                    return;
                }
                if (!isAllLoaded) {
                    // Append mode: only the new page is requested and added to the end.
                    isRefrensing = false;
                    mFootLoadingView.setLoading();
                    pageNum++;
                    getDataFromServer();
                } else {
                    mFootLoadingView.setNoMore();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // pageNum is left unchanged here, so returning to the screen refetches every page already
        // loaded. Example: after scrolling to page 3, resume asks for 45 items starting at page 1.
        isRefrensing = true;
        isAllLoaded = false;
        mFootLoadingView.setLoading();
        getDataFromServer();
    }

    private void getDataFromServer() {
        // Kept in a final copy because the callback needs the mode the request was sent with,
        // while the field is reset afterwards.
        final boolean refreshing = isRefrensing;
        // Example: refresh with pageNum 3 sends size 45 and page 1; load-more with pageNum 3 sends
        // size 15 and page 3.
        UserRetrofitUtil.getToRenewalList(mActivity, userId,
                isRefrensing ? pageSize * pageNum : pageSize,
                isRefrensing ? 1 : pageNum,
                new MyOrderModel.OnGetMotoOrderResultListener() {
                    @Override
                    public void onSuccess(List<MotoInsOrderSummary> list) {
                        // Refresh mode clears the old rows before the reply's rows are added.
                        if (refreshing) {
                            mList.clear();
                            mMyOrderAdapter.notifyDataSetChanged();
                        }

                        // An empty reply marks the end of the data.
                        if (list == null || list.size() == 0) {
                            mFootLoadingView.setNoMore();
                            isAllLoaded = true;
                        } else {
                            mList.addAll(list);
                            // The footer's normal hint comes back only while more pages may still
                            // exist.
                            if (!isAllLoaded) {
                                mFootLoadingView.sethint();
                            }
                        }
                        mMyOrderAdapter.notifyDataSetChanged();
                        mSwipeRefreshLayout.setRefreshing(false);
                        mLoadView.showContent();
                        isRefrensing = false;
                        // An empty first page shows the fail view with a "no unprocessed orders"
                        // message instead of an empty list.
                        if (mList.size() == 0 && pageNum == 1) {
                            mLoadView.showFail("还没有未处理订单");
                        }
                        // Only checked on page 1. Example: page 1 returning 8 of 15 items marks
                        // everything loaded, so scrolling shows "no more" rather than requesting
                        // page 2.
                        if (mList.size() < pageSize && pageNum == 1) {
                            mFootLoadingView.setNoMore();
                            isAllLoaded = true;
                        }
                    }

                    @Override
                    public void onError(String errorMsg) {
                        // Any failure, refresh or load-more, replaces the content with the fail
                        // view, whose retry starts over from page 1.
                        mLoadView.showFail(errorMsg);
                        mSwipeRefreshLayout.setRefreshing(false);
                        isRefrensing = false;
                    }
                }
        );
    }

    /**
     * Only the user id is put in the intent.
     */
    public static void startActivity(FragmentActivity fragmentActivity, int userId) {
        Intent intent = new Intent(fragmentActivity, CanRenewalnsuranceListActivity.class);
        intent.putExtra("userId", userId);
        fragmentActivity.startActivity(intent);
    }
}
