/*
 * Shows a paged list of a merchant's waiting (not yet on sale) goods for one product type, with
 * delete, edit and put-on-sale actions. The "type" argument chooses the adapter and is sent as
 * prodType. Pages of 10 come from BusinessShopGoodsListTask: pull-to-refresh, the reload button
 * and the "event_bus_refresh_order" event restart at page 1, and reaching the end loads the next
 * page. mPageIndex, mLoadMore, mLoadingMore and mRefreshGeneration are shared between the
 * listeners and the asynchronous callbacks. Actions go through a confirmation dialog and then
 * BusinessShopGoodsOpTask; on success the task posts the refresh event, which reloads the list.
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
import com.dorsavo.motoins.widget.DataLoadingLayout;
import com.dorsavo.motoins.widget.FootLoadingView;
import com.dorsavo.motoins.widget.MyRecyclerView;
import com.dorsavo.motoins.widget.dialog.CommonAlertDialog1;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BusinessShopGoodsSaleWaitListFragment extends BaseFragment {

    @BindView(R.id.m_recycler_view)
    MyRecyclerView mRecyclerView;
    @BindView(R.id.m_data_load_layout)
    DataLoadingLayout mDataLoadLayout;
    @BindView(R.id.m_swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.m_iv_back_to_top)
    ImageView mIvBackToTop;

    private BaseQuickAdapter mAdapter;
    Unbinder unbinder;

    /**
     * True when the last reply was a full page, so another page may exist.
     */
    private boolean mLoadMore = false;
    /**
     * True while a load-more request is in flight; onLast refuses to start a second one.
     */
    private boolean mLoadingMore = false;
    private FootLoadingView footLoadingView;
    /**
     * 1-based page number sent as pageNum. onLast raises it before a load-more, and a failed
     * load-more lowers it again.
     */
    private int mPageIndex = 1;

    /**
     * Bumped by every reload, so a load-more reply from before it can be recognised and ignored.
     */
    private int mRefreshGeneration = 0;

    private String mProType;

    private Dialog mDialog;

    /**
     * Local action codes; httpRequestGoodsOp maps them to the task's own constants.
     */
    private final int TYPE_DELETE = 0;
    private final int TYPE_UP = 1;

    /**
     * Created lazily and reused for every action; its message and buttons are reset on each use.
     */
    private CommonAlertDialog1 mCommonAlertDialog;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_business_shop_goods_list1,
                container, false);
        unbinder = ButterKnife.bind(this, view);
        getIntentDatas();
        intViews();
        intListener();
        // Resets the page because a recreated view on the same fragment instance would otherwise
        // keep the old page number.
        mPageIndex = 1;
        httpRequestGetDataList(XListRefreshType.ON_PULL_REFRESH);
        return view;
    }

    private void getIntentDatas() {
        mProType = getArguments().getString("type");
    }

    private void intViews() {
        mDialog = DialogUtil.getDialog(mContext);
        footLoadingView = new FootLoadingView(mContext);

        UIUtils.initSwipeRefreshLayout(mSwipeRefreshLayout);
        mRecyclerView.setBackToTopBtn(mIvBackToTop);
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        // Types 1 and 2 use the coffee adapter and all other types the other adapter. A
        // non-numeric type throws NumberFormatException.
        if (Integer.parseInt(mProType) == 1 || Integer.parseInt(mProType) == 2) {
            mAdapter = new BusinessShopGoodsCoffeeAdapter(getActivity(), BusinessShopGoodsCoffeeAdapter.CLICK_TYPE_WAIT);
        } else {
            mAdapter = new BusinessShopGoodsOtherAdapter(getActivity(), BusinessShopGoodsOtherAdapter.CLICK_TYPE_WAIT);
        }
        // The footer sits after the rows and shows the loading or no-more state.
        mAdapter.addFooterView(footLoadingView);
        mRecyclerView.setAdapter(mAdapter);

        // Only these three child ids trigger onItemChildClick.
        mAdapter.addChildClickViewIds(R.id.m_tv_del, R.id.m_tv_edit, R.id.m_tv_up);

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
                // Ignores the end of the list during a refresh or a pending load-more, so the same
                // page is not requested twice.
                if (mSwipeRefreshLayout.isRefreshing() || mLoadingMore) {
                    return;
                }
                if (mLoadMore) {
                    footLoadingView.setLoading();
                    // The page is advanced before the request; onFailure undoes this.
                    mPageIndex++;
                    mLoadingMore = true;
                    httpRequestGetDataList(XListRefreshType.ON_LOAD_MORE);
                } else {
                    footLoadingView.setNoMore();
                }
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the edit screen with the product id and the whole item, the same as the
                // edit button below.
                BusinessShopGoodsInfo goodsInfo = (BusinessShopGoodsInfo) mAdapter.getData().get(position);

                Bundle bundle = new Bundle();
                bundle.putString("id", goodsInfo.getProductId());
                bundle.putParcelable("object", goodsInfo);
                ActivityUtil.next(mContext, BusinessShopGoodsEditActivity.class, bundle, -1);
            }
        });

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                BusinessShopGoodsInfo goodsInfo = (BusinessShopGoodsInfo) mAdapter.getData().get(position);

                if (view.getId() == R.id.m_tv_del) {
                    onAlertDialog(goodsInfo.getProductId(), TYPE_DELETE);
                } else if (view.getId() == R.id.m_tv_edit) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", goodsInfo.getProductId());
                    bundle.putParcelable("object", goodsInfo);
                    ActivityUtil.next(mContext, BusinessShopGoodsEditActivity.class, bundle, -1);
                } else if (view.getId() == R.id.m_tv_up) {
                    onAlertDialog(goodsInfo.getProductId(), TYPE_UP);
                }
            }
        });
    }

    /**
     * Every refresh raises mRefreshGeneration, and each request captures its current value. For
     * example, a load-more for page 3 is sent at generation 2; the user then pulls to refresh,
     * making it 3. The page-3 reply sees 2 != 3 and is dropped, so it is not appended to the new
     * list. Refresh replies are never dropped because of their generation.
     */
    private void httpRequestGetDataList(final XListRefreshType refreshType) {
        if (XListRefreshType.ON_PULL_REFRESH == refreshType) {
            mRefreshGeneration++;
        }
        final int generation = mRefreshGeneration;
        Map<String, Object> params = new HashMap<>();
        params.put("userId", CommonUtils.getUserId(mContext));
        params.put("foursId", CommonUtils.getMerchantId(mContext));
        params.put("coopId", CommonUtils.getUserInfo().getCoopId());
        params.put("prodType", mProType);
        params.put("onOrUnderline", BusinessShopGoodsListTask.TYPE_WAIT);
        // This page size matches the threshold of 10 in onSuccess that decides whether more pages
        // exist.
        params.put("pageSize", 10);
        params.put("pageNum", mPageIndex);

        BusinessShopGoodsListTask task = new BusinessShopGoodsListTask(mContext, params);
        /**
         * if there is no data,show data loading dialog，
         * else(pull to refresh event)do nothing
         */
        if (mAdapter.getData().size() == 0) {
            mDataLoadLayout.showDataLoading();
        }
        task.setCallBack(new AbstractHttpResponseHandler<List<BusinessShopGoodsInfo>>() {
            @Override
            public void onSuccess(List<BusinessShopGoodsInfo> result) {
                // The flag is cleared before the early return, so even a dropped reply unblocks
                // onLast.
                if (XListRefreshType.ON_LOAD_MORE == refreshType) mLoadingMore = false;
                // A null mDataLoadLayout means onDestroyView has unbound the views, so a late
                // reply is ignored.
                if (mDataLoadLayout == null || (XListRefreshType.ON_PULL_REFRESH != refreshType
                        && generation != mRefreshGeneration)) {
                    return;
                }
                mDataLoadLayout.showDataLoadSuccess();
                if (XListRefreshType.ON_PULL_REFRESH == refreshType) {
                    // A refresh replaces the whole list; a null or empty result then shows the
                    // empty view.
                    mAdapter.setList(result);
                    if (result == null || result.size() == 0) {
                        mDataLoadLayout.showDataEmptyView();
                    }
                } else {
                    if (result != null) {
                        // Appends to the adapter's own data list in place, so notifyDataSetChanged
                        // is needed afterwards.
                        mAdapter.getData().addAll(result);
                    }
                    mAdapter.notifyDataSetChanged();
                }
                // A full page means more may follow. For example, 10 rows enable load-more, while
                // 7 rows show no-more and stop further loads.
                if (result != null && result.size() >= 10) {
                    mLoadMore = true;
                } else {
                    footLoadingView.setNoMore();
                    mLoadMore = false;
                }
                // Stops the swipe indicator whichever path started the request.
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onFailure(int code, String msg) {
                if (XListRefreshType.ON_LOAD_MORE == refreshType) mLoadingMore = false;
                if (mDataLoadLayout == null || (XListRefreshType.ON_PULL_REFRESH != refreshType
                        && generation != mRefreshGeneration)) {
                    return;
                }
                if (XListRefreshType.ON_PULL_REFRESH == refreshType) {
                    mDataLoadLayout.showDataLoadFailed(msg);
                } else {
                    // Undoes the increment made in onLast, so the next attempt asks for the same
                    // page again.
                    mPageIndex--;
                    // If rows are already shown, a toast is enough; otherwise the full failure
                    // view is shown.
                    if (mAdapter.getData().size() == 0) {
                        mDataLoadLayout.showDataLoadFailed(msg);
                    } else {
                        ToastUtil.showToastShort(mContext, msg);
                    }
                }
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
        task.send();
    }

    /**
     * The dialog instance is shared, so the message and both listeners are set again on every
     * call; the new positive listener captures this goodsId and type.
     */
    private void onAlertDialog(final String goodsId, final int type) {
        if (mCommonAlertDialog == null) {
            mCommonAlertDialog = new CommonAlertDialog1(mContext);
        }
        //弹窗的显示内容
        if (type == TYPE_DELETE) {
            mCommonAlertDialog.setMessage("是否确认删除该商品？");
        } else {
            mCommonAlertDialog.setMessage("是否确认上架进行销售？");
        }
        //按钮
        mCommonAlertDialog.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCommonAlertDialog.dismiss();
            }
        });
        mCommonAlertDialog.setPositiveButton("确认",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mCommonAlertDialog.dismiss();
                        // The confirmation is dismissed before the request, which shows its own
                        // progress dialog.
                        httpRequestGoodsOp(goodsId, type);
                    }
                });
        mCommonAlertDialog.show();
    }

    private void httpRequestGoodsOp(final String goodsId, final int type) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", CommonUtils.getUserId(mContext));
        params.put("foursId", CommonUtils.getMerchantId(mContext));
        params.put("productId", goodsId);
        if (type == TYPE_DELETE) {
            params.put("onOrUnderline", BusinessShopGoodsOpTask.TYPE_DELETE);//删除
        } else {
            params.put("onOrUnderline", BusinessShopGoodsOpTask.TYPE_LINE_ON);//上架
        }

        BusinessShopGoodsOpTask task = new BusinessShopGoodsOpTask(mContext, params);
        // Shown before send and dismissed in both callbacks.
        mDialog.show();
        task.setCallBack(new AbstractHttpResponseHandler<String>() {
            @Override
            public void onSuccess(String result) {
                dismissDialog(mDialog);
                showToast("操作成功!");

                // onEventMainThread in this class reloads from page 1 when it receives this
                // message.
                EventBus.getDefault().post(new MessageEvent("event_bus_refresh_order"));
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissDialog(mDialog);
                showToast(msg);
            }
        });
        task.send();
    }

    @Override
    public void onEventMainThread(MessageEvent messageEvent) {
        // Restarts at page 1 as a refresh, which also raises the generation and drops any pending
        // load-more reply.
        if (messageEvent.getMessage().equals("event_bus_refresh_order")) {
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
        unbinder.unbind();
        // Drops the dialog, whose listeners refer to this fragment; the next action creates a new
        // one.
        if (mCommonAlertDialog != null) {
            mCommonAlertDialog.dismiss();
            mCommonAlertDialog = null;
        }
    }
}
