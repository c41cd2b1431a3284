/*
 * Shows one paged list of square articles for the menu item passed in the fragment arguments, with
 * pull-to-refresh, a retry button on the load view, load-more at the bottom, and opening an
 * article in the in-app browser on tap. Every load goes through getData, which asks SquareModel
 * for one page and then updates the list that it shares with the adapter. A refresh starts again
 * from page 1, while load-more raises pageNum first and lowers it again if the request fails.
 * isAllLoaded decides whether reaching the bottom asks for another page.
 */
package com.dorsavo.motoins.module.square;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.HeaderAndFooterRecyclerViewAdapter;
import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.module.base.BaseFragment;
import com.dorsavo.motoins.module.square.adapter.SquareRecyclerAdapter;
import com.dorsavo.motoins.module.square.enity.SquareArticleItem;
import com.dorsavo.motoins.module.square.enity.SquareMenuItem;
import com.dorsavo.motoins.module.square.model.SquareModel;
import com.dorsavo.motoins.module.webview.BrowserWebViewActivity;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.widget.FootLoadingView;
import com.dorsavo.motoins.widget.LoadView;
import com.dorsavo.motoins.widget.MyRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The same list instance is held by squareRecyclerAdapter, so rows change only by mutating
 * squareArticleItemList in place and then calling notifyDataSetChanged.
 */
public class SquareContentFragment extends BaseFragment {

    private View rootView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private MyRecyclerView mMyRecyclerView;
    private LoadView load_view;
    private FootLoadingView footLoadingView;
    private SquareModel squareModel;
    private HeaderAndFooterRecyclerViewAdapter headerAndFooterRecyclerViewAdapter;
    private SquareRecyclerAdapter squareRecyclerAdapter;
    /**
     * Page size sent with every request; getData also compares the first page's item count against
     * it to decide whether more pages exist.
     */
    private int pageSize = 15;
    /**
     * Page counting is 1-based; getData(true) resets this to 1.
     */
    private int pageNum = 1;
    private int userId;
    private int foursId;
    private int isBoss;
    private SquareMenuItem squareMenuItem;

    private List<SquareArticleItem> squareArticleItemList = new ArrayList<>();

    /**
     * Once true, reaching the list end only shows the no-more footer and sends no request, until a
     * refresh clears the flag.
     */
    private boolean isAllLoaded = false;

