/*
 * Shows one product category of a shop as a paged list, with pull-to-refresh, loading on scroll to
 * the end, and a status layout for the loading, empty and failed states. onCreateView binds the
 * views, reads the arguments, sets up the adapter and listeners, and then starts the first request
 * through onRefreshData. httpRequestGetDataList asks for page mPageIndex, ten items at a time. Its
 * callback either replaces or appends the rows, and sets mLoadMore when a full page came back. The
 * scroll listener and the callback share mPageIndex, mLoadMore and mLoadingMore, so a further page
 * is requested only while no refresh or other load-more is running.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.businessshop;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.BusinessGoodsAdapter;
import com.dorsavo.motoins.bean.BusinessShopGoodsInfo;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.MotoCoffeeProduct;
import com.dorsavo.motoins.constant.XListRefreshType;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.BusinessShopGoodsListTask;
import com.dorsavo.motoins.module.base.BaseFragment;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.widget.DataLoadingLayout;
import com.dorsavo.motoins.widget.FootLoadingView;
import com.dorsavo.motoins.widget.MyRecyclerView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商品分类列表fragment
 */
public class BusinessShopGoodsListFragment extends BaseFragment {
    @BindView(R.id.m_recycler_view)
    MyRecyclerView mRecyclerView;
    @BindView(R.id.m_data_load_layout)
    DataLoadingLayout mDataLoadLayout;
    @BindView(R.id.m_swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.m_iv_back_to_top)
    ImageView mIvBackToTop;


    /**
     * Holds the rows; footLoadingView is added as its footer to show the loading or no-more state
     * at the list's end.
     */
    private BusinessGoodsAdapter mAdapter;
    private FootLoadingView footLoadingView;

