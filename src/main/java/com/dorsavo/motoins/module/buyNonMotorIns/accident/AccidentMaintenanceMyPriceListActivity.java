/*
 * Shows the current user's price quotes for accident-maintenance orders in a paged list with
 * pull-to-refresh and load-more. httpRequestGetDataList fetches pages of 10: a pull refresh
 * replaces the adapter data, and a load-more appends to it. mPageIndex and mLoadMore carry the
 * paging state between the scroll listener and the response callbacks. Row buttons open map
 * navigation, place a call, start a chat after fetching a session id, or open the quote's detail
 * screen. A "event_bus_refresh_order" event, which the goods operation request also posts, reloads
 * from page 1.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.accident;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.AccidentMaintenanceOrderAdapter;
import com.dorsavo.motoins.bean.AccidentMaintenanceOrder;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.constant.XListRefreshType;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.AccidentMaintenanceMyPriceListTask;
import com.dorsavo.motoins.http.task.BusinessShopGoodsOpTask;
import com.dorsavo.motoins.http.task.CommChatSSidTask;
import com.dorsavo.motoins.module.buyNonMotorIns.secondhandcar.SecondHandCarChatListActivity;
import com.dorsavo.motoins.module.rescue.view.NavigationMapSelectActivity;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.MyRecyclerView;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.dialog.CommonAlertDialog1;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AccidentMaintenanceMyPriceListActivity extends SwipeBackActivity {
    @BindView(R.id.m_action_bar)
    TitleBar mActionBar;
    @BindView(R.id.m_swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.m_recycler_view)
    MyRecyclerView mRecyclerView;

    /**
     * Created on first use and reused for every later prompt; onDestroy dismisses it and drops it.
     */
    private CommonAlertDialog1 mCommonAlertDialog;
    /**
     * Gate for paging: true only after a full page arrived or a load-more failed, and cleared as
     * soon as a load-more starts, so repeated end-of-list callbacks send a single request.
     */
    private boolean mLoadMore = false;
    /**
     * One-based page number sent as "pageNum"; every refresh path sets it back to 1 before
     * requesting.
     */
    private int mPageIndex = 1;
    private AccidentMaintenanceOrderAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accident_maintenance_my_order_list);
        ButterKnife.bind(this);
        getIntentData();
        initActionBar();
        intViews();
        intListener();
        mPageIndex = 1;
        // The first load goes through the pull-refresh path, so it replaces the list and can show
        // the empty view.
        httpRequestGetDataList(XListRefreshType.ON_PULL_REFRESH);
    }

    private void getIntentData() {

    }


    private void initActionBar() {
        mActionBar.initTitleBarInfo("我的报价", R.drawable.arrow_left, -1, "", "");
        mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                // The left title button goes through onBackPressed, so any back handling in the
                // superclass runs as well.
                onBackPressed();
            }

            @Override
            public void onRightButtonClick(View v) {

            }
        });

    }

    private void intViews() {
        UIUtils.initSwipeRefreshLayout(mSwipeRefreshLayout);
        mAdapter = new AccidentMaintenanceOrderAdapter(mActivity, AccidentMaintenanceOrderAdapter.TYPE_MY_PRICE);
        // A staggered grid with one span lays the rows out as a plain vertical list.
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerView.setAdapter(mAdapter);
    }

    private void intListener() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPageIndex = 1;
                httpRequestGetDataList(XListRefreshType.ON_PULL_REFRESH);
            }
        });

        // The reload button on the loading, failure or empty view restarts from page 1, just as a
        // pull does.
        mActionBar.getDataLoadingLayout().setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPageIndex = 1;
                httpRequestGetDataList(XListRefreshType.ON_PULL_REFRESH);

            }
        });

        //分页加载
        mRecyclerView.setLoadMoreListener(new MyRecyclerView.OnSlidingListener() {
            @Override
            public void onLast() {
                // No load-more while a pull refresh is running, so a page-2 response cannot be
                // appended to data that the refresh is about to replace.
                if (mSwipeRefreshLayout.isRefreshing()) {
                    return;
                }
                // Example: page 1 returned 10 rows, so mLoadMore is true; reaching the end clears
                // it, moves mPageIndex to 2 and requests that page.
                if (mLoadMore) {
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

        // Only these ids raise onItemChildClick; each one has to match a branch below.
        mAdapter.addChildClickViewIds(R.id.m_tv_build_distance, R.id.tv_phone_contact, R.id.tv_chat,R.id.tv_price_me);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (Util.isFastDoubleClick()) {
                    return;
                }
                // The position indexes the adapter's current list, so it refers to the row that
                // was tapped in the data now shown.
                AccidentMaintenanceOrder accidentOrder = mAdapter.getList().get(position);
                Bundle bundle = new Bundle();
                if (view.getId() == R.id.m_tv_build_distance) {
                    bundle.putString("lat", String.valueOf(accidentOrder.getLat()));
                    bundle.putString("lng", String.valueOf(accidentOrder.getLng()));
                    // Passes the text between the first and second '#': "A#B#C" gives "B" and "A#"
                    // gives "". An address with no '#' is passed whole, as the row shows it.
                    String[] address = accidentOrder.getAddress().split("#", -1);
                    bundle.putString("address", address.length > 1 ? address[1] : address[0]);
                    ActivityUtil.next(mActivity, NavigationMapSelectActivity.class, bundle, -1);
                } else if (view.getId() == R.id.tv_phone_contact) {
                    // Calling is left to the inherited onCallPhone, which receives the order's
                    // phone as it is.
                    onCallPhone(accidentOrder.getPhone());

                } else if (view.getId() == R.id.tv_chat) {
                    // Chat needs a session id from the server before the chat screen opens.
                    httpRequestGoodsChatSSid(accidentOrder);
                } else if (view.getId() == R.id.tv_price_me) {
                    // The detail screen receives the quote id in "id" and the order id in
                    // "order_id", with "is_business" set to true.
                    bundle.putBoolean("is_business", true);
                    bundle.putString("id", accidentOrder.getPriceId());
                    bundle.putString("order_id", accidentOrder.getOid());
                    ActivityUtil.next(mActivity, AccidentMaintenancePriceDetailActivity.class, bundle, -1);
                }
            }
        });
    }

    private void httpRequestGetDataList(XListRefreshType xListRefreshType) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", CommonUtils.getUserId(mActivity));
        map.put("coopId", CommonUtils.getUserInfo().getCoopId());
        // Page size 10 is also the full-page threshold in onSuccess; changing one without the
        // other breaks the load-more check.
        map.put("pageSize", 10);
        map.put("pageNum", mPageIndex);
        AccidentMaintenanceMyPriceListTask task = new AccidentMaintenanceMyPriceListTask(mActivity, map);
        // The full-screen loading view appears only when nothing is listed yet; otherwise the
        // swipe indicator or the rows already shown stay visible.
        if (mAdapter.getData().size() == 0) {
            mActionBar.getDataLoadingLayout().showDataLoading();
        }
        task.setCallBack(new AbstractHttpResponseHandler<List<AccidentMaintenanceOrder>>() {
            @Override
            public void onSuccess(List<AccidentMaintenanceOrder> response) {
                mActionBar.getDataLoadingLayout().showDataLoadSuccess();
                if (XListRefreshType.ON_PULL_REFRESH == xListRefreshType) {
                    // A refresh replaces the whole list; a null or empty response then switches to
                    // the empty view.
                    mAdapter.setList(response);
                    if (response == null || response.size() == 0) {
                        mActionBar.getDataLoadingLayout().showDataEmptyView();
                    }
                } else {
                    if (response != null) {
                        // Load-more appends straight to the adapter's backing list and then
                        // redraws every row.
                        mAdapter.getData().addAll(response);
                    }
                    mAdapter.notifyDataSetChanged();
                }
                // Only a full page suggests that more exist; for example 7 rows on page 3 turn
                // paging off until the next refresh.
                if (response != null && response.size() >= 10) {
                    mLoadMore = true;
                } else {
                    mLoadMore = false;
                }
                // The refresh spinner is stopped on success and on failure alike, so the
                // refresh-in-progress check in onLast is cleared.
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onFailure(int code, String responseEntity) {
                if (XListRefreshType.ON_PULL_REFRESH == xListRefreshType) {
                    mActionBar.getDataLoadingLayout().showDataLoadFailed(responseEntity);
                } else {
                    // A failed load-more moves the page back and turns paging on again, so the
                    // next scroll to the end retries the same page; e.g. a failure on page 3
                    // leaves mPageIndex at 2.
                    mPageIndex -= 1;
                    mLoadMore = true;
                    // The failure view is shown only when the list is empty; with rows on screen a
                    // toast is used so they stay visible.
                    if (mAdapter.getData().size() == 0) {
                        mActionBar.getDataLoadingLayout().showDataLoadFailed(responseEntity);
                    } else {
                        ToastUtil.showToastShort(mActivity, responseEntity);
                    }
                }
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
        task.send();
    }

    /**
     * Reuses the one dialog, replacing its message and both button handlers on every call;
     * confirming dismisses it and then sends the goods operation request.
     */
    private void onAlertDialog(int type, String title, int position) {
        if (mCommonAlertDialog == null) {
            mCommonAlertDialog = new CommonAlertDialog1(mActivity);
        }
        mCommonAlertDialog.setMessage(title);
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
                httpRequestGoodsOp("");
            }
        });
        mCommonAlertDialog.show();
    }


    /*
    商品上架、下架接口
     */
    private void httpRequestGoodsOp(String goodsId) {
        // The progress dialog opened here is closed in both callbacks.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("userId", CommonUtils.getUserId(mActivity));
        map.put("foursId", CommonUtils.getMerchantId(mActivity));
        map.put("productId", goodsId); //商品ID
        map.put("onOrUnderline", BusinessShopGoodsOpTask.TYPE_LINE_OFF); //是否上下架
        BusinessShopGoodsOpTask task = new BusinessShopGoodsOpTask(mActivity, map);
        task.setCallBack(new AbstractHttpResponseHandler<String>() {
            @Override
            public void onSuccess(String response) {
                dismissDialog();
                // Success is reported through the event bus; this activity's own onEventMainThread
                // takes that message and reloads page 1.
                EventBus.getDefault().post(new MessageEvent("event_bus_refresh_order"));
            }

            @Override
            public void onFailure(int code, String responseEntity) {
                dismissDialog();
                showToast(responseEntity);
            }
        });
        task.send();
    }

    /*
    聊天获取SSid
     */
    private void httpRequestGoodsChatSSid(AccidentMaintenanceOrder accidentOrder) {
        // On success the chat screen opens with "user_id" always set and "id" set only when the
        // server returned a non-empty session id.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("fromUserId", CommonUtils.getUserId(mActivity));
        map.put("toUserId", accidentOrder.getUserId());
        CommChatSSidTask task = new CommChatSSidTask(mActivity, map);
        task.setCallBack(new AbstractHttpResponseHandler<String>() {
            @Override
            public void onSuccess(String response) {
                dismissDialog();
                Bundle bundle = new Bundle();
                if (!TextUtils.isEmpty(response)) {
                    bundle.putString("id", response);
                }
                bundle.putString("user_id", accidentOrder.getUserId());
                ActivityUtil.next(mActivity, SecondHandCarChatListActivity.class, bundle, -1);
            }

            @Override
            public void onFailure(int code, String responseEntity) {
                dismissDialog();
                showToast(responseEntity);
            }
        });
        task.send();
    }

    @Override
    public void onEventMainThread(MessageEvent event) {
        // Any other message is ignored here; the refresh message reloads from the first page
        // through the pull-refresh path.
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
    protected void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed before the reference is dropped, so no dialog window stays
        // attached to the finished activity.
        if (mCommonAlertDialog != null) {
            mCommonAlertDialog.dismiss();
            mCommonAlertDialog = null;
        }
    }
}