    /**
     * Setup runs in this order because setView and setListener use the adapters built in init, and
     * the first getData needs squareMenuItem, which init reads from the arguments.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.activity_square_content_fragment, container, false);
        init();
        findViews();
        setView();
        setListener();
        getData(true);
        return rootView;
    }

    private void init() {
        // The fragment must be given arguments with a SquareMenuItem under "menuItem"; every
        // request reads its menu type.
        squareMenuItem = (SquareMenuItem) getArguments().getSerializable("menuItem");
        squareModel = new SquareModel(mContext);
        isBoss = CommonUtils.isMerchantAdmin(mContext);
        squareRecyclerAdapter = new SquareRecyclerAdapter(mContext, squareArticleItemList);
        headerAndFooterRecyclerViewAdapter = new HeaderAndFooterRecyclerViewAdapter(squareRecyclerAdapter);
        userId = CommonUtils.getUserId(mContext);
        foursId = CommonUtils.getMerchantId(mContext);

    }

    private void findViews() {
        footLoadingView = new FootLoadingView(mContext);
        load_view = rootView.findViewById(R.id.load_view);
        mSwipeRefreshLayout = rootView.findViewById(R.id.mSwipeRefreshLayout);
        mMyRecyclerView = rootView.findViewById(R.id.mMyRecyclerView);
    }

    private void setView() {
        load_view.setContentView(rootView.findViewById(R.id.content_view));
        mMyRecyclerView.setBackToTopBtn((ImageView) rootView.findViewById(R.id.mIvBackToTop));
        UIUtils.initSwipeRefreshLayout(mSwipeRefreshLayout);
        // The footer view shows loading, hint or no-more states below the articles.
        headerAndFooterRecyclerViewAdapter.addFooterView(footLoadingView);
        mMyRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        mMyRecyclerView.setAdapter(headerAndFooterRecyclerViewAdapter);
    }

    private void setListener() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData(true);

            }
        });
        load_view.setOnTryAgainClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                load_view.showLoading();
                getData(true);
            }
        });
        mMyRecyclerView.setLoadMoreListener(new MyRecyclerView.OnSlidingListener() {
            @Override
            public void onLast() {
                // The page number is raised before the request, so onError in getData must lower
                // it again for a failed page to be requested once more.
                if (!isAllLoaded) {
                    footLoadingView.setLoading();
                    pageNum++;
                    getData(false);
                } else {
                    footLoadingView.setNoMore();
                }
            }
        });
        squareRecyclerAdapter.setOnClicklistener(new SquareRecyclerAdapter.OnClickListener() {
            @Override
            public void onClick(SquareArticleItem item) {
                // A tap that comes too soon after the last one is ignored, so that one tap does
                // not open the browser twice.
                if (UIUtils.isFastClick()) {
                    return;
                }
                BrowserWebViewActivity.startActivityWithDiffShareUrl(mContext, item.getArticleUrl(), item.getTitle(), true, item.getShareTitle(), item.getShareContent(), item.getShareUrl());
            }
        });
    }

    /**
     * isRefersh selects a full reload from page 1 or an append of page pageNum. After a response,
     * whether the footer shows no-more or a hint depends on both the new page and the total list
     * size.
     */
    private void getData(final boolean isRefersh) {
        if (isRefersh) {
            pageNum = 1;
            isAllLoaded = false;
        }
        squareModel.getSquarList(squareMenuItem.getMenuType(), isBoss, pageSize, pageNum, userId, foursId, new CommonListener.OnGetObjectListener() {
            @Override
            public void onSuccess(Object o) {
                List<SquareArticleItem> squareArticleItems = (List<SquareArticleItem>) o;
                if (isRefersh) {
                    // On a refresh the old rows are cleared only once a response arrives, so a
                    // failed refresh keeps the existing rows on screen.
                    squareArticleItemList.clear();
                    squareRecyclerAdapter.notifyDataSetChanged();
                }
                // A null or empty page means there is nothing after it. For example, page 2
                // bringing 7 items leaves the flag false, and page 3 coming back empty sets it.
                if (squareArticleItems == null || squareArticleItems.size() == 0) {
                    footLoadingView.setNoMore();
                    isAllLoaded = true;
                } else {
                    squareArticleItemList.addAll(squareArticleItems);
                    if (!isAllLoaded) {
                        footLoadingView.sethint();
                    }
                }
                squareRecyclerAdapter.notifyDataSetChanged();
                mSwipeRefreshLayout.setRefreshing(false);
                load_view.showContent();
                // An empty first page replaces the content with a fail state, shown right after
                // showContent.
                if (squareArticleItemList.size() == 0 && pageNum == 1) {
                    load_view.showFail("还没有相关数据");
                }
                // A first page shorter than pageSize, such as 10 items against 15, means a single
                // page holds everything. Exactly 15 still allows a load-more request.
                if (squareArticleItemList.size() < pageSize && pageNum == 1) {
                    footLoadingView.setNoMore();
                    isAllLoaded = true;
                }

            }

            @Override
            public void onError(String errorMessage) {
                if (isRefersh) {
                    load_view.showFail(errorMessage);
                } else {
                    // Undoes the pageNum++ from onLast so the next scroll to the end asks for the
                    // same page.
                    pageNum--;
                    footLoadingView.sethint();
                }
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
    }


    @Override
    public void onEventMainThread(MessageEvent event) {
        // Login and logout change the user and merchant ids sent with each request, so both are
        // read again and the list reloads from page 1.
        if (event.getMessage().equals("event_bus_login_in") || event.getMessage().equals("event_bus_log_out")) {
            userId = CommonUtils.getUserId(mContext);
            foursId = CommonUtils.getMerchantId(mContext);
            getData(true);
        }
    }

}
