/*
 * Lists the user's red-packet records of one type, twenty per page; the type comes from the
 * fragment argument "type". onCreateView inflates the layout, runs init, findViews, setViews and
 * setListener in that order, and then loads the first page. Pull-to-refresh and the LoadView retry
 * button call getData(true), which resets to page 1. Reaching the end of the list calls
 * getData(false) for the next page. Rows are kept in redEnvelopeDetailItems, which is handed to
 * the adapter when it is built; the callback edits that list and then notifies the adapter, and
 * isAllLoaded decides whether the next scroll asks for more.
 */
package com.dorsavo.motoins.module.me.redEnvelope;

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
import com.dorsavo.motoins.bean.RedEnvelopeDetailItem;
import com.dorsavo.motoins.model.RedEnvelopeModel;
import com.dorsavo.motoins.module.base.BaseFragment;
import com.dorsavo.motoins.module.me.redEnvelope.adapter.RedEnvelopeDetailOtherAdapter;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.widget.FootLoadingView;
import com.dorsavo.motoins.widget.LoadView;
import com.dorsavo.motoins.widget.MyRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * --------------------------------------------------------------------
 * 按类型加载的红包记录列表
 * --------------------------------------------------------------------
 */
public class RedEnvelopeDetailOtherFragment extends BaseFragment {

    private View mView;
    private LoadView mLoadView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private MyRecyclerView mMyRecyclerView;
    private HeaderAndFooterRecyclerViewAdapter headerAndFooterRecyclerViewAdapter;
    private FootLoadingView footLoadingView;
    private RedEnvelopeDetailOtherAdapter redEnvelopeDetailAdapter;
    private RedEnvelopeModel redEnvelopeModel;
    private String dataType;
    private String dataStr;

    private int userId;

    /**
     * This is set when a page comes back empty or when the first page is shorter than pageSize.
     * Only getData(true) clears it.
     */
    private boolean isAllLoaded = false;
    private int pageSize = 20;
    private int pageNum = 1;
    /**
     * This list is cleared only when a refresh response arrives, and each non-empty page is
     * appended to it.
     */
    private List<RedEnvelopeDetailItem> redEnvelopeDetailItems = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.activity_red_envelope_detail_fragment, container, false);

        // The order matters. setViews adds the footer that findViews creates to the wrapper
        // adapter that init builds, so init and findViews must both run first.
        init();
        findViews();
        setViews();
        setListener();

        getData(true);

        return mView;
    }

    private void init() {
        userId = CommonUtils.getUserId(mContext);
        redEnvelopeModel = new RedEnvelopeModel(mContext);
        // The fragment must be created with an arguments bundle. Without one, getArguments()
        // returns null and this line throws.
        dataType = getArguments().getString("type");
        dataStr = getArguments().getString("name");
        redEnvelopeDetailAdapter = new RedEnvelopeDetailOtherAdapter(mContext, redEnvelopeDetailItems);
        // The list adapter is wrapped so that the loading footer can be added. The recycler view
        // is given the wrapper, not the inner adapter.
        headerAndFooterRecyclerViewAdapter = new HeaderAndFooterRecyclerViewAdapter(redEnvelopeDetailAdapter);
    }

    private void findViews() {
        footLoadingView = new FootLoadingView(mContext);
        mLoadView = (LoadView) mView.findViewById(R.id.mLoadView);
        mSwipeRefreshLayout = (SwipeRefreshLayout) mView.findViewById(R.id.mSwipeRefreshLayout);
        mMyRecyclerView = (MyRecyclerView) mView.findViewById(R.id.mMyRecyclerView);
    }

    private void setViews() {
        mLoadView.setContentView(mView.findViewById(R.id.mContentView));
        headerAndFooterRecyclerViewAdapter.addFooterView(footLoadingView);
        mMyRecyclerView.setBackToTopBtn((ImageView) mView.findViewById(R.id.mIvBackToTop));
        mMyRecyclerView.setAdapter(headerAndFooterRecyclerViewAdapter);

        // A staggered grid with one vertical column lays rows out as a single vertical list.
        final StaggeredGridLayoutManager stagger = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        mMyRecyclerView.setLayoutManager(stagger);
        UIUtils.initSwipeRefreshLayout(mSwipeRefreshLayout);
    }

    private void setListener() {
        mMyRecyclerView.setLoadMoreListener(new MyRecyclerView.OnSlidingListener() {
            @Override
            public void onLast() {
                if (!isAllLoaded) {
                    footLoadingView.setLoading();
                    // The page moves forward before the request is sent. onError steps it back if
                    // the request fails.
                    pageNum++;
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
                }
        );

        mLoadView.setOnTryAgainClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mLoadView.showLoading();
                getData(true);
            }
        });
    }

    private void getData(final boolean isRefreshAll) {
        // Resetting here, before the request, means the first-page checks in onSuccess apply to
        // the refresh response.
        if (isRefreshAll) {
            pageNum = 1;
            isAllLoaded = false;
        }
        redEnvelopeModel.getMyRedPacketRecordsByType(userId, dataType, pageSize, pageNum, new CommonListener.OnGetObjectListener() {
            @Override
            public void onSuccess(Object o) {
                List<RedEnvelopeDetailItem> redEnvelopeItems = (List<RedEnvelopeDetailItem>) o;
                // Old rows are cleared only once the new data has arrived, so they stay visible
                // while the refresh runs.
                if (isRefreshAll) {
                    redEnvelopeDetailItems.clear();
                    redEnvelopeDetailAdapter.notifyDataSetChanged();
                }
                // A null or empty page marks the end. For example, with exactly 20 records, page 1
                // is full and paging stays on; page 2 then comes back empty and shows no-more.
                if (redEnvelopeItems != null && redEnvelopeItems.size() != 0) {
                    redEnvelopeDetailItems.addAll(redEnvelopeItems);
                    if (!isAllLoaded) {
                        footLoadingView.sethint();
                    }
                } else {
                    footLoadingView.setNoMore();
                    isAllLoaded = true;
                }

                redEnvelopeDetailAdapter.notifyDataSetChanged();
                mSwipeRefreshLayout.setRefreshing(false);
                mLoadView.showContent();
                // With no rows at all after the first page, the failure view shows the no-data
                // message in place of the content that showContent just revealed.
                if (redEnvelopeDetailItems.size() == 0 && pageNum == 1) {
                    mLoadView.showFail("还没有相关数据");
                }
                // A short first page ends paging right away. For example, 7 rows are fewer than
                // 20, so no-more is shown and scrolling will not ask for page 2.
                if (redEnvelopeDetailItems.size() < pageSize && pageNum == 1) {
                    footLoadingView.setNoMore();
                    isAllLoaded = true;
                }
            }

            @Override
            public void onError(String errorMsg) {
                mSwipeRefreshLayout.setRefreshing(false);
                // A failed refresh shows the failure view. A failed load-more steps pageNum back,
                // so the next scroll asks for the same page again.
                if (isRefreshAll) {
                    mLoadView.showFail(errorMsg);
                } else {
                    pageNum--;
                    footLoadingView.sethint();
                }
            }
        });
    }
}
