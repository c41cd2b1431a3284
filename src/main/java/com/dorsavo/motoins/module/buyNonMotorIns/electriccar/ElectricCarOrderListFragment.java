/*
 * Shows a paged, searchable list of electric-car orders for one tab and opens each order for
 * editing or viewing. onCreateView binds the views, reads the tab, builds the adapter and
 * listeners, then requests page 1. Pull-to-refresh, the reload button and searching also restart
 * at page 1, while reaching the end of the list fetches the next page. httpRequestGetDataList
 * reads the shared mPageIndex, the search text and mOrderType, and its callback sets mLoadMore.
 * Responses that arrive after the view is destroyed are dropped because unbinding nulls the bound
 * fields.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.electriccar;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.ElectricCarOrderAdapter;
import com.dorsavo.motoins.bean.ElectricCarOrder;
import com.dorsavo.motoins.constant.XListRefreshType;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.ElectricCarOrderListTask;
import com.dorsavo.motoins.module.base.BaseFragment;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.DataLoadingLayout;
import com.dorsavo.motoins.widget.FootLoadingView;
import com.dorsavo.motoins.widget.MyRecyclerView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ElectricCarOrderListFragment extends BaseFragment {

    private static final String TAG = ElectricCarOrderListFragment.class.getSimpleName();

    Unbinder unbinder;

    @BindView(R.id.m_et_search_content)
    EditText mEtSearchContent;
    @BindView(R.id.m_iv_back_to_top)
    ImageView mIvBackToTop;
    @BindView(R.id.m_recycler_view)
    MyRecyclerView mRecyclerView;
    @BindView(R.id.m_data_load_layout)
    DataLoadingLayout mDataLoadLayout;
    @BindView(R.id.m_swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    private ElectricCarOrderAdapter mAdapter;

    private FootLoadingView footLoadingView;


    /**
     * Set true only when the last page came back full (10 or more rows). The scroll-end listener
     * reads it to choose between fetching another page and showing "no more".
     */
    private boolean mLoadMore = false;
    /**
     * One-based page number sent as pageNum. It is incremented before a load-more request and
     * stepped back if that request fails.
     */
    private int mPageIndex = 1;
    private int mType;  //类型tab

    private int mOrderType;  //类型

    /**
     * Maps the tab index from the arguments to the order type sent to the server: tab 0 becomes
     * -1, tab 1 becomes 0, and tabs 2 and 3 keep their values. Any other tab leaves mOrderType at
     * its default of 0, the same as tab 1. getArguments must not return null here.
     */
    private void getIntentDatas() {
        Bundle bundle = getArguments();
        mType = bundle.getInt("type", 0);
        if (mType == 0) {
            mOrderType = -1;
        } else if (mType == 1) {
            mOrderType = 0;
        } else if (mType == 2) {
            mOrderType = 2;
        } else if (mType == 3) {
            mOrderType = 3;
        }
    }

    /**
     * Needs the bound views, so it runs after ButterKnife.bind. The footer is added to the adapter
     * so that load progress shows under the last row.
     */
    private void intViews() {
        footLoadingView = new FootLoadingView(mContext);
        UIUtils.initSwipeRefreshLayout(mSwipeRefreshLayout);
        mRecyclerView.setBackToTopBtn(mIvBackToTop);
        mAdapter = new ElectricCarOrderAdapter(getActivity());
        mAdapter.addFooterView(footLoadingView);
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.addChildClickViewIds(R.id.lin_item_container);
    }

    private void intListener() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPageIndex = 1;
                httpRequestGetDataList(XListRefreshType.ON_PULL_REFRESH);
            }
        });
        mDataLoadLayout.setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPageIndex = 1;
                httpRequestGetDataList(XListRefreshType.ON_PULL_REFRESH);
            }
        });
        mRecyclerView.setLoadMoreListener(new MyRecyclerView.OnSlidingListener() {
            @Override
            public void onLast() {
                // Reaching the end is ignored while a pull refresh is running, so the page counter
                // is not bumped in the middle of a reload.
                if (mSwipeRefreshLayout.isRefreshing()) return;
                if (mLoadMore) {
                    footLoadingView.setLoading();
                    mPageIndex++;
                    httpRequestGetDataList(XListRefreshType.ON_LOAD_MORE);
                } else {
                    footLoadingView.setNoMore();
                }
            }
        });
        mEtSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    onSearch();
                    return true;
                }
                return false;
            }
        });

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                if (id == R.id.lin_item_container) {
                    ElectricCarOrder order = mAdapter.getList().get(position);
                    Bundle bundle = new Bundle();
                    // Status 0 or 2 opens the edit screen with the product id and order id. Any
                    // other status opens the detail screen, passing only the order id under the
                    // key "id".
                    if (order.getStatus() == 0 || order.getStatus() == 2) {//进入编辑
                        bundle.putString("id", order.getProductId());
                        bundle.putString("order_id", order.getOrder_id());
                        ActivityUtil.next(getActivity(), ElectricCarOrderEditActivity.class, bundle, -1);
                    } else {//进入详情
                        bundle.putString("id", order.getOrder_id());
                        ActivityUtil.next(getActivity(), ElectricCarOrderDetailActivity.class, bundle, -1);
                    }
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_electric_car_order_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Order matters here: the tab must be read before the first request, and intListener uses
        // the mAdapter that intViews creates.
        getIntentDatas();
        intViews();
        intListener();
        mPageIndex = 1;
        httpRequestGetDataList(XListRefreshType.ON_PULL_REFRESH);
        return view;
    }

    private void onSearch() {
        // Drops a search fired again too soon, as reported by Util.isFastDoubleClick.
        if (Util.isFastDoubleClick()) {
            return;
        }
        mPageIndex = 1;
        httpRequestGetDataList(XListRefreshType.ON_PULL_REFRESH);
    }

    /**
     * 网络请求获取列表数据
     *
     * @param xListRefreshType
     */
    private void httpRequestGetDataList(final XListRefreshType xListRefreshType) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", mOrderType);
        // An empty or all-space search box is sent as the string "-1" instead of an empty
        // condition.
        if (TextUtils.isEmpty(mEtSearchContent.getText().toString().trim())) {
            map.put("searchCondition", "-1");
        } else {
            map.put("searchCondition", mEtSearchContent.getText().toString().trim());
        }
        map.put("userId", CommonUtils.getUserId(mContext));
        map.put("userPhone", CommonUtils.getUserPhone(mContext));
        map.put("foursId", CommonUtils.getMerchantId(mContext));//当前营业部ID
        map.put("isBoss", CommonUtils.isMerchantAdmin(mContext));
        // The page size of 10 matches the ">= 10" test in onSuccess that decides whether another
        // page may exist.
        map.put("pageSize", 10);
        map.put("pageNum", mPageIndex);
        ElectricCarOrderListTask task = new ElectricCarOrderListTask(mContext, map);

        // The full-screen loading state appears only when the list is empty. When rows are already
        // shown, a refresh keeps them visible.
        if (mAdapter.getList().size() == 0) {
            mDataLoadLayout.showDataLoading();
        }
        task.setCallBack(new AbstractHttpResponseHandler<List<ElectricCarOrder>>() {
            @Override
            public void onSuccess(List<ElectricCarOrder> list) {
                // The bound fields are null once onDestroyView has unbound the view, so a late
                // response is dropped here.
                if (mDataLoadLayout == null) return;
                mDataLoadLayout.showDataLoadSuccess();
                // A refresh replaces the rows and shows the empty view for a null or empty result,
                // while a load-more appends the rows.
                if (XListRefreshType.ON_PULL_REFRESH == xListRefreshType) {
                    mAdapter.setList(list);
                    if (list == null || list.size() == 0) {
                        mDataLoadLayout.showDataEmptyView();
                    }
                } else {
                    mAdapter.addList(list);
                }
                // For example, a tab with exactly 10 orders sets mLoadMore after page 1. Scrolling
                // then requests page 2, which returns nothing and switches the footer to "no
                // more".
                if (list != null && list.size() >= 10) {
                    mLoadMore = true;
                } else {
                    footLoadingView.setNoMore();
                    mLoadMore = false;
                }
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onFailure(int code, String error_msg) {
                if (mDataLoadLayout == null) {
                    return;
                }
                if (XListRefreshType.ON_PULL_REFRESH == xListRefreshType) {
                    mDataLoadLayout.showDataLoadFailed(error_msg);
                } else {
                    //前一页数据
                    mPageIndex--;
                    // The page counter was just stepped back, so the next scroll retries the
                    // failed page. The error fills the screen only when no rows are shown;
                    // otherwise it appears as a short toast.
                    if (mAdapter.getList().size() == 0) {
                        mDataLoadLayout.showDataLoadFailed(error_msg);
                    } else {
                        ToastUtil.showToastShort(mContext, error_msg);
                    }
                }
                mSwipeRefreshLayout.setRefreshing(false);
            }

        });
        task.send();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields, which the request callbacks check so they skip work after the
        // view is gone.
        unbinder.unbind();
    }


    @OnClick({R.id.m_tv_search_btn})
    public void onViewClicked() {
        onSearch();
    }

}