    private String mTypeId;
    private MotoCoffeeProduct mProductInfo;
    private int mType;
    private String mShopId;
    private String mOrderId;
    /**
     * One-based page number sent as pageNum. It is reset to 1 on refresh, raised before each
     * load-more, and lowered again if that load fails.
     */
    private int mPageIndex = 1;
    private boolean mLoadMore = false;//列表加载更多的判断标志条件
    /**
     * True while a load-more request is outstanding, so onLast sends no duplicate. Both callbacks
     * clear it before their view check, so it resets even when the response arrives after the view
     * is gone.
     */
    private boolean mLoadingMore = false;
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_business_shop_goods_list, container, false);
        // Binding must come before intViews and intListener, which use the bound fields.
        unbinder = ButterKnife.bind(this, v);
        getIntentDatas();
        intViews();
        intListener();
        // The first load starts here, before the view is even returned.
        onRefreshData();
        return v;
    }


    /**
     * Expects arguments to be set, as the goods-more activity does; "type" falls back to 1 when
     * absent.
     */
    private void getIntentDatas() {
        mTypeId = getArguments().getString("type_id");
        mProductInfo = getArguments().getParcelable("object_product");
        mShopId = getArguments().getString("id");
        mType = getArguments().getInt("type", 1);
        mOrderId = getArguments().getString("order_id");

    }

    private void intViews() {
        UIUtils.initSwipeRefreshLayout(mSwipeRefreshLayout);
        mRecyclerView.setBackToTopBtn(mIvBackToTop);
        mAdapter = new BusinessGoodsAdapter(mContext);
        footLoadingView = new FootLoadingView(mContext);
        mAdapter.addFooterView(footLoadingView);
        // One span, vertical, so the staggered grid lays items out as a single-column list.
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerView.setAdapter(mAdapter);


        mDataLoadLayout.setBackColor(getResources().getColor(R.color.white));


    }

    private void intListener() {
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The tapped row must be Parcelable; it is passed on together with this fragment's
                // own arguments.
                bundle.putParcelable("object", (Parcelable) mAdapter.getList().get(position));
                bundle.putParcelable("object1", mProductInfo);
                bundle.putInt("type", mType);
                bundle.putString("id", mShopId);
                bundle.putString("order_id", mOrderId);
                ActivityUtil.next(mContext, BusinessShopGoodsDetailCustomerActivity.class, bundle, -1);
            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                onRefreshData();
            }
        });
        mDataLoadLayout.setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRefreshData();
            }
        });
        mRecyclerView.setLoadMoreListener(new MyRecyclerView.OnSlidingListener() {
            @Override
            public void onLast() {
                // Skips while a pull refresh or another load-more is running, since both change
                // mPageIndex and the list.
                if (mSwipeRefreshLayout.isRefreshing() || mLoadingMore) {
                    return;
                }
                if (mLoadMore) {
                    footLoadingView.setLoading();
                    // The page is raised before the request. For example, after page 1 returned 10
                    // items, reaching the end asks for page 2.
                    ++mPageIndex;
                    mLoadingMore = true;
                    httpRequestGetDataList(XListRefreshType.ON_LOAD_MORE);
                } else {
                    footLoadingView.setNoMore();
                }
            }
        });

    }

    private void httpRequestGetDataList(final XListRefreshType xListRefreshType) {
        // The full-screen loading view shows only when the list is empty; otherwise the existing
        // rows stay visible.
        if (mAdapter.getData().size() == 0) {
            mDataLoadLayout.showDataLoading();
        }

        Map<String, Object> map = new HashMap<>();
        map.put("userId", CommonUtils.getUserId(mContext));
        map.put("foursId", CommonUtils.getMerchantId(mContext));
        map.put("coopId", mShopId);
        map.put("onOrUnderline", BusinessShopGoodsListTask.TYPE_SALE);
        map.put("prodType", mTypeId);
        // Page size 10 must match the full-page test in onSuccess.
        map.put("pageSize", 10);
        map.put("pageNum", mPageIndex);
        BusinessShopGoodsListTask task = new BusinessShopGoodsListTask(mContext, map);
        task.setCallBack(new AbstractHttpResponseHandler<List<BusinessShopGoodsInfo>>() {
            @Override
            public void onSuccess(List<BusinessShopGoodsInfo> datas) {
                if (XListRefreshType.ON_LOAD_MORE == xListRefreshType) mLoadingMore = false;
                // mDataLoadLayout is null after onDestroyView has unbound the views, so late
                // responses are dropped.
                if (mDataLoadLayout == null) {
                    return;
                }
                mDataLoadLayout.showDataLoadSuccess();
                if (XListRefreshType.ON_PULL_REFRESH == xListRefreshType) {
                    // A refresh replaces all rows; an empty or null result also switches to the
                    // empty view.
                    mAdapter.setList(datas);
                    if (datas == null || datas.size() == 0) {
                        mDataLoadLayout.showDataEmptyView();
                    }
                } else {
                    mAdapter.addList(datas);
                }
                // A full page means more may exist. With 10 items, mLoadMore becomes true; with 7,
                // the footer shows no-more. A last page of exactly 10 leads to one extra request
                // that returns fewer items.
                if (datas != null && datas.size() >= 10) {
                    mLoadMore = true;
                } else {
                    footLoadingView.setNoMore();
                    mLoadMore = false;
                }
                // Stops the refresh spinner after both refresh and load-more.
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                if (XListRefreshType.ON_LOAD_MORE == xListRefreshType) mLoadingMore = false;
                if (mDataLoadLayout == null) {
                    return;
                }
                // A failed refresh shows the failure layout even if old rows are still listed.
                if (XListRefreshType.ON_PULL_REFRESH == xListRefreshType) {
                    mDataLoadLayout.showDataLoadFailed(strMsg);
                } else {
                    // Rolls the page back so the next scroll retries it. If page 3 fails,
                    // mPageIndex returns to 2, and the next onLast asks for 3 again.
                    --mPageIndex;

                    if (mAdapter.getData().size() == 0) {
                        mDataLoadLayout.showDataLoadFailed(strMsg);
                    } else {
                        ToastUtil.showToastShort(mContext, strMsg);
                    }
                }

                //结束刷新界面等待动画
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
        task.send();
    }

    /**
     * 重新加载列表数据
     */
    private void onRefreshData() {
        // Restarts from page one; the result replaces the list through the ON_PULL_REFRESH branch.
        mPageIndex = 1;
        //加载数据
        httpRequestGetDataList(XListRefreshType.ON_PULL_REFRESH);
    }

    @Override
    public void onEventMainThread(MessageEvent event) {
        // Reloads the list when an "event_bus_refresh_order" message is posted.
        if (event.getMessage().equals("event_bus_refresh_order")) {
            onRefreshData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields; the request callbacks check mDataLoadLayout for this.
        unbinder.unbind();
    }


}
