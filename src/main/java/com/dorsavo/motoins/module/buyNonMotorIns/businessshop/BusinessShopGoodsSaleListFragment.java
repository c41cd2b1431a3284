/*
 * Shows the on-sale goods of one product type for the current user and merchant as a paged list,
 * and lets each item be taken off sale. The type string from the "type" argument picks the adapter
 * and is sent as prodType in every list request. httpRequestGetDataList fetches pages of ten: a
 * pull refresh replaces the list and a load-more appends to it. Together, mPageIndex and mLoadMore
 * keep at most one load-more in flight. Taking an item off sale goes through a confirmation dialog
 * and an operation request. On success that request posts "event_bus_refresh_order", which
 * onEventMainThread answers by reloading page one.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.businessshop;

import android.app.Dialog;
import android.os.Bundle;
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
import com.dorsavo.motoins.adapter.BusinessShopGoodsCoffeeAdapter;
import com.dorsavo.motoins.adapter.BusinessShopGoodsOtherAdapter;
import com.dorsavo.motoins.bean.BusinessShopGoodsInfo;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.constant.XListRefreshType;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.BusinessShopGoodsListTask;
import com.dorsavo.motoins.http.task.BusinessShopGoodsOpTask;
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

public class BusinessShopGoodsSaleListFragment extends BaseFragment {


    @BindView(R.id.m_recycler_view)
    MyRecyclerView mRecyclerView;
    @BindView(R.id.m_data_load_layout)
    DataLoadingLayout mDataLoadLayout;
    @BindView(R.id.m_swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.m_iv_back_to_top)
    ImageView mIvBackToTop;
    Unbinder unbinder;

    /**
     * Progress dialog shown while the take-off-sale request runs.
     */
    private Dialog mDialog;
    private BaseQuickAdapter mAdapter;
    /**
     * True only when the last page came back full, so another page may exist; onLast checks it and
     * clears it before requesting.
     */
    private boolean mLoadMore = false;

    /**
     * Page number sent as pageNum, counted from 1; it is reset to 1 before every refresh.
     */
    private int mPageIndex = 1;

    /**
     * Type id string from the arguments; intViews requires it to parse as an integer.
     */
    private String mProType;

    /**
     * Created once and reused; its buttons are set again on every open so they act on the latest
     * goods id.
     */
    private CommonAlertDialog1 mCommonAlertDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_business_shop_goods_list1, container, false);
        unbinder = ButterKnife.bind(this, view);
        getIntentDatas();
        intViews();
        intListener();

        // The first load uses the pull-refresh type, so its result replaces the adapter data.
        mPageIndex = 1;
        httpRequestGetDataList(XListRefreshType.ON_PULL_REFRESH);
        return view;
    }

    private void getIntentDatas() {

        mProType = getArguments().getString("type");
    }

    private void intViews() {
        UIUtils.initSwipeRefreshLayout(mSwipeRefreshLayout);
        mRecyclerView.setBackToTopBtn(mIvBackToTop);

        // Types 1 and 2 use BusinessShopGoodsCoffeeAdapter and any other type uses
        // BusinessShopGoodsOtherAdapter, both in sale click mode. A non-numeric type throws
        // NumberFormatException here.
        if (Integer.parseInt(mProType) == 1 || Integer.parseInt(mProType) == 2) {
            mAdapter = new BusinessShopGoodsCoffeeAdapter(getActivity(), BusinessShopGoodsCoffeeAdapter.CLICK_TYPE_SALE);
        } else {

            mAdapter = new BusinessShopGoodsOtherAdapter(getActivity(), BusinessShopGoodsOtherAdapter.CLICK_TYPE_SALE);
        }
        // One span with vertical orientation, so items stack as a single column.
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, 1));
        mRecyclerView.setAdapter(mAdapter);
        mDialog = DialogUtil.getDialog(mContext);
        // Registers the m_tv_below view so that taps on it reach onItemChildClick.
        mAdapter.addChildClickViewIds(R.id.m_tv_below);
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
            public void onClick(View view) {
                mPageIndex = 1;
                httpRequestGetDataList(XListRefreshType.ON_PULL_REFRESH);
            }
        });

        mRecyclerView.setLoadMoreListener(new MyRecyclerView.OnSlidingListener() {
            @Override
            public void onLast() {

                // Skips while a refresh is running, so a load-more reply cannot mix with the
                // page-one reply.
                if (mSwipeRefreshLayout.isRefreshing()) {
                    return;
                }
                if (mLoadMore) {
                    // Cleared while this page is pending; the response sets it again.
                    mLoadMore = false;
                    // Example: after a full first page, mPageIndex goes from 1 to 2 and page 2 is
                    // requested and appended.
                    mPageIndex += 1;
                    httpRequestGetDataList(XListRefreshType.ON_LOAD_MORE);
                }
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Returns early when Util.isFastDoubleClick reports a rapid repeat tap, so the
                // detail screen is not opened twice.
                if (Util.isFastDoubleClick()) return;
                // The position indexes the adapter's current data, so this is the item shown at
                // the tapped row.
                BusinessShopGoodsInfo businessShopGoodsInfo = (BusinessShopGoodsInfo) mAdapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("id", businessShopGoodsInfo.getProductId());
                bundle.putParcelable("object", businessShopGoodsInfo);
                // Passes both the product id and the whole item to
                // BusinessShopGoodsDetailActivity.
                ActivityUtil.next(mContext, BusinessShopGoodsDetailActivity.class, bundle, -1);
            }
        });

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                BusinessShopGoodsInfo businessShopGoodsInfo = (BusinessShopGoodsInfo) mAdapter.getData().get(position);

                if (view.getId() == R.id.m_tv_below) {
                    onAlertDialog(businessShopGoodsInfo.getProductId());
                }
            }
        });
    }

    private void httpRequestGetDataList(final XListRefreshType refreshType) {

        Map<String, Object> params = new HashMap<>();
        //      用户id
        params.put("userId", CommonUtils.getUserId(mContext));
        //      商户id
        params.put("foursId", CommonUtils.getMerchantId(mContext));
//      联盟id
        params.put("coopId", CommonUtils.getUserInfo().getCoopId());
//      商品类型
        params.put("prodType", mProType);
//      在售/下架
        params.put("onOrUnderline", BusinessShopGoodsListTask.TYPE_SALE);
//      每页数量
        params.put("pageSize", 10);
//      页码
        params.put("pageNum", mPageIndex);
        BusinessShopGoodsListTask businessShopGoodsListTask = new BusinessShopGoodsListTask(mContext, params);
        // The full loading view appears only when the list is empty, so a refresh over shown items
        // keeps them visible with just the swipe indicator.
        if (mAdapter.getData().size() == 0) {
            mDataLoadLayout.showDataLoading();
        }
        businessShopGoodsListTask.setCallBack(new AbstractHttpResponseHandler<List<BusinessShopGoodsInfo>>() {
            @Override
            public void onSuccess(List<BusinessShopGoodsInfo> businessShopGoodsInfos) {
                // A null view field means the view was unbound before the reply arrived, so the
                // reply is dropped.
                if (mDataLoadLayout == null) {
                    return;
                }
                mDataLoadLayout.showDataLoadSuccess();

                if (XListRefreshType.ON_PULL_REFRESH == refreshType) {

                    // Page one replaces any earlier items, and an empty or null result then shows
                    // the empty view.
                    mAdapter.setList(businessShopGoodsInfos);
                    if (businessShopGoodsInfos == null || businessShopGoodsInfos.size() == 0) {

                        mDataLoadLayout.showDataEmptyView();
                    }

                } else {
                    if (businessShopGoodsInfos != null) {
                        // Appends to the adapter's backing list, then redraws the whole list.
                        mAdapter.getData().addAll(businessShopGoodsInfos);
                    }
                    mAdapter.notifyDataSetChanged();
                }
                // A page shorter than the pageSize of 10 marks the end. For example, 10 items
                // leave mLoadMore true and 7 items set it false.
                if (businessShopGoodsInfos == null || businessShopGoodsInfos.size() < 10) {
                    mLoadMore = false;
                } else {
                    mLoadMore = true;
                }
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onFailure(int errorCode, String message) {
                if (mDataLoadLayout == null) {
                    return;
                }

                if (XListRefreshType.ON_PULL_REFRESH == refreshType) {
                    mDataLoadLayout.showDataLoadFailed(message);
                } else {
                    // Undoes the increment made in onLast and sets mLoadMore, so reaching the end
                    // again retries the same page. For example, a failed page 3 leaves mPageIndex
                    // at 2.
                    mPageIndex--;
                    mLoadMore = true;
                    // The full failure view appears only when there is nothing to show; otherwise
                    // the items stay and a short toast gives the message.
                    if (mAdapter.getData().size() == 0) {
                        mDataLoadLayout.showDataLoadFailed(message);
                    } else {
                        ToastUtil.showToastShort(mContext, message);
                    }
                }
                // Runs on both paths so the swipe indicator does not keep spinning after a reply.
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
        businessShopGoodsListTask.send();
    }

    /**
     * Asks for confirmation before taking the given goods off sale; only the positive button sends
     * the request.
     */
    private void onAlertDialog(final String goodsId) {
        if (mCommonAlertDialog == null) {
            mCommonAlertDialog = new CommonAlertDialog1(mContext);
        }
        mCommonAlertDialog.setMessage("是否确认下架该商品？");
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
                httpRequestGoodsOp(goodsId);
            }
        });
        mCommonAlertDialog.show();
    }

    private void httpRequestGoodsOp(String goodId) {

        // Shown before the request and dismissed in both callbacks.
        mDialog.show();
        Map<String, Object> params = new HashMap<>();
        //      用户id
        params.put("userId", CommonUtils.getUserId(mContext));
        //      商户id
        params.put("foursId", CommonUtils.getMerchantId(mContext));
//      商品id
        params.put("productId", goodId);
//      上架/下架
        params.put("onOrUnderline", BusinessShopGoodsOpTask.TYPE_LINE_OFF);
        BusinessShopGoodsOpTask businessShopGoodsOpTask = new BusinessShopGoodsOpTask(mContext, params);

        businessShopGoodsOpTask.setCallBack(new AbstractHttpResponseHandler<String>() {
            @Override
            public void onSuccess(String s) {
                dismissDialog(mDialog);
                // The list is not edited locally. If this event reaches onEventMainThread, page
                // one is reloaded without the item.
                EventBus.getDefault().post(new MessageEvent("event_bus_refresh_order"));
            }

            @Override
            public void onFailure(int errorCode, String message) {
                dismissDialog(mDialog);
                showToast(message);
            }
        });
        businessShopGoodsOpTask.send();
    }

    @Override
    public void onEventMainThread(MessageEvent event) {
        // Only the refresh event is handled. It resets paging and reloads, so the list shows fresh
        // data.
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
        // After this the view fields are null, which the list callbacks check so they can ignore
        // late replies.
        unbinder.unbind();
        // Dismisses and drops the reused dialog, so the next open after a new view creates a fresh
        // one.
        if (mCommonAlertDialog != null) {
            mCommonAlertDialog.dismiss();
            mCommonAlertDialog = null;
        }
    }
}
