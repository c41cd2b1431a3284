/*
 * Lists the records of one red-packet type in pages of 20, with pull-to-refresh and load-more at
 * the bottom. The type and title arrive as intent extras set by startActivity. getData(true)
 * restarts at page 1, while reaching the last row calls getData(false) for the next page. Results
 * go into redEnvelopeDetailItems, the list shared with the inner adapter. The header/footer
 * adapter wraps that adapter so that footLoadingView shows its loading, hint or no-more state
 * beneath the rows.
 */
package com.dorsavo.motoins.module.me.redEnvelope;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.HeaderAndFooterRecyclerViewAdapter;
import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.bean.RedEnvelopeDetailItem;
import com.dorsavo.motoins.model.RedEnvelopeModel;
import com.dorsavo.motoins.module.me.redEnvelope.adapter.RedEnvelopeDetailOtherAdapter;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.widget.FootLoadingView;
import com.dorsavo.motoins.widget.LoadView;
import com.dorsavo.motoins.widget.MyRecyclerView;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.ArrayList;
import java.util.List;

public class RedEnvelopeDetailActivity extends SwipeBackActivity {
    private TitleBar mTitleBar;
    private LoadView mLoadView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private MyRecyclerView mMyRecyclerView;
    private FootLoadingView footLoadingView;
    /**
     * Set once an empty page or a short first page arrives; onLast then only shows no-more, and a
     * full refresh clears it.
     */
    private boolean isAllLoaded = false;
    private HeaderAndFooterRecyclerViewAdapter headerAndFooterRecyclerViewAdapter;
    private RedEnvelopeDetailOtherAdapter redEnvelopeDetailAdapter;
    private int userId;
    private RedEnvelopeModel redEnvelopeModel;
    private int pageSize = 20;
    /**
     * One-based page to request next; onLast increments it before loading, and a failed load-more
     * decrements it back.
     */
    private int pageNum = 1;
    /**
     * The same list object the row adapter was built with, so it is changed in place and never
     * replaced.
     */
    private List<RedEnvelopeDetailItem> redEnvelopeDetailItems = new ArrayList<>();

    private String dataType;
    private String dataStr;    //title

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_envelope_detail);
        init();
        findViews();
        setViews();
        setListener();
        getData(true);
    }

    private void init() {
        userId = CommonUtils.getUserId(mActivity);
        redEnvelopeModel = new RedEnvelopeModel(mActivity);

        // dataType selects which records are fetched; dataStr is used only as the title.
        dataType = getIntent().getStringExtra("dataType");
        dataStr = getIntent().getStringExtra("dataStr");

        redEnvelopeDetailAdapter = new RedEnvelopeDetailOtherAdapter(mActivity, redEnvelopeDetailItems);
        headerAndFooterRecyclerViewAdapter = new HeaderAndFooterRecyclerViewAdapter(redEnvelopeDetailAdapter);
    }

    private void findViews() {
        footLoadingView = new FootLoadingView(mActivity);
        mTitleBar = (TitleBar) findViewById(R.id.mTitleBar);
        mLoadView = (LoadView) findViewById(R.id.mLoadView);
        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.mSwipeRefreshLayout);
        mMyRecyclerView = (MyRecyclerView) findViewById(R.id.mMyRecyclerView);
    }

    private void setViews() {
        // LoadView switches between this content view and its loading and failure states.
        mLoadView.setContentView(findViewById(R.id.mContentView));
        mTitleBar.initTitleBarInfo(dataStr, R.drawable.arrow_left, -1, "", "");

        headerAndFooterRecyclerViewAdapter.addFooterView(footLoadingView);
        mMyRecyclerView.setBackToTopBtn((ImageView) findViewById(R.id.mIvBackToTop));
        mMyRecyclerView.setAdapter(headerAndFooterRecyclerViewAdapter);
        // A one-span staggered grid acts as a plain vertical list.
        mMyRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));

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

        mMyRecyclerView.setLoadMoreListener(new MyRecyclerView.OnSlidingListener() {
            @Override
            public void onLast() {
                // Requests another page only while more may exist; otherwise it just shows
                // no-more.
                if (!isAllLoaded) {
                    footLoadingView.setLoading();
                    ++pageNum;
                    getData(false);
                } else {
                    footLoadingView.setNoMore();
                }
            }
        });

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData(true);
            }
        });

        mLoadView.setOnTryAgainClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the loading state before retrying from page 1 after a failed full refresh.
                mLoadView.showLoading();
                getData(true);
            }
        });
    }

    /**
     * 按类型获取红包明细列表
     */
    private void getData(final boolean isRefreshAll) {
        // A full refresh resets paging so that the request below asks for page 1.
        if (isRefreshAll) {
            pageNum = 1;
            isAllLoaded = false;
        }

        redEnvelopeModel.getMyRedPacketRecordsByType(userId, dataType, pageSize, pageNum, new CommonListener.OnGetObjectListener() {
            @Override
            public void onSuccess(Object result) {
                List<RedEnvelopeDetailItem> items = (List<RedEnvelopeDetailItem>) result;
                // A refresh empties the shown list only when the reply arrives, so the old rows
                // stay visible until then.
                if (isRefreshAll) {
                    redEnvelopeDetailItems.clear();
                    redEnvelopeDetailAdapter.notifyDataSetChanged();
                }

                // An empty or null page means the end; for example, after two full pages of 20, an
                // empty third page stops further loading.
                if (items == null || items.size() == 0) {
                    footLoadingView.setNoMore();
                    isAllLoaded = true;
                } else {
                    redEnvelopeDetailItems.addAll(items);
                    if (!isAllLoaded) {
                        footLoadingView.sethint();
                    }
                }
                redEnvelopeDetailAdapter.notifyDataSetChanged();
                mSwipeRefreshLayout.setRefreshing(false);
                mLoadView.showContent();

                // Runs after showContent, so an empty first page ends on the failure view with a
                // no-data message.
                if (redEnvelopeDetailItems.size() == 0 && pageNum == 1) {
                    mLoadView.showFail("还没有相关数据");
                }
                // A first page shorter than pageSize is the whole list: 7 rows is below 20, so no
                // second request is made. Later short pages are not checked, so the end shows only
                // after one more empty page.
                if (redEnvelopeDetailItems.size() < pageSize && pageNum == 1) {
                    footLoadingView.setNoMore();
                    isAllLoaded = true;
                }
            }

            @Override
            public void onError(String result) {
                // Stops the pull-to-refresh spinner. A failed full refresh shows the server's
                // message in place of the list; a failed load-more keeps the rows and the page.
                mSwipeRefreshLayout.setRefreshing(false);
                if (isRefreshAll) {
                    mLoadView.showFail(result);
                } else {
                    // Undoes the increment made in onLast, so the next scroll asks for the same
                    // page again.
                    --pageNum;
                    footLoadingView.sethint();
                }
            }
        });
    }

    /**
     * The extras keys here match the ones init reads; MyRedEnvelopeActivity calls this for every
     * type other than the two it handles itself.
     */
    public static void startActivity(Context context, String dataType, String dataStr) {
        Intent intent = new Intent(context, RedEnvelopeDetailActivity.class);
        intent.putExtra("dataType", dataType);
        intent.putExtra("dataStr", dataStr);
        context.startActivity(intent);
    }
}
