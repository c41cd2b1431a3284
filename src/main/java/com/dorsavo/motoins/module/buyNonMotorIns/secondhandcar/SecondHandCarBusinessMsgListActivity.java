/*
 * Shows a paged list of merchant messages about second-hand car orders and opens order, car or
 * refund detail screens when parts of an item are tapped. onCreate binds the views, sets up the
 * title bar, list and listeners, then requests page 1 as a refresh. Pull-to-refresh, the reload
 * button and an event-bus refresh message each reset mPageIndex to 1 and replace the list, while
 * scrolling to the end requests the next page and appends it. The scroll listener and the response
 * callback share mPageIndex and mLoadMore: the callback decides whether another page may be
 * fetched and rolls the page back when a load-more fails.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.secondhandcar;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.SecondHandCarBusinessMsgAdapter;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.SecondHandCarMsg;
import com.dorsavo.motoins.constant.XListRefreshType;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.SecondHandCarBusinessMsgListTask;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.MyRecyclerView;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.dialog.CommonAlertDialog1;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description: 二手车商家消息列表
 */
public class SecondHandCarBusinessMsgListActivity extends SwipeBackActivity {

    @BindView(R.id.m_action_bar)
    TitleBar mActionBar;
    @BindView(R.id.m_recycler_view)
    MyRecyclerView mRecyclerView;
    @BindView(R.id.m_swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.m_iv_back_to_top)
    ImageView mIvBackToTop;

