/*
 * Shows a paged, searchable list of year-check orders for the current user and merchant, filtered
 * by a tab type taken from the fragment arguments. onCreateView binds the views, reads the
 * arguments, builds the adapter and listeners, then requests page 1. Pull-to-refresh, the reload
 * button and search each reset to page 1, while reaching the end of the list asks for the next
 * page. Every request callback shares the page counter, the load-more flag and a generation
 * counter; the generation goes up on each first-page request, so a load-more response started
 * before a newer refresh is dropped. Tapping an order either fetches its detail and opens the
 * product screen or opens the detail screen, depending on its status.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.yearcheck;

import android.app.Dialog;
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

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.YearCheckOrderAdapter;
import com.dorsavo.motoins.bean.YearCheckOrder;
import com.dorsavo.motoins.bean.YearCheckOrderDetail;
import com.dorsavo.motoins.constant.XListRefreshType;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.YearCheckOrderDetailTask;
import com.dorsavo.motoins.http.task.YearCheckOrderListTask;
import com.dorsavo.motoins.module.base.BaseFragment;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.DataLoadingLayout;
import com.dorsavo.motoins.widget.FootLoadingView;
import com.dorsavo.motoins.widget.MyRecyclerView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YearCheckOrderListFragment extends BaseFragment {
  private static final String TAG = "YearCheckOrderListFragment";

  /**
   * Assigned when the views are bound in onCreateView and nulled by unbinder.unbind() in
   * onDestroyView.
   */
  @BindView(R.id.m_recycler_view)
  MyRecyclerView mRecyclerView;
  @BindView(R.id.m_data_load_layout)
  DataLoadingLayout mDataLoadLayout;
  @BindView(R.id.m_swipe_refresh_layout)
  SwipeRefreshLayout mSwipeRefreshLayout;
  @BindView(R.id.m_iv_back_to_top)
  ImageView mIvBackToTop;
  @BindView(R.id.m_et_search_content)
  EditText mEtSearchContent;
  Unbinder unbinder;

  private YearCheckOrderAdapter mAdapter;
  /**
   * mType is the tab index from the arguments; mOrderType is derived from it and sent as the
   * "type" request parameter.
   */
  private int mType;
  private int mOrderType;
  /**
   * Set to true only after a full page arrives or a load-more request fails; onLast consumes it so
   * each allowance sends one page request.
   */
  private boolean mLoadMore = false;
  /**
   * One-based page number sent as pageNum; reset to 1 before every first-page request.
   */
  private int mPageIndex = 1;
  /**
   * Goes up once per first-page request; load-more callbacks compare their captured value with it
   * to detect a newer refresh.
   */
  private int mListGeneration = 0;
  private FootLoadingView footLoadingView;
  private Dialog mDialog;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_year_check_order_list, container, false);
    unbinder = ButterKnife.bind(this, view);
    // Arguments are read before the first request because that request sends mOrderType.
    getIntentDatas();
    intViews();
    intListener();
    mPageIndex = 1;
    httpRequestGetDataList(XListRefreshType.ON_PULL_REFRESH);
    return view;
  }

  private void getIntentDatas() {
    Bundle bundle = getArguments();
    // getArguments() must not be null here; a missing "type" key defaults to 0.
    mType = bundle.getInt("type", 0);
    // Tab 0 sends -1, tab 1 sends 0 and tab 2 sends 1; any other value leaves mOrderType at 0, the
    // same as tab 1.
    if (mType == 0) {
      mOrderType = -1;
    } else if (mType == 1) {
      mOrderType = 0;
    } else if (mType == 2) {
      mOrderType = 1;
    }
  }

  private void intViews() {
    footLoadingView = new FootLoadingView(mContext);
    //初始化刷新
    UIUtils.initSwipeRefreshLayout(mSwipeRefreshLayout);
    mRecyclerView.setBackToTopBtn(mIvBackToTop);
    mAdapter = new YearCheckOrderAdapter(getActivity());
    // The footer shows the loading or no-more state at the bottom of the list.
    mAdapter.addFooterView(footLoadingView);
    mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, RecyclerView.VERTICAL));
    mRecyclerView.setAdapter(mAdapter);
    mDialog = DialogUtil.getDialog(mContext);
    // Registers the row container as a child click target; without this, onItemChildClick below
    // never fires.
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
    //如果当前页面还在刷新，则禁止上拉动作
    mRecyclerView.setLoadMoreListener(new MyRecyclerView.OnSlidingListener() {
      @Override
      public void onLast() {
        // Skipped while a refresh is running, so that a next-page request does not race with the
        // reload of page 1.
        if (mSwipeRefreshLayout.isRefreshing()) {
          return;
        }
        if (mLoadMore) {
          // The flag is cleared before sending, so repeated end-of-list callbacks do not queue
          // duplicate page requests.
          mLoadMore = false;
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
        // Only the keyboard's search action is consumed; any other action returns false and keeps
        // its default handling.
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
        if (view.getId() == R.id.lin_item_container) {
          YearCheckOrder mOrder = mAdapter.getList().get(position);
          Bundle bundle = new Bundle();
          bundle.putString("id", mOrder.getOrderId());
          // A status below 5 (for example 3) fetches the full detail and opens the product screen;
          // a status of 5 or more opens the detail screen with only the order id.
          if (mOrder.getStatus() < 5) {
            httpRequestGetOrderDetail(mOrder.getOrderId());
          } else {
            ActivityUtil.next(getActivity(), YearCheckOrderDetailActivity.class, bundle, -1);
          }
        }
      }
    });
  }

  /**
   * 网络请求
   */
  private void httpRequestGetOrderDetail(String orderId) {
    Map<String, Object> params = new HashMap<>();
    params.put("orderId", orderId);
    params.put("userId", CommonUtils.getUserId(mContext));
    params.put("foursId", CommonUtils.getMerchantId(mContext));
    YearCheckOrderDetailTask task = new YearCheckOrderDetailTask(mContext, params);
    // The dialog is shown before sending and dismissed in both callbacks.
    mDialog.show();
    task.setCallBack(new AbstractHttpResponseHandler<YearCheckOrderDetail>() {
      @Override
      public void onSuccess(YearCheckOrderDetail data) {
        dismissDialog(mDialog);
        Bundle bundle = new Bundle();
        bundle.putParcelable("order", data);
        ActivityUtil.next(getActivity(), YearCheckProductActivity.class, bundle, -1);
      }

      @Override
      public void onFailure(int errorCode, String errorMsg) {
        dismissDialog(mDialog);
        showToast(errorMsg);
      }
    });
    task.send();
  }

  @OnClick({R.id.m_tv_search_btn})
  public void onViewClicked() {
    onSearch();
  }

  /**
   * 搜索
   */
  private void onSearch() {
    // Both the search button and the keyboard search action pass through this guard, so a rapid
    // second trigger sends no request.
    if (Util.isFastDoubleClick()) {
      return;
    }
    mPageIndex = 1;
    httpRequestGetDataList(XListRefreshType.ON_PULL_REFRESH);
  }

  /**
   * 网络请求
   */
  private void httpRequestGetDataList(final XListRefreshType xListRefreshType) {
    Map<String, Object> params = new HashMap<>();
    params.put("userId", CommonUtils.getUserId(mContext));
    params.put("foursId", CommonUtils.getMerchantId(mContext));
    params.put("type", mOrderType);
    // The page size of 10 matches the threshold below that decides whether another page may exist.
    params.put("pageSize", 10);
    params.put("pageNum", mPageIndex);
    params.put("userPhone", CommonUtils.getUserPhone(mContext));
    params.put("isBoss", CommonUtils.isMerchantAdmin(mContext));
    // A blank or whitespace-only search sends "-1" instead of an empty string.
    if (TextUtils.isEmpty(mEtSearchContent.getText().toString().trim())) {
      params.put("searchCondition", "-1");
    } else {
      params.put("searchCondition", mEtSearchContent.getText().toString().trim());
    }
    if (XListRefreshType.ON_PULL_REFRESH == xListRefreshType) {
      mListGeneration++;
    }
    // Captured per request so that its callback can tell whether a refresh started after it was
    // sent.
    final int generation = mListGeneration;
    YearCheckOrderListTask taskSeries = new YearCheckOrderListTask(mContext, params);
    // The full loading view appears only when the list is empty; otherwise the swipe indicator or
    // the footer shows progress.
    if (mAdapter.getList().size() == 0) {
      mDataLoadLayout.showDataLoading();
    }
    taskSeries.setCallBack(new AbstractHttpResponseHandler<List<YearCheckOrder>>() {
      @Override
      public void onSuccess(final List<YearCheckOrder> result) {
        // A null layout means the view was destroyed and unbound. Stale load-more responses are
        // dropped, but refresh responses never are. Example: page 2 is sent at generation 3, then
        // the user refreshes to generation 4; the page 2 response sees 3 ≠ 4 and returns.
        if (mDataLoadLayout == null
            || (XListRefreshType.ON_PULL_REFRESH != xListRefreshType && generation != mListGeneration)) {
          return;
        }
        mDataLoadLayout.showDataLoadSuccess();
        if (XListRefreshType.ON_PULL_REFRESH == xListRefreshType) {
          // A first-page result replaces the whole list; a load-more result is appended to it.
          mAdapter.setList(result);
          if (result == null || result.size() == 0) {
            mDataLoadLayout.showDataEmptyView();
          }
        } else {
          mAdapter.addList(result);
        }
        // A full page allows one more request: 10 items set the flag, 7 items show no-more. An
        // exact multiple of 10 costs one extra request, which then comes back short.
        if (result != null && result.size() >= 10) {
          mLoadMore = true;
        } else {
          footLoadingView.setNoMore();
          mLoadMore = false;
        }
        mSwipeRefreshLayout.setRefreshing(false);
      }

      @Override
      public void onFailure(int errorCode, String errorMsg) {
        if (mDataLoadLayout == null
            || (XListRefreshType.ON_PULL_REFRESH != xListRefreshType && generation != mListGeneration)) {
          return;
        }
        if (XListRefreshType.ON_PULL_REFRESH == xListRefreshType) {
          mDataLoadLayout.showDataLoadFailed(errorMsg);
        } else {
          // The page number is rolled back and loading is re-allowed, so the next end-of-list
          // event retries the same page.
          mPageIndex--;
          mLoadMore = true;
          // If nothing is shown yet, the full failure view appears; otherwise a toast keeps the
          // loaded rows visible.
          if (mAdapter.getList().size() == 0) {
            mDataLoadLayout.showDataLoadFailed(errorMsg);
          } else {
            ToastUtil.showToastShort(mContext, errorMsg);
          }
        }
        mSwipeRefreshLayout.setRefreshing(false);
      }
    });
    taskSeries.send();
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // After this, mDataLoadLayout is null, which makes any pending list callback return early.
    unbinder.unbind();
  }
}
