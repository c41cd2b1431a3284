/*
 * Shows a paged, pull-to-refresh list of the current user's or merchant's records, either
 * motorcycle-insurance orders or policies, or non-motor ones, as chosen by the fragment arguments.
 * onCreateView builds the state and views. After that, onResume, pull-to-refresh, retry,
 * scroll-to-bottom and delete all go through getOrderFromServer, whose callbacks fill orderlist
 * and copy it into displayList, the list the adapter draws. A search bar, shown only for
 * motorcycle policies, replaces displayList with search results while orderlist keeps the paged
 * data, so closing the search can restore it. Delete mode and search mode both suspend refresh and
 * paging.
 */
package com.dorsavo.motoins.module.me.myOrder;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.HeaderAndFooterRecyclerViewAdapter;
import com.dorsavo.motoins.adapter.MyOrderAdapter;
import com.dorsavo.motoins.api.callback.CommonNetWorkListener;
import com.dorsavo.motoins.bean.MotoInsOrderSummary;
import com.dorsavo.motoins.bean.NonMotorSummary;
import com.dorsavo.motoins.model.CommonModel;
import com.dorsavo.motoins.model.MyOrderModel;
import com.dorsavo.motoins.module.base.BaseFragment;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.widget.FootLoadingView;
import com.dorsavo.motoins.widget.LoadView;
import com.dorsavo.motoins.widget.MyRecyclerView;
import com.dorsavo.motoins.widget.SearchBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单
 */

public class MyOrderFragment extends BaseFragment {

    //-----------常规变量
    private View rootView;
    /**
     * Issues the list requests and the keyword search; created in init from the fragment's
     * context.
     */
    private MyOrderModel mMyOrderModel;
    /**
     * One shared loading dialog, shown while a search or a batch delete is in flight.
     */
    private Dialog mDialog;
    //-----------控件
    private FootLoadingView mFootLoadingView;                                   // 底部加载更多
    private MyRecyclerView mRecyclerView;                                       // 列表容器
    private LoadView mLoadView;                                                 // 全局加载
    private SwipeRefreshLayout mSwipeRefreshLayout;                             // 下拉刷新
    private ImageView mIvBackToTop;                                             // 返回顶部按钮
    private SearchBar search_bar;                                                //搜索框
    //-----------适配器
    private HeaderAndFooterRecyclerViewAdapter mHeaderAndFooterRecyclerViewAdapter; //头部，尾部Adapter
    private MyOrderAdapter myOrderAdapter;                                      // 主Adapter
    //------------变量
    private int userId;                                                         //用户id,用于请求接口
    private int merchantId;                                                     //商户id
    /**
     * Sent only with the non-motor list request (status == -1).
     */
    private String userPhone;                                                   //用户手机号码，用于查询无摩保险订单
    private int isMerchantAdmin;                                                //用户身份
    /**
     * A full reload asks for pageSize * pageNum rows from page 1, so changing this value also
     * changes how many rows a reload returns.
     */
    private int pageSize = 15;                                                  // 每页展示的个数
    /**
     * Number of the last page requested. It starts at 1, is reset to 1 by refresh and retry, and
     * is raised by onLast.
     */
    private int pageNum = 1;                                                    // 当前页
    /**
     * -1 selects the non-motor request; any other value is passed to getOrderList as its status
     * filter.
     */
    private int status;                                                         // 订单状态
    private int getType;                                                        //获取类型，1.获取摩托车订单 2.获取无摩保险订单 3.获取无摩保单
    /**
     * Collects every page fetched so far. Search results never go into it, so it can refill
     * displayList when the search closes.
     */
    private List<Object> orderlist = new ArrayList<>();                          // 订单列表
    /**
     * The list the adapter is bound to; it is cleared and refilled in place rather than replaced,
     * so the adapter keeps the same reference.
     */
    private List<Object> displayList = new ArrayList<>();                          // 展示的列表


