/*
 * Shows the current user's share history as a paged vertical list with pull-to-refresh. onCreate
 * builds the list state, finds and wires the views, then asks for page 1. getData is the one fetch
 * path for the first load, retry, pull-to-refresh and scroll-to-end paging. The shared fields
 * pageNum and isAllLoaded drive paging: a refresh resets both, the load-more listener advances
 * pageNum, and the success callback sets isAllLoaded when a page comes back empty or the first
 * page is shorter than pageSize. The adapter is built on mShareRecordItemList, and every update
 * edits that list in place and then calls notifyDataSetChanged.
 */
package com.dorsavo.motoins.module.share.myShare;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.api.ApiUtil;
import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.module.share.myShare.adapter.ShareRecordAdapter;
import com.dorsavo.motoins.module.share.myShare.enity.ShareRecordItem;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.widget.FootLoadingView;
import com.dorsavo.motoins.widget.LoadView;
import com.dorsavo.motoins.widget.MyRecyclerView;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.ArrayList;
import java.util.List;

public class ShareRecordActivity extends SwipeBackActivity {

    /**
     * Merchant and user ids are read once in init and sent with every history request.
     */
    private int mFoursId, mUserId;
    private TitleBar titleBar;
    private LoadView loadView;
    private FrameLayout mContentView;

    private SwipeRefreshLayout mSwipeRefreshLayout;
    private MyRecyclerView mRecyclerView;

    private List<ShareRecordItem> mShareRecordItemList;

    private ShareRecordAdapter mShareRecordAdapter;
    private FootLoadingView mFootLoadingView;
    private ImageView mIvBackToTop;

    /**
     * pageNum is 1-based. pageSize is both the request size and the threshold for deciding that
     * the first page is the whole data set.
     */
    private int pageNum = 1, pageSize = 30;
    /**
     * Once true, scrolling to the end only shows the no-more footer and sends no request. A
     * refresh clears it.
     */
    private boolean isAllLoaded = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_record);

        // The order matters: init creates the list and the adapter that setViews attaches,
        // findViews must fill the view fields before setViews and setListener use them, and
        // getData runs last so its callback finds everything wired.
        init();
        findViews();
        setViews();
        setListener();
        getData(true);
    }

    private void init() {
        mShareRecordItemList = new ArrayList<>();
        mFoursId = CommonUtils.getMerchantId(mActivity);
        mUserId = CommonUtils.getUserId(mActivity);
        // The adapter gets the same list instance that getData later clears and fills.
        mShareRecordAdapter = new ShareRecordAdapter(mShareRecordItemList);
    }

    private void findViews() {
        titleBar = findViewById(R.id.title_bar);
        loadView = findViewById(R.id.load_view);
        mContentView = findViewById(R.id.mContentView);
        mSwipeRefreshLayout = findViewById(R.id.mSwipeRefreshLayout);
        mRecyclerView = findViewById(R.id.mRecyclerView);
        // The footer is not part of the layout. It is created here and added to the adapter in
        // setViews, and it switches between the loading, hint and no-more states.
        mFootLoadingView = new FootLoadingView(mActivity);
        mIvBackToTop = findViewById(R.id.mIvBackToTop);
    }

    private void setViews() {

        titleBar.initTitleBarInfo("分享记录", R.drawable.arrow_left, -1, "", "");

        // Lets loadView switch between its loading or fail states and mContentView.
        loadView.setContentView(mContentView);
        mRecyclerView.setBackToTopBtn(mIvBackToTop);
        mShareRecordAdapter.addFooterView(mFootLoadingView);
        // A staggered grid with one column lays the items out as a plain vertical list.
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerView.setAdapter(mShareRecordAdapter);
        UIUtils.initSwipeRefreshLayout(mSwipeRefreshLayout);
    }

    private void setListener() {
        titleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {

            }
        });

        // Retry shows the loading state, then fetches again from page 1.
        loadView.setOnTryAgainClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadView.showLoading();
                getData(true);
            }
        });

        mRecyclerView.setLoadMoreListener(new MyRecyclerView.OnSlidingListener() {
            @Override
            public void onLast() {
                if (!isAllLoaded) {
                    //上拉加载
                    mFootLoadingView.setLoading();
                    // pageNum is advanced before the fetch, so getData asks for the next page. For
                    // example, after page 1 this requests page 2.
                    pageNum++;
                    getData(false);
                } else {
                    mFootLoadingView.setNoMore();
                }
            }
        });

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts from page 1. The spinner is stopped in the success
                // callback.
                getData(true);
            }
        });
    }

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, ShareRecordActivity.class);
        context.startActivity(intent);
    }

    /**
     * Fetches page pageNum. When isRefresh is true, paging resets to page 1 and the list contents
     * are replaced once the response arrives; when false, the new rows are appended.
     */
    private void getData(boolean isRefresh) {
        if (isRefresh) {
            isAllLoaded = false;
            pageNum = 1;
        }
        ApiUtil.getMyShareHistoryList(mUserId, mFoursId, pageSize, pageNum, new CommonListener.OnGetObjectListener() {
            @Override
            public void onSuccess(Object object) {
                // The listener delivers a plain Object, which is cast to the item list and may be
                // null.
                List<ShareRecordItem> tempList = (List<ShareRecordItem>) object;
                if (isRefresh) {
                    // The list is cleared only after the response arrives, so the old rows stay
                    // visible while a refresh is in flight.
                    mShareRecordItemList.clear();
                    mShareRecordAdapter.notifyDataSetChanged();
                }
                if (tempList == null || tempList.size() == 0) {
                    mFootLoadingView.setNoMore();
                    isAllLoaded = true;
                } else {
                    mShareRecordItemList.addAll(tempList);
                    // The hint footer is shown only while more pages may follow.
                    if (!isAllLoaded) {
                        mFootLoadingView.sethint();
                    }
                }
                mShareRecordAdapter.notifyDataSetChanged();

                mSwipeRefreshLayout.setRefreshing(false);
                // The empty state appears only when nothing is in the list on page 1. For example,
                // a refresh that returns zero rows shows the fail view with a message, while an
                // empty later page keeps the rows already shown.
                if (mShareRecordItemList.size() == 0 && pageNum == 1) {
                    loadView.showFail("还没有相关信息");
                } else {
                    loadView.showContent();
                }
                // A first page shorter than pageSize is taken as all the data. For example, 12
                // rows with pageSize 30 marks the list fully loaded, so scrolling to the end never
                // requests page 2. Later pages stop only on an empty response.
                if (mShareRecordItemList.size() < pageSize && pageNum == 1) {
                    mFootLoadingView.setNoMore();
                    isAllLoaded = true;
                }
            }

            @Override
            public void onError(String message) {
                // An error replaces the content with the fail view showing the message. Its retry
                // button restarts from page 1.
                loadView.showFail(message);
            }
        });
    }
}
