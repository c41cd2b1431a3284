/*
 * Shows a paged list of the user's accident-maintenance orders for one status tab and lets the
 * user act on each order. onCreateView binds the views, reads the tab type, wires the listeners
 * and loads page 1. Pull-to-refresh, the reload click and the refresh event each restart at page
 * 1, and scrolling to the end fetches the next page. httpRequestGetDataList shares mPageIndex,
 * mLoadMore and mRequestSeq with its callbacks, which use them to replace or append results and to
 * drop stale replies. Row buttons either open another screen or send an operation through
 * httpRequestOp, whose success posts the refresh event that reloads the list.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.accident;

import android.app.Dialog;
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
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.AccidentMaintenanceOrderAdapter;
import com.dorsavo.motoins.bean.AccidentMaintenanceOrder;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.constant.XListRefreshType;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.AccidentMaintenanceMyOrderListTask;
import com.dorsavo.motoins.http.task.AccidentMaintenanceOrderOpTask;
import com.dorsavo.motoins.module.base.BaseFragment;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.DataLoadingLayout;
import com.dorsavo.motoins.widget.MyRecyclerView;
import com.dorsavo.motoins.widget.dialog.CommonAlertDialog1;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AccidentMaintenanceOrderListFragment extends BaseFragment {
    private AccidentMaintenanceOrderAdapter mAdapter;
    /**
     * True only when the last page came back with at least 10 items and no load-more is pending.
     * Load-more requests are sent only while it is true.
     */
    private boolean mLoadMore = false;
    /**
     * Raised on every page-1 load. Each request captures the current value so its callbacks can
     * ignore the reply once a newer page-1 load has started.
     */
    private int mRequestSeq = 0;
    Unbinder unbinder;
    @BindView(R.id.m_recycler_view)
    MyRecyclerView mRecyclerView;
    @BindView(R.id.m_data_load_layout)
    DataLoadingLayout mDataLoadLayout;
    @BindView(R.id.m_swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.m_iv_back_to_top)
    ImageView mIvBackToTop;
    /**
     * 1-based page number sent as pageNum. It is reset to 1 before each full reload, raised before
     * a load-more, and lowered again if that load-more fails.
     */
    private int mPageIndex = 1;
    private Dialog mDialog;
    /**
     * Tab type from the arguments. It is passed to the adapter and mapped to the status filter
     * sent with each list request.
     */
    private int mType;
    /**
     * Created on first use and reused for every confirm prompt; onDestroyView drops it.
     */
    private CommonAlertDialog1 mCommonAlertDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_accident_maintenance_order_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Arguments must be read before intViews, because intViews builds the adapter from mType.
        getIntentData();
        intViews();
        // Listeners come after intViews, since several of them attach to mAdapter, which intViews
        // creates.
        intListener();
        mPageIndex = 1;
        httpRequestGetDataList(XListRefreshType.ON_PULL_REFRESH);
        return view;
    }

    private void getIntentData() {
        // getArguments() must be non-null here. A missing "type" key falls back to TYPE_MY_SALE.
        mType = getArguments().getInt("type", AccidentMaintenanceOrderAdapter.TYPE_MY_SALE);
    }

    private void intViews() {
        UIUtils.initSwipeRefreshLayout(mSwipeRefreshLayout);
        mRecyclerView.setBackToTopBtn(mIvBackToTop);
        mAdapter = new AccidentMaintenanceOrderAdapter(getActivity(), mType);
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerView.setAdapter(mAdapter);
        mDialog = DialogUtil.getDialog(mContext);
        mDataLoadLayout.setBackColor(getResources().getColor(R.color.white));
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
                // A refresh already in flight will reload page 1, so a load-more now would fetch a
                // page that the refresh result is about to replace.
                if (mSwipeRefreshLayout.isRefreshing()) {
                    return;
                }
                if (mLoadMore) {
                    // Cleared before sending so that repeated onLast calls, while the list sits at
                    // its end, send only one request. The reply sets the flag again.
                    mLoadMore = false;
                    mPageIndex++;
                    httpRequestGetDataList(XListRefreshType.ON_LOAD_MORE);
                }
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (Util.isFastDoubleClick()) {
                    return;
                }
            }
        });
        // Only these child ids are routed to onItemChildClick below.
        mAdapter.addChildClickViewIds(R.id.m_tv_build_distance, R.id.tv_price_end, R.id.tv_off_line, R.id.tv_price, R.id.tv_order_delete, R.id.tv_order_edit, R.id.tv_order_online);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                if (Util.isFastDoubleClick()) {
                    return;
                }
                Bundle bundle = new Bundle();
                if (view.getId() == R.id.m_tv_build_distance) {
                } else if (view.getId() == R.id.tv_price_end) {
                    onAlertDialog(position, "是否确认结束报价？", R.id.tv_price_end);
                } else if (view.getId() == R.id.tv_off_line) {
                    // Taking an order offline needs no confirmation. On success, httpRequestOp
                    // opens the edit screen for that order.
                    httpRequestOp(mAdapter.getList().get(position), "UnderLine");
                } else if (view.getId() == R.id.tv_price) {
                    // The price screen receives the row's order under the key "order", while the
                    // edit screen below uses "object".
                    bundle.putParcelable("order", (Parcelable) mAdapter.getList().get(position));
                    ActivityUtil.next(mContext, AccidentMaintenancePriceActivity.class, bundle, -1);
                } else if (view.getId() == R.id.tv_order_delete) {
                    onAlertDialog(position, "是否确认删除订单？", R.id.tv_order_delete);
                } else if (view.getId() == R.id.tv_order_edit) {
                    bundle.putParcelable("object", (Parcelable) mAdapter.getList().get(position));
                    ActivityUtil.next(mContext, AccidentMaintenanceAddActivity.class, bundle, -1);
                } else if (view.getId() == R.id.tv_order_online) {
                    httpRequestOp(mAdapter.getList().get(position), "Online");
                }
            }
        });
    }

    private void httpRequestGetDataList(final XListRefreshType xListRefreshType) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", CommonUtils.getUserId(mContext));
        // Any unknown type falls back to the MY_SALE status, the same as TYPE_MY_SALE.
        if (mType == AccidentMaintenanceOrderAdapter.TYPE_MY_SALE) {
            map.put("status", AccidentMaintenanceMyOrderListTask.MY_SALE);
        } else if (mType == AccidentMaintenanceOrderAdapter.TYPE_MY_SALE_WAIT) {
            map.put("status", AccidentMaintenanceMyOrderListTask.MY_SALE_WAIT);
        } else if (mType == AccidentMaintenanceOrderAdapter.TYPE_MY_SALE_COMPLETE) {
            map.put("status", AccidentMaintenanceMyOrderListTask.MY_SALE_COMPLETE);
        } else {
            map.put("status", AccidentMaintenanceMyOrderListTask.MY_SALE);
        }
        // The page size of 10 matches the threshold in onSuccess: a full page may have more after
        // it, so a reply of 10 items enables load-more and a reply of 7 ends it.
        map.put("pageSize", 10);
        map.put("pageNum", mPageIndex);
        AccidentMaintenanceMyOrderListTask task = new AccidentMaintenanceMyOrderListTask(mContext, map);
        // Only full reloads start a new sequence, and a load-more keeps the current one. For
        // example, a load-more is sent with seq 3 and the user then pulls to refresh (seq 4); the
        // page-2 reply carrying seq 3 is dropped instead of being appended to the new page-1 list.
        if (XListRefreshType.ON_PULL_REFRESH == xListRefreshType) {
            mRequestSeq++;
        }
        final int seq = mRequestSeq;
        // The full-screen loading state shows only when the list is empty; otherwise the swipe
        // spinner or the existing rows stay visible.
        if (mAdapter.getData().size() == 0) {
            mDataLoadLayout.showDataLoading();
        }
        task.setCallBack(new AbstractHttpResponseHandler<List<AccidentMaintenanceOrder>>() {
            @Override
            public void onSuccess(List<AccidentMaintenanceOrder> list) {
                // unbind in onDestroyView nulls this view. A response that arrives after the view
                // is gone, or that a later reload has superseded, is dropped here.
                if (mDataLoadLayout == null || seq != mRequestSeq) {
                    return;
                }
                mDataLoadLayout.showDataLoadSuccess();
                // A full reload replaces the whole list, and a null or empty page switches to the
                // empty view right after the success state.
                if (XListRefreshType.ON_PULL_REFRESH == xListRefreshType) {
                    mAdapter.setList(list);
                    if (list == null || list.size() == 0) {
                        mDataLoadLayout.showDataEmptyView();
                    }
                } else {
                    // A load-more appends to the adapter's backing list and then redraws every
                    // row; a null page adds nothing.
                    if (list != null) {
                        mAdapter.getData().addAll(list);
                    }
                    mAdapter.notifyDataSetChanged();
                }
                if (list != null && list.size() >= 10) {
                    mLoadMore = true;
                } else {
                    mLoadMore = false;
                }
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                if (mDataLoadLayout == null || seq != mRequestSeq) {
                    return;
                }
                // A failed full reload shows the failure state with the server message. That
                // layout's reload click handler restarts at page 1.
                if (XListRefreshType.ON_PULL_REFRESH == xListRefreshType) {
                    mDataLoadLayout.showDataLoadFailed(strMsg);
                } else {
                    // Undoes the increment from onLast and re-enables load-more, so the next
                    // scroll to the end retries the same page. For example, a failed page 3 leaves
                    // mPageIndex at 2, and the retry asks for page 3 again.
                    mPageIndex--;
                    mLoadMore = true;
                    // When rows are already shown a toast is enough; the failure view is used only
                    // when there is nothing to show.
                    if (mAdapter.getData().size() == 0) {
                        mDataLoadLayout.showDataLoadFailed(strMsg);
                    } else {
                        ToastUtil.showToastShort(mContext, strMsg);
                    }
                }
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
        task.send();
    }

    /**
     * The one dialog is reconfigured on every call, so both buttons capture this call's position
     * and btnId. The row itself is looked up in the adapter only when the user confirms.
     */
    private void onAlertDialog(final int position, String msg, final int btnId) {
        if (mCommonAlertDialog == null) {
            mCommonAlertDialog = new CommonAlertDialog1(mContext);
        }
        mCommonAlertDialog.setMessage(msg);
        mCommonAlertDialog.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCommonAlertDialog.dismiss();
            }
        });
        mCommonAlertDialog.setPositiveButton("确认", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCommonAlertDialog.dismiss();
                if (btnId == R.id.tv_price_end) {
                    httpRequestOp(mAdapter.getList().get(position), "End");
                } else if (btnId == R.id.tv_order_delete) {
                    httpRequestOp(mAdapter.getList().get(position), "Del");
                }
            }
        });
        mCommonAlertDialog.show();
    }

    /**
     * op type:  Online、UnderLine、Del、End
     */
    private void httpRequestOp(final AccidentMaintenanceOrder order, final String type) {
        // This dialog stays up until one of the two callbacks dismisses it.
        mDialog.show();
        Map<String, Object> map = new HashMap<>();
        map.put("userId", CommonUtils.getUserId(mContext));
        map.put("requirementId", order.getOid());
        map.put("type", type);
        AccidentMaintenanceOrderOpTask task = new AccidentMaintenanceOrderOpTask(mContext, map);
        task.setCallBack(new AbstractHttpResponseHandler<String>() {
            @Override
            public void onSuccess(String s) {
                dismissDialog(mDialog);
                // Posts the refresh event on the default bus. onEventMainThread below handles it
                // by reloading page 1, and other subscribers receive it too.
                EventBus.getDefault().post(new MessageEvent("event_bus_refresh_order"));
                // Only a successful offline move opens the edit screen for the order, using the
                // same "object" key as the edit button.
                if (type.equals("UnderLine")) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("object", order);
                    ActivityUtil.next(mContext, AccidentMaintenanceAddActivity.class, bundle, -1);
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                dismissDialog(mDialog);
                showToast(strMsg);
            }
        });
        task.send();
    }

    @Override
    public void onEventMainThread(MessageEvent event) {
        // Any other message is ignored.
        if (event.getMessage().equals("event_bus_refresh_order")) {
            mPageIndex = 1;
            httpRequestGetDataList(XListRefreshType.ON_PULL_REFRESH);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the bound view fields are null, so code that runs after this point must not
        // use them unchecked; httpRequestOp's callbacks use only mDialog and mContext.
        unbinder.unbind();
        // The confirm dialog is dismissed and dropped, so a later view creates a fresh one through
        // onAlertDialog.
        if (mCommonAlertDialog != null) {
            mCommonAlertDialog.dismiss();
            mCommonAlertDialog = null;
        }
    }
}