    /**
     * Cleared by the first getOrderFromServer call, so only the first onResume shows the
     * full-screen loading view.
     */
    private boolean isFristLoad = true;                                         // 是否第一次加载页面
    private boolean isGetInsList = false;                                       // 是否获取保单列表
    /**
     * While true, the next successful response replaces orderlist instead of being appended to it.
     */
    private boolean isRefrensing = false;                                       // 是否在刷新中
    /**
     * Set when a page comes back empty or the first page holds fewer than pageSize rows; onLast
     * then shows "no more" instead of requesting.
     */
    private boolean isAllLoaded = false;                                        // 订单列表是否全部加载完毕
    private boolean mIsDeleteMode = false;                                      // 删除模式
    private boolean isSearchMode = false;                                       // 搜索模式
    /**
     * Fixed order type passed to searchOrders; nothing in this class changes it.
     */
    private int orderType = MyOrderModel.SEARCH_ORDER_TYPE_MY_INS;                                 //用于搜索时传值

    //------------接口
    private OnDeleteListener mOnDeleteListener;                                 // 删除监听


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The order of the following calls matters: init builds the adapters and reads the
        // arguments that setViews uses, and findViews must fill the view fields before setViews
        // and setListener touch them.
        rootView = inflater.inflate(R.layout.fragment_my_order, container, false);
        init();
        findViews();
        setViews();
        setListener();
        return rootView;
    }

    private void init() {
        // The dialog is built from mContext, so the fragment must already be attached when init
        // runs.
        mDialog = DialogUtil.getDialog(mContext);
        //用户ID
        userId = CommonUtils.getUserId(mContext);
        //用户商户id
        merchantId = CommonUtils.getMerchantId(mContext);
        //用户手机号，用于查询无摩保险
        userPhone = CommonUtils.getUserPhone(mContext);
        //用户身份
        isMerchantAdmin = CommonUtils.isMerchantAdmin(mContext);
        // The adapter must exist before any view setup, because setViews wraps it and
        // setIsDeleteMode calls it without a null check.
        mMyOrderModel = new MyOrderModel(mContext);
        // 用户传进来的所要查询的订单状态，-1代表查询无摩保险
        status = getArguments().getInt("status");
        // 是否查询保单
        isGetInsList = getArguments().getBoolean("isGetInsList");
        // 获取类型
        getType = status == -1 ? (isGetInsList ? 3 : 2) : 1;
        // The adapter draws displayList and switches its item type on getType.
        myOrderAdapter = new MyOrderAdapter(mContext, displayList, getType);
        // Wrapped so that the loading footer can be appended after the order rows.
        mHeaderAndFooterRecyclerViewAdapter = new HeaderAndFooterRecyclerViewAdapter(myOrderAdapter);
    }

    private void findViews() {
        // The footer is created in code rather than found in the layout; setViews attaches it to
        // the wrapping adapter.
        mFootLoadingView = new FootLoadingView(mContext);
        mRecyclerView = (MyRecyclerView) rootView.findViewById(R.id.mRecyclerView);
        mLoadView = (LoadView) rootView.findViewById(R.id.mLoadView);
        mSwipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.mSwipeRefreshLayout);
        mIvBackToTop = (ImageView) rootView.findViewById(R.id.mIvBackToTop);
        search_bar = (SearchBar) rootView.findViewById(R.id.search_bar);
    }

    private void setViews() {
        // LoadView switches between loading, failure and this content view.
        mLoadView.setContentView(mSwipeRefreshLayout);
        mHeaderAndFooterRecyclerViewAdapter.addFooterView(mFootLoadingView);
        UIUtils.initSwipeRefreshLayout(mSwipeRefreshLayout);
        // A staggered grid with one vertical column lays the items out as a plain list.
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerView.setAdapter(mHeaderAndFooterRecyclerViewAdapter);
        mRecyclerView.setBackToTopBtn(mIvBackToTop);
        //只有摩托车险的保单列表才显示搜索框
        if (getType == 1 && isGetInsList) {
            search_bar.setVisibility(View.VISIBLE);
        } else {
            search_bar.setVisibility(View.GONE);
        }
    }

    private void setListener() {
        //点击重试
        mLoadView.setOnTryAgainClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry starts again from page 1. isRefrensing is set after the call is made, and
                // the success callback reads it when it runs.
                pageNum = 1;
                mLoadView.showLoading();
                getOrderFromServer(false);
                isRefrensing = true;
                isAllLoaded = false;
            }
        });

        //刷新
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //搜索模式下，不刷新
                if (isSearchMode) return;
                // Pull-to-refresh loads only page 1. isRefrensing makes the callback drop older
                // pages instead of appending to them.
                pageNum = 1;
                isRefrensing = true;
                isAllLoaded = false;
                getOrderFromServer(false);
            }
        });

        //滑动到底部加载更多
        mRecyclerView.setLoadMoreListener(new MyRecyclerView.OnSlidingListener() {
            @Override
            public void onLast() {
                //搜索模式下，不加载更多
                if (isSearchMode) return;
                // Loads the next page of pageSize rows, which the success callback appends to
                // orderlist.
                if (!isAllLoaded) {
                    isRefrensing = false;
                    mFootLoadingView.setLoading();
                    // If the request fails, pageNum keeps the increased value.
                    pageNum++;
                    getOrderFromServer(false);
                } else {
                    mFootLoadingView.setNoMore();
                }
            }
        });

        //搜索监听
        search_bar.setOnSearchListener(new SearchBar.OnSearchListener() {
            @Override
            public void onSearch(String keyword) {
                //显示加载弹框
                mDialog.show();
                // Searches on the server with the fixed orderType and the user's identity; results
                // are not paged.
                mMyOrderModel.searchOrders(isMerchantAdmin, userId, merchantId,
                        orderType, keyword,
                        new MyOrderModel.OnGetMotoOrderResultListener() {
                            @Override
                            public void onSuccess(List<MotoInsOrderSummary> motoOrderList) {
                                // Only displayList is replaced, so orderlist still holds the paged
                                // data for onCloseSearch.
                                displayList.clear();
                                displayList.addAll(motoOrderList);
                                //刷新列表
                                myOrderAdapter.notifyDataSetChanged();
                                isSearchMode = true;
                                //搜索模式下，不允许刷新
                                mSwipeRefreshLayout.setEnabled(false);
                                //搜索模式下，取消分页
                                mFootLoadingView.setVisibility(View.GONE);
                                dismissDialog(mDialog);
                            }

                            @Override
                            public void onError(String errorMsg) {
                                // On failure the search bar is reset and the paged list stays on
                                // screen.
                                search_bar.reset();
                                ToastUtil.showToastShort(mContext, errorMsg);
                                dismissDialog(mDialog);
                            }
                        });
            }

            @Override
            public void onCloseSearch() {
                // Restores the paged list at once, before the server reload finishes.
                displayList.clear();
                displayList.addAll(orderlist);
                myOrderAdapter.notifyDataSetChanged();
                isSearchMode = false;
                //显示刷新
                mSwipeRefreshLayout.setEnabled(true);
                //恢复分页
                mFootLoadingView.setVisibility(View.VISIBLE);
                //获取刷新后的数据
                getOrderFromServer(true);
            }
        });
    }

    /**
     * 设置删除监听
     */
    public void setOnDeleteListener(OnDeleteListener mOnDeleteListener) {
        this.mOnDeleteListener = mOnDeleteListener;
    }

    /**
     * 设置是否在删除模式
     */
    public void setIsDeleteMode(boolean isDeleteMode) {
        this.mIsDeleteMode = isDeleteMode;
        // In search mode, refresh and the footer are already off; this keeps delete mode from
        // turning them back on. The null checks cover calls made before findViews has run.
        if (!isSearchMode && mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setEnabled(!mIsDeleteMode);
        }
        // Lets the adapter show or hide its selection controls for each row.
        myOrderAdapter.setIsDeleteMode(mIsDeleteMode);
        if (!isSearchMode && mFootLoadingView != null) {
            mFootLoadingView.setVisibility(mIsDeleteMode ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * 设置全选
     */
    public void setIsSelectAll(boolean isSelectAll) {
        // 状态为6的订单不参与选择
        if (getType == 1 && displayList != null && myOrderAdapter != null) {
            // Only motorcycle lists (getType 1) support select-all; for other types this method
            // does nothing.
            for (int i = 0; i < displayList.size(); i++) {
                // With getType 1, displayList is filled only from getOrderList or searchOrders,
                // both of which return MotoInsOrderSummary items.
                MotoInsOrderSummary item = (MotoInsOrderSummary) displayList.get(i);
                // Items with status 6 keep their current selection, whether isSelectAll is true or
                // false.
                if (item.getStatus() != 6) {
                    item.setSelected(isSelectAll);
                }
            }
            myOrderAdapter.notifyDataSetChanged();
        }
    }

    public void onDelete() {
        // The adapter returns an empty string when no row is selected.
        String setId = myOrderAdapter.getSelectedItemId();
        // 如果没有选择
        if (setId.equals("")) {
            ToastUtil.showToastShort(mContext, "请选择要删除的消息");
        } else {
            CommonModel mCommonModel = new CommonModel(mContext);
            mDialog.show();

            // One batch request removes every selected id; the type argument is fixed at 1.
            mCommonModel.batchDeleteData(1, setId, new CommonNetWorkListener() {
                @Override
                public void onSuccess() {
                    // With no listener set, the success handler stops here: the host is not
                    // notified, delete mode stays on, the list is not reloaded, the dialog stays
                    // up and no toast appears.
                    if (mOnDeleteListener == null) return;
                    mOnDeleteListener.onDeleteSuccess();
                    mOnDeleteListener.onRefreshOnReadMsgCount();
                    // Leaves delete mode first, so the refresh and the footer are switched back on
                    // before the reload.
                    setIsDeleteMode(false);
                    if (!isSearchMode) {
                        // Outside a search, all loaded pages are fetched again; inside a search,
                        // the search runs again so that deleted rows disappear from the results.
                        getOrderFromServer(true);
                    } else {
                        // 刷新
                        search_bar.search();
                    }
                    mDialog.dismiss();
                    ToastUtil.showToastShort(mContext, "删除成功");
                }

                @Override
                public void onError(String errorMsg) {
                    mDialog.dismiss();
                    ToastUtil.showToastShort(mContext, errorMsg);
                }
            });
        }
    }

    /**
     * 获取订单信息
     */
    private void getOrderFromServer(final boolean isRefreshAll) {
        // Every request clears the first-load flag, so later onResume calls skip the full-screen
        // loading view.
        isFristLoad = false;
        // Any status other than -1 uses the motorcycle request; -1 uses the non-motor request,
        // which also sends userPhone.
        if (status != -1) {
            // 获取摩托车险订单
            mMyOrderModel.getOrderList(isRefreshAll ? (pageSize * pageNum) : pageSize, isRefreshAll ? 1 : pageNum,
                    userId, isMerchantAdmin, merchantId, status, isGetInsList ? 1 : 0, new MyOrderModel.OnGetMotoOrderResultListener() {
                        @Override
                        public void onSuccess(List<MotoInsOrderSummary> motoOrderSummaryList) {
                            // A refresh or a full reload discards the old rows, so the response
                            // replaces them instead of being appended.
                            if (isRefrensing || isRefreshAll) {
                                orderlist.clear();
                                myOrderAdapter.notifyDataSetChanged();

                            }
                            // An empty or null page means no more data; nothing is appended to the
                            // list.
                            if (motoOrderSummaryList == null || motoOrderSummaryList.size() == 0) {
                                // 已全部加载
                                mFootLoadingView.setNoMore();
                                isAllLoaded = true;
                            } else {
                                orderlist.addAll(motoOrderSummaryList);
                                // The footer goes back to its normal hint only if an earlier
                                // response has not already marked the list as fully loaded.
                                if (!isAllLoaded) {
                                    mFootLoadingView.sethint();
                                }
                            }
                            mSwipeRefreshLayout.setRefreshing(false);
                            mLoadView.showContent();
                            isRefrensing = false;
                            //没有订单时显示空白页
                            if (orderlist.size() == 0 && pageNum == 1) {
                                mLoadView.showFail(isGetInsList ? "还没有保单信息" : "还没有订单信息");
                            }
                            //当从服务器拿回来的订单数目小于pageSize,说明已经全部加载完毕，不需要再下拉加载了
                            if (orderlist.size() < pageSize && pageNum == 1) {
                                mFootLoadingView.setNoMore();
                                isAllLoaded = true;
                            }
                            // The adapter is bound to displayList, not orderlist, so every result
                            // is copied over outside a search. During a search, displayList holds the search
                            // results and orderlist keeps the paged list.
                            if (!isSearchMode) {
                                displayList.clear();
                                displayList.addAll(orderlist);
                            }
                            // 刷新
                            myOrderAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onError(String errorMsg) {
                            // On failure, orderlist and displayList are left as they were;
                            // LoadView shows the error and the refresh spinner stops.
                            mLoadView.showFail(errorMsg);
                            mSwipeRefreshLayout.setRefreshing(false);
                            isRefrensing = false;
                        }
                    });
        } else {
            // This non-motor branch repeats the motorcycle handling, except that it fills the
            // lists with NonMotorSummary items.
            mMyOrderModel.getNonMotoList(isRefreshAll ? (pageSize * pageNum) : pageSize, isRefreshAll ? 1 : pageNum,
                    userId, userPhone, isMerchantAdmin, merchantId, isGetInsList ? 1 : 0, new MyOrderModel.OnGetNonMotoOrderResultListener() {
                        @Override
                        public void onSuccess(List<NonMotorSummary> nonMotorList) {
                            if (isRefrensing || isRefreshAll) {
                                orderlist.clear();
                                myOrderAdapter.notifyDataSetChanged();

                            }
                            if (nonMotorList == null || nonMotorList.size() == 0) {
                                // 已全部加载
                                mFootLoadingView.setNoMore();
                                isAllLoaded = true;
                            } else {
                                orderlist.addAll(nonMotorList);
                                if (!isAllLoaded) {
                                    mFootLoadingView.sethint();
                                }
                            }
                            mSwipeRefreshLayout.setRefreshing(false);
                            mLoadView.showContent();
                            isRefrensing = false;
                            //没有订单时显示空白页
                            if (orderlist.size() == 0 && pageNum == 1) {
                                mLoadView.showFail(isGetInsList ? "还没有保单信息" : "还没有订单信息");
                            }
                            //当从服务器拿回来的订单数目小于pageSize,说明已经全部加载完毕，不需要再下拉加载了
                            if (orderlist.size() < pageSize && pageNum == 1) {
                                mFootLoadingView.setNoMore();
                                isAllLoaded = true;
                            }
                            // During a search the new rows go only into orderlist, and displayList
                            // keeps the search results.
                            if (!isSearchMode) {
                                displayList.clear();
                                displayList.addAll(orderlist);
                            }
                            // 刷新
                            myOrderAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onError(String errorMsg) {
                            // The error is shown in place of the list content, and the refresh
                            // flag is cleared so the next success appends rows again.
                            mLoadView.showFail(errorMsg);
                            mSwipeRefreshLayout.setRefreshing(false);
                            isRefrensing = false;
                        }
                    });
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        //搜索模式时，不回调刷新数据
        if (isSearchMode) return;
        //删除模式时，不刷新数据
        if (mIsDeleteMode) return;

        //首次加载显示loading
        if (isFristLoad) {
            mLoadView.showLoading();
        }
        // Each resume reloads every page loaded so far, keeping the list length and refreshing its
        // contents.
        getOrderFromServer(true);
    }

    /**
     * 删除监听
     */
    public interface OnDeleteListener {

        /*删除成功回调*/
        void onDeleteSuccess();

        /*获取数据回调*/
        void onGetData(int size);

        /*消息列表显示的是否都是已读*/
        void onRefreshOnReadMsgCount();
    }

}
