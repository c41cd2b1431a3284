/*
 * Lists the second-hand cars the current user has collected, ten per page. From a row the user can
 * open the car's detail, open its business's shop, or toggle the car's collected flag. All loading
 * goes through httpRequestGetDataList. The first load, pull-to-refresh, the reload button and an
 * "event_bus_refresh_order" message each reset to page 1 and replace the list. Reaching the end of
 * the list appends the next page. mPageIndex, mLoadMore and mRequestSeq are shared by these paths,
 * so only the latest response is applied, and load-more stays off while a request is pending or
 * after a short page.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.secondhandcar;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.SecondHandCarAdapter;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.SecondHandCarInfo;
import com.dorsavo.motoins.constant.XListRefreshType;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.SecondHandCarCollectCarListTask;
import com.dorsavo.motoins.http.task.SecondHandCarCollectTask;
import com.dorsavo.motoins.module.buyNonMotorIns.businessshop.BusinessShopDetailActivity;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DialogUtil;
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

/**
 * 二手车-我的收藏列表
 */
public class SecondHandCarMyCollectListActivity extends SwipeBackActivity {

    @BindView(R.id.m_swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.m_recycler_view)
    MyRecyclerView mRecyclerView;
    @BindView(R.id.m_action_bar)
    TitleBar mActionBar;