    private SecondHandCarBusinessMsgAdapter mAdapter;
    /**
     * Gates the next-page request in onLast; it becomes true when a page comes back full or a
     * load-more fails.
     */
    private boolean mLoadMore = false;
    /**
     * Sent as pageNum and starts at 1. It is reset to 1 for every full reload, raised before a
     * load-more, and lowered again if that load fails.
     */
    private int mPageIndex = 1;
    private CommonAlertDialog1 mCommonAlertDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_hand_car_chat_conversation_list);
        // Views must be bound before the init methods below, since each of them uses the bound
        // fields.
        ButterKnife.bind(this);
        initActionBar();
        getIntentDatas();
        intViews();
        intListener();

        // The first load uses the refresh type, so the result replaces the adapter list and an
        // empty result shows the empty view.
        mPageIndex = 1;
        httpRequestGetDataList(XListRefreshType.ON_PULL_REFRESH);
    }

    private void initActionBar() {
        mActionBar.initTitleBarInfo("消息", R.drawable.arrow_left, -1, "", "");
        mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View clickedView) {
                finish();
            }

            @Override
            public void onRightButtonClick(View clickedView) {

            }
        });
    }

    private void getIntentDatas() {
    }


    private void intViews() {
        UIUtils.initSwipeRefreshLayout(mSwipeRefreshLayout);
        mRecyclerView.setBackToTopBtn(mIvBackToTop);

        mAdapter = new SecondHandCarBusinessMsgAdapter(mActivity);
        // A staggered grid with a single span lays the items out as a plain vertical list.
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerView.setAdapter(mAdapter);
        mActionBar.getDataLoadingLayout().setBackColor(getResources().getColor(R.color.white));
    }

    private void intListener() {

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPageIndex = 1;
                httpRequestGetDataList(XListRefreshType.ON_PULL_REFRESH);
            }
        });

        mActionBar.getDataLoadingLayout().setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPageIndex = 1;
                httpRequestGetDataList(XListRefreshType.ON_PULL_REFRESH);
            }
        });

        mRecyclerView.setLoadMoreListener(new MyRecyclerView.OnSlidingListener() {
            @Override
            public void onLast() {
                // A running pull-to-refresh is already reloading page 1, so no next page is
                // requested while it is in progress.
                if (mSwipeRefreshLayout.isRefreshing()) return;
                if (mLoadMore) {
                    // Cleared before sending, so repeated onLast calls during the request don't
                    // fetch the same page twice. The response callback sets it again.
                    mLoadMore = false;
                    ++mPageIndex;
                    httpRequestGetDataList(XListRefreshType.ON_LOAD_MORE);
                }
            }
        });

        //添加Item里面的view的点击事件
        mAdapter.addChildClickViewIds(R.id.m_lin_to_order_container, R.id.tv_refund_detail);
        //条目里面点击事件监听
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Ignores rapid repeated taps so that a detail screen is not opened twice.
                if (Util.isFastDoubleClick()) return;

                // position indexes the adapter's list, and every item is a SecondHandCarMsg.
                SecondHandCarMsg msg = mAdapter.getList().get(position);
                Bundle bundle = new Bundle();
                // Every target screen receives the order id, and the car detail screen also gets
                // the moto id under "id".
                bundle.putString("order_id",msg.getOrderId());
                if (view.getId() == R.id.m_lin_to_order_container) {
                    // A message of type 6 opens the car detail screen. Any other type tapped on
                    // the same container opens the order detail.
                    if (msg.getMsgType() == 6) {
                        bundle.putString("id",msg.getMotoId());
                        ActivityUtil.next(mActivity, SecondHandCarDetailActivity.class, bundle, -1);
                    } else {
                        ActivityUtil.next(mActivity, SecondHandCarOrderDetailActivity.class, bundle, -1);
                    }
                } else if (view.getId() == R.id.tv_refund_detail){
                    ActivityUtil.next(mActivity, SecondHandCarRefundDetailActivity.class, bundle, -1);
                }
            }
        });

    }


    /**
     * Requests page mPageIndex, then replaces the adapter data (refresh) or appends to it
     * (load-more). The refresh type is final because the callbacks read it after this method
     * returns.
     */
    private void httpRequestGetDataList(final XListRefreshType xListRefreshType){
        Map<String, Object> params = new HashMap<>();
        params.put("userId", CommonUtils.getUserId(mActivity));
        params.put("foursId", CommonUtils.getMerchantId(mActivity));
        params.put("coopId", CommonUtils.getUserInfo().getCoopId());
        //以下是分页参数
        params.put("pageSize", 10);
        params.put("pageNum", mPageIndex);
        SecondHandCarBusinessMsgListTask task = new SecondHandCarBusinessMsgListTask(mActivity, params);
        //列表还没有数据时，显示加载布局
        if (mAdapter.getData().size() == 0) {
            mActionBar.getDataLoadingLayout().showDataLoading();
        }
        task.setCallBack(new AbstractHttpResponseHandler<List<SecondHandCarMsg>>() {
            @Override
            public void onSuccess(List<SecondHandCarMsg> result) {
                mActionBar.getDataLoadingLayout().showDataLoadSuccess();
                if (XListRefreshType.ON_PULL_REFRESH == xListRefreshType) {
                    mAdapter.setList(result);
                    if (result == null || result.size() == 0) {
                        mActionBar.getDataLoadingLayout().showDataEmptyView();
                    }
                } else {
                    mAdapter.addList(result);
                }
                // A full page means more data may follow. With a page size of 10, a response of 10
                // items enables the next onLast fetch, while 7 items or null ends paging.
                if (result != null && result.size() >= 10) {
                    mLoadMore = true;
                } else {
                    mLoadMore = false;
                }
                // Stops the refresh spinner whichever trigger started the request.
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onFailure(int errorCode, String message) {
                if (XListRefreshType.ON_PULL_REFRESH == xListRefreshType) {
                    mActionBar.getDataLoadingLayout().showDataLoadFailed(message);
                } else {
                    // Rolls back the page index so the next scroll retries the same page. For
                    // example, a failed request for page 3 leaves mPageIndex at 2 and mLoadMore
                    // true.
                    --mPageIndex;
                    mLoadMore = true;
                    //从加载更多过来，但是已经有数据显示在列表上，吐丝显示错误信息即可
                    if (mAdapter.getData().size() == 0) {
                        mActionBar.getDataLoadingLayout().showDataLoadFailed(message);
                    } else {
                        ToastUtil.showToastShort(mActivity, message);
                    }
                }
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
        task.send();
    }

    @Override
    public void onEventMainThread(MessageEvent event) {
        String msgType = event.getMessage();
        // Only this message triggers a reload from page 1; any other event message is ignored.
        if(msgType.equals("event_bus_refresh_order")) {
            mPageIndex = 1;
            httpRequestGetDataList(XListRefreshType.ON_PULL_REFRESH);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses a dialog that is still held, so it does not outlive the activity.
        if (mCommonAlertDialog != null) {
            mCommonAlertDialog.dismiss();
            mCommonAlertDialog = null;
        }
    }


}