    @BindView(R.id.m_iv_back_to_top)
    ImageView mIvBackToTop;
    private SecondHandCarAdapter mAdapter;
    /**
     * One-based page number sent as pageNum. A failed load-more steps it back so the same page is
     * requested again.
     */
    private int mPageIndex = 1;
    /**
     * True only when no list request is pending and the last response filled a whole page,
     * meaning more pages may exist.
     */
    private boolean mLoadMore = false;
    /**
     * Number of the latest list request; responses of older requests are ignored.
     */
    private int mRequestSeq = 0;
    private CommonAlertDialog1 mCommonAlertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_hand_car_my_collect_list);
        ButterKnife.bind(this);
        initActionBar();
        getIntentDatas();
        intViews();
        intListener();
        mPageIndex = 1;
        httpRequestGetDataList(XListRefreshType.ON_PULL_REFRESH);
    }

    /**
     * 初始化ActionBar
     */
    private void initActionBar() {
        mActionBar.initTitleBarInfo("我的收藏", R.drawable.arrow_left, -1, "", "");
        mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {

            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {

            }
        });
    }

    /**
     * 初始化控件
     */
    private void intViews() {
        UIUtils.initSwipeRefreshLayout(mSwipeRefreshLayout);
        mRecyclerView.setBackToTopBtn(mIvBackToTop);
        mAdapter = new SecondHandCarAdapter(mActivity, SecondHandCarAdapter.TYPE_SALE);
        // A staggered grid with a single vertical span works as a plain one-column list.
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerView.setAdapter(mAdapter);
        mActionBar.getDataLoadingLayout().setBackColor(getResources().getColor(R.color.white));
    }

    /**
     * 初始化控件回调事件
     */
    private void intListener() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPageIndex = 1;
                httpRequestGetDataList(XListRefreshType.ON_PULL_REFRESH);
            }
        });

        // 加载失败的时候点击重新加载
        mActionBar.getDataLoadingLayout().setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPageIndex = 1;
                httpRequestGetDataList(XListRefreshType.ON_PULL_REFRESH);
            }
        });
        // 加载更多
        mRecyclerView.setLoadMoreListener(new MyRecyclerView.OnSlidingListener() {
            @Override
            public void onLast() {
                // Ignored while the refresh spinner is showing. Even without the spinner,
                // mLoadMore blocks this while any list request is pending or after a short page.
                if (mSwipeRefreshLayout.isRefreshing()) {
                    return;
                }
                if (mLoadMore) {
                    // Example: after page 1 returns 10 items, this requests page 2. If that fails,
                    // onFailure sets the index back to 1 and turns load-more back on, so the next
                    // scroll to the end retries page 2.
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
                Bundle bundle = new Bundle();
                // The position indexes the adapter's current list, and the car's motoId goes to
                // the detail screen under "id".
                bundle.putString("id", mAdapter.getList().get(position).getMotoId());
                ActivityUtil.next(mActivity, SecondHandCarDetailActivity.class, bundle, -1);
            }

        });
        // Only these two child views report child clicks; the listener below tells them apart by
        // view id.
        mAdapter.addChildClickViewIds(R.id.m_lin_business_info_container, R.id.iv_collect);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (Util.isFastDoubleClick()) {
                    return;
                }
                if (view.getId() == R.id.m_lin_business_info_container) {
                    Bundle bundle = new Bundle();
                    // The shop screen receives the car's coopId under the same "id" key that the
                    // detail screen uses for motoId.
                    bundle.putString("id", mAdapter.getList().get(position).getCoopId());
                    ActivityUtil.next(mActivity, BusinessShopDetailActivity.class, bundle, -1);
                } else if (view.getId() == R.id.iv_collect) {
                    // 切换收藏状态
                    httpRequestCollect(position);
                }
            }
        });
    }

    /**
     * 请求列表数据
     */
    private void httpRequestGetDataList(final XListRefreshType xListRefreshType) {
        Map<String, Object> parameter = new HashMap<>();
        parameter.put("userId", CommonUtils.getUserId(mActivity));
        parameter.put("foursId", CommonUtils.getMerchantId(mActivity));
        parameter.put("coopId", CommonUtils.getUserInfo().getCoopId());
        // This page size must match the >= 10 check in onSuccess, which decides whether more pages
        // may exist.
        parameter.put("pageSize", 10);
        parameter.put("pageNum", mPageIndex);
        // Each call takes a new sequence number and blocks load-more until its own response
        // arrives. Example: page 2 is pending with seq 4 and the user pulls to refresh, which
        // takes seq 5. The late page-2 response sees 4 != 5 and is dropped, so it cannot be
        // appended to the fresh page 1.
        final int requestSeq = ++mRequestSeq;
        mLoadMore = false;
        SecondHandCarCollectCarListTask secondHandCarCollectCarListTask = new SecondHandCarCollectCarListTask(mActivity, parameter);
        // The full loading view appears only when the list is empty; otherwise the existing rows
        // stay on screen during the request.
        if (mAdapter.getData().size() == 0) {
            mActionBar.getDataLoadingLayout().showDataLoading();
        }
        secondHandCarCollectCarListTask.setCallBack(new AbstractHttpResponseHandler<List<SecondHandCarInfo>>() {
            @Override
            public void onSuccess(List<SecondHandCarInfo> data) {
                if (requestSeq != mRequestSeq) {
                    return;
                }
                mActionBar.getDataLoadingLayout().showDataLoadSuccess();
                // A refresh replaces the rows and shows the empty view when nothing came back; a
                // load-more appends the rows instead.
                if (XListRefreshType.ON_PULL_REFRESH == xListRefreshType) {
                    mAdapter.setList(data);
                    if (data == null || data.size() == 0) {
                        mActionBar.getDataLoadingLayout().showDataEmptyView();
                    }
                } else {
                    mAdapter.addList(data);
                }
                // A full page of 10 items means more may follow. Zero to nine items, or null, ends
                // paging. A final page of exactly 10 items allows one more request, which comes
                // back empty.
                if (data != null && data.size() >= 10) {
                    mLoadMore = true;
                } else {
                    mLoadMore = false;
                }
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                if (requestSeq != mRequestSeq) {
                    return;
                }
                // A failed refresh shows the failure view with strMsg. It leaves mLoadMore false,
                // so paging stays off until a refresh succeeds.
                if (XListRefreshType.ON_PULL_REFRESH == xListRefreshType) {
                    mActionBar.getDataLoadingLayout().showDataLoadFailed(strMsg);
                } else {
                    // Undoes the increment made in onLast and turns load-more back on, so the same
                    // page can be retried.
                    mPageIndex--;
                    mLoadMore = true;
                    if (mAdapter.getData().size() == 0) {
                        // 列表为空时显示加载失败页
                        mActionBar.getDataLoadingLayout().showDataLoadFailed(strMsg);
                    } else {
                        ToastUtil.showToastShort(mActivity, strMsg);
                    }
                }
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
        secondHandCarCollectCarListTask.send();
    }

    /**
     * 请求收藏
     */
    private void httpRequestCollect(final int position) {
        // The dialog stays up until one of the two callbacks dismisses it.
        showDialog();
        SecondHandCarInfo partnerInfo = mAdapter.getList().get(position);
        final Map<String, Object> parameter = new HashMap<>();
        parameter.put("userId", CommonUtils.getUserId(mActivity));
        parameter.put("foursId", CommonUtils.getMerchantId(mActivity));
        parameter.put("coopId", CommonUtils.getUserInfo().getCoopId());
        parameter.put("motoId", partnerInfo.getMotoId());
        // Sends 1 when the car is not yet collected and 0 when it is, so the request asks for the
        // opposite of the current state.
        parameter.put("type", !partnerInfo.isCollection() ? 1 : 0);
        SecondHandCarCollectTask secondHandCarCollectTask = new SecondHandCarCollectTask(this, parameter);
        secondHandCarCollectTask.setCallBack(new AbstractHttpResponseHandler<String>() {
            @Override
            public void onSuccess(String data) {
                dismissDialog();
                // The local flag flips only after the server reports success, so a failed request
                // leaves the row unchanged.
                mAdapter.getList().get(position)
                        .setCollection(!mAdapter.getList().get(position).isCollection());
                mAdapter.notifyItemChanged(position);
                // 通过EventBus发送更新后的数据
                Bundle bundle = new Bundle();
                // The cast requires the list item to implement Parcelable; otherwise a
                // ClassCastException is thrown here.
                bundle.putParcelable("object", (Parcelable) mAdapter.getList().get(position));
                // Posts the updated car under "object" with the message "location_dw_error";
                // subscribers that match on that message receive it.
                EventBus.getDefault().post(new MessageEvent("location_dw_error", bundle));
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                dismissDialog();
                // On failure the server's message is shown in a dialog, and the collected flag is
                // not changed.
                DialogUtil.showSimpleDialog(mActivity, "提示", strMsg, "我知道了", false, null);
            }
        });
        secondHandCarCollectTask.send();
    }

    /**
     * EventBus回调
     */
    @Override
    public void onEventMainThread(MessageEvent event) {
        // Only this message is handled here: it reloads the list from page 1. Every other message
        // is ignored.
        if (event.getMessage().equals("event_bus_refresh_order")) {
            mPageIndex = 1;
            httpRequestGetDataList(XListRefreshType.ON_PULL_REFRESH);
        }
    }

    private void getIntentDatas() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mCommonAlertDialog != null) {
            mCommonAlertDialog.dismiss();
            mCommonAlertDialog = null;
        }
    }


}
